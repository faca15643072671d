// Stand-in for the WanYu ad SDK (com.talmetec.sdk.client), which no registry serves.
package com.talmetec.sdk.client;

import android.widget.FrameLayout;

public interface AdController {
    void showAd(FrameLayout container);
}
