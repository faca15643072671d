package com.lanledex.sdk.core;

import com.lanledex.sdk.core.loader.ILanledexPlatform;

public class AdCore {

    public static ILanledexPlatform getLanledexPlatform() {
        return LanledexPlatform.getInstance();
    }
}
