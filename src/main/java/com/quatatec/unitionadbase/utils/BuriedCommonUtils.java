/*
 * Supplies device, app and ad-config fields as strings for reporting, caching each in a static
 * field after the first non-empty value. Sources are DeviceUtils, Build, AppUtils, GlobalConstants
 * and the XNPlusApi statistics library, the last reached directly or through reflection. An empty
 * cache means not yet known, so a getter whose source keeps returning empty queries it again on
 * each call. There is no locking, so first calls on several threads may each query the source.
 */
package com.quatatec.unitionadbase.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.quatatec.plus.statistic.plus.XNPlusApi;
import com.quatatec.plus.statistic.plus.XNPlusTag;
import com.quatatec.unitionadbase.global.GlobalConstants;

import java.lang.reflect.Method;

public class BuriedCommonUtils {
    /**
     * Every cache below starts as "" and is treated as unset while empty.
     */
    private static String sIMei = "";
    private static String sAndroidId = "";
    private static String sNetWorkType = "";
    private static String sOldUUID = "";
    private static String sNiuPlusUUID = "";
    private static String sOsVersion = "";
    private static String sPhoneModel = "";
    private static String sFactory = "";
    private static String sBrand = "";
    private static String sMac = "";
    private static String sAppVersion = "";
    private static String sAppPackageName = "";
    private static String sFirstInstallTime = "";
    private static String sLastUpdateTime = "";
    private static String sProductName = "";
    private static String sMarketName = "";
    private static String sAppId = "";
    private static String sOAid = "";


    public static String getIMei() {
        if (TextUtils.isEmpty(sIMei)) {
            String imei = DeviceUtils.getIMEI();
            if (!TextUtils.isEmpty(imei)) {
                sIMei = imei;
            }
        }
        return sIMei;
    }

    public static String getAndroidId() {
        if (TextUtils.isEmpty(sAndroidId)) {
            String androidId = DeviceUtils.getAndroidID();
            if (!TextUtils.isEmpty(androidId)) {
                sAndroidId = androidId;
            }
        }

        return sAndroidId;
    }

    public static String getMac() {
        if (TextUtils.isEmpty(sMac)) {
            String realMacAddress = DeviceUtils.getRealMacAddress();
            if (!TextUtils.isEmpty(realMacAddress)) {
                sMac = realMacAddress;
            }
        }

        return sMac;
    }

    /**
     * Tries three sources in order and stops at the first non-empty UUID: a static getUUID on
     * NiuDataAPI found by reflection, then the UUID entry in the NIU_DATA_PROVIDER preferences,
     * then getOldUuidInner on XNPlusApi.
     */
    public static String getOldUUID() {
        String uuid = "";
        if (TextUtils.isEmpty(sOldUUID)) {
            try {
                // When the class or method is absent, the exception is swallowed and the next
                // source is tried.
                Class<?> clz = Class.forName("com.quatatec.statistic.NiuDataAPI");
                Method method = clz.getMethod("getUUID");

                // invoke with a null target calls the method as a static.
                uuid = (String) method.invoke(null);

                if (!TextUtils.isEmpty(uuid)) {
                    sOldUUID = uuid;
                }

            } catch (Exception e) {
            }

            if (TextUtils.isEmpty(sOldUUID)) {
                //获取老的uuid
                try {
                    Context context = ContextUtils.getContext();
                    if (context != null) {
                        uuid = context.getSharedPreferences("NIU_DATA_PROVIDER", Context.MODE_PRIVATE).getString("UUID", "");

                        if (!TextUtils.isEmpty(uuid)) {
                            sOldUUID = uuid;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            //后续使用反射获取
            if (TextUtils.isEmpty(sOldUUID)) {
                try {
                    // The anonymous subclass supplies getTag so that an XNPlusApi instance can be
                    // created here.
                    XNPlusApi plusApi = new XNPlusApi() {
                        @Override
                        public XNPlusTag getTag() {
                            return null;
                        }
                    };

                    // getMethod finds only public methods, including inherited ones. Catching
                    // Throwable also absorbs linkage errors when the library or method is absent
                    // at runtime.
                    Method method = plusApi.getClass().getMethod("getOldUuidInner");
                    uuid = (String) method.invoke(plusApi);

                    if (!TextUtils.isEmpty(uuid)) {
                        sOldUUID = uuid;
                    }

                } catch (Throwable e) {
                }
            }

        }

        return sOldUUID;
    }

    public static String getOAid() {

        if (TextUtils.isEmpty(sOAid)) {
            try {
                // Catching Throwable means a missing statistics library leaves the value ""
                // instead of crashing; a later call tries again.
                String oaid = new XNPlusApi() {
                    @Override
                    public XNPlusTag getTag() {
                        return null;
                    }
                }.getOaid();

                if (!TextUtils.isEmpty(oaid)) {
                    sOAid = oaid;
                }
            } catch (Throwable e) {
                sOAid = "";
            }
        }

        return sOAid;
    }

    public static String getNiuPlusUUID() {

        if (TextUtils.isEmpty(sNiuPlusUUID)) {
            try {
                String uuid = new XNPlusApi() {
                    @Override
                    public XNPlusTag getTag() {
                        return null;
                    }
                }.getUuid();

                if (!TextUtils.isEmpty(uuid)) {
                    sNiuPlusUUID = uuid;
                }
            } catch (Throwable e) {
                sNiuPlusUUID = "";
            }
        }

        return sNiuPlusUUID;
    }

    public static String getNetWorkType() {
        if (TextUtils.isEmpty(sNetWorkType)) {
            // Codes -1, 1, 2, 3, 4 and 6 map to labels. Any other code leaves the cache empty, so
            // "" is returned and the state is read again next time.
            int netWorkState = DeviceUtils.getNetworkState();
            if (netWorkState == -1) {
                sNetWorkType = "其他";
            } else if (netWorkState == 1) {
                sNetWorkType = "wifi";
            } else if (netWorkState == 2) {
                sNetWorkType = "4G";
            } else if (netWorkState == 3) {
                sNetWorkType = "3G";
            } else if (netWorkState == 4) {
                sNetWorkType = "2G";
            } else if (netWorkState == 6) {
                sNetWorkType = "5G";
            }
        }

        return sNetWorkType;
    }

    public static String getOsVersion() {
        if (TextUtils.isEmpty(sOsVersion)) {
            // Concatenating with "" turns a null release string into the text "null" rather than a
            // null result.
            sOsVersion = "" + Build.VERSION.RELEASE;
        }
        return sOsVersion;
    }

    public static String getPhoneModel() {
        if (TextUtils.isEmpty(sPhoneModel)) {
            try {
                String model = Build.MODEL;

                if (TextUtils.isEmpty(model)) {
                    sPhoneModel = "";
                } else {
                    // The model is trimmed before caching; an empty model stays "" and is retried
                    // next call.
                    sPhoneModel = model.trim();
                }
            } catch (Exception e) {
            }
        }
        return sPhoneModel;
    }

    public static String getFactory() {
        if (TextUtils.isEmpty(sFactory)) {
            // The vendor checks run in a fixed order and the first match wins, so a device
            // matching two checks gets the lower code. "0" is the fallback, so after the first
            // call this value is never empty.
            if (DeviceUtils.isMIUI()) {
                sFactory = "1";
            }

            if (TextUtils.isEmpty(sFactory) && DeviceUtils.isHuawei()) {
                sFactory = "2";
            }

            if (TextUtils.isEmpty(sFactory) && DeviceUtils.isVivo()) {
                sFactory = "3";
            }

            if (TextUtils.isEmpty(sFactory) && DeviceUtils.isOppo()) {
                sFactory = "4";
            }

            if (TextUtils.isEmpty(sFactory) && DeviceUtils.isMeizu()) {
                sFactory = "5";
            }

            if (TextUtils.isEmpty(sFactory) && DeviceUtils.isSamsung()) {
                sFactory = "6";
            }

            if (TextUtils.isEmpty(sFactory) && DeviceUtils.isSmartisan()) {
                sFactory = "7";
            }
            if (TextUtils.isEmpty(sFactory)) {
                sFactory = "0";
            }
        }

        return sFactory;
    }

    public static String getBrand() {
        if (TextUtils.isEmpty(sBrand)) {
            sBrand = android.os.Build.BRAND;
        }
        return sBrand;
    }

    /**
     * Always the constant "1".
     */
    public static String getOsSystem() {
        return "1";
    }

    public static String getLatitude() {
        // Not cached; each call reads the current GlobalConstants coordinates.
        return "" + GlobalConstants.sLatitude;
    }

    public static String getLongitude() {
        return "" + GlobalConstants.sLongitude;
    }

    public static String getMidasVersion() {
        return "" + GlobalConstants.SDK_VERSION_NAME;
    }

    public static String getAppVersion() {
        if (TextUtils.isEmpty(sAppVersion)) {
            // AppUtils.getVersionName has its own cache, so this adds a second layer that keeps
            // the first non-empty name.
            sAppVersion = AppUtils.getVersionName();
        }
        return sAppVersion;
    }

    public static String getPackageName() {
        if (TextUtils.isEmpty(sAppPackageName)) {

            if (ContextUtils.getContext() == null) {
                return "";
            }
            sAppPackageName = ContextUtils.getContext().getPackageName();
        }
        return sAppPackageName;
    }

    public static String getFirstInstallTime() {
        if (TextUtils.isEmpty(sFirstInstallTime)) {
            // Stays "" until AppUtils.initUserActiveTime has run, then keeps that value.
            sFirstInstallTime = AppUtils.getUserActivateTime();
        }

        return sFirstInstallTime;
    }

    public static String getLastUpdateTime() {
        if (TextUtils.isEmpty(sLastUpdateTime)) {
            sLastUpdateTime = AppUtils.getLastUpdateTime();
        }

        return sLastUpdateTime;
    }

    public static String getProductName() {
        if (TextUtils.isEmpty(sProductName)) {

            // A null config returns "" without caching, so calls after the config is set still
            // pick up the real value.
            if (GlobalConstants.sAdConfig == null) {
                return "";
            }

            sProductName = GlobalConstants.sAdConfig.getProductId();
        }

        return sProductName;
    }

    public static String getMarketName() {
        if (TextUtils.isEmpty(sMarketName)) {

            if (GlobalConstants.sAdConfig == null) {
                return "";
            }

            sMarketName = GlobalConstants.sAdConfig.getChannel();
        }

        return sMarketName;
    }

    public static String getMediationId() {
        return "midas";
    }

    public static String getAppID() {
        if (TextUtils.isEmpty(sAppId)) {

            if (GlobalConstants.sAdConfig == null) {
                return "";
            }

            sAppId = GlobalConstants.sAdConfig.getAppId();
        }

        return sAppId;
    }
}
