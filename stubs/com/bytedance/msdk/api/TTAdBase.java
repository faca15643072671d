// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served: only the members this app calls.
package com.bytedance.msdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * What every stand-in ad shares: it fills ad unit ids made of digits with a plain placeholder view and
 * reports no fill (AdError 20005) for any other id; callbacks come on the main thread.
 */
public abstract class TTAdBase {
    public static final int SHOW_MILLIS = 3000;
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final Context context;
    protected final String adUnitId;

    protected TTAdBase(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    protected boolean fills() {
        return !TextUtils.isEmpty(adUnitId) && TextUtils.isDigitsOnly(adUnitId);
    }

    protected static AdError noFill() {
        return new AdError(20005, "no fill");
    }

    protected View placeholder() {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    public int getAdNetworkPlatformId() {
        return 1;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }

    public void destroy() {
    }
}
