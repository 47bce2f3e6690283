package cn.jiguang.analytics.android.api;

import android.content.Context;

/** Stand-in for Jiguang's JAnalytics SDK entry point (usage statistics; the SDK is not served): collects nothing. */
public class JAnalyticsInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void initCrashHandler(Context context) {
    }
}
