// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served: only the members this app calls.
package com.bytedance.msdk.api;

public class AdSlot {
    public static class Builder {
        public Builder setTTVideoOption(TTVideoOption option) { return this; }

        public Builder setAdStyleType(int type) { return this; }

        public Builder setImageAdSize(int width, int height) { return this; }

        public Builder setAdCount(int count) { return this; }

        public Builder setBannerSize(int size) { return this; }

        public Builder setOrientation(int orientation) { return this; }

        public Builder setUserID(String userId) { return this; }

        public AdSlot build() { return new AdSlot(); }
    }
}
