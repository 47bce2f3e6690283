/*
 * Builds quick-login URL data: buildAuthUrl encrypts device, phone-id and carrier fields as JSON
 * with the stored security key and appends the result to a base URL, and buildMaskedPhoneId
 * prefixes a phone id with a suffix derived from a masked phone number.
 */
package app.quicklogin;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

import org.json.JSONObject;

import app.common.AesCipher;
import app.common.Base36;
import app.common.Md5Util;
import app.common.QuickLoginPrefs;

/**
 * Helpers to build dynamic auth URL and masked phone id.
 */
public class AuthUrlBuilder {

    /**
     * Append encrypted dynamic auth query params to auth URL.
     */
    public static String buildAuthUrl(Context context, String baseUrl, String carrierType, String phoneId, String shandle) {
        JSONObject query = new JSONObject();
        try {
            query.put("did", DeviceIdProvider.getDeviceId(context));
            query.put("sv", "2.0.1");
            query.put("oid", phoneId);
            query.put("t", carrierType);
            query.put("p", "1");

            if (!TextUtils.isEmpty(shandle)) {
                query.put("a", shandle);
            }

            String encrypted = AesCipher.encryptEcbBase64(
                    query.toString(),
                    QuickLoginPrefs.getInstance(context).getSecurityKey()
            );

            return baseUrl + "&" + encrypted;
        } catch (Exception e) {
            // Any failure while building or encrypting the JSON returns baseUrl unchanged.
            return baseUrl;
        }
    }

    /**
     * Build a masked phone id by converting phone suffix/base36 and md5 padding.
     */
    public static String buildMaskedPhoneId(String phoneId, String phone) {
        String suffix = "";

        if (!TextUtils.isEmpty(phone)) {
            // A masked number such as "138****1234" becomes "1381234" and is parsed as an int; a
            // non-numeric remainder throws NumberFormatException to the caller.
            suffix = Base36.toBase36(Integer.parseInt(phone.replace("****", "")));
            // A four-character suffix gets "F" appended to make five.
            if (suffix.length() == 4) {
                suffix += "F";
            }
        }

        if (!TextUtils.isEmpty(phoneId)) {
            return suffix + phoneId;
        } else {
            // With no phone id, the upper-case MD5 of a random UUID plus "F" follows the suffix.
            String digest = Md5Util.md5(UUID.randomUUID().toString()).toUpperCase();
            return suffix + digest + "F";
        }
    }
}
