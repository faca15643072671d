package com.lanledex.sdk.core.utils;

import android.util.Base64;

public class AESUtil {

    public static byte[] base64Decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
