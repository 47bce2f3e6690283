package cn.jpush.android.ups;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Stand-in for JPush's unified push registration (the push service is not served).
 * Registering with an app key gives this install a registration id (20 hex digits, the same for the
 * whole process); without an app key registration fails.
 */
public class JPushUPSManager {
    private static String registrationId;

    public static synchronized void registerToken(Context context, String appKey, String appId, String appSecret,
                                                  UPSRegisterCallBack callback) {
        if (TextUtils.isEmpty(appKey)) {
            callback.onResult(new TokenResult(null, 1));
            return;
        }
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        }
        callback.onResult(new TokenResult(registrationId, 0));
    }
}
