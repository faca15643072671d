package com.xn.adevent.net.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 请求队列：请求依次在一个后台线程执行
 */
public class RequestQueue {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void add(Runnable request) {
        executor.execute(request);
    }
}
