package com.quatatec.plus.statistic.g;

import com.quatatec.plus.statistic.observer.AddParametersCallBack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CallbackManager {
    private static final CallbackManager INSTANCE = new CallbackManager();
    public final List<AddParametersCallBack> callbacks = new CopyOnWriteArrayList<>();

    public static CallbackManager getInstance() {
        return INSTANCE;
    }
}
