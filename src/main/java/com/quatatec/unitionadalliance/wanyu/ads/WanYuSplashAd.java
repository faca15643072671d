/*
 * Loads a splash ad through the talmetec SDK in data-only mode and shows it in a FrameLayout
 * placed by ActionUtils.bindSplashView. requestAd builds an AdCallBack, stores it in
 * adInfoModel.extraCacheObject and starts the load on the main thread. A static isRequesting flag,
 * cleared by the load result or 5000 ms later, rejects any request that arrives while one is in
 * flight, across all instances. On load, AdCallBack caches the AdController in cacheObject. showAd
 * then binds a container, reports onAdLoaded to the business callback and calls showAd on the
 * controller. AdCallBack forwards clicks and exposures, and through a LifeCycleManager callback
 * registered on show it tracks pauses, so a dismissal while paused is not reported as a close.
 */
package com.quatatec.unitionadalliance.wanyu.ads;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.talmetec.sdk.client.AdController;
import com.talmetec.sdk.client.AdError;
import com.talmetec.sdk.client.AdRequest;
import com.talmetec.sdk.client.splash.SplashAdListener2;
import com.quatatec.unitionadalliance.wanyu.WanYuBaseAd;
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.impl.SimpleAdCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.provider.LifeCycleManager;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;
import com.quatatec.unitionadbase.utils.ViewUtils;

public class WanYuSplashAd extends WanYuBaseAd {

    /**
     * Bound to the main looper, so the flag reset runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Static, so one in-flight guard is shared by every splash adapter instance; volatile makes a
     * write from one thread visible to others.
     */
    private static volatile boolean isRequesting;
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            isRequesting = false;
        }
    };


    /**
     * Sets the guard and restarts a 5000 ms timer that clears it, so the guard still lifts after 5
     * s if no load result ever arrives.
     */
    private void postDelay() {
        try {
            isRequesting = true;
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, 5000);
        } catch (Exception e) {

        }
    }

    /**
     * Called on both load success and load error, so the next request is allowed at once instead
     * of after the 5 s timer.
     */
    private void removeCallbacks() {
        isRequesting = false;
        mHandler.removeCallbacks(mRunnable);
    }


    @Override
    public synchronized void requestAd() {
        super.requestAd();
        // Without a current activity nothing is requested and this method reports no result,
        // because the request builder needs an Activity.
        Activity activity = ActionUtils.getCurrentActivity();
        String posId = adInfoModel.parallelStrategy.adId;
        if (activity != null) {
            // The SDK timeout of 3000 ms is shorter than the 5000 ms guard set by postDelay.
            final AdRequest request = new AdRequest.Builder(activity)
                    .setCodeId(posId)              //String 广告位ID
                    .setOnlyLoadData(true)       //只加载素材数据
                    .setTimeoutMs(3000)          //请求超时时间，单位ms
                    .build();                    //实例化AdRequest
            // A request made while the guard is set fails at once with AD_REQUEST_WY_SPLASH_FAST.
            if (isRequesting) {
                onLoadError(ErrorCode.AD_REQUEST_WY_SPLASH_FAST.errorCode, ErrorCode.AD_REQUEST_WY_SPLASH_FAST.errorMsg);
                return;
            }
            postDelay();
            final AdCallBack adCallBack = new AdCallBack();
            adCallBack.setExtraInfo(adInfoModel, adBusinessCallback);
            // The load is started through switchMain, so extraCacheObject below may be set before
            // loadSplashAd actually runs.
            ActionUtils.switchMain(new ActionUtils.SwitchMain() {
                @Override
                public void to() {
                    request.loadSplashAd(adCallBack);
                }
            });
            // Kept so showAd can refresh the callback's model and business callback.
            adInfoModel.extraCacheObject = adCallBack;
        }
    }

    @Override
    public void showAd() {
        super.showAd();
        // Does nothing unless a load succeeded and cached an AdController.
        if (null == adInfoModel.cacheObject || !(adInfoModel.cacheObject instanceof AdController)) return;
        AdController adController = (AdController) adInfoModel.cacheObject;
        Activity activity = ActionUtils.getCurrentActivity();
        if (activity != null) {
            // A new container is placed by bindSplashView before the controller draws into it at
            // the end of this method.
            FrameLayout frameLayout = new FrameLayout(activity);
            frameLayout.setVisibility(View.VISIBLE);
            SimpleAdCallback callback = new SimpleAdCallback();
            callback.setExtraInfo(adInfoModel, adBusinessCallback);
            ActionUtils.bindSplashView(activity, frameLayout, adInfoModel, callback);
            try {
                // The business callback's onAdLoaded is reported at show time, not when loading
                // finished; a failure there is printed and showing continues.
                adBusinessCallback.onAdLoaded(adInfoModel);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Rebinds the load callback, so click, exposure and close events after showing
                // reach the same model and business callback that were passed to bindSplashView.
                if (adInfoModel.extraCacheObject != null && adInfoModel.extraCacheObject instanceof AdCallBack) {
                    ((AdCallBack)adInfoModel.extraCacheObject).setExtraInfo(adInfoModel, adBusinessCallback);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            adController.showAd(frameLayout);
        }
    }


    /**
     * Receives the load result and display events from the SDK, and holds the model and business
     * callback it reports to.
     */
    private class AdCallBack extends SplashAdListener2 {
        private AdInfoModel adInfoModel;
        private AbsAdBusinessCallback adBusinessCallback;
        /**
         * Set while the package's launch activity or the activity hosting the ad view is paused;
         * it suppresses the close report in onAdDismissed.
         */
        private boolean isPause;
        private final LifeCycleManager.OnLifeCycleCallback onLifeCycleCallback = new LifeCycleManager.OnLifeCycleCallback() {
            @Override
            public void onResume(Activity activity) {
                try {
                    if (adInfoModel != null) {
                        // An activity matches if it is the package's launch activity or the one
                        // hosting adInfoModel.view. With no launch intent the lookup throws, and
                        // the exception is caught, leaving isPause unchanged.
                        Activity va = ViewUtils.getActivityFromView(adInfoModel.view);
                        ComponentName cn = ContextUtils.getContext().getPackageManager().getLaunchIntentForPackage(activity.getPackageName()).getComponent();
                        ComponentName component = activity.getComponentName();
                        if (TextUtils.equals(cn.toString(), component.toString()) || va == activity) {
                            if (isPause == true) {
                                isPause = false;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPause(Activity activity) {
                try {
                    if (adInfoModel != null) {
                        Activity va = ViewUtils.getActivityFromView(adInfoModel.view);
                        ComponentName cn = ContextUtils.getContext().getPackageManager().getLaunchIntentForPackage(activity.getPackageName()).getComponent();
                        ComponentName component = activity.getComponentName();
                        if (TextUtils.equals(cn.toString(), component.toString()) || va == activity) {
                            isPause = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDestroy(Activity activity) {
                try {
                    if (adInfoModel != null) {
                        Activity va = ViewUtils.getActivityFromView(adInfoModel.view);
                        ComponentName cn = ContextUtils.getContext().getPackageManager().getLaunchIntentForPackage(activity.getPackageName()).getComponent();
                        ComponentName component = activity.getComponentName();
                        if (TextUtils.equals(cn.toString(), component.toString()) || va == activity) {
                            if (onLifeCycleCallback != null) {
                                // Stops lifecycle tracking once a matching activity is destroyed.
                                LifeCycleManager.getInstance().unRegisterLifeCycleCallback(onLifeCycleCallback);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        public void setExtraInfo(AdInfoModel adInfoModel, AbsAdBusinessCallback adBusinessCallback) {
            this.adInfoModel = adInfoModel;
            this.adBusinessCallback = adBusinessCallback;
        }

        @Override
        public void onAdLoaded(AdController adController) {  //广告拉取成功后回调
            super.onAdLoaded(adController);
            // The controller is cached before onLoadSuccess so showAd can find it; the guard is
            // then cleared.
            adInfoModel.cacheObject = adController;
            WanYuSplashAd.this.onLoadSuccess();
            WanYuSplashAd.this.removeCallbacks();
        }

        @Override
        public void onAdError(AdError adError) {
            // A null error is ignored completely, leaving the guard to clear only through the 5 s
            // timer.
            if (adError != null) {
                WanYuSplashAd.this.onLoadError(adError.getErrorCode() + "", adError.getErrorMessage() + "");
                WanYuSplashAd.this.removeCallbacks();
            }
        }

        @Override
        public void onAdClicked() {
            if (adInfoModel != null && adBusinessCallback != null) {
                adBusinessCallback.onAdClick(adInfoModel);
            }
        }

        @Override
        public void onAdTick(long millisUntilFinished) {

        }

        @Override
        public void onAdShow() {
            // Lifecycle tracking starts only once the splash is actually shown.
            LifeCycleManager.getInstance().registerLifeCycleCallback(onLifeCycleCallback);
        }

        @Override
        public void onAdExposure() {
            //广告曝光成功
            if (adInfoModel != null && adBusinessCallback != null) {
                adBusinessCallback.onAdExposure(adInfoModel);
            }
        }

        @Override
        public void onAdDismissed() {
            // A close is reported only when the host is not paused and the ad view is still
            // attached to a parent. Example: if the user leaves the app and the splash then ends,
            // no close is sent. The lifecycle callback is unregistered in every case.
            if (!isPause) {
                if (adInfoModel != null && adBusinessCallback != null) {
                    if (adInfoModel.view != null && adInfoModel.view.getParent() != null) {
                        adBusinessCallback.onAdClose(adInfoModel);
                    }
                }
            }
            LifeCycleManager.getInstance().unRegisterLifeCycleCallback(onLifeCycleCallback);
        }

    }
}
