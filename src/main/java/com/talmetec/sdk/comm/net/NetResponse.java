package com.talmetec.sdk.comm.net;

import java.io.File;
import java.io.IOException;

public interface NetResponse {
    int getResponseCode();

    String getText() throws IOException;

    File saveToFile(String path) throws IllegalStateException, IOException;

    void disconnect() throws IllegalStateException, IOException;
}
