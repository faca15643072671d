package com.quatatec.unitionadbase.impl;

import android.app.Activity;
import android.view.View;

import com.quatatec.unitionadbase.base.BaseAdEvent;
import com.quatatec.unitionadbase.config.ViewBinder;

import java.util.List;

/**
 * Ad event forwarder that the rendering views call back; the hooks do nothing by default.
 */
public class SimpleAdCallback extends BaseAdEvent implements AdCallbackListener {
    @Override
    public void onClickView(ViewBinder viewBinder, View clickView, List<View> clickViews) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }
}
