/*
 * Native ad loader that turns a served XNAdInfo into a NativeAdSlot and returns a
 * NativeBeforeAdLoader delegate built on it. createDelegate copies the ad's fields into the slot,
 * sets the pattern type from the creative type, and then picks image URLs or a single video URL by
 * that type. addDataToView does nothing, so data reaches the app only through the delegate.
 */
package com.lanledex.sdk.core.ad.nativ;

import android.content.Context;

import com.lanledex.sdk.core.AdCore;
import com.lanledex.sdk.core.ad.listener.NativeAdListener;
import com.lanledex.sdk.core.config.IBaseView;
import com.lanledex.sdk.core.loader.AdLoader;
import com.lanledex.sdk.core.loader.IExposureListener;
import com.lanledex.sdk.core.loader.ILanledexLoader;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.core.nativ.NativeAdSlot;
import com.lanledex.sdk.info.XNAdInfo;
import com.lanledex.sdk.opensdk.LogUtil;

public class NativeAdLoader extends AdLoader<NativeAdListener> {

    private final static String TAG = "NativeAdLoader";
    protected boolean showDetail;

    private NativeAdSlot adSlot;
    private ILanledexLoader nativeADDelegate;
    /**
     * The pattern type given to the constructor, 5 when the short constructor is used.
     */
    private int adPatternType;

    public NativeAdLoader(Context context, String posId, NativeAdListener listener) {
        // The short form fixes the pattern type at 5.
        this(context, posId, listener, 5);
    }

    public NativeAdLoader(Context context, String posId, NativeAdListener listener, int adPatternType) {
        super(context, posId, 1, listener);
        this.adPatternType = adPatternType;
    }

    @Override
    protected ILanledexLoader createDelegate(Context context, XNAdInfo ad, IExposureListener iExposureListener) {
        // The app id comes from the platform; every other field is copied one for one from the
        // served ad, with image URLs already set from its source URLs.
        adSlot = new NativeAdSlot().new RewardBuilder()
                .setAppId(AdCore.getLanledexPlatform().getAppId())
                .setPosId(ad.getPid())
                .setTitle(ad.getTitle())
                .setDesc(ad.getContent())
                .setInteractionType(ad.getTarget_type())
                .setWidth(ad.getWidth())
                .setHeight(ad.getHeight())
                .setDUrl(ad.getdUrl())
                .setAppName(ad.getApp_name())
                .setDeepLink(ad.getDeep_link())
                .setMonitorUrl(ad.getMonitorUrl())
                .setResponUrl(ad.getResponUrl())
                .setClickUrl(ad.getClickUrl())
                .setDn_start(ad.getDn_start())
                .setDn_succ(ad.getDn_succ())
                .setDn_inst_start(ad.getDn_inst_start())
                .setDn_inst_succ(ad.getDn_inst_succ())
                .setDn_active(ad.getDn_active())
                .setDp_start(ad.getDp_start())
                .setDp_fail(ad.getDp_fail())
                .setDp_succ(ad.getDp_succ())
                .setVideo_start(ad.getVideo_start())
                .setVideo_one_quarter(ad.getVideo_one_quarter())
                .setVideo_one_half(ad.getVideo_one_half())
                .setVideo_three_quarter(ad.getVideo_three_quarter())
                .setVideo_complete(ad.getVideo_complete())
                .setVideo_pause(ad.getVideo_pause())
                .setVideo_mute(ad.getVideo_mute())
                .setVideo_unmute(ad.getVideo_unmute())
                .setVideo_replay(ad.getVideo_replay())
                .setImageUrls(ad.getSrcUrls())
                .setVideo_cover(ad.getVideo_cover())
                .setClickid(ad.getClickid())
                .setPackageName(ad.getPackage_name())
                .setContent(ad.getContent())
                .setActionText(ad.getAction_text())
                .setIconUrl(ad.getIcon())
                .setIconTitle(ad.getIcon_title())
                .setFromLogo(ad.getFrom_logo())
                .setFrom(ad.getFrom())
                .setFromId(ad.getFrom_id())
                .setDownNum(ad.getDown_num())
                .setScore(ad.getScore())
                .setComments(ad.getComments())
                .setEcpm(ad.getEcpm())
                .setCacheTime(ad.getCache_time_ms())
                .setValid_play_ms(ad.getValid_play_ms())
                .setValid_show_ms(ad.getValid_show_ms())
                .build();
        //设置创意
        int creativeType;
        // A missing creative type falls back to 5, so a null value yields pattern type 5 and the
        // image branch below.
        if (ad.getCreative_type() != null) {
            creativeType = ad.getCreative_type();
        } else {
            creativeType = 5;
        }
        // Set before the switch, so the slot carries the creative type even when the switch logs
        // it as unsupported; AdNative.loadNativeAd builds data only for types 5 to 10.
        adSlot.setAdPatternType(creativeType);

        switch (creativeType) {
            // 图片和文字类创意
            case 5:
            case 1:
            case 2:
            case 6:
            case 8:
            case 7:
                // Sets the same source URLs the builder already placed in the slot.
                adSlot.setImageUrls(ad.getSrcUrls());
                break;
            // 视频类创意，取第一个地址作为视频地址
            case 3:
            case 4:
            case 10:
            case 9:
                // Only the first source is used as the video, so ["a", "b"] gives video URL "a"; a
                // null or empty array leaves the video URL unset.
                String[] videoList = ad.getSrcUrls();
                if (videoList != null && videoList.length > 0) {
                    adSlot.setVideoUrl(videoList[0]);
                }
                break;
            default:
                // An unsupported type is only logged; a delegate is still created and returned.
                LogUtil.e(TAG, "不支持的创意类型，类型标识为[" + creativeType + "]");
                break;
        }
        // Kept in a field as well as returned, with the same exposure listener the caller passed
        // in.
        nativeADDelegate = new NativeBeforeAdLoader(this, adSlot, iExposureListener);
        return nativeADDelegate;
    }

    @Override
    protected void addDataToView(Context context, XNAdInfo ad, IBaseView adView, IAdLoadListener apiAdListener, IExposureListener iExposureListener) {
        // nothing to do
    }


}
