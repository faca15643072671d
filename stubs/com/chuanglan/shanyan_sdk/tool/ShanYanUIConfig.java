package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

/**
 * Stand-in for ShanYan's auth page configuration (the SDK is not served). Keeps what the stand-in
 * auth page draws: background, login button, privacy checkbox and the custom view.
 */
public class ShanYanUIConfig {
    public Drawable background;
    public String loginText = "";
    public Drawable loginBackground;
    public int loginTextColor;
    public boolean privacyChecked;
    public String privacyText = "";
    public View customView;
    public ShanYanCustomInterface customListener;

    public static class Builder {
        private final ShanYanUIConfig c = new ShanYanUIConfig();

        public Builder setAuthBGImgPath(Drawable d) { c.background = d; return this; }
        public Builder setStatusBarHidden(boolean b) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setNavText(String s) { return this; }
        public Builder setNavTextColor(int color) { return this; }
        public Builder setNavReturnBtnWidth(int w) { return this; }
        public Builder setNavReturnBtnHeight(int h) { return this; }
        public Builder setNavReturnImgHidden(boolean b) { return this; }
        public Builder setNavReturnImgPath(Drawable d) { return this; }
        public Builder setAuthNavHidden(boolean b) { return this; }
        public Builder setLogoHidden(boolean b) { return this; }
        public Builder setDialogDimAmount(float f) { return this; }
        public Builder setFullScreen(boolean b) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setNumFieldHeight(int h) { return this; }
        public Builder setNumFieldOffsetY(int y) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setSloganTextSize(int size) { return this; }
        public Builder setSloganHidden(boolean b) { return this; }
        public Builder setSloganOffsetY(int y) { return this; }
        public Builder setLogBtnText(String s) { c.loginText = s; return this; }
        public Builder setLogBtnTextColor(int color) { c.loginTextColor = color; return this; }
        public Builder setLogBtnImgPath(Drawable d) { c.loginBackground = d; return this; }
        public Builder setLogBtnTextSize(int size) { return this; }
        public Builder setLogBtnHeight(int h) { return this; }
        public Builder setLogBtnWidth(int w) { return this; }
        public Builder setLogBtnOffsetY(int y) { return this; }
        public Builder setRelativeCustomView(View v, boolean finish, int l, int t, int r, int b, ShanYanCustomInterface listener) {
            c.customView = v;
            c.customListener = listener;
            return this;
        }
        public Builder setPrivacyText(String s1, String s2, String s3, String s4, String s5) { c.privacyText = s1; return this; }
        public Builder setAppPrivacyOne(String name, String url) { c.privacyText += name; return this; }
        public Builder setAppPrivacyTwo(String name, String url) { c.privacyText += "、" + name; return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setPrivacyState(boolean checked) { c.privacyChecked = checked; return this; }
        public Builder setCheckBoxHidden(boolean b) { return this; }
        public Builder setCheckBoxMargin(int l, int t, int r, int b) { return this; }
        public Builder setAppPrivacyColor(int base, int link) { return this; }
        public Builder setUncheckedImgPath(Drawable d) { return this; }
        public Builder setCheckedImgPath(Drawable d) { return this; }
        public Builder setShanYanSloganOffsetBottomY(int y) { return this; }
        public ShanYanUIConfig build() { return c; }
    }
}
