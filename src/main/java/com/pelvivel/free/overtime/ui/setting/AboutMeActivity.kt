/*
 * Shows an about page with the app name and version, building the whole view tree in code inside
 * bindingInflater and returning a ViewBinding whose root is that layout. The version text comes
 * from the package lookup in getVersionName. The back button in the title bar closes the activity,
 * and onCreated has nothing left to set up.
 */
package com.pelvivel.free.overtime.ui.setting

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.ui.salarysetting.listener.TitleBarViewListener
import com.pelvivel.free.overtime.widget.TopTitleBarView

/**
 * Reads versionName from the package info of the app's own package; flags of 0 are enough because
 * only versionName is read.
 */
private fun getVersionName(context: Context): String {
    val packageManager = context.packageManager
    // packageName是当前应用的包名，flags为0表示不获取额外信息
    val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
    return packageInfo.versionName
}

/**
 * 关于我们：应用名与版本号。No layout exists for it, so the views are built in code.
 */
class AboutMeActivity : BaseCompatActivity<ViewBinding>() {

    override fun bindingInflater(layoutInflater: LayoutInflater): ViewBinding {
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundResource(R.color.white)
        }
        root.addView(TopTitleBarView(this).apply {
            setTitle("关于我们")
            setBackClickListener(object : TitleBarViewListener {
                override fun onClick() = finish()
            })
        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        root.addView(TextView(this).apply {
            text = AppUtils.getAppName()
            textSize = 18f
            // The 48dp top padding sets the name apart from the title bar, and the 8dp bottom
            // padding separates it from the version line.
            setPadding(0, ConvertUtils.dp2px(48f), 0, ConvertUtils.dp2px(8f))
        })
        root.addView(TextView(this).apply { text = "版本号：V${getVersionName(this@AboutMeActivity)}" })
        // ViewBinding has one method, so this lambda supplies getRoot and returns the layout built
        // above on every call.
        return ViewBinding { root }
    }

    override fun immersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true)
            .navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarDarkFont(true).init()
    }

    /**
     * Left empty because every view and listener was already created in bindingInflater.
     */
    override fun onCreated(savedInstanceState: Bundle?) {}
}
