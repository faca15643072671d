/*
 * Forwards each message dispatched on the supplied looper to its UploadThread's handleMessage, so
 * batch uploads run on that looper's thread instead of the sender's.
 */
package com.quatatec.plus.statistic.upload;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 上报事件的队列
 */
public class UploadHandler extends Handler {
    public final UploadThread uploadThread;

    public UploadHandler(UploadThread uploadThread, Looper looper) {
        super(looper);
        this.uploadThread = uploadThread;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        uploadThread.handleMessage(msg);
    }
}
