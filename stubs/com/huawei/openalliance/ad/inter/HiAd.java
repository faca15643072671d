// Stand-in for the Huawei PPS ad SDK (com.huawei.openalliance / com.huawei.hms), which is not served: only the members this app calls.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public class HiAd {
    private static final HiAd sInstance = new HiAd();

    public static HiAd getInstance(Context context) {
        return sInstance;
    }

    public void initLog(boolean enable, int level) {
    }

    public void enableUserInfo(boolean enable) {
    }
}
