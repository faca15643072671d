// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served: only the members this app calls.
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
