package com.quatatec.unitionadbase.model;

import java.util.List;

/**
 * An ad position's strategy as the server sends it.
 */
public class AdStrategyLayerModel {
    public String adPostId, adStrategyId, adType, subject, template, templateUsescenario;
    public int adsDisType, isMainThread, isMidasRender, isSelfAdaption, isCacheNext, csjLoadSeq, ad_timeout,
            load_timeout, source_timeout, openType;
    public boolean isCachestrategy;
    public List<SerialStrategy> adsStrategy;
    public List<ParallelStrategy> adsRTBStrategy;
    public Include include;
    public List<Template> templates;
    public NativeCustomStyleModel styleConfig;
    public AdNativeWrapModel defaultTemplateStyle;

    public static class Include {
        public List<String> brotherNode;
        public String parentNode;
    }

    public static class Template {
        public String styleId, guideStyle, guideText;
        public int buttonStyle, pvLevel, skipPosition, loopshow, countdown;
    }
}
