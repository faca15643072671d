package com.xn.adevent.thread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class JJPoolExecutor extends ThreadPoolExecutor {
    private static final JJPoolExecutor INSTANCE = new JJPoolExecutor();

    private JJPoolExecutor() {
        super(1, 2, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public static JJPoolExecutor getInstance() {
        return INSTANCE;
    }
}
