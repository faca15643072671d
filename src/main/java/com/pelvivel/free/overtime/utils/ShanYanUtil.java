/*
 * Builds the ShanYanUIConfig for the login authorization page. It sets the drawables, a white
 * navigation bar with a close icon, a custom bottom view with WeChat and SMS entries, and the
 * sizes of the number, slogan, button and agreement text. Positions are fractions of the screen
 * size read when the method runs, so a config built earlier keeps the old geometry after a
 * rotation. Taps on the custom entries do nothing themselves; they only send local broadcasts
 * through LocalBroadcastManager.
 */
package com.pelvivel.free.overtime.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.domain.ConstantKt;

public class ShanYanUtil {
    //自定义授权页面
    public static ShanYanUIConfig getCJSConfig(Context context) {
        Drawable loginBtnDrawable = ContextCompat.getDrawable(context, R.drawable.bg_sy_login_action);
        Drawable normalDrawable = ContextCompat.getDrawable(context, R.drawable.bg_sy_login);
        Drawable backDrawable = ContextCompat.getDrawable(context, R.drawable.ic_close_black);

        // The view is inflated with a null parent, so its placement comes only from the params set
        // here. It is centred horizontally at the bottom and lifted by 16% of the screen height in
        // pixels; for example, 2340 px gives a bottom margin of 374 px.
        RelativeLayout rlOtherWay = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_other_login_item, null);
        RelativeLayout.LayoutParams offsetRelativeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        offsetRelativeLayoutParams.setMargins(0, 0, 0, (int) (ScreenUtils.getScreenHeight() * 0.16));
        offsetRelativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        offsetRelativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rlOtherWay.setLayoutParams(offsetRelativeLayoutParams);
        // Each entry only broadcasts an action string. A receiver must be registered with
        // LocalBroadcastManager for exactly "judge_to_wechat" or "judge_to_phone", or the tap has
        // no effect.
        rlOtherWay.findViewById(R.id.iv_sy_wechat).setOnClickListener(v -> {
            Intent intent = new Intent("judge_to_wechat");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        });
        rlOtherWay.findViewById(R.id.text_login_sms).setOnClickListener(v -> {
            Intent intent = new Intent("judge_to_phone");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        });


        RelativeLayout topLayout = (RelativeLayout) View.inflate(context, R.layout.activity_login_sy_top, null);
        ImageView imageView = topLayout.findViewById(R.id.ivBack);
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(v -> {
            Intent intent = new Intent("finish_sy_act");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        });

        // The vertical offsets are in dp: the screen height is converted from px to dp, then
        // scaled. For example, 2340 px at density 3 is 780 dp, giving 132, 171 and 241 dp for the
        // number, slogan and button. The button width is the screen width in dp minus 105; for
        // example, 360 − 105 = 255 dp.
        return new ShanYanUIConfig.Builder()

                //****************************授权页主界面元素设置*******************************
                .setAuthBGImgPath(normalDrawable)
                .setStatusBarHidden(false)
                .setNavColor(Color.parseColor("#ffffff"))
                .setNavText("登录")
                .setNavTextColor(Color.BLACK)
                .setNavReturnBtnWidth(22)
                .setNavReturnBtnHeight(22)
                .setNavReturnImgHidden(false)
                .setNavReturnImgPath(backDrawable)
                .setAuthNavHidden(false)
                .setLogoHidden(true)

                //弹窗模式 设置成后面有透明层
                .setDialogDimAmount(0.0f)
                .setFullScreen(false)

                //************************************号码栏参数设置*********************************
                .setNumberColor(Color.parseColor("#FF333333"))
                .setNumberSize(28)
                .setNumFieldHeight(35)
                .setNumFieldOffsetY((int) (ConvertUtils.px2dp(ScreenUtils.getScreenHeight()) * 0.17))

                //**************************登录按钮参数设置**************************************
                .setSloganTextColor(Color.parseColor("#FF999999"))
                .setSloganTextSize(12)
                .setSloganHidden(false)
                .setSloganOffsetY((int) (ConvertUtils.px2dp(ScreenUtils.getScreenHeight()) * 0.22))
                .setLogBtnText("手机号一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath(loginBtnDrawable)
                .setLogBtnTextSize(18)
                .setLogBtnHeight(45)
                .setLogBtnWidth((int) (ConvertUtils.px2dp(ScreenUtils.getScreenWidth())) - 105)
                .setLogBtnOffsetY((int) (ConvertUtils.px2dp(ScreenUtils.getScreenHeight()) * 0.31))


                //*********************************自定义控件******************************************
                .setRelativeCustomView(rlOtherWay, false, 0, 0, 0, 0, null)

                //***************************协议相关资源文件*******************************************

                // 隐私条款
                .setPrivacyText("我已阅读并同意", "和", "、", "、", "")
                // 协议名字、url
                .setAppPrivacyOne("用户使用协议", ConstantKt.getUserAgreementUrl())
                .setAppPrivacyTwo("隐私政策", ConstantKt.getUserPrivacyUrl())

                .setPrivacyTextSize(12)
                .setPrivacyState(true)
                .setCheckBoxHidden(false)
                .setCheckBoxMargin(0, 0, 4, 20)
                .setAppPrivacyColor(ContextCompat.getColor(context, R.color.color_999999), ContextCompat.getColor(context, R.color.color_2989ff))

                .setUncheckedImgPath(ContextCompat.getDrawable(context, R.drawable.icon_checkbox_unselect))
                .setCheckedImgPath(ContextCompat.getDrawable(context, R.drawable.icon_checkbox_select))

                .setShanYanSloganOffsetBottomY(20)

                .build();
    }
}
