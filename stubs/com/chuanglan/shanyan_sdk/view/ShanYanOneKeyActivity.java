package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * Stand-in for ShanYan's one-key auth page (the SDK is not served): masked number, login button,
 * privacy checkbox and the app's custom view. Login hands "{"token":...}" to the listener.
 */
public class ShanYanOneKeyActivity extends Activity {
    static final String TOKEN = "stand-in-one-key-token";
    private CheckBox checkBox;
    private ProgressBar loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OneKeyLoginManager m = OneKeyLoginManager.getInstance();
        m.authActivity = this;
        ShanYanUIConfig c = m.config != null ? m.config : new ShanYanUIConfig.Builder().build();
        RelativeLayout root = new RelativeLayout(this);
        if (c.background != null) root.setBackground(c.background);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView number = new TextView(this);
        number.setText("188****0000");
        number.setTextSize(28);
        column.addView(number);
        Button login = new Button(this);
        login.setText(c.loginText);
        if (c.loginBackground != null) login.setBackground(c.loginBackground);
        login.setOnClickListener(v -> onLogin());
        column.addView(login);
        checkBox = new CheckBox(this);
        checkBox.setText(c.privacyText);
        checkBox.setChecked(c.privacyChecked);
        checkBox.setOnCheckedChangeListener((b, checked) -> action(2, checked ? 1 : 0, "checkbox"));
        column.addView(checkBox);
        loading = new ProgressBar(this);
        loading.setVisibility(View.GONE);
        column.addView(loading);
        root.addView(column, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (c.customView != null) {
            if (c.customView.getParent() != null) ((ViewGroup) c.customView.getParent()).removeView(c.customView);
            if (c.customListener != null) c.customView.setOnClickListener(v -> c.customListener.onClick(this, v));
            root.addView(c.customView);
        }
        setContentView(root);
    }

    private void onLogin() {
        action(3, checkBox.isChecked() ? 1 : 0, "login");
        if (!checkBox.isChecked()) {
            Toast.makeText(this, "请勾选同意协议", Toast.LENGTH_SHORT).show();
            return;
        }
        setLoading(true);
        if (OneKeyLoginManager.getInstance().loginListener != null)
            OneKeyLoginManager.getInstance().loginListener.getOneKeyLoginStatus(1000, "{\"token\":\"" + TOKEN + "\"}");
    }

    private void action(int type, int code, String message) {
        if (OneKeyLoginManager.getInstance().actionListener != null)
            OneKeyLoginManager.getInstance().actionListener.onAction(type, code, message);
    }

    @Override
    public void onBackPressed() {
        if (OneKeyLoginManager.getInstance().loginListener != null)
            OneKeyLoginManager.getInstance().loginListener.getOneKeyLoginStatus(1011, "{\"innerDesc\":\"back\"}");
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (OneKeyLoginManager.getInstance().authActivity == this) OneKeyLoginManager.getInstance().authActivity = null;
        super.onDestroy();
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public void setLoading(boolean visible) {
        loading.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
