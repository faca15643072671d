/*
 * Finds the app's distribution channel by scanning the installed APK as a zip archive for the
 * first entry whose name starts with META-INF/channel, then keeps the text after that entry's
 * first underscore. The result is cached in a static field, so later calls reuse it instead of
 * scanning again.
 */
package com.pelvivel.free.overtime.utils;

import android.text.TextUtils;

import com.pelvivel.free.overtime.App;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtil {
    private static final String CHANNEL_KEY = "channel";
    private static String channel = "";

    public static String getChannel() {
        if (TextUtils.isEmpty(channel)) {
            channel = getChannelFromApk(CHANNEL_KEY);
        }
        return channel;
    }

    private static String getChannelFromApk(String metaKey) {
        String sourceDir = App.getInstance().getApplicationInfo().sourceDir;
        String packageName = "META-INF/" + metaKey;
        String channel = "";
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                if (entryName.startsWith(packageName)) {
                    channel = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Example: the entry META-INF/channel_abc splits into META-INF/channel and abc, so the
        // substring starts at 16 + 1 = 17 and gives abc. A name without an underscore splits into
        // one part and is kept whole.
        String[] split = channel.split("_");
        if (split != null && split.length >= 2) {
            channel = channel.substring(split[0].length() + 1);
        }
        // An APK with no matching entry, or a failed read, yields test. That value is non-empty,
        // so it is cached like a real channel.
        return TextUtils.isEmpty(channel) ? "test" : channel;
    }
}
