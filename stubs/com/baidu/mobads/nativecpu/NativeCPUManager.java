// Stand-in for the Baidu content SDK (com.baidu.mobads.nativecpu), which is not served: only the members this app calls.
package com.baidu.mobads.nativecpu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/** Has no content to give: every load reports no ad, on the main thread. */
public class NativeCPUManager {
    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    public void setLpFontSize(CpuLpFontSize size) {
    }

    public void setLpDarkMode(boolean dark) {
    }

    public void loadAd(int pageIndex, int channelId, boolean isShowAd) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAd("no ad", 0));
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int code);

        void onNoAd(String msg, int code);

        void onAdStatusChanged(String s);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdClick();
    }
}
