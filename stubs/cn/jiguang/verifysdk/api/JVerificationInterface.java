package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for Jiguang's JVerification SDK entry point (carrier one-key login; the SDK is not served).
 * There is no carrier here: once initialized, prefetching the number succeeds and loginAuth hands back a
 * fresh login token "jv_" + 32 hex digits, which the backend exchanges in loginByToken.
 * Results are delivered on the main thread, as the SDK does.
 */
public class JVerificationInterface {
    private static final int CODE_INIT_OK = 8000;
    private static final int CODE_LOGIN_OK = 6000;
    private static final int CODE_LOGIN_FAILED = 6001;
    private static final int CODE_PRELOGIN_OK = 7000;
    private static final int CODE_PRELOGIN_FAILED = 7001;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static volatile boolean initialized;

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
                listener.onResult(CODE_LOGIN_OK, "jv_" + UUID.randomUUID().toString().replace("-", ""), "CM");
            } else {
                listener.onResult(CODE_LOGIN_FAILED, "fetch loginToken failed", null);
            }
        });
    }

    public static void dismissLoginAuthActivity() {
    }

    public static void clearPreLoginCache() {
    }
}
