// Stand-in for the WanYu ad SDK (com.talmetec.sdk.client), which no registry serves.
// The default plugin used while no plugin jar is loaded: it does nothing.
package com.talmetec.sdk.client.p.i;

import android.content.Context;

import com.talmetec.sdk.client.SdkConfiguration;

public class ADPDIM implements ADP {
    public ADPDIM(int type) {
    }

    @Override
    public void ad01(Context context) {
    }

    @Override
    public void ad01(Context context, SdkConfiguration configuration) {
    }
}
