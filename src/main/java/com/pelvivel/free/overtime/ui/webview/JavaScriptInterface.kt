/*
 * Exposes methods that JavaScript in the page of WebViewActivity can call. They open an invite
 * share board, jump to MainActivity with a target, update user state after a withdrawal, log
 * analytics events and call activity.goWx(). invite shows a board with two platforms; picking one
 * goes to share, which builds a link card and sends it, and umShareListener reports the outcome.
 * The four-argument event methods turn a JSON string into a string map before passing it to the
 * imported event helpers.
 */
package com.pelvivel.free.overtime.ui.webview

import android.webkit.JavascriptInterface

import com.blankj.utilcode.util.AppUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.domain.inviteUserUrl
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.value.UserStateFlow
import com.pelvivel.free.overtime.ui.main.MainActivity
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.utils.customEvent
import com.pelvivel.free.overtime.utils.ext.showToast
import com.google.gson.JsonParser
import com.pelvivel.free.overtime.domain.annotation.GoldTaskExecuteType
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.SnsPlatform

import java.util.HashMap

import timber.log.Timber

class JavaScriptInterface(private val activity: WebViewActivity) {

    /**
     * Credits the INVITE_FRIENDS task in onStart, as soon as a share begins, not on its result;
     * the other callbacks only log.
     */
    private val umShareListener: UMShareListener = object : UMShareListener {
        override fun onStart(media: SHARE_MEDIA?) {
            Timber.i("shareOnStart ->$media")
            Repo.getInstance().taskComplete(GoldTaskExecuteType.INVITE_FRIENDS);
        }

        override fun onResult(media: SHARE_MEDIA?) {
            Timber.i("shareOnResult ->$media")
        }

        override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
            Timber.i("shareOnError ->$media,$throwable")
        }

        override fun onCancel(media: SHARE_MEDIA?) {
            Timber.i("shareOnCancel ->$media")
        }
    }


    @JavascriptInterface
    fun invite() {
        // The board lists only QQ and WEIXIN, and share has branches only for those two, so a
        // platform added here also needs a matching branch there.
        ShareAction(activity).setDisplayList(
            SHARE_MEDIA.QQ,
            SHARE_MEDIA.WEIXIN
        )
            .setShareboardclickCallback { platform, media ->
                share(platform, media)
            }
            .open()
    }

    @JavascriptInterface
    fun task() {
        // Passes "gold" as the target to MainActivity.start; clockIn passes "home" the same way.
        MainActivity.start(activity, "gold");
    }


    @JavascriptInterface
    fun withdrawSuccess() {
        Timber.i("提现完成");
        // The page calls this after a withdrawal ends, and it asks UserStateFlow to update.
        UserStateFlow.getInstance.update()
    }

    @JavascriptInterface
    fun clockIn() {
        MainActivity.start(activity, "home");
    }

    /**
     * 点击事件
     */
    @JavascriptInterface
    fun clickEvent(eventId: String, eventName: String, currentPageId: String) {
        try {
            Timber.i("clickEvent:eventId :$eventId , eventName :$eventName, currentPageId : $currentPageId")
            // Sends an empty parameter map, so calls with and without params reach the same
            // helper.
            clickEvent(eventId, eventName, currentPageId, HashMap<String, String>())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 点击事件
     */
    @JavascriptInterface
    fun clickEvent(eventId: String, eventName: String, currentPageId: String, params: String) {
        try {
            Timber.i("clickEvent:eventId :$eventId , eventName :$eventName, currentPageId : $currentPageId, $params")
            // params must be a JSON object holding an object under "param". For example,
            // {"param":{"from":"home"}} becomes the map from -> home. Any other shape, or a nested
            // value that asString rejects, throws and is caught below, so no event is sent.
            val jsonObject = JsonParser.parseString(params).asJsonObject
            val map = HashMap<String, String>()
            val paramObject = jsonObject["param"].asJsonObject
            val entry = paramObject.entrySet()
            val ite = entry.iterator()
            while (ite.hasNext()) {
                val firstEntry = ite.next()
                val key = firstEntry.key
                val value = firstEntry.value
                // asString turns numbers and booleans into their string form, so every map value
                // is a string.
                map[key] = value.asString
            }
            // With a map argument this call resolves to the imported clickEvent helper, not to
            // this member overload, because the member takes a String.
            clickEvent(eventId, eventName, currentPageId, map)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 自定义事件
     */
    @JavascriptInterface
    fun customEvent(eventId: String, eventName: String, currentPageId: String) {
        try {
            Timber.i("clickEvent:eventId :$eventId , eventName :$eventName, currentPageId : $currentPageId")
            customEvent(eventId, eventName, currentPageId, HashMap<String, String>())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 自定义事件
     */
    @JavascriptInterface
    fun customEvent(eventId: String, eventName: String, currentPageId: String, params: String) {
        try {
            Timber.i("clickEvent:eventId :$eventId , eventName :$eventName, currentPageId : $currentPageId, $params")
            // Uses the same parsing rules as the click overload: a missing "param" object or an
            // unsupported value throws, and the exception is caught, so nothing is sent.
            val jsonObject = JsonParser.parseString(params).asJsonObject
            val map = HashMap<String, String>()
            val paramObject = jsonObject["param"].asJsonObject
            val entry = paramObject.entrySet()
            val ite = entry.iterator()
            while (ite.hasNext()) {
                val firstEntry = ite.next()
                val key = firstEntry.key
                val value = firstEntry.value
                map[key] = value.asString
            }
            // Because the argument is a HashMap, this call resolves to the imported customEvent
            // helper rather than to this member.
            customEvent(eventId, eventName, currentPageId, map)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    @JavascriptInterface
    fun unBindWechat() {
        activity.goWx()
    }


    private fun share(platform: SnsPlatform?, media: SHARE_MEDIA?) {
        // A null platform sends nothing.
        if (platform != null) {
            // Every share, on either platform, uses the same invite URL, title, thumbnail and
            // description.
            val shareUrl = inviteUserUrl
            Timber.i(
                "shareUrl:$shareUrl"
            )
            val web = UMWeb(shareUrl)
            web.title = "快来无忧记加班和我一起赚钱吧！"
            web.setThumb(UMImage(activity, R.mipmap.ic_launcher))
            web.description = "加班看得见，记录赚更多,无忧记加班，您的工时好助手"
            // SHARE_MEDIA is an enum, so the identity check is enough. Before sending, the code
            // checks that the platform's app package is installed. If it is missing, a toast is
            // shown and umShareListener never fires, so the invite task is not credited.
            if (platform.mPlatform === SHARE_MEDIA.WEIXIN) {
                if (AppUtils.isAppInstalled("com.tencent.mm")) {
                    ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(umShareListener).share()
                } else {
                    showToast(activity.getString(R.string.text_wechat_not_install))
                }
            } else if (platform.mPlatform === SHARE_MEDIA.QQ) {
                if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                    ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(umShareListener).share()
                } else {
                    showToast("手机未安装QQ")
                }
            }
        }
    }
}
