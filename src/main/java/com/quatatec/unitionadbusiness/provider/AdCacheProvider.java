package com.quatatec.unitionadbusiness.provider;

import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdStrategyLayerModel;
import com.quatatec.unitionadbase.model.HttpSuccessModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loaded ads waiting to be shown, one per position; positions included in a parent share the parent's slot.
 */
public class AdCacheProvider {
    private static final AdCacheProvider sInstance = new AdCacheProvider();
    private final Map<String, AdInfoModel> adCache = new HashMap<>();
    private final Map<String, String> includeMap = new HashMap<>();

    public static AdCacheProvider getInstance() {
        return sInstance;
    }

    private String slot(String adPositionId) {
        String parent = includeMap.get(adPositionId);
        return parent != null ? parent : adPositionId;
    }

    /** No strategy is kept on the device: the result is empty, so the strategy comes from the server. */
    public HttpSuccessModel<AdStrategyLayerModel> getCacheAdStrategy(String adPositionId) {
        return new HttpSuccessModel<>(null, 0);
    }

    public synchronized AdInfoModel obtainAdInfoFromCache(String adPositionId) {
        AdInfoModel model = adCache.get(slot(adPositionId));
        if (model != null && model.isTimeOut()) {
            adCache.remove(slot(adPositionId));
            return null;
        }
        return model;
    }

    public synchronized void saveAdInfoIntoCache(String adPositionId, AdInfoModel adInfoModel) {
        if (adPositionId != null && adInfoModel != null) adCache.put(slot(adPositionId), adInfoModel);
    }

    public synchronized void removeAdInfoFromCache(AdInfoModel adInfoModel) {
        adCache.values().remove(adInfoModel);
    }

    public synchronized void saveAdPositionIncludeMap(String adPositionId, List<String> brotherNode, String parentNode) {
        includeMap.put(adPositionId, parentNode);
        for (String brother : brotherNode) includeMap.put(brother, parentNode);
    }
}
