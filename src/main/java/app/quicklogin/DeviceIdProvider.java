/*
 * Returns a device id that persists across calls by keeping copies in three stores: preferences, a
 * file on external storage and a system setting. getDeviceId first asks readCachedId, which takes
 * the first non-empty copy and backfills preferences with it. Only when every store is empty does
 * it build a new id: it hashes the first available identifier with MD5, appends a digit naming the
 * source, and hands the result to storeDeviceId. Failures in the file and settings stores are
 * swallowed, so those copies may be missing.
 */
package app.quicklogin;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import app.common.DeviceInfo;
import app.common.Md5Util;
import app.common.QuickLoginPrefs;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class DeviceIdProvider {
    public static String getDeviceId(Context context) {
        QuickLoginPrefs quickLoginPrefs = QuickLoginPrefs.getInstance(context);
        String deviceId = readCachedId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        // Derive a new id from the first available identifier; the suffix marks its source
        String checkImei = checkImei(DeviceInfo.getInstance(context).getSerial());
        // A serial counts only if checkImei accepts it; otherwise the chain tries OAID, DRM id,
        // IMSI and then a random UUID, so the suffix digits 2, 5, 3 and 4 do not follow chain
        // order.
        if (checkImei != null) {
            deviceId = Md5Util.md5(checkImei) + "1";
        } else {
            String oaid = quickLoginPrefs.getOaid();
            if (!TextUtils.isEmpty(oaid)) {
                deviceId = Md5Util.md5(oaid) + "2";
            } else {
                String drmId = DeviceInfo.getInstance(context).getDrmId();
                if (!TextUtils.isEmpty(drmId)) {
                    deviceId = Md5Util.md5(drmId) + "5";
                } else {
                    String imsi = DeviceInfo.getInstance(context).getImsi();
                    if (!TextUtils.isEmpty(imsi)) {
                        deviceId = Md5Util.md5(imsi) + "3";
                    } else {
                        deviceId = Md5Util.md5(DeviceInfo.getInstance(context).randomUuid()) + "4";
                    }
                }
            }
        }
        storeDeviceId(context, deviceId);
        return deviceId;
    }

    /**
     * Returns null unless the input has 14, 15 or 16 characters. For 14 digits such as
     * 12345678901234 it appends the check digit, giving 123456789012347. A 15-character value is
     * returned only if its last digit equals the check digit of its first 14. A 16-character value
     * is returned whole if its first 15 pass that same test.
     */
    public static String checkImei(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (str.length() < 14 || str.length() > 16) {
            return null;
        }
        if (str.length() == 14) {
            return str + computeLuhnCheckDigit(str);
        }
        if (str.length() != 15) {
            if (str.length() != 16) {
                return null;
            }
            String prefix = str.substring(0, 14);
            if (!str.substring(0, 15).equals(prefix + computeLuhnCheckDigit(prefix))) {
                return null;
            }
        } else {
            String prefix = str.substring(0, 14);
            if (!str.equals(prefix + computeLuhnCheckDigit(prefix))) {
                return null;
            }
        }
        return str;
    }

    public static void storeDeviceId(Context context, String str) {
        QuickLoginPrefs.getInstance(context).setDeviceId(str);
        writeIdFile(context, str);
        writeSettingsId(context, str);
    }

    public static String readSettingsId(Context context) {
        String str = null;
        if (context == null) {
            return null;
        }
        try {
            str = Settings.System.getString(context.getContentResolver(), "blid");
        } catch (Throwable ignored) {
        }
        return str;
    }

    /**
     * Returns an empty string for any length but 14, and every character must be a digit or
     * Integer.parseInt throws. For 12345678901234 the pairs add 1+4, 3+8, 5+3, 7+7, 9+0, 1+4 and
     * 3+8, where 12 and 16 drop by 9. That totals 63, and remainder 3 gives check digit 7.
     */
    public static String computeLuhnCheckDigit(String str) {
        if (str.length() != 14) {
            return "";
        }
        char[] charArray = str.toCharArray();
        int checkDigit = 0;
        int sum = 0;
        // Digits are taken in pairs; the second digit of each pair is doubled
        for (int index = 0; index < charArray.length; index++) {
            int parseInt = Integer.parseInt(String.valueOf(charArray[index]));
            // The second increment, together with the loop's own, consumes two digits per pass,
            // and the even length of 14 keeps this index inside the array.
            index++;
            StringBuilder digit = new StringBuilder();
            digit.append("");
            digit.append(charArray[index]);
            int doubled = Integer.parseInt(digit.toString()) * 2;
            if (doubled >= 10) {
                doubled -= 9;
            }
            sum += parseInt + doubled;
        }
        int remainder = sum % 10;
        // A sum already divisible by 10 keeps 0 instead of becoming 10.
        if (remainder != 0) {
            checkDigit = 10 - remainder;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(checkDigit);
        return sb.toString();
    }

    /**
     * Uses the same blid key as readSettingsId. From API 23 the write needs the write-settings
     * grant reported by canWrite, and without it the method does nothing.
     */
    public static void writeSettingsId(Context context, String str) {
        if (context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context)) {
            try {
                Settings.System.putString(context.getContentResolver(), "blid", str);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * When a value is found in the file or the setting, it is copied into preferences so later
     * calls stop at the first lookup. When all three are empty, the null or empty setting value is
     * returned.
     */
    public static String readCachedId(Context context) {
        QuickLoginPrefs quickLoginPrefs = QuickLoginPrefs.getInstance(context);
        String deviceId = quickLoginPrefs.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        String readIdFile = readIdFile(context);
        if (TextUtils.isEmpty(readIdFile)) {
            String readSettingsId = readSettingsId(context);
            if (TextUtils.isEmpty(readSettingsId)) {
                return readSettingsId;
            }
            readIdFile = readSettingsId;
        }
        quickLoginPrefs.setDeviceId(readIdFile);
        return readIdFile;
    }

    public static void writeIdFile(Context context, String str) {
        if (context == null) {
            return;
        }
        File idFile = getIdFile(context);
        if (idFile == null) {
            return;
        }
        try {
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(idFile));
            if (!idFile.exists()) {
                idFile.createNewFile();
            }
            bufferedWriter.write(str);
            bufferedWriter.flush();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Reads only the first line, which is the whole id as writeIdFile writes it with no line
     * break.
     */
    public static String readIdFile(Context context) {
        String str = null;
        if (context == null) {
            return null;
        }
        File idFile = getIdFile(context);
        if (idFile == null) {
            return null;
        }
        try {
            str = new BufferedReader(new FileReader(idFile)).readLine();
        } catch (Throwable ignored) {
        }
        return str;
    }

    // Shared id file on external storage; usable below API 23, or below API 30 with write permission
    public static File getIdFile(Context context) {
        boolean denied = true;
        if (Build.VERSION.SDK_INT >= 23) {
            if (Build.VERSION.SDK_INT < 30 && context != null
                    && context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                denied = false;
            }
            if (denied) {
                return null;
            }
        }
        if (!"mounted".equals(Environment.getExternalStorageState())) {
            return null;
        }
        return new File(Environment.getExternalStorageDirectory(), "Android/.bl_id");
    }
}
