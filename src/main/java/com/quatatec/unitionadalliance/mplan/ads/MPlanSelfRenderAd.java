/*
 * Loads one self-rendered native ad through the mediation SDK's unified native ad, copies its
 * text, images, size, channel and click behaviour into the shared AdInfoModel, and then shows it
 * inside a TTNativeAdView. requestAd has to run first: it waits for the SDK config when needed,
 * and loadAd stores the loaded TTNativeAd in adInfoModel.cacheObject, which showAd, bindAdToView,
 * onResume and onDestroy all read back. showAd installs a SimpleAdCallback as adInfoModel.adEvent,
 * and its onClickView routes into the model's bindAdToView. The native ad listener set in
 * bindAdToView then forwards clicks and exposures back to that same adEvent.
 */
package com.quatatec.unitionadalliance.mplan.ads;

import android.app.Activity;
import android.app.Application;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdListener;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;
import com.bytedance.msdk.api.nativeAd.TTViewBinder;
import com.quatatec.unitionadalliance.mplan.MPlanBaseAd;
import com.quatatec.unitionadalliance.mplan.R;
import com.quatatec.unitionadalliance.mplan.utils.MUtils;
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

public class MPlanSelfRenderAd extends MPlanBaseAd{
    /**
     * Set once the view tree of a platform-3 ad has been printed, or once printing has thrown; it
     * lives on the adapter, so it is shared by every layout listener that showAd adds.
     */
    private boolean isHasPrint = false;

    @Override
    public void requestAd() {
        super.requestAd();
        this.adInfoModel.setAdapter(this);
        //需要判断配置下来没有
        if (TTMediationAdSdk.configLoadSuccess()){
            loadAd();
        }else {
            // When the config is not ready, the callback is kept in extraCacheObject so that
            // onDestroy can unregister it, and it calls loadAd once the config arrives.
            TTSettingConfigCallback sdkConfigCallback = () -> loadAd();
            adInfoModel.extraCacheObject = sdkConfigCallback;
            TTMediationAdSdk.registerConfigCallback(sdkConfigCallback);
        }
    }

    /**
     * Builds the unified native ad from the strategy's adId and reports the outcome through
     * onLoadError or onLoadSuccess.
     */
    private void loadAd() {
        //请求来自融合的AdId
        String adId = adInfoModel.parallelStrategy.adId;
        TTUnifiedNativeAd mTTAdNative = new TTUnifiedNativeAd(MUtils.getActivityOrContext(),adId);
        TTVideoOption ttVideoOption = MUtils.getTTVideoOption();
        // Asks for exactly one ad, and onAdLoaded only ever uses the first element.
        AdSlot ad = new AdSlot.Builder().setTTVideoOption(ttVideoOption).setAdStyleType(2).setAdCount(1).build();
        mTTAdNative.loadAd(ad, new TTNativeAdLoadCallback() {
            @Override
            public void onAdLoadedFial(AdError adError) {
                //加载失败
                onLoadError(adError.code +"",adError.message);
            }

            @Override
            public void onAdLoaded(final List<TTNativeAd> ads) {
                //加载成功
                if (ads != null && ads.size() != 0 && ads.get(0) != null){
                    TTNativeAd ttFeedAd = ads.get(0);

                    // The ad is cached before the model is filled and before onLoadSuccess, so
                    // anything that reacts to success already finds it in cacheObject.
                    adInfoModel.cacheObject = ttFeedAd;

                    setMaterielToAdInfoModel(ttFeedAd);

                    onLoadSuccess();

                }else {
                    ErrorCode adLoadEmpty = ErrorCode.AD_LOAD_EMPTY;
                    onLoadError(adLoadEmpty.errorCode, adLoadEmpty.errorMsg);
                }

            }
        });
    }

    /**
     * Returns without binding anything when there is no current activity or when it is finishing.
     */
    @Override
    public void showAd() {
        super.showAd();
        Activity currentActivity = ActionUtils.getCurrentActivity();
        if (currentActivity == null || currentActivity.isFinishing()){
            return;
        }
        SimpleAdCallback nativeEvent = new SimpleAdCallback(){
            @Override
            public void onClickView(ViewBinder viewBinder, View view, List<View> viewList) {
                super.onClickView(viewBinder, view, viewList);
                if (adInfoModel != null){
                    adInfoModel.bindAdToView((ViewGroup) view, viewList, viewBinder);
                }
            }

            @Override
            public void onResume(Activity activity) {
                if (adInfoModel != null){
                    adInfoModel.onResume();
                }
            }

            @Override
            public void onDestroy(Activity activity) {
                // Picks the exposure activity in order from this adapter, from the callback itself
                // and from the model's adEvent. It destroys the ad only when that activity is the
                // one being destroyed, so leaving a different page keeps the ad alive. Any
                // exception here is ignored.
                try {
                    //只在曝光所在的页面销毁时释放广告
                    Activity destroyActivity = null;
                    if (MPlanSelfRenderAd.this.mExposureActivity != null){
                        destroyActivity = MPlanSelfRenderAd.this.mExposureActivity ;
                    }
                    if (destroyActivity ==null && this.mExposureActivity != null){
                        destroyActivity = this.mExposureActivity ;
                    }
                    if (destroyActivity ==null && adInfoModel.adEvent.mExposureActivity != null){
                        destroyActivity = adInfoModel.adEvent.mExposureActivity;
                    }
                    if (activity == destroyActivity){
                        if (adInfoModel != null){
                            adInfoModel.onDestroy();
                        }
                    }
                }catch (Exception e){

                }

            }

        };
        nativeEvent.setExtraInfo(this.adInfoModel,this.adBusinessCallback);
        // adEvent must be set before binding, because the native ad listener installed in
        // bindAdToView forwards clicks and exposures through adInfoModel.adEvent.
        adInfoModel.adEvent = nativeEvent;
        TTNativeAdView ttNativeAdView = new TTNativeAdView(currentActivity) ;
        try {
            if (adInfoModel != null && adInfoModel.cacheObject instanceof TTNativeAd){
                TTNativeAd ttNativeAd = (TTNativeAd) adInfoModel.cacheObject;
                // Only ads whose platform id is 3 get a layout listener. It removes itself on its
                // first call and prints the ad view tree through MUtils.print when the model
                // already has a view and isMidasRender is set.
                if (ttNativeAd.getAdNetworkPlatformId() == 3) {
                    ttNativeAdView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        boolean isCanPrint = false ;
                        @Override
                        public void onGlobalLayout() {
                            //获取完毕后让对应的监听 失效
                            ttNativeAdView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            try {
                                if (!isHasPrint || !isCanPrint){
                                    if (adInfoModel.view != null && adInfoModel.isMidasRender){
                                        Log.e("##########","onLayout>>>>>>>>>>>>>begin");
                                        MUtils.print(ttNativeAdView);
                                        isHasPrint = true;
                                        isCanPrint = true ;
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                // A failure still marks printing as done, so it is not retried.
                                isHasPrint = true;
                                isCanPrint = true ;
                            }
                        }
                    });
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        ActionUtils.bindNativeView(currentActivity, ttNativeAdView, adInfoModel, nativeEvent);
    }

    /**
     * Copies the ad's material into adInfoModel: size, pattern type, image and icon URLs, title
     * and description, channel logo and name, button text, an image list of at least three
     * entries, and openType. It does nothing for a null ad.
     */
    private void setMaterielToAdInfoModel(TTNativeAd ttNativeAd) {
        if (ttNativeAd == null){
            return;
        }
        List<String> imageUrlList = new ArrayList<>();

        List<String> imgList = ttNativeAd.getImageList();//多图地址
        if (imgList != null && imgList.size()>0){
            imageUrlList.addAll(imgList);
        }
        // If either dimension is zero or negative, the size falls back to 160 x 90.
        if (ttNativeAd.getImageWidth() > 0 && ttNativeAd.getImageHeight() > 0){
            adInfoModel.materialWidth = ttNativeAd.getImageWidth();
            adInfoModel.materialHeight = ttNativeAd.getImageHeight();
        }else {
            adInfoModel.materialWidth = 160;
            adInfoModel.materialHeight = 90;
        }
        // Image modes 5 and 15 become video and get a TTMediaView whose id is the same
        // midas_m_plan_video_id that bindAdToView passes as mediaViewIdId. Mode 2 is small image,
        // mode 4 is three images, and any other mode is big image.
        int adImageMode = ttNativeAd.getAdImageMode();
        switch (adImageMode){
            case 5:
            case 15:{
                //视频
                Application context = ContextUtils.getContext();
                if (context != null){
                    TTMediaView videoView = new TTMediaView(context);
                    videoView.setId(R.id.midas_m_plan_video_id);
                    adInfoModel.videoView = videoView;
                }
                // The pattern is set to video even when no context was available and so no video
                // view was created.
                adInfoModel.adPatternType = AdPatternType.VIDEO_TYPE;
            }break;
            case 2: {
                //小图信息流
                adInfoModel.adPatternType = AdPatternType.SMALL_IMG_TYPE;
            }break;
            case 4: {
                //组图
                adInfoModel.adPatternType = AdPatternType.THREE_IMG_TYPE;
            }
            break;
            default:{
                //大图信息流
                adInfoModel.adPatternType = AdPatternType.BIG_IMG_TYPE;
            }break;
        }


        //单图地址
        adInfoModel.imageUrl = ttNativeAd.getImageUrl();
        // The single image URL falls back to the first multi-image URL only when the ad gives
        // none.
        if (imageUrlList.size()>0 && !TextUtils.isEmpty(imageUrlList.get(0)) && TextUtils.isEmpty(adInfoModel.imageUrl)){
            adInfoModel.imageUrl = imageUrlList.get(0);
        }
//需要把最长的给对应的title放到desc上去
        String title = "";
        if (!TextUtils.isEmpty(ttNativeAd.getTitle())) {
            title = ttNativeAd.getTitle();
        }
        String description = "";
        if (!TextUtils.isEmpty(ttNativeAd.getDescription())) {
            description = ttNativeAd.getDescription();
        }
        String sourceName = "";
        if (!TextUtils.isEmpty(ttNativeAd.getSource())) {
            sourceName = ttNativeAd.getSource();
        }

        // A non-empty source replaces the title when it is no longer than the title, and it also
        // fills an empty title. An empty description then takes that title.
        if (!TextUtils.isEmpty(title)){
            if (!TextUtils.isEmpty(sourceName) && title.length() >= sourceName.length()){
                title = sourceName;
            }
        }else {
            title = sourceName;
        }
        if (TextUtils.isEmpty(description)){
            description = title;
        }

        // The swap and the conditional swap back leave the longer text in description and the
        // shorter in title, and a tie keeps the original title. Example: title "A long ad title
        // here" (20 chars), description "Short", no source. After the first swap, title is "Short"
        // and description is the long text; 20 > 5, so there is no swap back.
        String titleTemp = title;
        title = description;
        description = titleTemp;

        if (description.length() <= title.length()){
            String temp = description;
            description = title;
            title = temp;
        }

        // An empty result leaves the model's previous title or description unchanged.
        if (!TextUtils.isEmpty(title)) {
            adInfoModel.title = title;
        }
        if (!TextUtils.isEmpty(description)) {
            adInfoModel.description = description ;
        }
        adInfoModel.source = sourceName;
        //图标地址
        adInfoModel.iconUrl =  !TextUtils.isEmpty(ttNativeAd.getIconUrl()) ? ttNativeAd.getIconUrl() : adInfoModel.imageUrl ;
        //按钮文案
        adInfoModel.buttonText = ttNativeAd.getActionText();

        String adChannelName = "";
        int adNetworkPlatformId = ttNativeAd.getAdNetworkPlatformId();
        // Platform ids 1, 3, 6 and 7 each pick a bundled logo and a channel name. Any other id
        // leaves leagueLogo untouched and the channel name empty.
        switch (adNetworkPlatformId){
            case 1:{
                adInfoModel.leagueLogo = BitmapFactory.decodeResource(ContextUtils.getContext().getResources(), R.drawable.midas_csj_league_logo);
                adChannelName = "chuanshanjia";
                break;
            }
            case 3:{
                adInfoModel.leagueLogo = BitmapFactory.decodeResource(ContextUtils.getContext().getResources(), R.drawable.midas_ylh_league_logo);
                adChannelName = "youlianghui";
                break;
            }
            case 6:{
                adInfoModel.leagueLogo = BitmapFactory.decodeResource(ContextUtils.getContext().getResources(), R.drawable.midas_baidu_league_logo);
                adChannelName = "baiqingteng";
                break;
            }
            case 7:{
                adInfoModel.leagueLogo = BitmapFactory.decodeResource(ContextUtils.getContext().getResources(), R.drawable.midas_kuaishu_league_logo);
                adChannelName = "kuaishou";
                break;
            }
        }
        adInfoModel.adMPlanChildUnion = adChannelName;
        // Interaction type 4 marks a download ad, which also picks the default button text when
        // the ad gives none.
        adInfoModel.isDownloadType = ttNativeAd.getInteractionType() == 4;
        if (TextUtils.isEmpty(adInfoModel.buttonText)){
            adInfoModel.buttonText = adInfoModel.isDownloadType ? "立即下载" : "查看详情" ;
        }

        adInfoModel.adUnion = adInfoModel.parallelStrategy.adUnion;
        // Pads the image list to at least three entries. A single URL is repeated three times, and
        // two URLs repeat the second, e.g. [a, b] becomes [a, b, b]. With no list, it is filled
        // from imageUrl, else from iconUrl, else left empty.
        if (imageUrlList != null && imageUrlList.size() > 0){
            if (imageUrlList.size() == 1){
                String firstStr = imageUrlList.get(0);
                imageUrlList.add(firstStr);
                imageUrlList.add(firstStr);
            }
            if (imageUrlList.size() == 2){
                String secondStr = imageUrlList.get(1);
                imageUrlList.add(secondStr);
            }
        }else {
            if (!TextUtils.isEmpty(adInfoModel.imageUrl)){
                imageUrlList.add(adInfoModel.imageUrl);
                imageUrlList.add(adInfoModel.imageUrl);
                imageUrlList.add(adInfoModel.imageUrl);
            }else if (!TextUtils.isEmpty(adInfoModel.iconUrl)){
                imageUrlList.add(adInfoModel.iconUrl);
                imageUrlList.add(adInfoModel.iconUrl);
                imageUrlList.add(adInfoModel.iconUrl);
            }
        }

        adInfoModel.imageUrlList = imageUrlList;

        int interactionType = ttNativeAd.getInteractionType();
        // Maps interaction types -1, 2, 3, 4 and 5 to openType 5, 4, 4, 1 and 3. Any other type
        // leaves openType as it was.
        switch (interactionType){
            case -1:{
                adInfoModel.openType = 5;
            }break;
            case 2:
            case 3:{
                adInfoModel.openType = 4;
            }break;
            case 4:{
                adInfoModel.openType = 1;
            }break;
            case 5:{
                adInfoModel.openType = 3;
            }break;
        }
        TraceAdLogger.log("MPlan ---> " + "自渲染广告，广告来源：" + adChannelName + " ，preEcpm：" + ttNativeAd.getPreEcpm() + " ，adNetworkRitId：" + ttNativeAd.getAdNetworkRitId() + " ，adNetworkPlatformId：" + ttNativeAd.getAdNetworkPlatformId());
    }

    /**
     * Resumes the cached native ad if there is one; errors are only printed.
     */
    @Override
    public void onResume(AdInfoModel adInfoModel) {
        super.onResume(adInfoModel);
        try {
            if (adInfoModel != null && adInfoModel.cacheObject instanceof TTNativeAd){
                ((TTNativeAd) adInfoModel.cacheObject).resume();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Releases the cached native ad and unregisters the config callback stored by requestAd, so a
     * load no longer waits on the config after teardown.
     */
    @Override
    public void onDestroy(AdInfoModel adInfoModel) {
        super.onDestroy(adInfoModel);
        try {
            if (adInfoModel != null && adInfoModel.cacheObject != null){
                if (adInfoModel.cacheObject instanceof TTNativeAd){
                    ((TTNativeAd) adInfoModel.cacheObject).destroy();
                }
            }
            if (adInfoModel != null && adInfoModel.extraCacheObject != null){
                if (adInfoModel.extraCacheObject instanceof TTSettingConfigCallback){
                    TTSettingConfigCallback sdkConfigCallback = (TTSettingConfigCallback) adInfoModel.extraCacheObject;
                    TTMediationAdSdk.unregisterConfigCallback(sdkConfigCallback);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Maps the caller's ViewBinder ids onto a TTViewBinder, finds the TTNativeAdView inside the
     * container, then registers the cached ad on it with the given click views. A null viewBinder
     * only logs, and the ad is then registered with a null binder.
     */
    @Override
    public void bindAdToView(AdInfoModel adInfoModel,final ViewGroup container, List<View> clickViews, ViewBinder viewBinder) {

        TTViewBinder ttViewBinder = null ;
        if (viewBinder != null){
            ttViewBinder = new TTViewBinder.Builder(viewBinder.getLayoutId())
                    .titleId(viewBinder.getTitleId())
                    .sourceId(viewBinder.getSourceId())
                    .decriptionTextId(viewBinder.getDescriptionTextId())
                    .mainImageId(viewBinder.getMainImageId())
                    .mediaViewIdId(R.id.midas_m_plan_video_id)
                    .logoLayoutId(viewBinder.getLogoLayoutId())
                    .callToActionId(viewBinder.getCallToActionId())
                    .iconImageId(viewBinder.getIconImageId())
                    .groupImage1Id(viewBinder.getGroupImage1Id())
                    .groupImage2Id(viewBinder.getGroupImage2Id())
                    .groupImage3Id(viewBinder.getGroupImage3Id())
                    .build();
        }else {
            TraceAdLogger.log("view binder 传入为空，请检查参数配置");
        }
        //沿第一个子View向下查找TTNativeAdView容器
        ViewGroup tTNativeAdView = null;
        // Walks down first children only, starting at the container itself. It stops at the first
        // TTNativeAdView, or at a node whose first child is missing or not a ViewGroup; in that
        // case null is registered.
        ViewGroup containerBack = container ;
        while (containerBack instanceof ViewGroup){
            if (containerBack instanceof TTNativeAdView) {
                tTNativeAdView = containerBack;
                break;
            }
            if (containerBack.getChildCount() > 0 && containerBack.getChildAt(0) instanceof ViewGroup){
                containerBack = (ViewGroup) containerBack.getChildAt(0);
            }else {
                break;
            }
        }

        try {
            // The listener is set before registerView, so the first exposure already reaches
            // adInfoModel.adEvent.
            if (adInfoModel != null && adInfoModel.cacheObject instanceof TTNativeAd){
                TTNativeAd nativeAd = (TTNativeAd) adInfoModel.cacheObject;
                //设置点击和展示回调
                nativeAd.setTTNativeAdListener(new TTNativeAdListener() {
                    @Override
                    public void onAdClick() {
                        if (adInfoModel.adEvent != null){
                            adInfoModel.adEvent.onAdClick();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (adInfoModel.adEvent != null){
                            adInfoModel.adEvent.onAdShowExposure();
                        }
                    }
                });
                // registerView sits in finally, so the ad is registered even if
                // MUtils.invokeTTNativeAdContext throws, which is ignored. The same clickViews
                // list is passed for both view-list parameters.
                try {
                    MUtils.invokeTTNativeAdContext(nativeAd);
                }catch (Exception e){

                }finally {
                    //注册广告容器
                    nativeAd.registerView(tTNativeAdView, clickViews, clickViews,ttViewBinder);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
