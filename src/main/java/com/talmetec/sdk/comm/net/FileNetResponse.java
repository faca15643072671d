package com.talmetec.sdk.comm.net;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * 将Response保存到文件中
 */

public class FileNetResponse extends AbstractNetResponse {

    public FileNetResponse(HttpURLConnection connection) {
        super(connection);
    }

    @Override
    public File saveToFile(String path) throws IllegalStateException, IOException {
        byte[] bytes = readBytes();
        return writeFile(path,bytes);
    }

    /**
     * 将字节数据写入到文件中
     */
    File writeFile(String path,byte[] bytes) {
        InputStream in = null;
        BufferedOutputStream out = null;
        File outputFile = new File(path);
        if (!outputFile.getParentFile().exists()) {
            outputFile.getParentFile().mkdirs();
        }
        if(bytes!=null) {
            try {
                in = new ByteArrayInputStream(bytes);
                FileOutputStream fileOut = new FileOutputStream(outputFile);
                out = new BufferedOutputStream(fileOut);

                FileDescriptor descriptor = fileOut.getFD();

                byte[] buffer = new byte[1024];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                out.flush();
                // Ensure that the data is cleanly pushed to the disk
                descriptor.sync();
            } catch (IOException e) {
                throw new IllegalStateException("Failed to write file: " + path, e);
            } finally {
                closeQuietly(in);
                closeQuietly(out);
            }
        }
        return outputFile;
    }

    private void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
