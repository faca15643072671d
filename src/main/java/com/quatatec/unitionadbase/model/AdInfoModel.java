package com.quatatec.unitionadbase.model;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.quatatec.unitionadbase.abs.AbsBaseAd;
import com.quatatec.unitionadbase.base.BaseAdEvent;
import com.quatatec.unitionadbase.config.NativeCustomStyle;
import com.quatatec.unitionadbase.config.ViewBinder;

import java.util.List;
import java.util.Map;

/**
 * One ad source request and, once loaded, its ad; ordered by ecpm, then weight.
 */
public class AdInfoModel implements Comparable<AdInfoModel> {
    public BaseAdEvent adEvent;
    public String adPositionId, adType, adUnion, adMPlanChildUnion, strategyId, sessionId, requestOrder, placementId,
            chargePrice, csjPrimeRit, title, description, iconUrl, imageUrl, buttonText, source, contentUrl, styleId,
            guideStyle, guideText, subject, template, templateUseScenario;
    public ParallelStrategy parallelStrategy;
    public List<ParallelStrategy> parallelList;
    public int strategyType, weight, ecpm, adRequestType, adTimeout, sourceTimeout, openType, csjLoadSeq, contentType,
            adPatternType, materialWidth, materialHeight, pvLevel,
            skipPosition, countDown, buttonStyle;
    public float unionTemplateWidth, unionTemplateHeight;
    public Bitmap leagueLogo;
    public Map<String, Float> ladderEcpms;
    public long requestSourceTimeOut = 3000, RequestAdBeginTime;
    public boolean isCacheNext, isMidasRender, isSelfAdaption, isSplashFullScreen, isDownloadType, needLoop;
    public Object cacheObject, extraCacheObject;
    public List<String> imageUrlList;
    public View view, videoView;
    public ViewGroup unionViewGroup;
    public AdNativeWrapModel adNativeWrapModel;
    public NativeCustomStyleModel nativeCustomStyleModel;
    public NativeCustomStyle nativeCustomStyle;
    private AbsBaseAd adapter;
    private final long createTime = SystemClock.uptimeMillis();

    public void setAdapter(AbsBaseAd adapter) {
        this.adapter = adapter;
    }

    public void bindAdToView(ViewGroup container, List<View> clickViews, ViewBinder viewBinder) {
        if (adapter != null) adapter.bindAdToView(this, container, clickViews, viewBinder);
    }

    public void onResume() {
        if (adapter != null) adapter.onResume(this);
    }

    public void onDestroy() {
        if (adapter != null) adapter.onDestroy(this);
    }

    /** A loaded ad goes stale after 30 minutes. */
    public boolean isTimeOut() {
        return SystemClock.uptimeMillis() - createTime > 30 * 60 * 1000L;
    }

    public void setNativeStyle(NativeCustomStyle nativeCustomStyle) {
        this.nativeCustomStyle = nativeCustomStyle;
    }

    @Override
    public int compareTo(AdInfoModel o) {
        return ecpm != o.ecpm ? Integer.compare(ecpm, o.ecpm) : Integer.compare(weight, o.weight);
    }
}
