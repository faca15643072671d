package com.lanledex.sdk.core.nativ.listener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lanledex.sdk.core.ad.listener.IAd;
import com.lanledex.sdk.core.ad.listener.NativeCloseAdListener;
import com.lanledex.sdk.core.nativ.NativeAdSlot;
import com.lanledex.sdk.videoplayer.player.VideosView;

import java.util.List;

/**
 * 描述： 信息流广告基类
 */
public interface NativeAdData extends IAd {

    /**
     * 获取广告标题
     *
     * @return 信息流广告的标题
     */
    String getTitle();

    /**
     * 获取广告位信息
     *
     * @return
     */
    NativeAdSlot getAdSlot();

    //广告来源
    String getsoucre();

    /**
     * 广告评分
     *
     * @return 广告评分
     */
    String getecpm();

    /**
     * 获取广告描述
     *
     * @return 多广告的描述
     */
    String getDesc();

    /**
     * 获取广告按钮
     *
     * @return 信息流广告的行动指南，即引导去购买还是下载还是查看的文本按钮
     */
    String getAction();

    /**
     * 获取广告小图标
     *
     * @return ICON 图标地址
     */
    String getIconUrl();

    /**
     * 获取多图广告
     *
     * @return 信息流广告的多图
     */
    String[] getImgUrls();

    /**
     * 获取交互类型
     *
     * @return 交互类型
     */
    int getInteractionType();

    /**
     * 获取广告样式类型
     *
     * @return 广告样式类型
     */
    int getAdPatternType();

    /**
     * 获取广告样式宽度
     *
     * @return 宽度
     */
    int getWidth();

    /**
     * 获取广告样式高度
     *
     * @return 高度
     */
    int getHeight();

    /**
     * 设置媒体监听
     */
    void bindMediaView(Context context, ViewGroup adParent, LanledexAdMediaListener mediaListener);

    /**
     * 设置可点击view
     */
    void bindAdToView(Context context, ViewGroup adParent, List<View> clickableViews, NativeAdInteractionListener mNativeAdInteractionListener);

    /**
     * 获取视频播放
     */
    VideosView getVideosView();

    /**
     * 获取广告关闭监听
     */
    NativeCloseAdListener getCloseListener();

    /**
     * 获取广告媒体view
     */
    MediaView getMediaView();

}
