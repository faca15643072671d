package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng share's platforms (Umeng share is not served by a registry).
 */
public enum SHARE_MEDIA {
    QQ, WEIXIN
}
