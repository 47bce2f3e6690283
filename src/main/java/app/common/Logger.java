package app.common;

import android.util.Log;

// 一键登录 SDK 的日志输出
public class Logger {
    public static final String TAG = "QuickLogin";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logException(Throwable e) {
        Log.w(TAG, e);
    }
}
