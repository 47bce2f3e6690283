/*
 * Adapts the GenAuthnHelper of com.cmic.gen to the AuthBase contract. One lazily built,
 * process-wide instance holds the helper and the appId and appKey that the init methods store.
 * getToken, login and the subclass pre-fetch each pass those credentials to a helper call, and the
 * call's listener hands the raw JSON to a parser. Each parser maps resultCode to a response code
 * and a carrier, then reports through AuthCallback.onResult on both the normal path and the
 * exception path. setFactory must run before the first getInstance, and an init method must run
 * before any request.
 */
package cn.jiguang.verifysdk.auth.cmcc;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.verifysdk.auth.core.AuthBase;
import cn.jiguang.verifysdk.auth.core.AuthCallback;
import cn.jiguang.verifysdk.util.Logger;
import cn.jiguang.verifysdk.util.StringUtils;

import com.cmic.gen.sdk.auth.GenAuthnHelper;

import org.json.JSONObject;

/**
 * 中国移动一键登录
 */
public abstract class Cm2AuthImplBase extends AuthBase {
    /**
     * getInstance fills this slot. It stays null when helper setup fails, so the next getInstance
     * call tries again.
     */
    public static AuthBase instance;
    public static Context appContext;
    /**
     * Set by setFactory. getInstance calls it once to create the concrete subclass.
     */
    private static Cm2AuthFactory factory;
    /**
     * Because this field is static, every onResult report uses one shared value, and subclasses
     * can overwrite it.
     */
    public static String authType = AUTH_TYPE_CM2;
    public GenAuthnHelper authHelper;
    public String appId;
    public String appKey;

    public interface Cm2AuthFactory {
        Cm2AuthImplBase create(Context context);
    }

    public static void setFactory(Cm2AuthFactory f) {
        factory = f;
    }

    /**
     * Static entry point to the private token parser, called from the getToken listener.
     */
    public static void dispatchTokenResult(Cm2AuthImplBase cmAuth, JSONObject jsonObject, AuthCallback callback) {
        cmAuth.parseTokenResult(jsonObject, callback);
    }

    private void parseTokenResult(JSONObject jsonObject, final AuthCallback callback) {
        try {
            // A missing or non-numeric resultCode becomes -1. That falls to the default branch and
            // gives 2001 with an empty carrier. A null jsonObject throws here and is handled by
            // the catch.
            int code = jsonObject.optInt("resultCode", -1);
            String token = jsonObject.optString("token");
            String carrier = "";
            boolean success = false;
            // Only 103000 with a non-empty token counts as success. 105012 and 105013 still fail
            // but name a different carrier. Example: 105013 gives OPERATOR_CU and 2001, while
            // 103000 with an empty token gives OPERATOR_CM and 2001.
            switch (code) {
                case 103000:
                    carrier = OPERATOR_CM;
                    if (!TextUtils.isEmpty(token)) {
                        success = true;
                    }
                    break;
                case 105012:
                    carrier = OPERATOR_CT;
                    break;
                case 105013:
                    carrier = OPERATOR_CU;
                    break;
                default:
                    break;
            }
            String desc = jsonObject.optString("resultDesc");
            String traceId = jsonObject.optString("traceId");
            String cmAuthType = jsonObject.optString("authType");
            // The helper's authType value is passed on under the key cm_authtype, so callers can
            // read it without parsing the raw JSON.
            Bundle extra = new Bundle();
            extra.putString("cm_authtype", cmAuthType);
            int responseCode;
            if (success) {
                responseCode = 2000;
            } else {
                responseCode = 2001;
            }
            callback.onResult(authType, jsonObject.toString(), responseCode, carrier, code, desc, token, "", traceId, extra);
        } catch (Throwable e) {
            Logger.error("Cm2AuthImplBase", "cmcc getToken e:" + e);
            String desc = e.getMessage();
            // Any throw, including one from a null result, is reported as 2001 with code -1 and
            // the exception message. The raw JSON slot is null when the result was null.
            callback.onResult(authType, jsonObject == null ? null : jsonObject.toString(), 2001, "", -1, desc, "", "", "", null);
        }
    }

    /**
     * The check runs again under the class lock, so concurrent first calls build only one
     * instance.
     */
    public static AuthBase getInstance(Context context) {
        if (instance == null) {
            synchronized (Cm2AuthImplBase.class) {
                if (instance == null) {
                    try {
                        // The helper is fetched before the subclass is created. If either step
                        // throws, instance stays null and the caller gets null back.
                        GenAuthnHelper helper = GenAuthnHelper.getInstance(context);
                        // If no factory has been set, this line throws and the Throwable branch
                        // handles it.
                        Cm2AuthImplBase authImplBase = factory.create(context);
                        authImplBase.authHelper = helper;
                        // The application context is stored instead of the context passed in, so
                        // an Activity given here is not kept in a static field.
                        appContext = context.getApplicationContext();
                        instance = authImplBase;
                    } catch (NoClassDefFoundError e) {
                        Logger.warn("Cm2AuthImplBase", "init Did not find cm sdk " + authType);
                    } catch (Throwable e) {
                        Logger.debug("Cm2AuthImplBase", "init cm sdk failed:", e);
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public Object performAction(int what, Object obj) {
        if (ACTION_SET_DEBUG_MODE == what) {
            // obj must be a Boolean, because the unboxing cast throws on null or any other type.
            // This branch and the delScrip branch still return the base result.
            com.cmic.gen.sdk.auth.c_2.setDebugMode((boolean) obj);
        } else if (ACTION_DEL_SCRIP == what) {
            authHelper.delScrip();
        } else if (ACTION_GET_NETWORK_TYPE == what) {
            // obj must be a Context. This is the only branch that returns the helper's value
            // directly.
            return authHelper.getNetworkType(((Context) obj).getApplicationContext());
        }
        return super.performAction(what, obj);
    }

    @Override
    public void getToken(final AuthCallback callback) {
        Logger.info("Cm2AuthImplBase", "getToken appId: " + appId);
        // The listener's int argument is not used. Only the JSON is passed to the parser.
        authHelper.mobileAuth(appId, appKey, new AuthListener() {
            @Override
            public void onComplete(boolean isUiSdk, int code, JSONObject jsonObject) {
                dispatchTokenResult(Cm2AuthImplBase.this, jsonObject, callback);
            }
        });
    }

    @Override
    public void initTokenParams(String appId, String appKey, int timeOut, Bundle extra) {
        // This method writes the same fields as initPhoneInfoParams, so whichever init ran last
        // supplies the credentials for every request.
        this.appId = appId;
        this.appKey = appKey;
    }

    public void parseLoginResult(JSONObject jsonObject, AuthCallback callback) {
        try {
            Logger.debug("Cm2AuthImplBase", "cm loginAuth=" + jsonObject);
            String opToken = jsonObject.toString();
            // Here a null jsonObject has already failed at toString above, and the catch reports
            // it.
            int code = jsonObject.optInt("resultCode", -1);
            String userToken = jsonObject.optString("token");
            String carrier = "";
            boolean success = false;
            // 200020 and 200040 set OPERATOR_CM as the carrier even though they are not success.
            // 103119 and 103902 leave the carrier empty.
            switch (code) {
                case 103000:
                    carrier = OPERATOR_CM;
                    if (!TextUtils.isEmpty(userToken)) {
                        success = true;
                    }
                    break;
                case 200020:
                case 200040: {
                    carrier = OPERATOR_CM;
                }
                break;
                default:
                    break;
            }
            String desc = jsonObject.optString("resultDesc");
            // Falls back to the desc field when resultDesc is missing or empty.
            if (StringUtils.isEmpty(desc)) {
                desc = jsonObject.optString("desc");
            }
            String cmAuthType = jsonObject.optString("authType");
            Bundle extra = new Bundle();
            extra.putString("cm_authtype", cmAuthType);
            // 6001 is the result for any code not mapped below. Example: 200040 gives 6003, 103119
            // gives 2017, 103902 gives 6006, and 103000 with an empty token stays 6001.
            int responseCode = 6001;
            if (success) {
                responseCode = 6000;
            } else if (code == 200020) {
                responseCode = 6002;
            } else if (code == 200040) {
                responseCode = 6003;
            } else if (code == 103119) {
                responseCode = 2017;
            } else if (code == 103902){
                responseCode = 6006;
            }
            // No traceId is read in this parser, so an empty string is sent in its place.
            callback.onResult(authType, opToken, responseCode, carrier, code, desc, userToken, "", "", extra);
        } catch (Throwable e) {
            Logger.debug("Cm2AuthImplBase", "cmcc loginAuth e:", e);
            callback.onResult(authType, jsonObject == null ? "" : jsonObject.toString(), 6001, "", -1, e.getMessage(), "", "", "", null);
        }
    }

    /**
     * 解析预取号返回值
     */
    public void parsePhoneInfoResult(boolean isUiSdk, JSONObject jsonObject, AuthCallback callback) {
        // Unlike the other two parsers, this one reports a null result directly instead of through
        // the catch.
        try {
            Logger.debug("Cm2AuthImplBase", "CM getPhoneInfo jsonObject: " + jsonObject);
            Logger.debug("Cm2AuthImplBase", "CM getPhoneInfo isUiSdk: " + isUiSdk);
            String opToken = "";
            String carrier = "";
            String desc = "";
            String securityPhone = "";
            int code = -1;
            int responseCode = 7001;
            // A null result is reported as 7001 with code -1 and every string empty.
            if (jsonObject == null) {
                Logger.notice("Cm2AuthImplBase", "CM getPhoneInfo result error, result is null");
                callback.onResult(authType, opToken, responseCode, carrier, code, desc, "", securityPhone, "", null);
                return;
            }
            opToken = jsonObject.toString();
            boolean success = false;
            // The two helper variants use desc differently. The UI variant needs desc to be
            // boolean true (or the string "true") for success. Only the non-UI variant supplies
            // desc text and securityphone.
            if (isUiSdk) {
                code = jsonObject.optInt("resultCode", -1);
                success = code == 103000 && jsonObject.optBoolean("desc");
            } else {
                code = jsonObject.optInt("resultCode", -1);
                success = code == 103000;
                desc = jsonObject.optString("desc");
                securityPhone = jsonObject.optString("securityphone");
            }
            if (success) {
                responseCode = 7000;
            } else {
                // 103119 maps to 2017 and keeps whatever desc was read. Every other failure
                // replaces desc with a fixed message. Example: a non-UI result of 103000 gives
                // 7000 with its desc and securityphone, while resultCode 200 gives 7001 with the
                // fixed message.
                if (code == 103119) {
                    responseCode = 2017;
                } else {
                    desc = "getPhoneInfo result failed";
                }
            }
            // This parser never sets the carrier, so it is always empty here.
            callback.onResult(authType, opToken, responseCode, carrier, code, desc, "", securityPhone, "", null);
        } catch (Throwable e) {
            Logger.debug("Cm2AuthImplBase", "CM getPhoneInfo result error." + e.getMessage(), e);
            callback.onResult(authType, jsonObject == null ? "" : jsonObject.toString(), 7001, "", -1, e.getMessage(), "", "", "", null);
        }
    }

    @Override
    public boolean skipDuplicateCheck() {
        return true;
    }

    @Override
    public String getAuthType() {
        return authType;
    }

    @Override
    public void initPhoneInfoParams(String appId, String appKey, int timeOut, Bundle extra) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public void login(final AuthCallback callback) {
        Logger.info("Cm2AuthImplBase", "login appId: " + appId);
        // The subclass overrides add theme setup before they delegate to this method.
        authHelper.loginAuth(appId, appKey, new AuthListener() {
            @Override
            public void onComplete(boolean isUiSdk, int callAuthPoint, JSONObject jsonObject) {
                parseLoginResult(jsonObject, callback);
            }
        });
    }

}
