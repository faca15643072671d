package com.quatatec.plus.statistic.j;

import java.nio.charset.StandardCharsets;

/**
 * 上报内容转为请求体字节（UTF-8）
 */
public class StringCodec {
    public static byte[] encode(String data) {
        return data.getBytes(StandardCharsets.UTF_8);
    }
}
