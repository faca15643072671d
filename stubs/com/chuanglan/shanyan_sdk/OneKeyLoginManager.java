package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;

/**
 * Stand-in for ShanYan's OneKeyLoginManager (the ShanYan SDK is not served by a registry).
 * openLoginAuth starts the stand-in auth page (ShanYanOneKeyActivity); its login button hands a
 * token for this device to the one-key listener.
 */
public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private Context context;
    public ShanYanUIConfig config;
    public OneKeyLoginListener loginListener;
    public ActionListener actionListener;
    public ShanYanOneKeyActivity authActivity;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        this.context = context.getApplicationContext();
        listener.getInitStatus(1022, "{\"innerDesc\":\"init success\"}");
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        this.config = config;
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    /** Reports 1000 once the page is started, or 1023 when init was not called. */
    public void openLoginAuth(boolean finish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (context == null) {
            main.post(() -> openListener.getOpenLoginAuthStatus(1023, "{\"innerDesc\":\"not initialized\"}"));
            return;
        }
        this.loginListener = loginListener;
        context.startActivity(new Intent(context, ShanYanOneKeyActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        main.post(() -> openListener.getOpenLoginAuthStatus(1000, "{\"innerDesc\":\"open success\"}"));
    }

    public void setCheckBoxValue(boolean checked) {
        if (config != null) config.privacyChecked = checked;
        if (authActivity != null) authActivity.setChecked(checked);
    }

    public void setLoadingVisibility(boolean visible) {
        if (authActivity != null) authActivity.setLoading(visible);
    }

    public void finishAuthActivity() {
        if (authActivity != null) authActivity.finish();
        authActivity = null;
    }

    public void removeAllListener() {
        loginListener = null;
        actionListener = null;
    }
}
