package com.quatatec.unitionadbase.widget.toast;

import android.view.Gravity;

/**
 * Toast look of the SDK: layout, its text view and position.
 */
public class ToastUtils {
    static ToastConfig sConfig = ToastConfig.create();

    public static void init(ToastConfig config) {
        sConfig = config;
    }

    public static class ToastConfig {
        int layoutId, textViewId, gravity = Gravity.BOTTOM, xOffset, yOffset;

        public static ToastConfig create() {
            return new ToastConfig();
        }

        public ToastConfig setsCustomView(int layoutId, int textViewId) {
            this.layoutId = layoutId;
            this.textViewId = textViewId;
            return this;
        }

        public ToastConfig setsGravity(int gravity, int xOffset, int yOffset) {
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
            return this;
        }
    }
}
