package com.quatatec.plus.statistic.observer;

import java.util.HashMap;

public interface AddParametersCallBack {
    void onAddEventParameters(HashMap<String, Object> params);
}
