/*
 * Starts the analytics, push and one-tap verification SDKs against one Application and records in
 * a concurrent map which modules have finished starting. setApplication must run before initSdks,
 * because every SDK call reads that field. initSdks sets up analytics at once and then asks for a
 * push token. The rest of the setup continues in onTokenResult when the library calls back, and
 * isInitialized can read the map at any time.
 */
package com.midazo.threeheros;

import android.app.Application;
import android.util.Log;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;
import cn.jpush.android.ups.TokenResult;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SdkManager {

    public static final SdkManager instance = new SdkManager();

    public static SdkManager getInstance() {
        return instance;
    }

    /**
     * Serves only as the non-null value stored in moduleStates, because ConcurrentHashMap rejects
     * null values; nothing in this class synchronizes on it.
     */
    public static final Object initLock = new Object();

    public Application application;
    /**
     * Used as a set: a present key means that module finished starting. The initial capacity
     * equals the number of SdkModule constants.
     */
    public final ConcurrentHashMap<SdkModule, Object> moduleStates = new ConcurrentHashMap<>(SdkModule.values().length);

    public void initSdks() {
        // 极光行为统计 sdk
        // JAnalytics
        JAnalyticsInterface.setDebugMode(false);
        JAnalyticsInterface.init(application);
        moduleStates.put(SdkModule.JAnalytics, initLock);
        JAnalyticsInterface.initCrashHandler(application);

        // 极光推送 sdk
        // JPush
        JPushInterface.setDebugMode(false);
        JPushUPSManager.registerToken(application, "YOUR_JPUSH_APP_KEY", null, "",
                this::onTokenResult);
    }

    private void onTokenResult(TokenResult result) {
        // Only return code 0 marks JPush and stores the token. On any other code, the badge, tag
        // and verification steps below still run.
        if(result.getReturnCode() == 0) {
            moduleStates.put(SdkModule.JPush, initLock);
            String registrationId = result.getToken();
            //设置自己的token值
            ((SgApplication)application).setToken(registrationId);
        }
        JPushInterface.setBadgeNumber(application, 0); // 清除角标
        Set<String> tags = new LinkedHashSet<>();
        String tag = "threeheros";
        tags.add(tag);

        JPushInterface.setTags(application, 1, tags);
        // 一键登录
        // JVERIFICATION
        int MAX_TIME = 5000;
        JVerificationInterface.init(application, MAX_TIME, SdkManager::logVerifyResult);
        JVerificationInterface.setDebugMode(false);
        // 调用当前sdk是否可以执行认证的方法
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(application);
        if(!verifyEnable){
            //当前网络环境不支持认证
            String tip = "当前网络环境不支持认证";
            Log.d("JVerificationInterface", tip);
        }
    }

    public static void logVerifyResult(int code, String message) {
        Log.d("JVerificationInterface", "code = " + code + " msg = " + message);
    }

    /**
     * JAnalytics becomes true as soon as initSdks has called init. JPush stays false until a token
     * callback arrives with return code 0.
     */
    public boolean isInitialized(SdkModule module) {
        return moduleStates.containsKey(module);
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public enum SdkModule {
        JAnalytics,
        JPush;

        /**
         * Builds a new array on each call, holding both constants in declaration order.
         */
        public static SdkModule[] getAll() {
            return new SdkModule[] {
                    JAnalytics,
                    JPush
            };
        }
    }
}
