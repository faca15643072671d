package com.pelvivel.free.overtime.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.common.Event
import com.pelvivel.free.overtime.common.observeEvent
import com.pelvivel.free.overtime.databinding.ActivityWebViewBinding
import com.pelvivel.free.overtime.domain.WX_APP_ID
import com.pelvivel.free.overtime.repo.value.WxLoginData
import com.pelvivel.free.overtime.utils.ext.showToast
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * Shows a web page; with addJs the page gets the app's JavaScript bridge.
 */
class WebViewActivity : BaseCompatActivity<ActivityWebViewBinding>() {
    private val viewModel by ViewModelLazy(WebViewViewModel::class, ViewModelStoreProvider(this), DefaultViewModelFactoryProvider(this))

    private val wxObserver = object : WxLoginData.PriorityObserver {
        override fun onChanged(result: Event<out SendAuth.Resp>): Boolean {
            val resp = result.getContentIfNotHandled() ?: return false
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) viewModel.bindWx(resp.code) else "微信授权失败".showToast()
            return true
        }

        override fun priority() = 0
    }

    override fun bindingInflater(layoutInflater: LayoutInflater) = ActivityWebViewBinding.inflate(layoutInflater)

    @SuppressLint("JavascriptInterface")
    override fun onCreated(savedInstanceState: Bundle?) {
        binding.imageBack.setOnClickListener { onBackPressed() }
        binding.textTitle.gravity = intent.getIntExtra(KEY_GRAVITY, Gravity.START or Gravity.CENTER_VERTICAL)
        binding.webView.webViewClient = WebViewClientImpl(this)
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                binding.textTitle.text = title
            }
        }
        if (intent.getBooleanExtra(KEY_ADD_JS, false)) {
            binding.webView.addJavascriptInterface(JavaScriptInterface(this), "android")
        }
        WxLoginData.instance.observeForever(wxObserver)
        viewModel.eventLiveData.observeEvent(this) {
            if (it == WebViewViewModel.WX_BIND_SUCCESS) binding.webView.reload() else "微信绑定失败".showToast()
        }
        binding.webView.loadUrl(intent.getStringExtra(KEY_URL) ?: "")
    }

    /**
     * Asks WeChat for an auth code; the answer comes back through WxLoginData and binds WeChat.
     */
    fun goWx() {
        val api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true)
        if (!api.isWXAppInstalled) {
            "请先安装微信".showToast()
            return
        }
        api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "bind_wx" })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        WxLoginData.instance.removeObserver(wxObserver)
        binding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_ADD_JS = "add_js"
        private const val KEY_GRAVITY = "title_gravity"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, url: String, addJs: Boolean = false, gravity: Int = Gravity.START or Gravity.CENTER_VERTICAL) {
            val starter = Intent(context, WebViewActivity::class.java)
                .putExtra(KEY_URL, url)
                .putExtra(KEY_ADD_JS, addJs)
                .putExtra(KEY_GRAVITY, gravity)
            context.startActivity(starter)
        }
    }
}
