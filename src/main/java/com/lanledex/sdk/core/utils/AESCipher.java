package com.lanledex.sdk.core.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) for ad server replies. The key is this SDK's own stand-in key; a server
 * answering this SDK encrypts with the same key.
 */
public class AESCipher {

    private static final byte[] KEY = "lanledex-sdk-key".getBytes(StandardCharsets.UTF_8);

    private final Cipher cipher;

    private AESCipher() throws Exception {
        cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
    }

    public static AESCipher create() throws Exception {
        return new AESCipher();
    }

    public String decryptToString(byte[] data) throws Exception {
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }
}
