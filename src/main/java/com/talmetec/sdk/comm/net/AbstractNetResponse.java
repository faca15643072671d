package com.talmetec.sdk.comm.net;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * 网络请求response抽象实现，负责做一些通用的处理，子类主要负责具体的内容实现。
 */
public abstract class AbstractNetResponse implements NetResponse {

    private final HttpURLConnection connection;
    private int responseCode = 0;

    public AbstractNetResponse(HttpURLConnection urlConnection){
        if(null == urlConnection){
            throw new AssertionError("AbstractNetResponse parameter is null");
        }
        this.connection = urlConnection;
        try {
            this.responseCode = connection.getResponseCode();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public InputStream openStream() throws IllegalStateException, IOException {
        return connection.getInputStream();
    }

    @Override
    public void disconnect() throws IllegalStateException, IOException {
        connection.disconnect();
    }

    public byte[] readBytes() throws IllegalStateException, IOException {
        if(HttpURLConnection.HTTP_OK != getResponseCode()){
            return null;
        }
        InputStream in = openStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        byte[] bytes = new byte[1024];
        int len;
        try {
            while ((len = in.read(bytes)) > 0) {
                out.write(bytes, 0, len);
            }
        } finally {
            in.close();
        }
        return out.toByteArray();
    }

    private static String charsetOf(String contentType) {
        if (null == contentType) {
            return null;
        }
        for (String param : contentType.split(";")) {
            String p = param.trim();
            if (p.regionMatches(true, 0, "charset=", 0, 8)) {
                String value = p.substring(8).trim().replace("\"", "");
                return value.isEmpty() ? null : value;
            }
        }
        return null;
    }



    public String readString(String defaultCharset) throws IOException {
        byte[] bytes = readBytes();
        if(null == bytes){
            return null;
        }
        if(bytes.length == 0){
            return "";
        }
        String charset = null;
        try {
            charset = charsetOf(connection.getContentType());
        }catch (Throwable ex){

        }
        if(null == charset){
            charset = defaultCharset;
        }
        return new String(bytes,charset);
    }

    @Override
    public File saveToFile(String path) throws IllegalStateException, IOException {
        throw new IllegalStateException("not support");
    }

    @Override
    public String getText() throws IOException {
        return readString("UTF-8");
    }

    @Override
    public int getResponseCode() {
        return responseCode;
    }
}
