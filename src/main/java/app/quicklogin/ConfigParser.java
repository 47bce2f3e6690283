/*
 * Turns encrypted configuration into model objects and cached settings. The decrypt helpers pick a
 * built-in ciphertext by index and decrypt it with the key from Md5Util.generateToken. The parse
 * methods map JSON fields onto AppConfig, AppInfo, OperatorConfig and AuthConfig, and return null
 * for empty or malformed input. applyConfig decrypts a server payload with the same token and
 * writes its fields into ConfigCache and the given QuickLoginPrefs.
 */
package app.quicklogin;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.AesCipher;
import app.common.Logger;
import app.common.Md5Util;
import app.common.QuickLoginPrefs;
import app.model.AppConfig;
import app.model.AppInfo;
import app.model.AuthConfig;
import app.model.OperatorConfig;

/**
 * Parses and decrypts configuration payloads.
 */
public class ConfigParser {

    /**
     * Decrypt the built-in value selected by `index`.
     * `content` is only checked for null.
     */
    public static String decryptByKeyIndex(String content, int index) {
        // Indices 0 to 3 select fixed values; any other index, negatives included, selects the
        // default.
        String key;
        switch (index) {
            case 0:
                key = "2818E6AEFA3AE39978A001C35C8A39B1";
                break;
            case 1:
                key = "84A9D35D4DAC18966FB25A69A34A4684";
                break;
            case 2:
                key = "FB4C5CADBCC4EA998EDA53D2111B64BC89039414A00F4D4D0045EBE375267ABA";
                break;
            case 3:
                key = "FB4C5CADBCC4EA998EDA53D2111B64BCF6C466DDE96B20A99FF9E8E85B2C06CD";
                break;
            default:
                key = "DJCDBCC4EA92818E6AEFA3AE39978A001C35C8A39B196B20A99FF9E8E85B2C06CD";
                break;
        }
        // throws on null content
        content.length();
        String token = Md5Util.generateToken();
        // The selected value goes in as the ciphertext and the token as the key, the same argument
        // order applyConfig uses.
        return AesCipher.decryptEcb(key, token);
    }

    /**
     * Decrypts the built-in value selected by `index`, or `content` itself for any other index.
     */
    public static String decryptWithKeyOrInput(String content, int index) {
        // Indices 0, 2 and 3 share one value and index 1 has its own; any other index decrypts
        // content itself.
        String inKey = null;
        switch (index) {
            case 0:
            case 2:
            case 3:
                inKey = "FB4C5CADBCC4EA998EDA53D2111B64BC89039414A00F4D4D0045EBE375267ABA";
                break;
            case 1:
                inKey = "7AAD2A661664026FC331CD8CC89DDC9DA5078352A862318AD7248D0A1C6371E86C3837E9A2EC8417ABED8C9B5E508CC585ED9E85C5BCA02566BB2125CD5E9B420A48B3D53558FC3CD5B8D5C1AAAD1E26A485A55668AB4FC4962A472C27F1428EC28947385A5FA90A9FA8D3DEE4B18AE0900AFA93B352F94671FF40CED7C1F430BDE59A6F98D97C84A5AE01376C7DCC8C4EB88AFC55BBB5E97208802F26CEA202E34FAD3D3894E09AB0D8FF3DE502938663A4F5EB0F87B60838C5FE42374D19701128346CF9DFDC1122F12DC23927B5A5787BA3F24BC30A2E82DC0BB6E7E420B4";
                break;
            default:
                inKey = content;
                break;
        }

        // throws on null content
        content.length();
        String token = Md5Util.generateToken();
        return AesCipher.decryptEcb(inKey, token);
    }

    /**
     * Parse decrypted JSON string into AppConfig.
     */
    public static AppConfig parseAppConfig(String json) {
        // Null or empty input returns null. Missing fields become empty strings through optString,
        // and malformed JSON prints the stack trace and returns null.
        if (TextUtils.isEmpty(json)) return null;
        try {
            JSONObject obj = new JSONObject(json);
            AppConfig cfg = new AppConfig();
            cfg.setAppId(obj.optString("appId"));
            cfg.setAppKey(obj.optString("appKey"));
            cfg.setBusinessType(obj.optString("businessType"));
            cfg.setClientType(obj.optString("clientType"));
            cfg.setVersion(obj.optString("version"));
            cfg.setFormat(obj.optString("format"));
            cfg.setCallback(obj.optString("callback"));
            cfg.setPrivateKey(obj.optString("privateKey"));
            cfg.setPublicKey(obj.optString("publicKey"));
            return cfg;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parse decrypted JSON string into AppInfo.
     */
    public static AppInfo parseAppInfo(String json) {
        // Same handling as parseAppConfig: empty input or a JSONException gives null, and absent
        // fields give empty strings.
        if (TextUtils.isEmpty(json)) return null;
        try {
            JSONObject obj = new JSONObject(json);
            AppInfo ai = new AppInfo();
            ai.setAppId(obj.optString("appId"));
            ai.setAppKey(obj.optString("appKey"));
            ai.setPname(obj.optString("pname"));
            ai.setPmd5(obj.optString("pmd5"));
            ai.setAname(obj.optString("aname"));
            ai.setAversion(obj.optString("aversion"));
            return ai;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parse decrypted JSON string into OperatorConfig.
     */
    public static OperatorConfig parseOperatorConfig(String json) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            JSONObject obj = new JSONObject(json);
            OperatorConfig cfg = new OperatorConfig();
            // cm falls back to "2" and ct to "3" when the key is missing.
            cfg.setCm(obj.optString("cm", "2"));
            cfg.setCt(obj.optString("ct", "3"));
            return cfg;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parse decrypted JSON string into AuthConfig.
     */
    public static AuthConfig parseAuthConfig(String json) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            JSONObject obj = new JSONObject(json);
            AuthConfig cfg = new AuthConfig();
            // mas and maa fall back to "0" when missing.
            cfg.setMas(obj.optString("mas", "0"));
            cfg.setMaa(obj.optString("maa", "0"));
            return cfg;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decrypt the auth config payload and apply it to the caches.
     */
    public static void applyConfig(Context context, String encryptedJson, QuickLoginPrefs authPrefs) throws JSONException {
        // If the decrypted text is not valid JSON, the JSONObject constructor below throws
        // JSONException to the caller before any cache is written.
        String decrypted = AesCipher.decryptEcb(encryptedJson,
                Md5Util.generateToken());
        Logger.log(decrypted);
        JSONObject json = new JSONObject(decrypted);
        ConfigCache cache = ConfigCache.getInstance(context);

        // basic fields
        cache.setConfigVersion(json.optInt("configVersion", 2));
        authPrefs.setAuth(json.optString("auth", ""));
        String status = json.optString("status", "2");
        String uaidSwitch = json.optString("uas", "1");
        cache.setUaidSwitch(uaidSwitch);
        String onType = json.optString("onType", "2");
        cache.setOnType(onType);

        // Carrier fields are applied only for status "2", which is also the default when status is
        // missing. Each is written only if non-empty, so an absent field keeps its previously
        // cached value and does not clear it.
        if ("2".equals(status)) {
            String operator = json.optString("operator", "");
            if (!TextUtils.isEmpty(operator)) {
                cache.setOperatorInfo(operator);
            }
            String cm = json.optString("cm", "");
            if (!TextUtils.isEmpty(cm)) {
                cache.setCmInfo(cm);
            }
            String cu = json.optString("cu", "");
            if (!TextUtils.isEmpty(cu)) {
                cache.setCuInfo(cu);
            }
            String ct = json.optString("ct", "");
            if (!TextUtils.isEmpty(ct)) {
                cache.setCtInfo(ct);
            }

            String cm1 = json.optString("cm1", "");
            if (!TextUtils.isEmpty(cm1)) {
                cache.setCm1Info(cm1);
            }
            String cm2 = json.optString("cm2", "");
            if (!TextUtils.isEmpty(cm2)) {
                cache.setCm2Info(cm2);
            }
            String ct1 = json.optString("ct1", "");
            if (!TextUtils.isEmpty(ct1)) {
                cache.setCt1Info(ct1);
            }
            String ct2 = json.optString("ct2", "");
            if (!TextUtils.isEmpty(ct2)) {
                cache.setCt2Info(ct2);
            }
            String ct3 = json.optString("ct3", "");
            if (!TextUtils.isEmpty(ct3)) {
                cache.setCt3Info(ct3);
            }
            String sconfig = json.optString("sconfig", "");
            if (!TextUtils.isEmpty(sconfig)) {
                cache.setSconfigInfo(sconfig);
            }
            String sw = json.optString("sw", "");
            if (!TextUtils.isEmpty(sw)) {
                cache.setSwInfo(sw);
            }
            // Expiry in minutes defaults to 10. Within this method, only a status "2" payload
            // marks the config as initialised.
            int exp = json.optInt("exp", 10);
            cache.setConfigInfoExp(exp);
            cache.setConfigInfoInit(true);
        }
    }
}
