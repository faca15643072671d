package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for Tencent MMKV (its native library can't load on a JVM): a key-value store kept as one
 * properties file per id under the root dir given to initialize (default: the app's files dir/mmkv),
 * loaded once and written at every change. A handle resolves its file against the current root dir, so
 * initializing again (a new app, as each Robolectric test makes) switches every handle to that app's store.
 */
public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, Properties> stores = new HashMap<>();
    private static String rootDir;

    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    public static String initialize(Context context) {
        return initialize(new File(context.getFilesDir(), "mmkv").getAbsolutePath());
    }

    public static String initialize(String dir) {
        new File(dir).mkdirs();
        rootDir = dir;
        return dir;
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        return mmkvWithID(mmapID, SINGLE_PROCESS_MODE);
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(mmapID);
    }

    private File file() {
        return new File(rootDir, id + ".properties");
    }

    private Properties props(File file) {
        return stores.computeIfAbsent(file.getPath(), path -> {
            Properties props = new Properties();
            if (file.exists()) {
                try (FileInputStream in = new FileInputStream(file)) {
                    props.load(in);
                } catch (IOException ignored) {
                }
            }
            return props;
        });
    }

    private String get(String key) {
        synchronized (MMKV.class) {
            return props(file()).getProperty(key);
        }
    }

    private boolean put(String key, String value) {
        synchronized (MMKV.class) {
            File file = file();
            Properties props = props(file);
            if (value == null) props.remove(key); else props.setProperty(key, value);
            try (FileOutputStream out = new FileOutputStream(file)) {
                props.store(out, null);
                return true;
            } catch (IOException e) {
                return false;
            }
        }
    }

    public boolean encode(String key, boolean value) { return put(key, String.valueOf(value)); }
    public boolean encode(String key, int value) { return put(key, String.valueOf(value)); }
    public boolean encode(String key, long value) { return put(key, String.valueOf(value)); }
    public boolean encode(String key, float value) { return put(key, String.valueOf(value)); }
    public boolean encode(String key, double value) { return put(key, String.valueOf(value)); }
    public boolean encode(String key, String value) { return put(key, value); }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public int decodeInt(String key, int defaultValue) {
        String v = get(key);
        try { return v == null ? defaultValue : Integer.parseInt(v); } catch (NumberFormatException e) { return defaultValue; }
    }

    public long decodeLong(String key, long defaultValue) {
        String v = get(key);
        try { return v == null ? defaultValue : Long.parseLong(v); } catch (NumberFormatException e) { return defaultValue; }
    }

    public float decodeFloat(String key, float defaultValue) {
        String v = get(key);
        try { return v == null ? defaultValue : Float.parseFloat(v); } catch (NumberFormatException e) { return defaultValue; }
    }

    public double decodeDouble(String key, double defaultValue) {
        String v = get(key);
        try { return v == null ? defaultValue : Double.parseDouble(v); } catch (NumberFormatException e) { return defaultValue; }
    }

    public String decodeString(String key, String defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : v;
    }
}
