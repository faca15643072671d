/*
 * Static helpers for the ad SDK that locate the current Activity, attach ad views, move work
 * between threads, throttle repeat requests and apply server-sent native ad styles. The current
 * Activity comes from ActivityUtils first, then from an application lifecycle listener registered
 * here. Splash and native ad views are built through reflection from class names given as strings,
 * and any failure in those steps is logged rather than thrown. Every bindNativeView call ends by
 * converting the ad model's style settings into a NativeCustomStyle, whether binding succeeded or
 * not. Background work reuses the OkHttp dispatcher's executor, and switchMain runs work on the
 * main thread.
 */
package com.quatatec.unitionadbase.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.quatatec.unitionadbase.config.NativeCustomStyle;
import com.quatatec.unitionadbase.http.utils.HttpHelp;
import com.quatatec.unitionadbase.impl.AdCallbackListener;
import com.quatatec.unitionadbase.impl.ApplicationLifecycleListener;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.NativeCustomStyleModel;
import com.quatatec.unitionadbase.utils.app.ActivityUtils;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class ActionUtils {

    /**
     * Built eagerly; the null checks below rebuild it if it is ever null, so getCurrentActivity
     * can always fall back to it.
     */
    private static ApplicationLifecycleListener sLifeCycleListener = new ApplicationLifecycleListener();

    /**
     * A null application returns without registering, so the listener then never learns about
     * activities.
     */
    public static void registerActivityLifecycleCallbacks(Application application) {
        if (application == null) {
            return;
        }
        if(sLifeCycleListener == null){
            sLifeCycleListener = new ApplicationLifecycleListener();
        }
        application.registerActivityLifecycleCallbacks(sLifeCycleListener);
    }


    /**
     * Looks in three places in turn: ActivityUtils' top activity, the listener's top activity,
     * then the listener's previous activity. It returns null only when all three are null.
     */
    public static Activity getCurrentActivity(){
        if(sLifeCycleListener == null){
            // Registration here passes ContextUtils.getContext() as the Application, so it only
            // helps once that context has been set.
            registerActivityLifecycleCallbacks(ContextUtils.getContext());
        }
        Activity activity = ActivityUtils.getTopActivity();
        if(activity == null){
            if(sLifeCycleListener == null){
                registerActivityLifecycleCallbacks(ContextUtils.getContext());
            }
            activity = sLifeCycleListener.getTopActivity();
            if(activity == null){
                // The previous activity covers the case where the listener has no top activity
                // recorded.
                activity = sLifeCycleListener.getPreActivity();
            }
        }
        return activity;
    }

    /**
     * Creates an AdSplashTemplateView by class name with the given context, sets the callback
     * listener and then calls bindView with the container and the ad model. The listener is set
     * before bindView, so it is in place for anything bindView reports. Any missing class or
     * method, or any exception thrown inside these calls, is logged and pAdBean.view stays as it
     * was.
     */
    public static void bindSplashView(Context pContext, View pView, AdInfoModel pAdBean, AdCallbackListener pAdCallBackListener){
        try {
                Class<?> bClass = Class.forName("com.quatatec.unitionadbase.view.AdSplashTemplateView");
                Constructor<?> bConstructor = bClass.getConstructor(Context.class);
                Object bView = bConstructor.newInstance(pContext);

                Method bSetMethod = bClass.getMethod("setAdCallbackListener", AdCallbackListener.class);
                bSetMethod.invoke(bView, pAdCallBackListener);

                Method bBindViewMethod = bClass.getMethod("bindView", new Class[]{View.class, AdInfoModel.class});
                bBindViewMethod.invoke(bView, pView, pAdBean);
                // Reached only when every reflective step succeeded, so a half-bound view is never
                // stored on the model.
                pAdBean.view = (View) bView;
        } catch (Exception e) {
            TraceAdLogger.log("invoke load exception : " + e.getMessage());
        }
    }

    /**
     * Same as the full overload with needViewReturn set to true, so the created view is stored on
     * the model.
     */
    public static void bindNativeView(Context pContext, ViewGroup pView, AdInfoModel pAdBean, AdCallbackListener pAdCallBackListener){
        ActionUtils.bindNativeView(pContext, true, pView, pAdBean, pAdCallBackListener);
    }

    /**
     * When isMidasRender is set, an AdNativeView is created by reflection, given the optional root
     * container and the listener, and bound to the model. Otherwise only the container is recorded
     * on the model. The style conversion in finally runs on both paths and after failures.
     */
    public static void bindNativeView(Context pContext, boolean needViewReturn, ViewGroup pView, AdInfoModel pAdBean, AdCallbackListener pAdCallBackListener){
        try {
            if(pAdBean.isMidasRender){
                Class<?> bClass = Class.forName("com.quatatec.unitionad.uikit.view.AdNativeView");
                Constructor<?> bConstructor = bClass.getConstructor(Context.class);
                Object bView = bConstructor.newInstance(pContext);

                // setUnionRootView is only called when a container was given; a null container
                // just skips it.
                if(pView != null){
                    Method bSetRootViewMethod = bClass.getMethod("setUnionRootView", ViewGroup.class);
                    bSetRootViewMethod.invoke(bView, pView);
                }

                Method bSetMethod = bClass.getMethod("setAdCallbackListener", AdCallbackListener.class);
                bSetMethod.invoke(bView, pAdCallBackListener);

                Method bBindViewMethod = bClass.getMethod("bindView", new Class[]{AdInfoModel.class});
                bBindViewMethod.invoke(bView, pAdBean);
                // With needViewReturn false, pAdBean.view is left unchanged and the caller gets no
                // reference to the created view.
                if(needViewReturn){
                    pAdBean.view = (View) bView;
                }

            }else{
                // In this path nothing is created; the container is stored so later code can use
                // it directly.
                if(pView != null){
                    pAdBean.unionViewGroup = pView;
                }
            }
        } catch (Exception e) {
            // On any reflective failure the model falls back to the container, as in the plain
            // path, so callers still have a view group to work with.
            if(pView != null){
                pAdBean.unionViewGroup = pView;
            }
            TraceAdLogger.log("invoke load exception : " + e.getMessage());
        } finally {
            // Runs after success and after failure, so the style is applied even when no
            // AdNativeView was created.
            finallyRenderViewCustomStyle(pAdBean);
        }
    }

    /**
     * Submits to the OkHttp dispatcher's executor, so these tasks share threads with HTTP calls.
     * The returned Future is ignored, so an exception thrown by the runnable is held in that
     * Future and never rethrown or logged here.
     */
    public static void executor(Runnable runnable) {
        ExecutorService executorService = HttpHelp.getInstance().getOkHttpClient().dispatcher().executorService();
        executorService.submit(() -> {
            runnable.run();
        });
    }


    /**
     * On the main thread the listener runs at once, before this method returns. On any other
     * thread it is posted to the main looper and runs later, so callers cannot count on it having
     * run when this returns.
     */
    public static void switchMain(SwitchMain listener) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            listener.to();
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> {
                listener.to();
            });
        }

    }

    /**
     * Holds the last accepted request time per position. Entries are never removed, and rejected
     * requests do not update them.
     */
    private static Map<String,Long> lastClickTimeMap = new HashMap<>();
    /**
     * Returns true when the same position was accepted less than 100 ms ago; otherwise it records
     * the current time and returns false. For example, with an accepted request at uptime 5000, a
     * call at 5060 gives 60 and returns true without updating the map. A call at 5120 gives 120,
     * returns false and stores 5120. Because rejected calls don't refresh the stored time,
     * requests every 60 ms alternate between rejected and accepted.
     */
    public static boolean isFastRequest(String position) {
        try {
            if(lastClickTimeMap == null){
                return false;
            }
            // uptimeMillis only moves forward and ignores wall-clock changes, so changing the
            // device clock cannot reset the throttle.
            long currentClickTime = SystemClock.uptimeMillis();
            // A position with no entry compares against 0, so its first request is accepted unless
            // uptime itself is under 100 ms.
            Long lastClickTime = 0L;
            if(lastClickTimeMap.containsKey(position) && lastClickTimeMap.get(position) != null){
                lastClickTime = lastClickTimeMap.get(position);
            }
            long elapsedTime = currentClickTime - (lastClickTime == null ? 0L : lastClickTime);

            // Elapsed time must be non-negative, so a repeat within the same millisecond counts as
            // fast.
            if (0L <= elapsedTime && elapsedTime < 100) {
                return true;
            }
            // Only accepted requests update the stored time, so the 100 ms window counts from the
            // last accepted request.
            lastClickTimeMap.put(position,currentClickTime);
        } catch (Exception e) {
            // Any exception is printed and the request counts as not fast, so it is let through.
            e.printStackTrace();
        }
        return false;
    }

    //把下发的样式配置转换为原生广告样式并设置到广告模型上
    private static void finallyRenderViewCustomStyle(AdInfoModel model){
        // Each field is applied only when set: colour strings must be non-empty and numeric fields
        // must not be the -1 sentinel. Color.parseColor throws IllegalArgumentException on text it
        // cannot parse. That exception lands in the catch below before setNativeStyle runs, so one
        // bad colour drops the whole style, including fields already converted.
        try {
            if(model.nativeCustomStyleModel != null){
                NativeCustomStyleModel nativeCustomStyleModel = model.nativeCustomStyleModel;
                NativeCustomStyle nativeCustomStyle = new NativeCustomStyle();
                if(!TextUtils.isEmpty(nativeCustomStyleModel.adBgCol)){
                    nativeCustomStyle.setBackGroundColor(Color.parseColor(nativeCustomStyleModel.adBgCol));
                }
                if(!TextUtils.isEmpty(nativeCustomStyleModel.advTextCol)){
                    nativeCustomStyle.setSourceTextColor(Color.parseColor(nativeCustomStyleModel.advTextCol));
                }
                if (nativeCustomStyleModel.advTextSize != -1) {
                    nativeCustomStyle.setSourceTextSize(nativeCustomStyleModel.advTextSize);
                }
                if(!TextUtils.isEmpty(nativeCustomStyleModel.adTitleTextCol)){
                    nativeCustomStyle.setTitleTextColor(Color.parseColor(nativeCustomStyleModel.adTitleTextCol));
                }
                if (nativeCustomStyleModel.adTitleTextSize != -1) {
                    nativeCustomStyle.setTitleTextSize(nativeCustomStyleModel.adTitleTextSize);
                }
                if(!TextUtils.isEmpty(nativeCustomStyleModel.adDescCol)){
                    nativeCustomStyle.setDescribeTextColor(Color.parseColor(nativeCustomStyleModel.adDescCol));
                }
                if (nativeCustomStyleModel.adDescTextSize  != -1) {
                    nativeCustomStyle.setDescribeTextSize(nativeCustomStyleModel.adDescTextSize);
                }
                // Only the value 1 makes the description bold; any other value leaves the typeface
                // unset.
                if (nativeCustomStyleModel.adDescTextBold  == 1) {
                    nativeCustomStyle.setDescribeTextTypeface(Typeface.DEFAULT_BOLD);
                }
                if(!TextUtils.isEmpty(nativeCustomStyleModel.adMarkSideCol)){
                    nativeCustomStyle.setLogoStrokeColor(Color.parseColor(nativeCustomStyleModel.adMarkSideCol));
                }
                if(!TextUtils.isEmpty(nativeCustomStyleModel.adMarkTextCol)){
                    nativeCustomStyle.setLogoTextColor(Color.parseColor(nativeCustomStyleModel.adMarkTextCol));
                }
                if (nativeCustomStyleModel.adMarkTextSize != -1) {
                    nativeCustomStyle.setLogoTextSize(nativeCustomStyleModel.adMarkTextSize);
                }
                if(!TextUtils.isEmpty(nativeCustomStyleModel.adMarkBgCol)){
                    nativeCustomStyle.setLogoBackGroundColor(Color.parseColor(nativeCustomStyleModel.adMarkBgCol));
                }
                if(!TextUtils.isEmpty(nativeCustomStyleModel.btnBgCol)){
                    nativeCustomStyle.setActionBackGroundColor(Color.parseColor(nativeCustomStyleModel.btnBgCol));
                }
                if (nativeCustomStyleModel.btnTextSize != -1) {
                    nativeCustomStyle.setActionTextSize(nativeCustomStyleModel.btnTextSize);
                }
                if(!TextUtils.isEmpty(nativeCustomStyleModel.btnSideCol)){
                    nativeCustomStyle.setActionStrokeColor(Color.parseColor(nativeCustomStyleModel.btnSideCol));
                }
                if(!TextUtils.isEmpty(nativeCustomStyleModel.btnTextCol)){
                    nativeCustomStyle.setActionTextColor(Color.parseColor(nativeCustomStyleModel.btnTextCol));
                }

                if(!TextUtils.isEmpty(nativeCustomStyleModel.btnSideArrowCol)){
                    nativeCustomStyle.setOperateArrowColor(Color.parseColor(nativeCustomStyleModel.btnSideArrowCol));
                }

                if(!TextUtils.isEmpty(nativeCustomStyleModel.viewsTextCol)){
                    nativeCustomStyle.setBrowserTextColor(Color.parseColor(nativeCustomStyleModel.viewsTextCol));
                }
                if (nativeCustomStyleModel.viewsTextSize != -1) {
                    nativeCustomStyle.setBrowserTextSize(nativeCustomStyleModel.viewsTextSize);
                }
                if(!TextUtils.isEmpty(nativeCustomStyleModel.releaseTextCol)){
                    nativeCustomStyle.setPublishTimeTextColor(Color.parseColor(nativeCustomStyleModel.releaseTextCol));
                }
                if (nativeCustomStyleModel.releaseTextSize != -1) {
                    nativeCustomStyle.setPublishTimeTextSize(nativeCustomStyleModel.releaseTextSize);
                }
                // The close image source is passed on as a plain string and is not parsed, so it
                // cannot trigger the parse failure.
                if(!TextUtils.isEmpty(nativeCustomStyleModel.adCloseImgSource)){
                    nativeCustomStyle.setCloseSourceUrl(nativeCustomStyleModel.adCloseImgSource);
                }
                if(!TextUtils.isEmpty(nativeCustomStyleModel.adPackSideCol)){
                    nativeCustomStyle.setContainerStrokeColor(Color.parseColor(nativeCustomStyleModel.adPackSideCol));
                }
                if (nativeCustomStyleModel.adPackSideSize != -1) {
                    nativeCustomStyle.setContainerStrokeWidth(nativeCustomStyleModel.adPackSideSize);
                }
                // Only the value 1 turns the marquee on; any other value leaves it unset.
                if(nativeCustomStyleModel.isLamp == 1){
                    nativeCustomStyle.setOpenWZLMarquee(true);
                }

                // The four corners of the border are checked one by one against -1 with an exact
                // float comparison, so one corner can be set while another keeps its default. The
                // material and mark corners below follow the same rule.
                float adBorderCornerUl = nativeCustomStyleModel.adBorderCornerUl;
                float adBorderCornerUr = nativeCustomStyleModel.adBorderCornerUr;
                float adBorderCornerDl = nativeCustomStyleModel.adBorderCornerDl;
                float adBorderCornerDr = nativeCustomStyleModel.adBorderCornerDr;

                if (adBorderCornerUl != -1) {
                    nativeCustomStyle.setAdBorderCornerUl(adBorderCornerUl);
                }
                if (adBorderCornerUr != -1) {
                    nativeCustomStyle.setAdBorderCornerUr(adBorderCornerUr);
                }
                if (adBorderCornerDl != -1) {
                    nativeCustomStyle.setAdBorderCornerDl(adBorderCornerDl);
                }
                if (adBorderCornerDr != -1) {
                    nativeCustomStyle.setAdBorderCornerDr(adBorderCornerDr);
                }

                float adMaterialCornerUl = nativeCustomStyleModel.adMaterialCornerUl;
                float adMaterialCornerUr = nativeCustomStyleModel.adMaterialCornerUr;
                float adMaterialCornerDl = nativeCustomStyleModel.adMaterialCornerDl;
                float adMaterialCornerDr = nativeCustomStyleModel.adMaterialCornerDr;
                if (adMaterialCornerUl != -1) {
                    nativeCustomStyle.setAdMaterialCornerUl(adMaterialCornerUl);
                }
                if (adMaterialCornerUr != -1) {
                    nativeCustomStyle.setAdMaterialCornerUr(adMaterialCornerUr);
                }
                if (adMaterialCornerDl != -1) {
                    nativeCustomStyle.setAdMaterialCornerDl(adMaterialCornerDl);
                }
                if (adMaterialCornerDr != -1) {
                    nativeCustomStyle.setAdMaterialCornerDr(adMaterialCornerDr);
                }
                float adMarkCornerUl = nativeCustomStyleModel.adMarkCornerUl;
                float adMarkCornerUr = nativeCustomStyleModel.adMarkCornerUr;
                float adMarkCornerDl = nativeCustomStyleModel.adMarkCornerDl;
                float adMarkCornerDr = nativeCustomStyleModel.adMarkCornerDr;
                if (adMarkCornerUl != -1) {
                    nativeCustomStyle.setAdMarkCornerUl(adMarkCornerUl);
                }
                if (adMarkCornerUr != -1) {
                    nativeCustomStyle.setAdMarkCornerUr(adMarkCornerUr);
                }
                if (adMarkCornerDl != -1) {
                    nativeCustomStyle.setAdMarkCornerDl(adMarkCornerDl);
                }
                if (adMarkCornerDr != -1) {
                    nativeCustomStyle.setAdMarkCornerDr(adMarkCornerDr);
                }

                // Reached only when every parse above succeeded, so the model never gets a partly
                // built style from this call.
                model.setNativeStyle(nativeCustomStyle);

            }
        } catch (Exception e) {
            // After a failure the model keeps whatever native style it had before this call.
            e.printStackTrace();
        }
    }


    /**
     * Work passed to switchMain; to() runs on the main thread, either at once or through a posted
     * message.
     */
    public interface SwitchMain {
        void to();
    }

}
