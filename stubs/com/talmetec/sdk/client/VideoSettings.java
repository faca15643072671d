// Stand-in for the WanYu ad SDK (com.talmetec.sdk.client), which no registry serves.
package com.talmetec.sdk.client;

public class VideoSettings {
    public static class Builder {
        public Builder setAutoPlayPolicy(int policy) { return this; }
        public Builder setAutoPlayMuted(boolean muted) { return this; }
        public Builder setNeedCoverImage(boolean need) { return this; }
        public Builder setNeedProgressBar(boolean need) { return this; }
        public Builder setEnableDetailPage(boolean enable) { return this; }
        public Builder setEnableUserControl(boolean enable) { return this; }

        public VideoSettings build() {
            return new VideoSettings();
        }
    }
}
