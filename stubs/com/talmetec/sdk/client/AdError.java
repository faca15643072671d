// Stand-in for the WanYu ad SDK (com.talmetec.sdk.client), which no registry serves.
package com.talmetec.sdk.client;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
