package com.lanledex.sdk.core.model;

/**
 * 事件类型对应的值
 */
public class EventConstants {


    //加载成功
    public static final int EVENT_LOAD_SUCCESS = 1;
    //加载失败
    public static final int EVENT_LOAD_FAIL = 2;
    //曝光
    public static final int EVENT_IMP = 3;
    //点击事件
    public static final int EVENT_CLICK = 4;

    /**
     * 视频加载和播放过程中的状态事件
     */
    public static final int EVENT_PLAY_START = 10;//视频开始播放
    /**
     * Each event family has its own block of ten: 1-4 for load, impression and click, 10-20 for
     * video, 30-35 for download, 40-42 for deeplink, 50-52 for webview. New values belong in their
     * family's block.
     */
    public static final int EVENT_PLAY_DONE = 11;//视频播放完成
    public static final int EVENT_PLAY_VALID = 12;//视频有效播放
    public static final int EVENT_PLAY_25 = 13;//播放25%
    public static final int EVENT_PLAY_50 = 14;//播放50%
    public static final int EVENT_PLAY_75 = 15;//播放75%
    public static final int EVENT_PLAY_PAUSE = 16;//暂停播放
    public static final int EVENT_PLAY_CONTINUE = 17;//继续播放
    public static final int EVENT_PLAY_MUTE = 18;//静音播放
    public static final int EVENT_PLAY_UNMUTE = 19;//取消静音播放
    public static final int EVENT_PLAY_REPLY = 20;//重新播放


    /**
     * 下载事件
     */
    public static final int EVENT_DL_START = 30;//下载已经开始
    /**
     * These numbers are written into tracking links as the event type, so renumbering changes what
     * those links report.
     */
    public static final int EVENT_DL_SUCCESS = 31;//下载结束未安装
    public static final int EVENT_DL_FAIL = 32;//下载失败
    public static final int EVENT_DL_INSTALL_START = 33;//安装开始
    public static final int EVENT_DL_INSTALL_SUCCESS = 34;//安装成功
    public static final int EVENT_DL_INSTALL_FAIL = 35;//安装失败

    // 唤端
    public static final int EVENT_DEEPLINK_START = 40;//唤端开始
    public static final int EVENT_DEEPLINK_SUCCESS = 41;//唤端成功
    public static final int EVENT_DEEPLINK_FAIL = 42;//唤端失败

    // webview
    public static final int EVENT_WEBVIEW_START = 50;//webview 开始
    public static final int EVENT_WEBVIEW_SUCCESS = 51;//webview 成功
    public static final int EVENT_WEBVIEW_FAIL = 52;//webview 失败
}
