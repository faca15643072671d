// Stand-in for the Baidu content SDK (com.baidu.mobads.nativecpu), which is not served: only the members this app calls.
package com.baidu.mobads.nativecpu;

public class CPUAdRequest {
    public static class Builder {
        public Builder setDownloadAppConfirmPolicy(int policy) { return this; }

        public Builder setCustomUserId(String userId) { return this; }

        public CPUAdRequest build() { return new CPUAdRequest(); }
    }
}
