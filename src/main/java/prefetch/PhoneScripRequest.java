/*
 * Fetches a phone scrip over an encrypted POST, then chains a token request and reports the token
 * and phone number to the listener. onBefore gathers the cached app credentials, a new trace id
 * and a timestamp, MD5-signs a field string, and AES-CBC encrypts an '&'-joined payload under a
 * random key that is itself RSA-encrypted into the "encrypted" parameter. The key and IV stay in
 * fields so that onSuccess can decrypt the reply, so onBefore must run first on the same instance.
 * PrefetchConfig mode "1" selects a different endpoint, field layout, RSA algorithm and header
 * builder from every other mode.
 */
package prefetch;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.AesCipher;
import common.Logger;
import app.common.Md5Util;
import app.common.NetworkUtil;
import http.ApiCallback;
import app.http.ApiRequest;
import app.http.HttpClientResponse;
import http.HttpManager;
import app.quicklogin.ConfigCache;
import app.quicklogin.ConfigParser;
import app.quicklogin.CipherAlgorithm;
import app.quicklogin.OperatorHelper;
import app.quicklogin.RandomIdGenerator;
import app.quicklogin.RsaUtils;
import errors.ApiException;
import errors.ErrorFactory;
import device.DeviceInfo;
import config.AppInfo;

public class PhoneScripRequest extends ApiRequest {

    /**
     * Copied from the cached app info in onBefore, or set to empty strings when that info cannot
     * be parsed, so the string building below never sees a missing credential.
     */
    public String appId;
    public String appKey;
    public String appSign;
    public String appPackageName;
    /**
     * Read from the cache in onBefore. The mode "1" payload includes it only when non-empty, while
     * the other payload always includes it, and it is passed on as phone_id to the token request.
     */
    public String phoneId;
    /**
     * Random session key made in each onBefore; onSuccess must decrypt with this same key, so a
     * second onBefore before the reply would break decryption.
     */
    public String aesKey;
    /**
     * IV paired with aesKey. Mode "1" uses a new 16-byte array that is never sent, and the other
     * mode uses random bytes sent as encryptedIV.
     */
    public byte[] aesIv;
    /**
     * MD5 of a random UUID, made in onBefore; it goes into the signature, the payload, the
     * headers, the token request's msgid and the follow-up request.
     */
    public String traceId;

    public PhoneScripRequest(Context context, JSONObject params, ApiCallback listener) {
        // Default endpoint only; onBefore replaces it through setUrl in either mode.
        super(context, "https://rcs.cmpassport.com/unisdk/rs/scripAndTokenForHttps", params, listener);
    }

    @Override
    public boolean isGet() {
        return false;
    }

    @Override
    public boolean isCacheable() {
        return true;
    }

    @Override
    public void onBefore() {
        // Any exception is printed and swallowed, so setParams at the end is skipped and the
        // request carries whatever parameters it already had.
        try {
            JSONObject params = getParams();
            // A missing parameter object is replaced with an empty one so the puts below cannot
            // fail on null.
            if (params == null) {
                params = new JSONObject();
            }
            traceId = Md5Util.md5(UUID.randomUUID().toString());
            final ConfigCache cache = ConfigCache.getInstance(context);
            phoneId = cache.getCmPhoneId();
            final AppInfo cmAppInfo = ConfigParser.parseAppInfo(cache.getCm1Info());
            if (cmAppInfo == null) {
                appId = "";
                appKey = "";
                appSign = "";
                appPackageName = "";
            } else {
                appId = cmAppInfo.getAppId();
                appKey = cmAppInfo.getAppKey();
                appSign = cmAppInfo.getAppSign();
                appPackageName = cmAppInfo.getAppPackageName();
            }


            // Seventeen digits from year through milliseconds; the same value goes into both the
            // signature and the payload so the two agree.
            final String preTime = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date());

            if ("1".equals(PrefetchConfig.getMode(context))) {
                String networkUrl2 = PrefetchConfig.getUrl(context);
                // A configured URL wins; a null or empty one falls back to the mode's default
                // endpoint.
                setUrl(!TextUtils.isEmpty(networkUrl2) ? networkUrl2 : "https://rcs.cmpassport.com/unisdk/rs/getPrePhonescripForHttps");
                String operatorType = String.valueOf(OperatorHelper.getOperatorType(context).getCode());
                String netType2 = OperatorHelper.getNetworkType2(context);

                // Index 0 is taken as the IPv4 address and index 1 as the IPv6 address; each is
                // read by a separate call.
                String ipv4 = NetworkUtil.getIpAddresses(true)[0];
                String ipv6 = NetworkUtil.getIpAddresses(true)[1];

                // Signature input: fields joined with no separators. appKey is used only here and
                // never enters the encrypted payload.
                String plainText = "quick_login_android_5.8.1"
                        + appId
                        + "3"
                        + operatorType
                        + netType2
                        + DeviceInfo.getBrand()
                        + DeviceInfo.getModel()
                        + DeviceInfo.getOsVersion()
                        + "0"
                        + traceId
                        + preTime
                        + appKey
                        + appSign
                        + appPackageName
                        + ipv4
                        + ipv6;

                // The lowercased digest is embedded in the payload below.
                String sign = Md5Util.md5(plainText).toLowerCase();

                // reqdata明文参数, 加密生成reqdata
                plainText = "1.0&quick_login_android_5.8.1&"
                        + appId
                        + "&3&&&&"
                        + operatorType
                        + "&"
                        + netType2
                        + "&"
                        + DeviceInfo.getBrand()
                        + "&"
                        + DeviceInfo.getModel()
                        + "&"
                        + DeviceInfo.getOsVersion()
                        + "&0&7.0&&"
                        + traceId
                        + "&"
                        + preTime
                        + "&&&&&&&&&&"
                        + appSign
                        + "&"
                        + appPackageName
                        + "&"
                        + sign
                        + "&&"
                        + ipv4
                        + "&"
                        + ipv6;
                // Without a phone id the payload simply ends after the IPv6 field, with no
                // trailing '&'.
                if (!TextUtils.isEmpty(phoneId)) {
                    plainText += ("&" + phoneId);
                }
                Logger.debug(plainText);

                // A fresh key per request; only the RSA-encrypted form of it is sent.
                aesKey = RandomIdGenerator.generateId();


                // Hex-encoded RSA encryption of the session key with the embedded public key,
                // using the algorithm named by RSA1024withRSA.
                String encrypted = RsaUtils.encryptToHex(aesKey, "MIGfMA0GCSaRDMe6DETQNBRPG8QBCYROmXWEbTX/ARD5oiPKZiRw3Fm9F1rXxCc4n5JMnaxFE6klKlKdUJlkYH5Qkk095ESxDBoe7Q6v9DFDe/VUUj9ln3EFX/iytNAstLvTAss8Ntdb2P1wMxH9dQsBNotF+nBbC5zKQGz+xLDBc4m91xWeG9+YI6gzSUV7IncIWTFUXlI/sBfjieSRMHCE", CipherAlgorithm.RSA1024withRSA.getAlgorithm());
                params.put("encrypted", encrypted);

                // A new 16-byte IV that is not sent; it stays in aesIv for decrypting the reply.
                aesIv = new byte[16];
                String reqdata = AesCipher.encryptCbc(plainText, aesKey, aesIv, true);

                // The payload travels only in encrypted form as reqdata; the plaintext is never
                // sent.
                params.put("reqdata", reqdata);
            } else {
                String networkUrl2 = PrefetchConfig.getUrl(context);
                setUrl(!TextUtils.isEmpty(networkUrl2) ? networkUrl2 : "https://rcs.cmpassport.com/unisdk/rs/scripAndTokenForHttps");
                String operatorType = String.valueOf(OperatorHelper.getOperatorType(context).getCode());
                String netType2 = OperatorHelper.getNetworkType2(context);

                String ipv4 = NetworkUtil.getIpAddresses(true)[0];
                String ipv6 = NetworkUtil.getIpAddresses(true)[1];

                // Unlike mode "1", this signature input drops the "3" field and ends with "001",
                // the phone id and "pre".
                String plainText = "quick_login_android_5.9.3"
                        + appId
                        + operatorType
                        + netType2
                        + DeviceInfo.getBrand()
                        + DeviceInfo.getModel()
                        + DeviceInfo.getOsVersion()
                        + "0"
                        + traceId
                        + preTime
                        + appKey
                        + appSign
                        + appPackageName
                        + ipv4
                        + ipv6
                        + "001"
                        + phoneId
                        + "pre";

                String sign = Md5Util.md5(plainText).toLowerCase();

                // reqdata明文参数, 加密生成reqdata
                plainText = "1.0&quick_login_android_5.9.3&"
                        + appId
                        + "&&"
                        + operatorType
                        + "&"
                        + netType2
                        + "&"
                        + DeviceInfo.getBrand()
                        + "&"
                        + DeviceInfo.getModel()
                        + "&"
                        + DeviceInfo.getOsVersion()
                        + "&0&3.0&&"
                        + traceId
                        + "&"
                        + preTime
                        + "&&"
                        + sign + "&"
                        + appSign
                        + "&"
                        + appPackageName
                        + "&&" + ipv4 + "&" + ipv6
                        + "&001&"
                        + phoneId
                        + "&&&pre";

                Logger.debug(plainText);

                // Fresh session key, as in the other branch.
                aesKey = RandomIdGenerator.generateId();

                // This branch encrypts the key under a different embedded public key, using the
                // RSA256OAEP algorithm.
                String encrypted = RsaUtils.encryptToHex(aesKey, "MIGfMA0GCScUBFq9XJOCGMMJF1TRMODSlQUMmGVOKHdInQ3d4bXfezuaVMIeQDkPHzakC2i1XqthlHZVnSoHVJjh90ErP4yazpeLuBglZ4H4qfwAaMVhB/EfWOsD2DmyPCba8bwDhAvCuk1BEvfyqYrDVK6DRVD41Gu4/641ZUWNzxhXVyx5jMRg7XCMWy4Y/VGn8G/Q1UEYuTPc/dMBFLSO", CipherAlgorithm.RSA256OAEP.getAlgorithm());
                // Random IV, sent Base64-encoded so the receiver can decrypt reqdata.
                aesIv = AesCipher.randomBytes();
                String aesIvStr = Base64.encodeToString(aesIv, Base64.DEFAULT);
                params.put("encrypted", encrypted);
                params.put("encryptedIV", aesIvStr);

                String reqdata = AesCipher.encryptCbc(plainText, aesKey, aesIv, true);
                params.put("reqdata", reqdata);
            }

            // Stores the built parameters only once every step above has succeeded.
            setParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getPriority() {
        return 10;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Uses the same mode test as onBefore so the headers match the chosen endpoint and payload
        // format.
        if ("1".equals(PrefetchConfig.getMode(context))) {
            return DeviceInfo.buildCmHeaders(context, traceId, appId);
        } else {
            return DeviceInfo.buildHeaders(context, traceId, appId);
        }
    }

    @Override
    public void onSuccess(HttpClientResponse httpClientResponse) {
        try {
            String result = httpClientResponse.getBody();
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                // A missing resultCode defaults to "-1", which falls through to the generic
                // failure branch.
                String resultCode = jsonObject.optString("resultCode", "-1");
                String desc = jsonObject.optString("desc", "");
                // "103000" is the only success code. Its resultdata is decrypted with the key and
                // IV that onBefore kept.
                if ("103000".equals(resultCode)) {
                    String resultData = jsonObject.optString("resultdata", "");
                    // Spaces are removed from the ciphertext before decrypting it.
                    String cipherText = resultData.replaceAll(" ", "");
                    String plainText = AesCipher.decryptCbc(cipherText, aesKey, aesIv, true);
                    Logger.debug(plainText);

                    JSONObject plainTextObj = new JSONObject(plainText);
                    String sourceId = plainTextObj.optString("sourceid");
                    String scrip = plainTextObj.optString("phonescrip");
                    final String securityPhone = plainTextObj.optString("securityphone");

                    // The scrip and source id from the decrypted reply, plus this request's phone
                    // id and trace id, form the token request.
                    JSONObject requestParams = new JSONObject();
                    requestParams.put("scrip", scrip);
                    requestParams.put("sourceid", sourceId);
                    requestParams.put("phone_id", phoneId);
                    requestParams.put("msgid", traceId);

                    TokenRequest request = new TokenRequest(context, requestParams, new ApiCallback() {
                        @Override
                        public void onSuccess(String token) {
                            JSONObject json = new JSONObject();
                            try {
                                // The token is reported with "2" appended; the JSONException from
                                // these puts is ignored.
                                json.put("token", token + "2");
                                json.put("mobile", securityPhone);
                                json.put("operatorAppId", getAppId(PhoneScripRequest.this));
                            } catch (JSONException e) {
                            }

                            // The listener hears of success before the follow-up request is sent,
                            // so a failure in that request cannot reach it.
                            if (getListener() != null) {
                                getListener().onSuccess(json.toString());
                            }

                            try {
                                JSONObject params = new JSONObject();
                                params.put("traceId", getTraceId(PhoneScripRequest.this));
                                // The interface type reflects the mode that onBefore used.
                                params.put("interfaceType", "1".equals(PrefetchConfig.getMode(context)) ? "getPrePhonescripForHttps;" : "scripAndTokenForHttps");
                                params.put("requestType", "preGetMobile");
                                // Null callback: the outcome of this follow-up request is not
                                // reported to anyone.
                                PreMobileRequest preGetPhoneRequest = new PreMobileRequest(context, params, null);
                                HttpManager.getInstance(context).execute(preGetPhoneRequest, true);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(ApiException error) {
                            // Token failures reach this request's own listener as its failure.
                            forwardFailure(PhoneScripRequest.this, error);
                        }
                    });

                    HttpManager.getInstance(context).execute(request, true);
                } else if ("103414".equals(resultCode)) {
                    Logger.warn("中国移动appid非法或为空，请联系商务确认是否开通了中国移动一键登录功能！");
                    // 103414 logs a warning before failing, with the server's description added to
                    // the message.
                    reportFailure(ErrorFactory.instance.create("移动预取号失败，原因：103414，" + desc));
                } else {
                    reportFailure(ErrorFactory.instance.create("移动预取号失败，原因：" + resultCode + "，" + desc));
                }
            } else {
                reportFailure(ErrorFactory.instance.create("移动预取号失败，结果为空。"));
            }
        } catch (Exception e) {
            // Any parse, decryption or JSON error in the steps above ends up here as a failure
            // carrying the exception message.
            reportFailure(ErrorFactory.instance.create("移动预取号失败，捕获异常：" + e.getMessage()));
        }

        // Runs after every path, success or failure.
        Logger.debug("PhoneScripRequest, httpClientResponse: " + httpClientResponse);
    }

    @Override
    public void onError(ApiException error) {
        reportFailure(error);
    }

    /**
     * Shared by every failure path; when no listener is set, the only effect is setSync(true).
     */
    public final void reportFailure(ApiException exception) {
        setSync(true);
        if (getListener() != null) {
            getListener().onError(exception);
        }
    }


    /**
     * Static accessors used by the anonymous token callback to reach this instance's state.
     */
    public static void forwardFailure(PhoneScripRequest phoneScripRequest, ApiException error) {
        phoneScripRequest.reportFailure(error);
    }

    public static String getAppId(PhoneScripRequest phoneScripRequest) {
        return phoneScripRequest.appId;
    }

    public static String getTraceId(PhoneScripRequest phoneScripRequest) {
        return phoneScripRequest.traceId;
    }
}
