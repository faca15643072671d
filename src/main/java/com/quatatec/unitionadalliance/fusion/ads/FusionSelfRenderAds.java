/*
 * Loads one native ad from FusionAdSDK, copies its materials into adInfoModel and later renders it
 * through ActionUtils.bindNativeView. Control runs from requestAd to
 * FusionAdListener.onNativeAdLoad, which fills the model via setMaterielToAdInfoModel, stores the
 * NativeAd in adInfoModel.cacheObject and calls onLoadSuccess; showAd must come after that. showAd
 * installs a SimpleAdCallback as adInfoModel.adEvent, which forwards view binding, resume and
 * destroy to the model, while bindAdToView, onResume and onDestroy here act on the cached
 * NativeAd. Exposure and click events from the SDK reach whatever adEvent holds at that moment.
 */
package com.quatatec.unitionadalliance.fusion.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.touchxd.fusionsdk.FusionAdSDK;
import com.touchxd.fusionsdk.ads.nativ.NativeAd;
import com.touchxd.fusionsdk.ads.nativ.NativeAdListener;
import com.touchxd.fusionsdk.model.AdCode;
import com.touchxd.fusionsdk.model.VideoOption;
import com.quatatec.unitionadalliance.fusion.FusionBaseAd;
import com.quatatec.unitionadalliance.fusion.R;
import com.quatatec.unitionadbase.config.ViewBinder;
import com.quatatec.unitionadbase.impl.SimpleAdCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdPatternType;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

import java.util.ArrayList;
import java.util.List;

public class FusionSelfRenderAds extends FusionBaseAd {

    @Override
    public void requestAd() {
        super.requestAd();
        // This is registered before loading, and showAd's callback later reaches the ad only
        // through the model's bindAdToView, onResume and onDestroy.
        adInfoModel.setAdapter(this);
        // Only one ad is requested, since onNativeAdLoad uses just the first entry.
        AdCode adCode = new AdCode.Builder()
                .setCodeId(adInfoModel.parallelStrategy.adId)
                .setAdCount(1)
                .build();
        FusionAdListener fusionAdListener =  new FusionAdListener();
        FusionAdSDK.loadNativeAd(ActionUtils.getCurrentActivity(), adCode, fusionAdListener);

    }

    @Override
    public void showAd() {
        super.showAd();

        final Activity activity = ActionUtils.getCurrentActivity();
        // Nothing is rendered when there is no activity or it is finishing, and
        // adInfoModel.adEvent keeps its previous value.
        if (activity==null || activity.isFinishing()){
            return;
        }

        SimpleAdCallback adCallback = new SimpleAdCallback(){
            @Override
            public void onClickView(ViewBinder viewBinder, View container, List<View> clickViewList) {
                super.onClickView(viewBinder, container, clickViewList);
                // The container is cast to ViewGroup, so bindNativeView must supply one.
                if (adInfoModel!=null){
                    adInfoModel.bindAdToView((ViewGroup) container,clickViewList,viewBinder);
                }
            }

            @Override
            public void onResume(Activity activity) {
                super.onResume(activity);

                if (adInfoModel!=null){
                    adInfoModel.onResume();
                }
            }

            @Override
            public void onDestroy(final Activity activity) {
                super.onDestroy(activity);
                // Any exception here is swallowed and nothing is destroyed, for example a null
                // adInfoModel or adEvent reached in the third lookup.
                try{

                    // the adapter's exposure activity first, then this callback's, then the ad event's
                    Activity exposureActivity = null;
                    if (FusionSelfRenderAds.this.mExposureActivity!=null){
                        exposureActivity = FusionSelfRenderAds.this.mExposureActivity;
                    }
                    if (exposureActivity==null && mExposureActivity!=null){
                        exposureActivity = mExposureActivity;
                    }
                    if (exposureActivity==null && adInfoModel.adEvent.mExposureActivity!=null){
                        exposureActivity = adInfoModel.adEvent.mExposureActivity;
                    }
                    // The ad is destroyed only when the activity being torn down is the one it was
                    // exposed on; with no exposure activity recorded, any non-null activity fails
                    // the match.
                    if (activity==exposureActivity){
                        if (adInfoModel!=null){
                            adInfoModel.onDestroy();
                        }
                    }

                }catch (Exception e){
                }
            }

        };
        // Replacing adInfoModel.adEvent means FusionAdListener's exposure and click events go to
        // this callback from now on.
        adCallback.setExtraInfo(adInfoModel,adBusinessCallback);
        adInfoModel.adEvent = adCallback;

        ActionUtils.bindNativeView(activity, null, adInfoModel, adCallback);
    }


    /**
     * Picks the view group to register with the SDK and the view inside it that counts as the ad.
     * adView starts as the container itself, and nothing happens unless the cached object is a
     * NativeAd.
     */
    @Override
    public void bindAdToView(AdInfoModel adInfoModel, ViewGroup container, List<View> clickViewList, ViewBinder viewBinder) {
        View adView = container;
        super.bindAdToView(adInfoModel, container, clickViewList, viewBinder);
        if (adInfoModel!=null && adInfoModel.cacheObject instanceof NativeAd){
            NativeAd nativeAd = (NativeAd) adInfoModel.cacheObject;
            ViewGroup adContainer =  null;
            // A detached container is treated as a wrapper. For example, a detached wrapper
            // holding FrameLayout A, which in turn holds LinearLayout B, gives adContainer A and
            // adView B.
            if (container.getParent()!=null){
                //对container容器代码兼容，有的会传递父容器
                adContainer = container;
            }else if (container.getChildCount()>0){
                adContainer = (ViewGroup) container.getChildAt(0);
            }

            // If the first child is not a ViewGroup, adView stays the original container; a null
            // or empty adContainer sets adView to null.
            if (adContainer!=null && adContainer.getChildCount()>0){
                if (adContainer.getChildAt(0) instanceof ViewGroup){
                    adView = adContainer.getChildAt(0);
                }
            }else {
                adView = null;
            }
            nativeAd.registerViewForInteraction(adContainer, adView, new FrameLayout.LayoutParams(0,0));

        }
    }

    /**
     * Receives the SDK's load result and its exposure and click events, and writes to the outer
     * adapter's adInfoModel.
     */
    class FusionAdListener implements NativeAdListener{

        @Override
        public void onNativeAdLoad(List<NativeAd> nativeAdList) {
            // A null or empty list, or a null first entry, is reported as AD_LOAD_EMPTY and
            // nothing is cached.
            if (nativeAdList==null || nativeAdList.size()==0 || nativeAdList.get(0)==null){
                ErrorCode errorCode = ErrorCode.AD_LOAD_EMPTY;
                FusionSelfRenderAds.this.onLoadError(errorCode.errorCode,errorCode.errorMsg);
                return;
            }

            NativeAd nativeAd = nativeAdList.get(0);

            if (nativeAd!=null) {
                // Materials are filled in and the ad cached before onLoadSuccess, so code reacting
                // to success sees a complete model.
                setMaterielToAdInfoModel(nativeAd);
                adInfoModel.cacheObject = nativeAd;
                FusionSelfRenderAds.this.onLoadSuccess();
            }
        }

        @Override
        public void onAdShow(NativeAd nativeAd) {
            // Exposure is forwarded only when an adEvent is installed, such as the callback set by
            // showAd; otherwise it is dropped.
            if (adInfoModel.adEvent!=null){
                adInfoModel.adEvent.onAdShowExposure();
            }
        }

        @Override
        public void onAdClicked(NativeAd nativeAd, View view) {
            if(adInfoModel.adEvent!=null){
                adInfoModel.adEvent.onAdClick();
            }
        }

        @Override
        public void onError(int code, int subCode, String msg) {
            // The subCode, not code, becomes the load-error code, as a string.
            FusionSelfRenderAds.this.onLoadError(subCode + "", msg);
        }
    }


    /**
     * Copies the ad's images, icon, text, size and pattern type into adInfoModel. extraImages
     * starts empty, so imageUrl comes only from getImageUrl or the icon fallback.
     */
    private void setMaterielToAdInfoModel(NativeAd nativeAd){
        Context context = ContextUtils.getContext();

        List<String> extraImages = new ArrayList<>();

        if (!TextUtils.isEmpty(nativeAd.getImageUrl())){
            adInfoModel.imageUrl = nativeAd.getImageUrl();
        }else if (extraImages.size()>0){
            adInfoModel.imageUrl = extraImages.get(0);
        }
        String iconUrl = nativeAd.getIconUrl();
        // Icon and image back each other up: image a with no icon gives icon a, and no image with
        // icon x gives image x.
        adInfoModel.iconUrl = TextUtils.isEmpty(iconUrl) ? adInfoModel.imageUrl : iconUrl;
        if (TextUtils.isEmpty(adInfoModel.imageUrl)){
            adInfoModel.imageUrl = iconUrl;
        }

        AdPatternType patternType;
        // Creative type 4 is treated as video and 33554435 as three images; any other value falls
        // back to one big image.
        switch (nativeAd.getCreativeType()){
            case 4:
                patternType = AdPatternType.VIDEO_TYPE;
                // For video, the SDK's video view is kept on the model, and the video option is
                // applied before the listener is attached.
                adInfoModel.videoView = nativeAd.getVideoView();
                final VideoOption videoOption = new VideoOption.Builder()
                        .setAutoPlayPolicy(0)//设置自动播放策略
                        .setAutoPlayMuted(true)//设置静音状态
                        .build();
                nativeAd.setVideoOption(videoOption);
                // The video listener only logs each playback event and forwards nothing to
                // adEvent.
                nativeAd.setNativeVideoListener(new NativeAd.NativeVideoListener() {
                    @Override
                    public void onVideoLoad() {
                        TraceAdLogger.log("onVideoLoad");
                    }

                    @Override
                    public void onVideoError(int platform, int code, String msg) {
                        TraceAdLogger.log("onVideoError"+msg);
                    }

                    @Override
                    public void onVideoStart() {
                        TraceAdLogger.log("onVideoStart");
                    }

                    @Override
                    public void onVideoPause() {
                        TraceAdLogger.log("onVideoPause");

                    }

                    @Override
                    public void onVideoResume() {
                        TraceAdLogger.log("onVideoResume");

                    }

                    @Override
                    public void onVideoStop() {
                        TraceAdLogger.log("onVideoStop");

                    }

                    @Override
                    public void onVideoComplete() {
                        TraceAdLogger.log("onVideoComplete");
                    }

                    @Override
                    public void onVideoClicked() {
                        TraceAdLogger.log("onVideoClicked");

                    }
                });
                break;
            case 33554435:
                patternType = AdPatternType.THREE_IMG_TYPE;
                break;
            default:
                patternType = AdPatternType.BIG_IMG_TYPE;
                break;
        }
        adInfoModel.leagueLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.midas_fusion_league_logo);
        adInfoModel.materialWidth = nativeAd.getWidth();
        adInfoModel.materialHeight = nativeAd.getHeight();
        adInfoModel.adPatternType = patternType;
        // An empty title or description leaves any value already on the model in place.
        if(!TextUtils.isEmpty(nativeAd.getTitle())) {
            adInfoModel.title = nativeAd.getTitle();
        }
        if(!TextUtils.isEmpty(nativeAd.getDesc())){
            adInfoModel.description = nativeAd.getDesc();
        }
        // Interaction type 1 marks a download ad, which switches the button to the download label
        // instead of the details label.
        adInfoModel.isDownloadType = nativeAd.getInteractionType() == 1;
        adInfoModel.buttonText = adInfoModel.isDownloadType ? "立即下载" : "查看详情";
        adInfoModel.adUnion = adInfoModel.parallelStrategy.adUnion;

        // Pads imageUrlList to three entries; with extraImages still empty here, it becomes
        // imageUrl three times, for example [a, a, a].
        if (extraImages.size()>0){
            if (extraImages.size()==1){
                String extraImg = extraImages.get(0);
                extraImages.add(extraImg);
                extraImages.add(extraImg);
            }
            if (extraImages.size()==2){
                extraImages.add(extraImages.get(1));
            }
        }else{
            extraImages.add(adInfoModel.imageUrl);
            extraImages.add(adInfoModel.imageUrl);
            extraImages.add(adInfoModel.imageUrl);
        }
        adInfoModel.imageUrlList = extraImages;
    }


    /**
     * Resumes the cached native ad, if there is one, after the base behaviour.
     */
    @Override
    public void onResume(AdInfoModel adInfoModel) {
        super.onResume(adInfoModel);
        if (adInfoModel!=null && adInfoModel.cacheObject instanceof NativeAd){
            ((NativeAd) adInfoModel.cacheObject).resume();
        }
    }

    /**
     * Destroys the cached native ad; any exception from the SDK is printed and swallowed so that
     * teardown continues.
     */
    @Override
    public void onDestroy(AdInfoModel adInfoModel) {
        super.onDestroy(adInfoModel);
        try {
            if (adInfoModel!=null && adInfoModel.cacheObject instanceof NativeAd){
                ((NativeAd) adInfoModel.cacheObject).destroy();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
