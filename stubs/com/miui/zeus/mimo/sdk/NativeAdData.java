// Stand-in for the Xiaomi MiMo ad SDK (com.miui.zeus.mimo.sdk), which is not served: only the members this app calls.
package com.miui.zeus.mimo.sdk;

import java.util.Collections;
import java.util.List;

/** A text-only placeholder ad (ad type 1: not a download, ad style 1). */
public class NativeAdData {
    public String getTitle() { return "Ad"; }

    public String getDesc() { return "Placeholder ad"; }

    public String getIconUrl() { return ""; }

    public List<String> getImageList() { return Collections.emptyList(); }

    public String getButtonText() { return ""; }

    public int getAdType() { return 1; }

    public int getAdStyle() { return 1; }
}
