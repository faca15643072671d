// Stand-in for the WanYu ad SDK (com.talmetec.sdk.client), which no registry serves.
package com.talmetec.sdk.client.feedlist;

import com.talmetec.sdk.client.AdError;
import com.talmetec.sdk.client.NativeAdData;

import java.util.List;

public interface FeedListNativeAdListener {
    void onAdLoaded(List<NativeAdData> list);

    void onAdError(AdError error);
}
