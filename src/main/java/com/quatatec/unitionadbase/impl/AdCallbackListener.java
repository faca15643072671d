package com.quatatec.unitionadbase.impl;

import android.app.Activity;
import android.view.View;

import com.quatatec.unitionadbase.config.ViewBinder;

import java.util.List;

public interface AdCallbackListener {
    void onClickView(ViewBinder viewBinder, View clickView, List<View> clickViews);

    void onResume(Activity activity);

    void onDestroy(Activity activity);
}
