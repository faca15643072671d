// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves: a host without the
// device's identifier service reports "not supported" with an empty OAID.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        if (listener != null) listener.OnSupport(false, () -> "");
        return 0;
    }
}
