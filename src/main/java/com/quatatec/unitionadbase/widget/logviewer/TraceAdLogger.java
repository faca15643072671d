package com.quatatec.unitionadbase.widget.logviewer;

import android.util.Log;

import com.quatatec.unitionadbase.global.GlobalConstants;
import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 * Logs the ad flow; on only in the test environment or with the log window enabled.
 */
public class TraceAdLogger {
    private static final String TAG = "MidasAd";
    private static boolean sOn;

    public static void checkLogSwitch() {
        sOn = GlobalConstants.sAdConfig != null
                && (!GlobalConstants.sAdConfig.isIsFormal() || GlobalConstants.sAdConfig.isShowLogWindow());
    }

    public static void log(String msg) {
        if (sOn) Log.d(TAG, msg);
    }

    public static void log(String msg, AdInfoModel adInfoModel) {
        if (sOn) Log.d(TAG, adInfoModel == null ? msg : msg + " [" + adInfoModel.adPositionId + " "
                + adInfoModel.adUnion + " " + adInfoModel.placementId + "]");
    }
}
