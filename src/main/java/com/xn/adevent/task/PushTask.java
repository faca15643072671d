package com.xn.adevent.task;

import com.xn.adevent.work.EPushService;

public class PushTask implements Runnable {
    @Override
    public void run() {
        EPushService.getInstance().executePushEvent();
    }
}
