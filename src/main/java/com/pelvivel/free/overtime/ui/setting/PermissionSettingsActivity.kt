/*
 * Shows whether the app holds storage, calendar and phone-state permissions by setting the
 * selected state of three switch icons. Tapping a switch sends the user to the system app details
 * page to change them. Listeners are attached once in onCreated, while initData runs at creation
 * and again in every onResume. Because of that, the switches show changes made in system settings
 * once the user returns. Both the back icon and the title close the page.
 */
package com.pelvivel.free.overtime.ui.setting

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RomUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.databinding.ActivityPermissionSettingsBinding
import com.gyf.immersionbar.ImmersionBar
import permissions.dispatcher.PermissionUtils

/**
 * 权限设置页面
 */
class PermissionSettingsActivity :
    BaseCompatActivity<ActivityPermissionSettingsBinding>() {

    companion object {
        fun start(context: Context){
            context.startActivity(Intent(context, PermissionSettingsActivity::class.java))
        }
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityPermissionSettingsBinding {
        return ActivityPermissionSettingsBinding.inflate(inflater)
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // Turns the top view into a spacer as tall as the status bar. immersionBar here sets no
        // fitsSystemWindows, so without it the content would sit under the status bar.
        binding.topView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ImmersionBar.getStatusBarHeight(this))
        initListener()
        initData()
    }

    override fun immersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.setOnClickListener {
            finish()
        }
        // All three switches open the same settings page. A tap never toggles a switch directly;
        // only initData sets their selected state.
        binding.ivCalendarSwitch.setOnClickListener {
            jumpAppDetail()
        }
        binding.ivFileStorage.setOnClickListener {
            jumpAppDetail()
        }
        binding.ivPhoneStatusSwitch.setOnClickListener {
            jumpAppDetail()
        }
    }

    private fun initData() {
        // hasSelfPermissions is true only if every listed permission is granted, so a switch is
        // selected only when both its read and write permissions are held.
        val hasFilePermission = PermissionUtils.hasSelfPermissions(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        binding.ivFileStorage.isSelected = hasFilePermission

        val hasCalendarPermission = PermissionUtils.hasSelfPermissions(
            this,
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )
        binding.ivCalendarSwitch.isSelected = hasCalendarPermission

        val hasPhoneStatusPermission = PermissionUtils.hasSelfPermissions(
            this,
            Manifest.permission.READ_PHONE_STATE
        )
        binding.ivPhoneStatusSwitch.isSelected = hasPhoneStatusPermission
    }

    private fun jumpAppDetail() {
        // On Xiaomi ROMs, the MIUI security center's app details screen is opened by explicit
        // component, with this package name and app label as extras. Other ROMs use the standard
        // application details settings.
        if (RomUtils.isXiaomi()) {
            val intent = Intent()
            intent.component = ComponentName.unflattenFromString("com.miui.securitycenter/com.miui.appmanager.ApplicationsDetailsActivity")
            intent.putExtra("package_name", packageName)
            intent.putExtra("package_label", getString(R.string.app_name))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) // 清空它之上的Activity
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) // 已在栈顶时不重新创建该Activity
            startActivity(intent)
        } else {
            AppUtils.launchAppDetailsSettings()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the switches after the user returns from settings, where permissions may have
        // been granted or revoked. At first start this runs right after the initData call in
        // onCreated.
        initData()
    }
}
