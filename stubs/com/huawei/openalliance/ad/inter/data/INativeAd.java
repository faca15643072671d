// Stand-in for the Huawei PPS ad SDK (com.huawei.openalliance / com.huawei.hms), which is not served: only the members this app calls.
package com.huawei.openalliance.ad.inter.data;

import java.util.List;

public interface INativeAd {
    String getTitle();

    String getDescription();

    String getLabel();

    ImageInfo getIcon();

    List<ImageInfo> getImageInfos();

    int getCreativeType();

    boolean isValid();

    boolean isExpired();
}
