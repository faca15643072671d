package com.talmetec.sdk.comm.plugin;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class PluginFileUtils {

    public static void prepareDir(Context context, File dir) {
        if (!dir.exists()) dir.mkdirs();
    }

    public static String getCpuAbi(Context context, ClassLoader classLoader) {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "armeabi-v7a";
    }

    public static boolean isValidDir(File dir) {
        String[] files = dir.list();
        return dir.isDirectory() && files != null && files.length > 0;
    }

    public static void renameVersionDir(File parent, String fromVersion, String toVersion) {
        File to = new File(parent, toVersion);
        deleteAll(to);
        new File(parent, fromVersion).renameTo(to);
    }

    /**
     * 标记或取消标记某版本目录为已回滚
     */
    public static void markRollbackDir(File parent, boolean rollback, String version) throws IOException {
        File marker = new File(new File(parent, version), ".rollback");
        if (rollback) {
            marker.getParentFile().mkdirs();
            marker.createNewFile();
        } else {
            marker.delete();
        }
    }

    /**
     * 把 apk assets 中的插件 jar 复制到 destPath
     */
    public static boolean copyPluginJar(Context context, String jarName, String destPath) throws IOException {
        try (InputStream in = context.getAssets().open(jarName); OutputStream out = new FileOutputStream(destPath)) {
            copy(in, out);
        }
        return true;
    }

    public static File findSoDir(String jarPath, String cpuAbi) {
        return findSoDir(jarPath, new File(jarPath).getParent(), cpuAbi);
    }

    /**
     * 解压 jar 中 lib/<cpuAbi>/ 下的 so 到 outDir/lib/<cpuAbi>，没有时返回 null
     */
    public static File findSoDir(String jarPath, String outDir, String cpuAbi) {
        File soDir = new File(outDir, "lib/" + cpuAbi);
        String prefix = "lib/" + cpuAbi + "/";
        boolean found = false;
        try (ZipFile zip = new ZipFile(jarPath)) {
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                String name = entry.getName();
                if (entry.isDirectory() || !name.startsWith(prefix) || name.contains("..")) continue;
                soDir.mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(new File(soDir, name.substring(prefix.length())))) {
                    copy(in, out);
                }
                found = true;
            }
        } catch (IOException e) {
            return null;
        }
        return found ? soDir : null;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
    }

    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteAll(child);
        file.delete();
    }
}
