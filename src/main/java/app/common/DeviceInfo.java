/*
 * Reads device and app facts through one shared instance bound to the first Context given to
 * getInstance: screen size and class, time zone name, Widevine device ID, app version, the MD5 of
 * the signing certificate, SIM readiness and whether mobile data is switched on. Queries call
 * Android system services or the PackageManager on the calling thread, and those that can fail
 * return an empty string, null, 0 or false instead of throwing, so callers must check for those
 * values. NetworkUtil relies on isSimReady and isMobileDataEnabled from this instance.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.MediaDrm;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.TimeZone;
import java.util.UUID;

public class DeviceInfo {
    public Context context;
    public static DeviceInfo instance = null;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    /**
     * Double-checked lazy creation: the Context from the first call is kept for the life of the
     * process and later arguments are ignored.
     */
    public static DeviceInfo getInstance(Context context) {
        if (DeviceInfo.instance == null) {
            synchronized (DeviceInfo.class) {
                if (DeviceInfo.instance == null) {
                    DeviceInfo.instance = new DeviceInfo(context);
                }
            }
        }
        return DeviceInfo.instance;
    }

    public String getTimeZoneName() {
        TimeZone timeZone = TimeZone.getDefault();
        // false selects the standard-time name even while daylight time is in effect, and SHORT
        // asks for the abbreviated form.
        return timeZone.getDisplayName(false, TimeZone.SHORT);
    }

    /**
     * Lowercase hex, two characters per byte: masking with 0xFF turns byte -1 into 255 and "ff",
     * and values under 16 get a leading zero, so 5 becomes "05".
     */
    public final String toHex(byte[] buffer) {
        StringBuilder sb = new StringBuilder(buffer.length + buffer.length);
        for (byte b : buffer) {
            int i = b & 0xFF;
            if (i < 0x10) sb.append('0');
            sb.append(Long.toString(i, 16));
        }
        return sb.toString();
    }

    /**
     * 判断是否为Pad
     */
    public int getScreenType() {
        // Returns 0 when there is no WindowManager, 1 for a diagonal under 7 inches and 2 for
        // seven or more.
        int screenType = 0;
        // 获取WindowManager服务
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            // 获取屏幕参数对象
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            // Pixels divided by dpi give inches per side; the division is in float because xdpi is
            // a float. For example 1080 x 1920 at 440 dpi is about 2.45 by 4.36 inches, a diagonal
            // near 5.0, so the type is 1.
            double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
            double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
            // 屏幕尺寸
            double screenInches = Math.sqrt(x + y);
            // 大于7尺寸则为Pad
            screenType = screenInches >= 7.0 ? 2 : 1;
        }
        return screenType;
    }

    /**
     * Uses the Context argument, not the stored field. From API 17 the real metrics include areas
     * such as the system bars that getMetrics leaves out; null means no WindowManager, which
     * getScreenWidth and getScreenHeight turn into 0.
     */
    public final DisplayMetrics getDisplayMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();

        if(wm != null) {
            Display display = wm.getDefaultDisplay();
            if (Build.VERSION.SDK_INT >= 17){
                display.getRealMetrics(metrics);

            }else {
                display.getMetrics(metrics);
            }

            return metrics;
        }

        return null;
    }

    public int getScreenWidth()
    {
        DisplayMetrics metrics = getDisplayMetrics(context);
        if(metrics != null) {
            return metrics.widthPixels;
        }

        return 0;
    }

    public int getScreenHeight()
    {
        DisplayMetrics metrics = getDisplayMetrics(context);
        if(metrics != null) {
            return metrics.heightPixels;
        }

        return 0;
    }

    public String getSerial() {
        String serial = "";
        return serial;
    }

    // 通过 Widevine DRM 读取设备唯一标识
    public String getDrmId() {
        try {
            // MediaDrm exists only from API 18; older devices, a null ID and any failure to open
            // the Widevine scheme, Errors included, all return null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
                MediaDrm wvDrm = new MediaDrm(WIDEVINE_UUID);
                byte[] widevineId = wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
                if (widevineId == null) {
                    return null;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : widevineId) {
                    // %02x on a byte prints its unsigned two-digit value, so -1 appears as "ff".
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception | Error e) {
            //ignore
        }
        return null;
    }

    public String getImsi() {
        return "";
    }

    public String randomUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * A missing package or a null versionName both give an empty string.
     */
    public String getAppVersion() {
        String version = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo pInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pInfo != null) {
                version = pInfo.versionName;
                if (version == null) {
                    version = "";
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logException(e);
        }
        return version;
    }

    /**
     * Three-way result: TRUE or FALSE from a hidden method called by reflection, getDataEnabled on
     * TelephonyManager from API 21 and getMobileDataEnabled on ConnectivityManager before that, or
     * null when the service is missing or the reflective call fails, which callers must read as
     * unknown.
     */
    public Boolean isMobileDataEnabled() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (manager == null) {
                    return null;
                }
                try {
                    Class clazz = Class.forName(manager.getClass().getName());
                    Method method = clazz.getDeclaredMethod("getDataEnabled");
                    method.setAccessible(true);
                    return (Boolean) method.invoke(manager);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (manager == null) {
                    return null;
                }
                try {
                    Class clazz = Class.forName(manager.getClass().getName());
                    Method method = clazz.getDeclaredMethod("getMobileDataEnabled");
                    method.setAccessible(true);
                    return (Boolean) method.invoke(manager);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            //ignore
        }
        return null;
    }

    /**
     * Only the first signer is hashed. From API 28 the signers come from signingInfo, earlier from
     * the signatures array; the MD5 goes through toHex, so the result is 32 lowercase hex
     * characters, or empty on any failure.
     */
    public String getSignatureMd5() {
        String cert = "";
        try {
            Signature[] signs;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageManager pm = context.getPackageManager();
                PackageInfo pkgInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                signs = pkgInfo.signingInfo.getApkContentsSigners();
            } else {
                PackageManager pm = context.getPackageManager();
                PackageInfo pkgInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                signs = pkgInfo.signatures;
            }
            if (signs != null && signs.length > 0) {
                Signature signature = signs[0];
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(signature.toByteArray());
                cert = toHex(messageDigest.digest());
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return cert;
    }

    /**
     * Only SIM_STATE_READY counts; an absent, locked or unknown SIM, a missing service or an
     * exception all give false, and the outcome is logged on each call.
     */
    public boolean isSimReady() {
        boolean sim_ok = false;
        try {
            TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (mTelephonyManager != null) {
                sim_ok = mTelephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
            }
            Logger.log("Sim卡是否准备就绪? " + sim_ok);
        } catch (Exception e) {
            //ignore
        }

        return sim_ok;
    }
}
