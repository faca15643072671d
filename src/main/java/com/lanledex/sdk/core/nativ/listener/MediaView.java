package com.lanledex.sdk.core.nativ.listener;

import android.view.View;

public interface MediaView {

    View getVideoView();
}
