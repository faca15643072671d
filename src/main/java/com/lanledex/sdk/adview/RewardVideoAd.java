/*
 * Reward video ad that launches XNFullScreenActivity with the ad info, the first source URL, the
 * cover and the start tracking value. It then follows that screen through local broadcasts. showAd
 * registers one receiver before starting the activity. Click broadcasts go to the interaction
 * listener and ClickHandler, completion goes to the media listener, and the close broadcast
 * unregisters the receiver. Each instance starts playback at most once.
 */
package com.lanledex.sdk.adview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanledex.sdk.activity.XNFullScreenActivity;
import com.lanledex.sdk.core.BaseAd;
import com.lanledex.sdk.core.ad.listener.reward.IRewardVideoAd;
import com.lanledex.sdk.core.ad.reward.RewardAdMediaListener;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.core.nativ.listener.InteractionListener;
import com.lanledex.sdk.core.utils.ClickHandler;
import com.lanledex.sdk.core.utils.TimeUtil;
import com.lanledex.sdk.info.XNAdInfo;
import com.lanledex.sdk.opensdk.LogUtil;

public class RewardVideoAd extends BaseAd implements IRewardVideoAd {

    private static final String TAG = "RewardVideoAdAdapter";

    /**
     * 关闭视屏页面
     */
    public static final String broadcast_onclosed = "broadcast_onclosed";
    /**
     * 点击视屏页面时候
     */
    public static final String broadcast_onclick = "broadcast_onclick";
    /**
     * 激励达到的时候
     */
    public static final String broadcast_onreward = "broadcast_onreward";
    /**
     * 视屏播放完成
     */
    public static final String broadcast_on_video_complete = "broadcast_on_video_complete";


    private Context context;
    private XNAdInfo info;
    private IAdLoadListener adListener;
    /**
     * Set on the first in-time showAd, and never reset, so later calls only log.
     */
    private boolean showed;

    public RewardVideoAd(Context context, XNAdInfo info, IAdLoadListener adListener) {
        this.context = context;
        this.info = info;
        this.adListener = adListener;
        setLoadTime(System.currentTimeMillis());
    }


    @Override
    public void showAd() {
        long timeDiff = TimeUtil.getTimeExpend(getLoadTime(), System.currentTimeMillis());
        if (timeDiff > TimeUtil.TIMEOUT) {
            LogUtil.d("time==", timeDiff + "======RewardVideoAd show timeout");
        } else {
            LogUtil.d("广告在有效期内，正常展示");
            if (showed) {
                LogUtil.d(TAG, "同一个激励视频只能展示一次");
                return;
            }
            // The flag is set only after the timeout check, so an expired call does not use up the
            // single show.
            showed = true;

            Intent intent = new Intent();
            intent.setClass(context, XNFullScreenActivity.class);
            // CLEAR_TOP is set first and NEW_TASK is added later, so the intent carries both;
            // NEW_TASK allows a non-Activity context to start the screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("XNINFO", info);
            // getSrcUrls must return at least one element, or indexing the first throws.
            String url = info.getSrcUrls()[0];
            intent.putExtra("video_url", url);
            intent.putExtra("video_cover", info.getVideo_cover());
            intent.putExtra("track_url", info.getDn_start());


            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The flag stops the same receiver being registered twice while an earlier playback
            // screen is still open.
            if (!receverRegistered) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(broadcast_onclick);
                filter.addAction(broadcast_onreward);
                filter.addAction(broadcast_onclosed);
                filter.addAction(broadcast_on_video_complete);
                LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
                receverRegistered = true;
            }
            context.startActivity(intent);
        }
    }


    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Actions are matched case-insensitively against the four constants; any other action
            // is ignored.
            if (broadcast_onclick.equalsIgnoreCase(intent.getAction())) {
                if (apiInteractionListener != null)
                    apiInteractionListener.onAdClicked();
                // The click is handed to ClickHandler even when no interaction listener is set.
                ClickHandler.handleClick(info, context);
                ClickHandler.clearShowDialogActivity();

            } else if (broadcast_onreward.equalsIgnoreCase(intent.getAction())) {
                // 不激活激励回调在这
            } else if (broadcast_onclosed.equalsIgnoreCase(intent.getAction())) {
                // Only the close broadcast unregisters; if it never arrives, the receiver stays
                // registered.
                onVideoActivityClosed();
            } else if (broadcast_on_video_complete.equalsIgnoreCase(intent.getAction())) {
                if (apiRewardAdMediaListener != null)
                    apiRewardAdMediaListener.onVideoCompleted();

            }

        }
    };

    private RewardAdMediaListener apiRewardAdMediaListener;

    /**
     * Set in showAd and cleared in onVideoActivityClosed; these two together keep register and
     * unregister paired.
     */
    private volatile boolean receverRegistered;

    private InteractionListener apiInteractionListener;

    /**
     * 视频播放页面关闭
     */
    private void onVideoActivityClosed() {
        // The guard makes a repeated close broadcast harmless, because unregister runs only once
        // per registration.
        if (receverRegistered) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
            receverRegistered = false;
            LogUtil.d(TAG, "onVideoActivityClosed: 激励视频广告回收资源");
        }
    }

    @Override
    public void destroy() {
        // do nothing
    }


    @Override
    public void setMediaListener(RewardAdMediaListener rewardAdMediaListener) {
    }

}
