package cn.jiguang.verifysdk.api;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for Jiguang's JVerification SDK entry point (carrier one-key login; the SDK is not served).
 * There is no carrier here: once initialized, prefetching the number succeeds, and loginAuth shows a plain
 * authorization page (a dialog) whose "一键登录" hands back a fresh login token "jv_" + 32 hex digits, which the
 * backend exchanges in loginByToken; closing it answers 6002.
 * Results are delivered on the main thread, as the SDK does.
 */
public class JVerificationInterface {
    private static final int CODE_INIT_OK = 8000;
    private static final int CODE_LOGIN_OK = 6000;
    private static final int CODE_LOGIN_FAILED = 6001;
    private static final int CODE_LOGIN_CANCELLED = 6002;
    private static final int CODE_PRELOGIN_OK = 7000;
    private static final int CODE_PRELOGIN_FAILED = 7001;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static volatile boolean initialized;
    private static AlertDialog authPage;

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        initialized = true;
        callback.onResult(CODE_INIT_OK, "init success");
    }

    public static void setDebugMode(boolean debug) {
    }

    public static boolean checkVerifyEnable(Context context) {
        return initialized;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        mainHandler.post(() -> {
            if (initialized) {
                listener.onResult(CODE_PRELOGIN_OK, "preLogin success");
            } else {
                listener.onResult(CODE_PRELOGIN_FAILED, "not initialized");
            }
        });
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        mainHandler.post(() -> {
            if (initialized) {
                authPage = new AlertDialog.Builder(context)
                        .setTitle("本机号码一键登录")
                        .setPositiveButton("一键登录", (dialog, which) -> listener.onResult(CODE_LOGIN_OK,
                                "jv_" + UUID.randomUUID().toString().replace("-", ""), "CM"))
                        .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                        .setOnCancelListener(dialog -> listener.onResult(CODE_LOGIN_CANCELLED, "用户取消", "CM"))
                        .show();
            } else {
                listener.onResult(CODE_LOGIN_FAILED, "fetch loginToken failed", null);
            }
        });
    }

    public static void dismissLoginAuthActivity() {
        if (authPage != null) {
            authPage.cancel();
        }
    }

    public static void clearPreLoginCache() {
    }
}
