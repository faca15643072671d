package com.quatatec.plus.statistic.c;

import android.content.Context;
import android.content.SharedPreferences;

import com.quatatec.plus.statistic.h.UserInfoManager;

import java.util.UUID;

public class DeviceInfoHolder {
    public int screenWidth;
    public int screenHeight;
    public String androidId;
    public String imei;
    public String imeiOriginal;
    public String simOperatorName;
    public String simOperatorId;
    public String oaid;
    public String localDeviceId;
    public String smDeviceId;
    public String cdid;
    public String mac;
    public String xnid;
    public String oldUuidInner;
    public String sdkUuid;
    private String uuid;

    /**
     * 本 SDK 的设备标识，首次生成后保存在本地
     */
    public synchronized String getUuid() {
        if (uuid == null) {
            Context context = UserInfoManager.getInstance().context;
            if (context == null) return "";
            SharedPreferences sp = context.getSharedPreferences("XN_PLUS_PROVIDER", Context.MODE_PRIVATE);
            uuid = sp.getString("UUID", "");
            if (uuid.isEmpty()) {
                uuid = UUID.randomUUID().toString();
                sp.edit().putString("UUID", uuid).apply();
            }
        }
        return uuid;
    }

    /**
     * 旧版统计 SDK（NiuDataAPI）保存的设备标识
     */
    public String getOldUuid() {
        Context context = UserInfoManager.getInstance().context;
        return context == null ? "" : context.getSharedPreferences("NIU_DATA_PROVIDER", Context.MODE_PRIVATE).getString("UUID", "");
    }

    public static class Holder {
        public static final DeviceInfoHolder instance = new DeviceInfoHolder();
    }
}
