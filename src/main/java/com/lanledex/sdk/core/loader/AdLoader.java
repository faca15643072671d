/*
 * Requests one ad for a placement and hands it to a delegate for its ad type. loadAd sends request
 * parameters plus Wi-Fi, cell-tower and location data to the ad server asynchronously. A 200
 * response is base64-decoded, AES-decrypted, parsed into DataInfo and mapped into an XNAdInfo.
 * createDelegate then builds an ILanledexLoader, which replaces the stored current delegate, is
 * loaded, and has its view filled through addDataToView. Failures at any stage reach the listener
 * only through handleNoAd.
 */
package com.lanledex.sdk.core.loader;

import android.content.Context;
import android.text.TextUtils;

import com.lanledex.sdk.core.AdType;
import com.lanledex.sdk.core.ad.banner.BannerAdLoader;
import com.lanledex.sdk.core.ad.feed.FeedAdLoader;
import com.lanledex.sdk.core.ad.interstitial.InterstitialAdLoader;
import com.lanledex.sdk.core.ad.nativ.NativeAdLoader;
import com.lanledex.sdk.core.ad.reward.RewardVideoLoader;
import com.lanledex.sdk.core.ad.splash.SplashAdLoader;
import com.lanledex.sdk.core.config.IBaseView;
import com.lanledex.sdk.core.exception.UncaughtExceptionProcessor;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.core.model.CellBean;
import com.lanledex.sdk.core.model.DataModel;
import com.lanledex.sdk.core.model.WifiBean;
import com.lanledex.sdk.core.utils.AESCipher;
import com.lanledex.sdk.core.utils.AESUtil;
import com.lanledex.sdk.core.utils.HttpGetJsonCallback;
import com.lanledex.sdk.core.utils.HttpUtil;
import com.lanledex.sdk.core.utils.MSDebug;
import com.lanledex.sdk.core.utils.OriginalResponse;
import com.lanledex.sdk.core.utils.RequestUtil;
import com.lanledex.sdk.core.utils.TimeUtil;
import com.lanledex.sdk.info.AdErrorCode;
import com.lanledex.sdk.info.DataInfo;
import com.lanledex.sdk.info.XNAdInfo;
import com.lanledex.sdk.info.QuatatecInfo;
import com.lanledex.sdk.location.LocationImpl;
import com.lanledex.sdk.opensdk.AdSdk;
import com.lanledex.sdk.opensdk.GsonUtils;
import com.lanledex.sdk.opensdk.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IExposureListener so that delegates created through createDelegate can call back into
 * this loader, for example to reload through onRepoly.
 */
public abstract class AdLoader<T extends IAdLoadListener> implements IAdLoader , IExposureListener {
    private static final String TAG = "AdLoader";
    private static Map<String, String> hashParams = new HashMap<>();

    protected String posId;
    protected int impId;
    protected T loaderListener;
    protected Context context;
    /**
     * The delegate from the latest successful load; the private loadAd destroys the previous
     * delegate before replacing it.
     */
    private ILanledexLoader current;

    static {
        hashParams.put("device_imei", "");
    }

    public AdLoader(Context context, String posId, int impId, T loaderListener) {
        this.context = context;
        this.posId = posId;
        this.impId = impId;
        this.loaderListener = loaderListener;
    }



    @Override
    public void loadAd() {
        // Starts from an empty map, so the delegate never gets null local params from this path.
        loadAd(new HashMap<>());
    }

    public void loadAd(final Map<String, Object> localParams) {
        try {

            // Fails fast, with no network call, when the placement id is null or empty.
            if (TextUtils.isEmpty(posId)) {
                handleNoAd(AdErrorCode.ACTIVITY_AD_EMPTY.errorCode, AdErrorCode.ACTIVITY_AD_EMPTY.errorMsg);
                return;
            }
            // impId goes out as a string and the ad type comes from getAdType, which is null for a
            // subclass it does not list.
            Map<String, String> params = RequestUtil.wrapParamsSdk(context ,posId,impId+"",getAdType());
            //  成功请求基本参数
            List<CellBean> towerInfo = RequestUtil.getTowerInfo(context);
            List<WifiBean> wifiInfo = RequestUtil.getWifiInfo(context);
            DataModel dataModel = new DataModel(wifiInfo, towerInfo, LocationImpl.getLocation());
            // The system property overtime.server.url (this machine's server) wins over the fixed
            // hosts; the test flag in the SDK config picks the test endpoint over the production one.
            String host = System.getProperty("overtime.server.url");
            HttpUtil.asyncRequestJson(!TextUtils.isEmpty(host) ? host.replaceAll("/+$", "") + "/sdk/"
                    : AdSdk.adConfig().isTest()? "http://dev-adx.example/sdk/":"https://adx.example/sdk/",
                    "get_ad", params, dataModel, new HttpGetJsonCallback<OriginalResponse>() {
                        @Override
                        public void onFailure(IOException exception) {
                            // Any IO failure of the request is reported with the
                            // network-disconnected code.
                            LogUtil.e(TAG, "onFailure: ", exception);
                            handleNoAd(AdErrorCode.HTTP_NET_WORK_DISCONNECTED_CODE.errorCode,
                                    AdErrorCode.HTTP_NET_WORK_DISCONNECTED_CODE.errorMsg);
                        }

                        @Override
                        public void onResponse(OriginalResponse response) {
                            try {
                                // Only HTTP 200 bodies are decrypted; a 404, for example, is
                                // reported as error code "404" with the IO-exception message.
                                if (response.getCode() == 200) {
                                    AESCipher aesCipher = AESCipher.create();

                                    // Any exception from base64 decoding or decryption lands in
                                    // the catch below and is reported as the position-empty error.
                                    String body = aesCipher.decryptToString(AESUtil.base64Decode(response.getBody()));
                                    if (MSDebug.PRINT_LOAD_INFO) {
                                        LogUtil.d(TAG, "first response, code:" + response.getCode() + ", body: " + body);
                                    }
                                    // Parse and mapping errors are caught inside onLoadSuccess
                                    // itself, so they never reach this callback's catch.
                                    onLoadSuccess(body ,localParams);

                                } else {
                                    LogUtil.d(TAG, "http code: " + response.getCode());
                                    handleNoAd(response.getCode() + "", AdErrorCode.HTTP_RESPONSE_IO_EXCEPTION_CODE.errorMsg);
                                }
                            } catch (Exception e) {

                                handleNoAd(AdErrorCode.BUSINESS_AD_POSITION_EMPTY.errorCode, AdErrorCode.BUSINESS_AD_POSITION_EMPTY.errorMsg);
                                e.printStackTrace();
                            }
                        }
                    });

            /*全局捕获异常*/
            UncaughtExceptionProcessor.init(AdSdk.getContext(),AdSdk.adConfig().isTest());

        } catch (Exception e) {
            e.printStackTrace();
            // Catches synchronous failures while gathering parameters or sending the request.
            handleNoAd(AdErrorCode.BUSINESS_AD_POSITION_EMPTY.errorCode, AdErrorCode.BUSINESS_AD_POSITION_EMPTY.errorMsg);
        }

    }



    /**
     * Parses the decrypted JSON and copies the ad fields into an XNAdInfo, then builds and loads
     * the delegate.
     */
    private void onLoadSuccess(String info ,Map<String, Object> localParams) {
        LogUtil.d("请求返回"+info);
        try{
            DataInfo dataInfo = GsonUtils.gson.fromJson(info, DataInfo.class);
            LogUtil.d("data==="+dataInfo.toString());
            // A missing data object counts as a server-side error; its code gets the prefix "73",
            // so code 12 is reported as "7312".
            if(dataInfo.getData() == null){
                LogUtil.d("接口返回出错,详情见错误码 "+" code: "+dataInfo.getCode());
                handleNoAd("73"+ dataInfo.getCode(), AdErrorCode.HTTP_RESPONCE_CODE.errorMsg);
                return;
            }
            XNAdInfo adInfo = new XNAdInfo();
            QuatatecInfo data = dataInfo.getData();
            adInfo.setTarget_type(data.getAction_type());
            adInfo.setContent(data.getAdm().getContent());
            adInfo.setTitle(data.getAdm().getTitle());
            adInfo.setIcon(data.getAdm().getIcon());
            adInfo.setSubtitle(data.getAdm().getSub_title());
            adInfo.setAction_text(data.getAdm().getAction_text());
            adInfo.setCreative_type(data.getAdm().getLayout());// 广告样式
            adInfo.setTemplateId(data.getAdm().getTemplate_id()+"");
            adInfo.setDeep_link(data.getDeep_link());
            adInfo.setWidth(data.getAdm().getW());
            adInfo.setHeight(data.getAdm().getH());
            adInfo.setFrom(data.getAdm().getSource());
            adInfo.setEcpm(data.getPrice()+"");
            adInfo.setFrom_logo(data.getAdm().getIcon()); // 广告来源图标
            // keep_time is cast to long.
            adInfo.setVideo_keep_time((long) data.getAdm().getKeep_time());
            //一级缓存失效时间
            TimeUtil.setTIMEOUT(Long.parseLong(data.getCache_time_ms()));
            TimeUtil.setTIMEVAILD(Long.parseLong(data.getValid_play_ms()));
            //一级缓存失效时间
            adInfo.setCache_time_ms(data.getCache_time_ms());

            //广告过期时间
            adInfo.setValid_play_ms(data.getValid_play_ms());
            adInfo.setValid_show_ms(data.getValid_show_ms());
            // 广告链接
            adInfo.setdUrl(new String[]{data.getAd_url()});
            adInfo.setDn_start(new String[]{data.getTrack_url()});
            adInfo.setDn_succ(new String[]{data.getTrack_url()});
            adInfo.setDn_inst_start(new String[]{data.getTrack_url()});
            adInfo.setDn_inst_succ(new String[]{data.getTrack_url()});
            // A null extra_tracks throws here and is reported as a parse exception; null click or
            // imp lists are replaced with empty lists.
            List<String> click = data.getExtra_tracks().getClick();
            List<String> imp = data.getExtra_tracks().getImp();
            if(click == null){
                click = new ArrayList();
            }
            if(imp == null){
                imp = new ArrayList();
            }
            // track_url is inserted first, so imp ["a","b"] becomes [track_url,"a","b"] before
            // conversion to an array.
            click.add(0,data.getTrack_url());
            imp.add(0,data.getTrack_url());
            adInfo.setResponUrl(new String[]{data.getTrack_url()});
            adInfo.setMonitorUrl(imp.toArray(new String[imp.size()]));
            adInfo.setClickUrl(click.toArray(new String[click.size()]));

            // Layouts 1, 2, 5, 6, 7 and 8 take every image URL; layouts 3, 4, 9 and 10 take the
            // single video URL and its cover images; any other layout leaves srcUrls unset.
            if(data.getAdm().getLayout() == 5|| data.getAdm().getLayout() == 6 || data.getAdm().getLayout() == 7
                    ||data.getAdm().getLayout() == 1 || data.getAdm().getLayout() == 2
                    ||data.getAdm().getLayout() == 8 || data.getAdm().getLayout() == 5){ //处理图片 三图布局
                // A null image list throws here and is reported as a parse exception.
                adInfo.setSrcUrls(data.getAdm().getImages().toArray(new String[data.getAdm().getImages().size()]));
            }else if(data.getAdm().getLayout() == 3 || data.getAdm().getLayout() == 9 || data.getAdm().getLayout() == 10
                    || data.getAdm().getLayout() == 4){
                // 处理视频
                adInfo.setSrcUrls(new String[]{data.getAdm().getVideo()});
                adInfo.setVideo_endcover(data.getAdm().getVideo_end_image()); //视频尾帧
                adInfo.setVideo_cover(data.getAdm().getVideo_cover()); // 视频封面
            }
            LogUtil.d("展示广告内容");

            // Calls the private overload below, which builds the delegate, not the public request
            // method.
            loadAd(adInfo,localParams);

        }catch (Exception e){
            e.printStackTrace();
            handleNoAd(AdErrorCode.API_DATA_PARSE_EXCEPTION.errorCode, AdErrorCode.API_DATA_PARSE_EXCEPTION.errorMsg);

        }
    }



    private void loadAd(XNAdInfo adInfo , Map<String, Object> localParams) {

        // The subclass picks the delegate for this ad; a null result ends the load with the
        // position-empty error.
        ILanledexLoader<AdLoader> adLoader = createDelegate(context, adInfo, this);

        if(adLoader != null){
            adLoader.setLocalParams(localParams);
            // The old delegate is destroyed before the swap unless the subclass returned the same
            // instance again.
            if(current != null && current != adLoader){
                current.destroy();
            }
            setCurrent(adLoader);
            // Order matters: the delegate loads first, then its view is fetched, and that view is
            // what addDataToView fills.
            adLoader.loadAd();
            IBaseView baseView = adLoader.loadView();
            addDataToView(context,adInfo,baseView,getLoaderListener(),this);

        } else {
            handleNoAd(AdErrorCode.BUSINESS_AD_POSITION_EMPTY.errorCode, AdErrorCode.BUSINESS_AD_POSITION_EMPTY.errorMsg);
        }


    }

    /**
     * Subclasses bind the mapped ad data to the delegate's view and wire the load and exposure
     * listeners.
     */
    protected abstract void addDataToView(Context context, XNAdInfo adInfo, IBaseView baseView, IAdLoadListener loadListener , IExposureListener exposureListener);

    /**
     * Subclasses return the delegate for the given ad, or null when none fits.
     */
    protected abstract ILanledexLoader createDelegate(Context context, XNAdInfo adInfo, IExposureListener exposureListener);

    private void loadGDTAD(XNAdInfo adInfo, Map<String, Object> localParams) {
    }



    /**
     * Checked in order; FeedAdLoader and NativeAdLoader both map to FEED, and an unlisted subclass
     * gets null.
     */
    public AdType getAdType() {
        if(this instanceof FeedAdLoader){
            return AdType.FEED;
        }else if(this instanceof NativeAdLoader) {
            return AdType.FEED;
        }else if(this instanceof BannerAdLoader){
            return AdType.BANNER;
        }else if(this instanceof SplashAdLoader){
            return AdType.SPLASH;
        }else if(this instanceof InterstitialAdLoader){
            return AdType.INTERSTITIAL;
        }else if(this instanceof RewardVideoLoader) {
            return AdType.REWARD;
        }
        return null;
    }

    @Override
    public IBaseView loadView() {
        // The base loader has no view of its own; views come from the delegate in the private
        // loadAd.
        return null;
    }



    @Override
    public void onRepoly() {
        // Restarts the whole server request with empty local params; the params from the earlier
        // call are not reused.
        loadAd();
    }


    /**
     * 获取广告失败时回调
     */
    protected void handleNoAd(String errorCode, String errorMsg) {
        // With no listener set, the error is dropped silently.
        if (loaderListener != null) {
            loaderListener.onAdError(errorCode, errorMsg);
        }
    }

    @Override
    public T getLoaderListener() {
        return loaderListener;
    }

    @Override
    public Context getContext() {
        return context;
    }

    public String getPosId() {
        return posId;
    }

    @Override
    public void destroy() {
        // Only the latest delegate is destroyed here; an earlier one is destroyed when a new
        // delegate replaces it.
        if(current !=null){
            current.destroy();
        }
    }

    public void setCurrent(ILanledexLoader current) {
        // Replaces the reference without destroying the old delegate; the private loadAd destroys
        // it before calling this.
        this.current = current;
    }
}
