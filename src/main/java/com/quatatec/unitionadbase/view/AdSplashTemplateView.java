package com.quatatec.unitionadbase.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quatatec.unitionadbase.impl.AdCallbackListener;
import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 * Splash frame around a union's splash view (made by ActionUtils.bindSplashView through reflection).
 */
public class AdSplashTemplateView extends FrameLayout {
    private AdCallbackListener adCallbackListener;

    public AdSplashTemplateView(Context context) {
        super(context);
    }

    public void setAdCallbackListener(AdCallbackListener adCallbackListener) {
        this.adCallbackListener = adCallbackListener;
    }

    public void bindView(View unionView, AdInfoModel adInfoModel) {
        if (unionView.getParent() instanceof ViewGroup) ((ViewGroup) unionView.getParent()).removeView(unionView);
        addView(unionView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
