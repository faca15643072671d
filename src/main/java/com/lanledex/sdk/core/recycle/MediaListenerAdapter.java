/*
 * Converts video player events into two kinds of output: tracking GET requests built from template
 * URLs, and calls on an app-supplied media listener. Each constructor fills only one side. The
 * first gives tracking URLs and no listener. The second gives a listener and no URLs, so a given
 * instance either tracks or forwards, never both. Every tracking event passes each non-empty URL
 * through ReplaceUtils.replace with its own integer code and sends it through HttpUtil using a
 * default callback. Start, complete and pause do both steps in that order: tracking first, then
 * the listener.
 */
package com.lanledex.sdk.core.recycle;

import android.content.Context;
import android.text.TextUtils;

import com.lanledex.sdk.core.nativ.listener.LanledexAdMediaListener;
import com.lanledex.sdk.core.nativ.listener.RecyleAdMediaListener;
import com.lanledex.sdk.core.utils.DefaultHttpGetWithNoHandlerCallback;
import com.lanledex.sdk.core.utils.HttpUtil;
import com.lanledex.sdk.core.utils.ReplaceUtils;
import com.lanledex.sdk.info.XNAdInfo;
import com.lanledex.sdk.opensdk.LogUtil;

/**
 * Turns player events into tracking requests and calls on a LanledexAdMediaListener. Only loaded,
 * start, complete, pause and error reach the listener. Quarter points, valid play, mute, unmute
 * and replay only send tracking requests.
 */
public class MediaListenerAdapter implements RecyleAdMediaListener {

    private static final String TAG = "LanledexAdMediaListenerAdapter";

    /**
     * Template URLs for tracking, or null when built with the listener constructor. A null array
     * sends nothing. Each non-empty element is sent once per event, so duplicate entries produce
     * duplicate requests.
     */
    private String[] trackUrl;

    private Context context;

    private XNAdInfo adSlot;

    /**
     * Null unless the second constructor was used, and each forwarding call checks it, so
     * tracking-only instances never call out.
     */
    private LanledexAdMediaListener mediaListener;

    /**
     * Tracking-only instance: adSlot and mediaListener stay null, so loaded and error events do
     * nothing here apart from the error log line.
     */
    public MediaListenerAdapter(Context context, String[] trackUrl){
        this.context = context;
        this.trackUrl = trackUrl;
    }


    /**
     * Listener-only instance: trackUrl stays null, so every tracking loop below is skipped and
     * only the listener calls take effect.
     */
    public MediaListenerAdapter(Context context, XNAdInfo adSlot, LanledexAdMediaListener mediaListener) {

        this.context = context;
        this.adSlot = adSlot;
        this.mediaListener  = mediaListener;

    }

    /**
     * 视频准备完成
     */
    @Override
    public void onVideoLoaded() {

        // Loaded sends no tracking request and no log line, only the listener call.
        if (mediaListener != null) {
            mediaListener.onVideoLoaded();
        }
    }

    /**
     * 开始播放
     */
    @Override
    public void onVideoStart() {
        LogUtil.d(TAG, "send onVideoStart");

        // Null and empty entries are skipped without failing. For example, an array of "a", "" and
        // "b" yields two requests, each from ReplaceUtils.replace(url, 10).
        if(trackUrl!=null) {
            int length = trackUrl.length;
            for (int i = 0; i < length; i++) {
                if (!TextUtils.isEmpty(trackUrl[i])) {
                    HttpUtil.asyncGetWithWebViewUA(context, ReplaceUtils.replace(trackUrl[i], 10), new DefaultHttpGetWithNoHandlerCallback());
                }
            }
        }

        // Reached after the tracking loop, so with a listener-only instance this is the only
        // effect besides the log line.
        if(mediaListener != null){

            mediaListener.onVideoStart();

        }

    }

    /**
     * 播放1/4
     */

    @Override
    public void onVideoOneQuarter() {
        LogUtil.d(TAG, "send onVideoOneQuarter");

        // Quarter, half and three-quarter use codes 13, 14 and 15 and never reach the listener.
        if(trackUrl!=null) {

            int length = trackUrl.length;
            for (int i = 0; i < length; i++) {
                if (!TextUtils.isEmpty(trackUrl[i])) {
                    HttpUtil.asyncGetWithWebViewUA(context, ReplaceUtils.replace(trackUrl[i], 13), new DefaultHttpGetWithNoHandlerCallback());
                }

            }
        }

    }

    @Override
    public void onVideoOneHalf() {
        LogUtil.d(TAG, "send onVideoOneHalf");
        if(trackUrl!=null) {

            int length = trackUrl.length;
            for (int i = 0; i < length; i++) {
                if (!TextUtils.isEmpty(trackUrl[i])) {
                    HttpUtil.asyncGetWithWebViewUA(context, ReplaceUtils.replace(trackUrl[i], 14), new DefaultHttpGetWithNoHandlerCallback());
                }
            }
        }
    }

    @Override
    public void onVideoThreeQuarter() {
        LogUtil.d(TAG, "send onVideoThreeQuarter");
        if (trackUrl != null) {
            int length = trackUrl.length;
            for (int i = 0; i < length; i++) {
                if (!TextUtils.isEmpty(trackUrl[i])) {
                    HttpUtil.asyncGetWithWebViewUA(context, ReplaceUtils.replace(trackUrl[i], 15), new DefaultHttpGetWithNoHandlerCallback());
                }

            }
        }
    }

    @Override
    public void onVideoComplete() {
        LogUtil.d(TAG, "send onVideoComplete");

        // Completion uses code 11, between start (10) and valid play (12).
        if(trackUrl!=null) {
            int length = trackUrl.length;
            for (int i = 0; i < length; i++) {
                if (!TextUtils.isEmpty(trackUrl[i])) {
                    HttpUtil.asyncGetWithWebViewUA(context, ReplaceUtils.replace(trackUrl[i], 11), new DefaultHttpGetWithNoHandlerCallback());
                }
            }
        }
        // Forwarded as onVideoCompleted, a different name from the RecyleAdMediaListener method
        // that received it.
        if(mediaListener != null){

            mediaListener.onVideoCompleted();
        }
    }

    /**
     * 视频有效播放
     */
    @Override
    public void onVideoVaidl() {
        LogUtil.d(TAG, "send onVideoVaidl");
        // Valid play is tracked with code 12 only; the listener has no matching call here.
        if(trackUrl!=null) {
            int length = trackUrl.length;
            for (int i = 0; i < length; i++) {
                if (!TextUtils.isEmpty(trackUrl[i])) {
                    HttpUtil.asyncGetWithWebViewUA(context, ReplaceUtils.replace(trackUrl[i], 12), new DefaultHttpGetWithNoHandlerCallback());
                }
            }
        }
    }

    @Override
    public void onVideoPause() {
        LogUtil.d(TAG, "send onVideoPause");

        // Pause uses code 16, and the listener is called after the requests are issued.
        if(trackUrl!=null) {
            int length = trackUrl.length;
            for (int i = 0; i < length; i++) {
                if (!TextUtils.isEmpty(trackUrl[i])) {
                    HttpUtil.asyncGetWithWebViewUA(context, ReplaceUtils.replace(trackUrl[i], 16), new DefaultHttpGetWithNoHandlerCallback());
                }
            }

        }
      if(mediaListener != null){

          mediaListener.onVideoPause();
      }
    }

    /**
     * 视频静音
     */
    @Override
    public void onVideoMute() {
        LogUtil.d(TAG, "send onVideoMute");

        // Mute (18), unmute (19) and replay (20) follow the same skip-null, skip-empty loop and
        // never call the listener.
        if(trackUrl!=null) {
            int length = trackUrl.length;
            for (int i = 0; i < length; i++) {
                if (!TextUtils.isEmpty(trackUrl[i])) {
                    HttpUtil.asyncGetWithWebViewUA(context, ReplaceUtils.replace(trackUrl[i], 18), new DefaultHttpGetWithNoHandlerCallback());
                }
            }
        }

    }

    @Override
    public void onVideoUnmute() {
        LogUtil.d(TAG, "send onVideoUnmute");
        if(trackUrl!=null) {
            int length = trackUrl.length;
            for (int i = 0; i < length; i++) {
                if(!TextUtils.isEmpty(trackUrl[i])){

                    HttpUtil.asyncGetWithWebViewUA(context,
                            ReplaceUtils.replace(trackUrl[i], 19),
                            new DefaultHttpGetWithNoHandlerCallback());
                }
            }
        }
    }

    /**
     * 视频重新播放
     */
    @Override
    public void onVideoReplay() {
        LogUtil.d(TAG, "send onVideoReplay");
        if(trackUrl!=null) {
            int lenght = trackUrl.length;
            for (int i = 0; i < lenght; i++) {
                if (!TextUtils.isEmpty(trackUrl[i])) {
                    HttpUtil.asyncGetWithWebViewUA(context, ReplaceUtils.replace(trackUrl[i], 20), new DefaultHttpGetWithNoHandlerCallback());
                }
            }
        }



    }

    @Override
    public void onVideoError() {
        LogUtil.d(TAG, "send onVideoError");

          // Error sends no tracking request even when trackUrl is set, only the log line and the
          // listener call.
          if(mediaListener != null){

            mediaListener.onVideoError();
        }
    }
}
