// Stand-in for the TouchXD fusion ad SDK (com.touchxd.fusionsdk), which is not served: only the members this app calls.
package com.touchxd.fusionsdk.model;

public class AdCode {
    public final String codeId;

    private AdCode(String codeId) {
        this.codeId = codeId;
    }

    public static class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int count) { return this; }

        public Builder setOrientation(int orientation) { return this; }

        public AdCode build() { return new AdCode(codeId); }
    }
}
