/*
 * Calls into other modules by reflection, looking up classes and static methods by name at
 * runtime. Each method prints and swallows any exception. A missing class or a changed signature
 * therefore makes loadAd and preLoad do nothing and openWebView return null. getInvokeObjectValue
 * reads a field, private ones included, from an object's runtime class.
 */
package com.quatatec.unitionadbase.utils;

import androidx.fragment.app.Fragment;

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.impl.IPreloadResult;
import com.quatatec.unitionadbase.model.RQChannel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 调用中间层工具类
 */
public class InvokeProxyUtils {

    /**
     * 广告加载
     * @param key
     * @param absAdBusinessCallback
     */
    public static void loadAd(String key, AbsAdBusinessCallback absAdBusinessCallback){
        try{
            Class clazz = Class.forName("com.quatatec.unitionadproxy.MidasAdSdk");
            Method method = clazz.getMethod("loadAd", String.class, AbsAdBusinessCallback.class);
            // The receiver is null because the target is static; the parameter types must match
            // exactly or getMethod throws.
            method.invoke(null,key,absAdBusinessCallback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 广告预加载
     * @param key
     */
    public static void preLoad(String key){
        try{
            Class clazz = Class.forName("com.quatatec.unitionadbusiness.utils.FxStrategyUtils");
            Method method = clazz.getMethod("cache", String.class,
                    RQChannel.class,AbsAdBusinessCallback.class,IPreloadResult.class);
            // Requests a cache load on the CACHE_REQUEST channel with no callback and no result
            // listener.
            method.invoke(null,key, RQChannel.CACHE_REQUEST,null,null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 打开WebView
     * @param url
     * @param title
     * @return
     */
    public static Fragment openWebView(String url,String title){
        try{
            Class clazz = Class.forName("com.quatatec.unitionadaction.webview.fragment.WebPageFragment");
            Method method = clazz.getMethod("newInstance", String.class, String.class);
            // If the returned object is not a Fragment, the cast throws and the method returns
            // null.
            return (Fragment)method.invoke(null,url,title);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取成员变量值
     * @param fieldName 字段
     * @param object 反射的对象
     * @return
     */
    public static Object getInvokeObjectValue(String fieldName, Object object){
        Object value = null;
        if(object == null){
            return value;
        }
        try {
            Class clazz = object.getClass();
            if (clazz == null) {
                return null;
            }
            // getDeclaredField sees only fields declared on this exact class, so an inherited
            // field fails and null is returned, the same result as a field whose value is null.
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(object);
        }catch (Exception e){}
        return value;
    }
}
