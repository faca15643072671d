// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: only the members this app calls.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static class Builder {
        public Builder setAdloadSeq(int seq) { return this; }

        public Builder setPrimeRit(String rit) { return this; }
    }
}
