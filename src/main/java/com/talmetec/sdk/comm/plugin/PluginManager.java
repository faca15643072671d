package com.talmetec.sdk.comm.plugin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.talmetec.sdk.client.SdkConfiguration;
import com.talmetec.sdk.client.l.CLTLG;
import com.talmetec.sdk.client.p.i.ADP;
import com.talmetec.sdk.client.p.i.ADPDIM;
import com.talmetec.sdk.comm.config.PluginConfig;
import com.talmetec.sdk.comm.error.ErrorReporter;
import com.talmetec.sdk.comm.plugin.update.ConfigStore;
import com.talmetec.sdk.comm.plugin.update.PluginEventCallback;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Plugin 管理类相关功能入口类,该类的主要目的是管理 plg目录下的插件资源文件部分，相关职责如下：
 * <p>
 * 1.检查是否需要升级或回滚插件版本；</p>
 * <p>
 * 2.若要升级则使用已存在的最新包，否则校验本地jar包，若无则拷贝apk中的jar包到plg中
 *  并加载之。</p>
 */

public class PluginManager {

    public static String IMPL_CLASS_NAME = "com.talmetec.sdk.facade.ADPImpl";
    private static SdkConfiguration sdkConfiguration;
    private static Context appContext;// 上下文
    private static int maxRetries = 1;        // 最大重试次数

    private String pluginJarPath; // 插件jar路径
    private String dexOutputDir; // dex输出目录
    private boolean pluginMode = true;
    private volatile DexClassLoader pluginClassLoader;
    private volatile ADP loadedAdp;
    private volatile ADP currentAdp;
    private volatile static ADP defaultAdp = new ADPDIM(1);
    private String cpuAbi;
    private boolean loaded = false; // 插件JAR是否就绪
    private AtomicInteger failCount = new AtomicInteger(0);
    private Throwable lastError = null;
    private int errorCode = 0;
    private boolean sdkTools = false;
    private int sdkVersion;
    private int pluginVersion;//插件版本

    private PluginManager() {
        CLTLG.init(sdkConfiguration);
        if (pluginMode) {
            sdkVersion = PluginConfig.getInstance().getVersion();
            initPaths();
            sdkTools = PluginDexHelper.hasSdkTools(appContext);
            if (sdkTools) {
                loadSdkToolsDebug();
            } else {
                CLTLG.clientLog("PLG", "SDKVS = %s", sdkVersion);
                updatePlugin();
                ConfigStore.getInstance().registerCallback(appContext, new PluginEventCallback() {
                    @Override
                    public boolean callback(int code, Object arg) {
                        CLTLG.i("PLG", "PLGUE --- code = " + code + " arg = " + arg.toString());
                        return false;
                    }
                });
            }
        }
    }

    private static class Holder {
        private static PluginManager INSTANCE = new PluginManager();
    }

    public static PluginManager getInstance(Context context) {
        return getInstance(context, null);
    }

    public static PluginManager getInstance(Context context, SdkConfiguration configuration) {
        appContext = context.getApplicationContext();
        sdkConfiguration = configuration;
        return Holder.INSTANCE;
    }

    private void initPaths() {
        pluginJarPath = PluginConfig.getInstance().getPluginJarPath(appContext);
        dexOutputDir = PluginConfig.getInstance().getPluginDexDirectory(appContext);
        PluginFileUtils.prepareDir(appContext, new File(dexOutputDir));//准备输出目录
        cpuAbi = PluginFileUtils.getCpuAbi(appContext, PluginManager.class.getClassLoader());//获取cpu类型
        CLTLG.i("PLG", "pluginJarPath=" + pluginJarPath + " ,dexOutputDir=" + dexOutputDir + " ,deviceCpuABI=" + cpuAbi);
    }

    //更新插件流程(调度器)
    private void updatePlugin() {
        CLTLG.clientLog("PLG", "try udt plg");
        if (checkVersion()) {
            if (pluginVersion == -1000) {//回滚开关
                this.autoRollback();
                CLTLG.clientLog("PLG", "udt end , reason rb");
                return;
            }
            File updatePluginJarDir = PluginConfig.getInstance().getPluginDirectory(appContext, pluginVersion + "");//获取jarDir
            String updatePluginDexDir = PluginConfig.getInstance().getPluginDexDirectory(appContext, pluginVersion + "");//获取dexDir
            CLTLG.i("PLG", "updatePluginJarDir=" + updatePluginJarDir + " ,updatePluginDexDir=" + updatePluginDexDir);
            File jarFile = new File(updatePluginJarDir, PluginConfig.getInstance().getJarName());
            if (jarFile.exists()) {
                if (!PluginFileUtils.isValidDir(updatePluginJarDir)) {
                    CLTLG.i("PLG", "updatePluginJarDir = " + updatePluginJarDir + " no exists -- go release");
                    releaseSo(jarFile);//重新释放so
                }
                try {
                    //将版本号重命名为sdkVersion
                    PluginFileUtils.renameVersionDir(PluginConfig.getInstance().getPluginDirectory(appContext).getParentFile(), pluginVersion + "", sdkVersion + "");
                } catch (Exception e) {
                    e.printStackTrace();
                    CLTLG.clientLog("PLG", "update fail = %s", android.util.Log.getStackTraceString(e));
                    ErrorReporter.getInstance().report(appContext, 180008, e);
                }
                pluginJarPath = jarFile.getAbsolutePath();//赋值最新path
                dexOutputDir = updatePluginDexDir;//赋值最新dexDir
            }
        }
        validateSo();//校验so目录与CPU架构是否匹配
        loadPlugin();
    }

    private boolean checkVersion() {
        pluginVersion = ConfigStore.getInstance().getPluginVersion(appContext);
        if (pluginVersion > sdkVersion || pluginVersion == -1000) {
            CLTLG.clientLog("PLG", "chk vs：" + pluginVersion + " is udt or rlbk");
            return true;
        } else {
            CLTLG.clientLog("PLG", "chk vs：" + pluginVersion + " no udt");
            return false;
        }
    }

    private boolean hasAdp() {
        return currentAdp != null;
    }

    //初始化插件
    public void init(Context context, SdkConfiguration sdkConfiguration) {
        if (hasAdp()) {
            currentAdp.ad01(context, sdkConfiguration);
        }
    }

    //插件加载流程
    private void loadPlugin() {
        if (pluginJarPath == null || dexOutputDir == null) {
            CLTLG.clientLog("PLG", "pi path not found!");
            ErrorReporter.getInstance().report(appContext, 180002, buildDiagnostic());
            return;
        }
        CLTLG.clientLog("PLG", "start init cl");
        if (copyPlugin()) {
            loaded = true;
        } else {
            loaded = false;
            return;
        }
        try {
            this.pluginClassLoader = new DexClassLoader(pluginJarPath, dexOutputDir, null, this.getClass().getClassLoader());
            CLTLG.i("PLG", "PJP = " + pluginJarPath + "  DOPD = " + dexOutputDir);
            Class<?> implClass = this.pluginClassLoader.loadClass(IMPL_CLASS_NAME);
            Method implMethod = implClass.getDeclaredMethod("getInstance");
            this.loadedAdp = (ADP) implMethod.invoke(implClass);
            this.currentAdp = this.loadedAdp;
            lastError = null;
            errorCode = 0;
            failCount.set(0);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            this.lastError = e;
            errorCode = 180010;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            this.lastError = e;
            errorCode = 180009;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            this.lastError = e;
            errorCode = 180012;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            this.lastError = e;
            errorCode = 180011;
        } catch (Throwable e) {
            this.lastError = e;
            errorCode = 180000;
        }
        if (errorCode > 0 && (failCount.get() < maxRetries)) {
            CLTLG.clientLog("PLG", "init cl fail , times = %s, exception = %s", failCount.get(), lastError != null ? android.util.Log.getStackTraceString(lastError) : "empty");
            failCount.incrementAndGet();
            this.autoRollback();//回滚
            ErrorReporter.getInstance().report(appContext, errorCode, diagnosticOf(lastError));
        } else {
            CLTLG.clientLog("PLG", "init cl success");
        }
    }

    private boolean copyPlugin() {
        CLTLG.clientLog("PLG", "CJARO enter");
        CLTLG.i("PLG", "copy enter pluginJarPath=" + pluginJarPath);
        boolean success = true;
        File jarFile = new File(pluginJarPath);
        if (!jarFile.exists()) {
            IOException exp = null;
            boolean copyResult = false;
            int createResult = 0;
            for (int i = 1; i <= maxRetries; i++) {
                try {
                    boolean newFileCreated = jarFile.createNewFile();
                    createResult = newFileCreated ? 1 : -1;
                } catch (IOException e) {
                    e.printStackTrace();
                    createResult = -2;
                }
                try {
                    copyResult = PluginFileUtils.copyPluginJar(appContext, PluginConfig.getInstance().getJarName(), pluginJarPath);
                } catch (IOException e) {
                    exp = e;
                    e.printStackTrace();
                    CLTLG.clientLog("PLG", "cp fail = %s", android.util.Log.getStackTraceString(e));
                }
                CLTLG.clientLog("PLG", "cp result = %s, times = %s", copyResult, i);
                if (copyResult) {
                    break;
                }
            }
            if (!copyResult) {
                CLTLG.clientLog("PLG", "cp fail");
                ErrorReporter.getInstance().report(appContext, 180001, diagnosticOf(exp) + "_createResult=" + createResult);
                if (jarFile.exists()) {
                    jarFile.delete();
                }
                return false;
            }
            CLTLG.clientLog("PLG", "cp success");
            if (jarFile.exists()) {
                releaseSo(jarFile);
            } else {
                CLTLG.i("PLG", "jf no exists");
            }
        } else {
            CLTLG.clientLog("PLG", "cp end");
        }
        return success;
    }

    //校验so目录与CPU架构是否匹配
    private void validateSo() {
        try {
            CLTLG.clientLog("PLG", "VLDO enter");
            File soDir = PluginConfig.getInstance().getSavedPluginDir(appContext);
            if (soDir == null) {
                CLTLG.clientLog("PLG", "so dir not found");
                return;
            }
            CLTLG.i("PLG", "soDir = " + (soDir != null ? soDir.getAbsolutePath() : null + "  /  deviceCpuABI = " + cpuAbi));
            if (soDir.exists() && !soDir.getAbsolutePath().contains(cpuAbi)) {
                File jarFile = new File(pluginJarPath);
                if (jarFile.exists()) {
                    CLTLG.clientLog("PLG", "discover problem , soDir = %s , deviceCpuABI = %s", soDir.getAbsolutePath(), cpuAbi);
                    releaseSo(jarFile);//重新释放so
                }
            } else {
                CLTLG.clientLog("PLG", "no problem");
            }
        } catch (Exception e) {
            CLTLG.clientLog("PLG", "VLDO Exception = %s", android.util.Log.getStackTraceString(e));
        }
    }

    private boolean releaseSo(File jarFile) {
        CLTLG.clientLog("PLG", "start release , cpuABI = %s", cpuAbi);
        boolean success = true;
        File soDir = null;
        for (int i = 1; i <= maxRetries; i++) {
            soDir = PluginFileUtils.findSoDir(jarFile.getAbsolutePath(), cpuAbi);
            CLTLG.i("PLG", "RERT soDir = " + (soDir != null ? soDir.getAbsolutePath() : " not found"));
            if (soDir != null) {
                PluginConfig.getInstance().saveBackupDir(appContext, soDir, PluginConfig.getInstance().getVersion());//存入备份的
                break;
            }
        }
        if (soDir == null) {
            CLTLG.clientLog("PLG", "so dir is null");
            ErrorReporter.getInstance().report(appContext, 180007);
            return false;
        } else {
            CLTLG.clientLog("PLG", "release success");
        }
        return success;
    }

    // 获取插件对象
    public ADP getAdp() {
        CLTLG.clientLog("PLG", "load plg enter , plgMode = %s, sdkTools = %s", pluginMode, sdkTools);
        if (pluginMode && !sdkTools) {
            CLTLG.i("PLG", "load plg enter");
            if (this.currentAdp != null) {
                return this.currentAdp;
            } else if (this.loadedAdp != null) {
                this.currentAdp = this.loadedAdp;
                return this.currentAdp;
            } else if (!this.loaded) {
                CLTLG.clientLog("PLG", "cjarsor fail");
                return defaultAdp;
            } else if (pluginClassLoader == null) {
                CLTLG.clientLog("PLG", "dcl null");
                return defaultAdp;
            } else if (this.currentAdp == null) {
                CLTLG.clientLog("PLG", "adp null");
                return defaultAdp;
            } else {
                return this.currentAdp;
            }
        } else {
            if (this.currentAdp != null) {
                return this.currentAdp;
            } else if (this.loadedAdp != null) {
                this.currentAdp = this.loadedAdp;
                return this.currentAdp;
            }
            try {
                Class<?> clazz = Class.forName(IMPL_CLASS_NAME);
                Method method = clazz.getDeclaredMethod("getInstance");
                Object adpObj = method.invoke(clazz);
                this.loadedAdp = (ADP) adpObj;
                this.currentAdp = this.loadedAdp;
            } catch (Throwable e) {
                CLTLG.i("PLG", "ldplg exp = " + android.util.Log.getStackTraceString(e));
            }
            return this.currentAdp;
        }
    }

    /**
     * 自动回滚
     */
    public void autoRollback() {
        CLTLG.clientLog("PLG", "auto rb plg enter");
        ConfigStore.getInstance().setRollbackVersion(appContext, sdkVersion);
        try {
            PluginFileUtils.markRollbackDir(PluginConfig.getInstance().getPluginDirectory(appContext).getParentFile(), true, sdkVersion + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        initPaths();
        loadPlugin();
        pluginVersion = ConfigStore.getInstance().getPluginVersion(appContext);
        CLTLG.clientLog("PLG", "last plg version = %s", pluginVersion);
    }

    //加载游离状态PLG包
    public void emergencyLoad() {
        CLTLG.clientLog("PLG", "ELARP enter  ");
        String path = PluginConfig.getInstance().getPluginJarPath(appContext);
        File jarFile = new File(path);
        try {
            String pluginDexDir = PluginConfig.getInstance().getPluginDexDirectory(appContext);
            DexClassLoader dcl = new DexClassLoader(jarFile.getPath(), pluginDexDir, null, PluginManager.class.getClassLoader());
            Class<?> implClass = dcl.loadClass(IMPL_CLASS_NAME);
            Method implMethod = implClass.getDeclaredMethod("getInstance");
            ADP adp = (ADP) implMethod.invoke(implClass);
            this.currentAdp = adp;
            this.reloadPlugin(jarFile, adp, 1);
            pluginVersion = sdkVersion;
            CLTLG.i("PLG", "ELARP pluginVersion = " + pluginVersion);
            ConfigStore.getInstance().setPluginVersion(appContext, PluginConfig.getInstance().getVersion());
        } catch (Exception e) {
            CLTLG.i("PLG", "ELARP Exception = " + android.util.Log.getStackTraceString(e));
        }
    }

    //插件是否加载成功
    public boolean isPluginLoaded() {
        return pluginClassLoader != null;
    }

    //插件加载器
    public DexClassLoader getClassLoader2() {
        return pluginClassLoader;
    }

    private void loadSdkToolsDebug() {
        CLTLG.i("PLG", "-- debug mode -- ");
        try {
            pluginClassLoader = PluginDexHelper.createSdkToolsLoader(appContext, dexOutputDir);
            if (pluginClassLoader != null && pluginJarPath != null && dexOutputDir != null) {
                File soDir = PluginFileUtils.findSoDir(PluginDexHelper.getSdkToolsPath(),PluginConfig.getInstance().getPluginDirectory(appContext).getAbsolutePath() , cpuAbi);
                CLTLG.i("PLG", "SdkTools soDir= " + soDir);
                if (soDir == null) {
                    copyPlugin();
                } else {
                    PluginConfig.getInstance().savePluginDir(appContext, soDir, PluginConfig.getInstance().getVersion());
                }
            }
        } catch (Exception e) {
            CLTLG.i("PLG", "loadSdkTools Exception = " + e.getMessage());
        }
    }

    /**
     * 热更新
     */
    public void reloadPlugin(File pluginJar, final ADP adp, int update) {
        CLTLG.clientLog("PLG", "RLD enter , update = %s", update);
        try {
            releaseSo(pluginJar);
            if (update == 1) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if(sdkConfiguration == null) {
                                adp.ad01(appContext);
                            } else {
                                adp.ad01(appContext, sdkConfiguration);
                            }
                            currentAdp = adp;
                        } catch (Exception e) {
                            e.printStackTrace();
                            CLTLG.i("PLG", "RLD ad plg init exception = " + e.getMessage());
                            currentAdp = loadedAdp;
                        }
                    }
                });
            }
        } catch (Exception e) {
            CLTLG.clientLog("PLG", "RLD Exception = %s", android.util.Log.getStackTraceString(e));
            currentAdp = loadedAdp;
        }
    }

    private String buildDiagnostic() {
        return buildDiagnostic(null, null);
    }

    private String diagnosticOf(Throwable exp) {
        return buildDiagnostic(null, exp);
    }

    private String buildDiagnostic(String message, Throwable exp) {
        StringBuilder result = new StringBuilder();
        if (pluginJarPath == null) {
            result.append("pluginJarPath null");
        } else {
            File jarFile = new File(pluginJarPath);
            result.append("pluginJarPath exists = ").append(jarFile.exists())
                    .append(" ,size = ").append(jarFile.length())
                    .append(" , path = ").append(jarFile.getAbsolutePath());
        }
        result.append(",");
        if (dexOutputDir == null) {
            result.append("dexOutputDir null");
        } else {
            File dexOutputDirFd = new File(dexOutputDir);
            result.append("dexOutputDir exists = ").append(dexOutputDirFd.exists())
                    .append(" , path = ").append(dexOutputDir);
        }
        result.append(",");
        result.append("sdkVersion = ").append(sdkVersion);
        result.append(",");
        result.append("pluginVersion = ").append(pluginVersion);
        result.append(",");
        if (exp != null) {
            result.append("exp = ").append(android.util.Log.getStackTraceString(exp));
        }
        if (!TextUtils.isEmpty(message)) {
            result.append("extMessage = ").append(message);
        }
        return result.toString();
    }
}
