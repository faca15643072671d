// Stand-in for the WanYu ad SDK (com.talmetec.sdk.client), which no registry serves.
package com.talmetec.sdk.client.p.i;

import android.content.Context;

import com.talmetec.sdk.client.SdkConfiguration;

public interface ADP {
    void ad01(Context context);

    void ad01(Context context, SdkConfiguration configuration);
}
