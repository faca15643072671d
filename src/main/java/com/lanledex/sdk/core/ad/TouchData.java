/*
 * Mutable holder for one TouchPositionListener.TouchPosition value. It is null until
 * setTouchPosition is called, and each call replaces the earlier value.
 */
package com.lanledex.sdk.core.ad;

import com.lanledex.sdk.core.widget.TouchPositionListener;

public class TouchData {

    private TouchPositionListener.TouchPosition touchPosition;

    public void setTouchPosition(TouchPositionListener.TouchPosition touchPosition) {
        this.touchPosition = touchPosition;
    }

    public TouchPositionListener.TouchPosition getTouchPosition() {
        return touchPosition;
    }

}
