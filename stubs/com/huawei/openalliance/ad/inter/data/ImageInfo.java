// Stand-in for the Huawei PPS ad SDK (com.huawei.openalliance / com.huawei.hms), which is not served: only the members this app calls.
package com.huawei.openalliance.ad.inter.data;

public class ImageInfo {
    public String getUrl() { return ""; }

    public int getWidth() { return 0; }

    public int getHeight() { return 0; }
}
