/*
 * Decides whether the app holds a runtime permission, taking the app's target SDK into account.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionUtil {
    public static int getTargetSdkVersion(Context context) {
        // Stays -1 when package info cannot be read, which checkPermission then treats as a target
        // below API 23.
        int version = -1;
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            version = info.applicationInfo.targetSdkVersion;
        } catch (Exception e) {
            Logger.logException(e);
        }
        return version;
    }

    /**
     * Before API 23 the answer is true, since permissions are granted at install. From API 23 an
     * app whose target is below 23, or cannot be read, gets false; an exception from
     * checkSelfPermission is logged and leaves the result true.
     */
    public static boolean checkPermission(Context context, String permission) {
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (getTargetSdkVersion(context) < Build.VERSION_CODES.M) {
                    return false;
                }
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    result = false;
                }
            } catch (Exception e) {
                Logger.log("请将支持库版本升级到23及以后");
            }
        }
        return result;
    }
}
