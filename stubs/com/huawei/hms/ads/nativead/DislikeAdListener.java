// Stand-in for the Huawei PPS ad SDK (com.huawei.openalliance / com.huawei.hms), which is not served: only the members this app calls.
package com.huawei.hms.ads.nativead;

public interface DislikeAdListener {
    void onAdDisliked();
}
