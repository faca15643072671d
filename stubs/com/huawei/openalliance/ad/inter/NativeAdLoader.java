// Stand-in for the Huawei PPS ad SDK (com.huawei.openalliance / com.huawei.hms), which is not served: only the members this app calls.
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Fills slot ids made of digits with one text placeholder ad and reports no fill (204) for others. */
public class NativeAdLoader {
    private final String[] slotIds;
    private NativeAdListener listener;

    public NativeAdLoader(Context context, String[] slotIds) {
        this.slotIds = slotIds;
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void enableDirectReturnVideoAd(boolean enable) {
    }

    public void loadAds(int deviceType, boolean test) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, List<INativeAd>> ads = new HashMap<>();
            for (String id : slotIds) {
                if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) ads.put(id, Collections.singletonList(new Placeholder()));
            }
            if (ads.isEmpty()) listener.onAdFailed(204);
            else listener.onAdsLoaded(ads);
        });
    }

    private static class Placeholder implements INativeAd {
        public String getTitle() { return "Ad"; }

        public String getDescription() { return "Placeholder ad"; }

        public String getLabel() { return ""; }

        public ImageInfo getIcon() { return null; }

        public List<ImageInfo> getImageInfos() { return Collections.singletonList(new ImageInfo()); }

        public int getCreativeType() { return 2; }

        public boolean isValid() { return true; }

        public boolean isExpired() { return false; }
    }
}
