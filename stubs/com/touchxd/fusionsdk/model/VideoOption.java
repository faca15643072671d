// Stand-in for the TouchXD fusion ad SDK (com.touchxd.fusionsdk), which is not served: only the members this app calls.
package com.touchxd.fusionsdk.model;

public class VideoOption {
    public static class Builder {
        public Builder setAutoPlayPolicy(int policy) { return this; }

        public Builder setAutoPlayMuted(boolean muted) { return this; }

        public VideoOption build() { return new VideoOption(); }
    }
}
