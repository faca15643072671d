// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served: only the members this app calls.
package com.bytedance.msdk.api;

public class TTVideoOption {
    public static class Builder {
        public TTVideoOption build() { return new TTVideoOption(); }
    }
}
