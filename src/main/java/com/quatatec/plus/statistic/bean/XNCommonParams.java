package com.quatatec.plus.statistic.bean;

import java.util.LinkedHashMap;

/**
 * 上报数据中的公共字段（"common"），按字段名存放
 */
public class XNCommonParams extends LinkedHashMap<String, String> {
    public void setScreen_height(String v) { put("screen_height", v); }
    public void setScreen_width(String v) { put("screen_width", v); }
    public void setUpload_time(String v) { put("upload_time", v); }
    public void setOs_system(String v) { put("os_system", v); }
    public void setOs_version(String v) { put("os_version", v); }
    public void setApp_version(String v) { put("app_version", v); }
    public void setPhone_model(String v) { put("phone_model", v); }
    public void setSdk_version(String v) { put("sdk_version", v); }
    public void setMarket_name(String v) { put("market_name", v); }
    public void setSim_operator_name(String v) { put("sim_operator_name", v); }
    public void setSim_operator_id(String v) { put("sim_operator_id", v); }
    public void setImei(String v) { put("imei", v); }
    public void setImei_original(String v) { put("imei_original", v); }
    public void setAndroid_id(String v) { put("android_id", v); }
    public void setProduct_name(String v) { put("product_name", v); }
    public void setApp_id(String v) { put("app_id", v); }
    public void setUuid(String v) { put("uuid", v); }
    public void setOld_uuid(String v) { put("old_uuid", v); }
    public void setOaid(String v) { put("oaid", v); }
    public void setLocal_device_id(String v) { put("local_device_id", v); }
    public void setSm_device_id(String v) { put("sm_device_id", v); }
    public void setCdid(String v) { put("cdid", v); }
    public void setMac(String v) { put("mac", v); }
    public void setSerial_number(String v) { put("serial_number", v); }
    public void setXnid(String v) { put("xnid", v); }
    public void setManufacturer(String v) { put("manufacturer", v); }

    public void putExtraString(String key, String value) {
        put(key, value);
    }
}
