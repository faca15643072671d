package com.pelvivel.free.overtime.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Install-scoped device id: an MD5 of a random UUID, made once and kept in the app's files dir.
 */
public class TRID {
    private static String trid;

    public static synchronized String getTRID(Context context) {
        if (!TextUtils.isEmpty(trid)) return trid;
        File file = new File(context.getFilesDir(), "trid");
        if (file.exists()) trid = IOUtils.file2String(file).trim();
        if (TextUtils.isEmpty(trid)) {
            trid = IOUtils.md5(UUID.randomUUID().toString());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(trid.getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        }
        return trid;
    }
}
