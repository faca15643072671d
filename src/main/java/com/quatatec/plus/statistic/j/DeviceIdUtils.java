package com.quatatec.plus.statistic.j;

import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;

public class DeviceIdUtils {
    /**
     * imei 的 md5（32 位小写），为空时返回空串
     */
    public static String convertImei(String imei) {
        if (TextUtils.isEmpty(imei)) return "";
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(imei.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            return "";
        }
    }
}
