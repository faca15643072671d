package com.lanledex.sdk.opensdk;

import com.google.gson.Gson;

public class GsonUtils {

    public static final Gson gson = new Gson();
}
