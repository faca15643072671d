package com.lanledex.sdk.core.loader;

import java.util.Map;

/**
 * Delegate that renders one fetched ad for the AdLoader L.
 */
public interface ILanledexLoader<L extends AdLoader> extends IAdLoader {

    void setLocalParams(Map<String, Object> localParams);

    Map<String, Object> getLocalParams();

    L getAdLoader();
}
