/*
 * One shared encrypted preferences file, quick_login_common, holding the OAID, auth token,
 * security key and device ID on top of SecurePrefs. OAID and device ID are also kept in fields, so
 * reads after a set in the same process skip decryption.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

public class QuickLoginPrefs extends SecurePrefs {
    public static QuickLoginPrefs instance;
    public String cachedOaid;
    public String deviceId;

    public QuickLoginPrefs(Context context, String name) {
        super(context, name);
    }

    public static QuickLoginPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (QuickLoginPrefs.class) {
                if (instance == null) {
                    instance = new QuickLoginPrefs(context, "quick_login_common");
                }
            }
        }
        return instance;
    }

    public String getOaid() {
        // The cached value wins once set; otherwise the stored value, or empty.
        return cachedOaid == null ? getStringOrEmpty("miit_oaid") : cachedOaid;
    }

    public void setOaid(String oaid) {
        // Empty or null values are ignored, so a stored OAID cannot be cleared through this
        // method.
        if (!TextUtils.isEmpty(oaid)) {
            cachedOaid = oaid;
            putString("miit_oaid", oaid);
        }
    }

    public String getAuth() {
        return getStringOrEmpty("auth");
    }

    public void setAuth(String authToken) {
        // Empty or null tokens are ignored, so a stored token cannot be cleared this way.
        if (!TextUtils.isEmpty(authToken)) {
            putString("auth", authToken);
        }
    }

    public String getSecurityKey() {
        // With nothing stored, the fallback is the Md5Util token, which is returned but not saved.
        return getString("security_key", Md5Util.generateToken());
    }

    public void setSecurityKey(String key) {
        putString("security_key", key);
    }

    public String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            return getStringOrEmpty("bitlib_device_id");
        }
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        // Unlike setOaid, empty values are stored too; getDeviceId then falls back to the stored
        // value because the field is empty.
        this.deviceId = deviceId;
        putString("bitlib_device_id", deviceId);
    }
}
