/*
 * Contract for an ad platform: initialised with an app id, it reports the ad types it supports.
 */
package com.lanledex.sdk.core.loader;

import android.content.Context;

import com.lanledex.sdk.core.AdType;

public interface ILanledexPlatform {

     void init(Context context, String appId);

     /** 支持的广告类型 */
     AdType[] support();


     String getAppId();

}
