/*
 * Package-private helpers. One reads a whole file into a UTF-8 string; the other returns the
 * uppercase hexadecimal MD5 digest of a string. Read failures become a RuntimeException, while an
 * empty input or a missing MD5 algorithm gives an empty string.
 */
package com.pelvivel.free.overtime.utils;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class IOUtils {

    public static String file2String(File configFile) {
        FileInputStream inStream;
        ByteArrayOutputStream bos;
        byte[] buffer = null;
        try {
            inStream = new FileInputStream(configFile);
            bos = new ByteArrayOutputStream();
            // Copies in 1024-byte chunks until read returns -1, so the whole file is buffered in
            // memory before it is decoded.
            byte[] buf = new byte[1024];
            int len;
            while ((len = inStream.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            inStream.close();
            bos.close();
            buffer = bos.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException("Failed to read " + configFile, e);
        }
        return new String(buffer, StandardCharsets.UTF_8);
    }

    public static String md5(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        try {
            //获取输入数据字节
            byte[] bytes = source.getBytes();
            //获得MD5摘要算法的 MessageDigest 对象
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            //使用指定的字节更新摘要
            messageDigest.update(bytes);
            //完成哈希计算,产生128位的摘要
            bytes = messageDigest.digest();
            //把摘要（字节数组）转换为十六进制的字符串
            StringBuilder hex = new StringBuilder();
            for (byte aByte : bytes) {
                // Masking with 0xFF stops negative bytes from sign-extending to eight hex digits;
                // byte -1 would otherwise give ffffffff. Padding a single digit with a zero keeps
                // two digits per byte, so 0x0A gives 0a and the 16-byte digest becomes 32
                // characters.
                String s = Integer.toHexString(0xFF & aByte);
                if (s.length() == 1) {
                    s = "0" + s;
                }
                hex.append(s);
            }
            return hex.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
