package com.quatatec.unitionadbase.config;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Style values a rendering view reads by name (see ActionUtils).
 */
public class NativeCustomStyle {
    public final Map<String, Object> values = new HashMap<>();

    public void setActionBackGroundColor(int value) { values.put("actionBackGroundColor", value); }

    public void setActionStrokeColor(int value) { values.put("actionStrokeColor", value); }

    public void setActionTextColor(int value) { values.put("actionTextColor", value); }

    public void setActionTextSize(float value) { values.put("actionTextSize", value); }

    public void setAdBorderCornerDl(float value) { values.put("adBorderCornerDl", value); }

    public void setAdBorderCornerDr(float value) { values.put("adBorderCornerDr", value); }

    public void setAdBorderCornerUl(float value) { values.put("adBorderCornerUl", value); }

    public void setAdBorderCornerUr(float value) { values.put("adBorderCornerUr", value); }

    public void setAdMarkCornerDl(float value) { values.put("adMarkCornerDl", value); }

    public void setAdMarkCornerDr(float value) { values.put("adMarkCornerDr", value); }

    public void setAdMarkCornerUl(float value) { values.put("adMarkCornerUl", value); }

    public void setAdMarkCornerUr(float value) { values.put("adMarkCornerUr", value); }

    public void setAdMaterialCornerDl(float value) { values.put("adMaterialCornerDl", value); }

    public void setAdMaterialCornerDr(float value) { values.put("adMaterialCornerDr", value); }

    public void setAdMaterialCornerUl(float value) { values.put("adMaterialCornerUl", value); }

    public void setAdMaterialCornerUr(float value) { values.put("adMaterialCornerUr", value); }

    public void setBackGroundColor(int value) { values.put("backGroundColor", value); }

    public void setBrowserTextColor(int value) { values.put("browserTextColor", value); }

    public void setBrowserTextSize(float value) { values.put("browserTextSize", value); }

    public void setCloseSourceUrl(String value) { values.put("closeSourceUrl", value); }

    public void setContainerStrokeColor(int value) { values.put("containerStrokeColor", value); }

    public void setContainerStrokeWidth(float value) { values.put("containerStrokeWidth", value); }

    public void setDescribeTextColor(int value) { values.put("describeTextColor", value); }

    public void setDescribeTextSize(float value) { values.put("describeTextSize", value); }

    public void setDescribeTextTypeface(Typeface value) { values.put("describeTextTypeface", value); }

    public void setLogoBackGroundColor(int value) { values.put("logoBackGroundColor", value); }

    public void setLogoStrokeColor(int value) { values.put("logoStrokeColor", value); }

    public void setLogoTextColor(int value) { values.put("logoTextColor", value); }

    public void setLogoTextSize(float value) { values.put("logoTextSize", value); }

    public void setOpenWZLMarquee(boolean value) { values.put("openWZLMarquee", value); }

    public void setOperateArrowColor(int value) { values.put("operateArrowColor", value); }

    public void setPublishTimeTextColor(int value) { values.put("publishTimeTextColor", value); }

    public void setPublishTimeTextSize(float value) { values.put("publishTimeTextSize", value); }

    public void setSourceTextColor(int value) { values.put("sourceTextColor", value); }

    public void setSourceTextSize(float value) { values.put("sourceTextSize", value); }

    public void setTitleTextColor(int value) { values.put("titleTextColor", value); }

    public void setTitleTextSize(float value) { values.put("titleTextSize", value); }
}
