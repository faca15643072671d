// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served: only the members this app calls.
package com.bytedance.msdk.api.nativeAd;

/** View ids of a self-rendered native ad layout. */
public class TTViewBinder {
    public final int layoutId;

    private TTViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public static class Builder {
        private final int layoutId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) { return this; }

        public Builder decriptionTextId(int id) { return this; }

        public Builder sourceId(int id) { return this; }

        public Builder mainImageId(int id) { return this; }

        public Builder logoLayoutId(int id) { return this; }

        public Builder callToActionId(int id) { return this; }

        public Builder iconImageId(int id) { return this; }

        public Builder groupImage1Id(int id) { return this; }

        public Builder groupImage2Id(int id) { return this; }

        public Builder groupImage3Id(int id) { return this; }

        public Builder mediaViewIdId(int id) { return this; }

        public TTViewBinder build() {
            return new TTViewBinder(layoutId);
        }
    }
}
