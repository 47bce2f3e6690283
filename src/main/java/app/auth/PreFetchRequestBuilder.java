/*
 * Builds the signed pre-fetch HttpRequest for one operator and stores it in a new PreFetchResult.
 * Each branch reads that operator's settings from ConfigCache through ConfigParser, falls back to
 * an empty AppConfig when parsing yields null, and signs the body: an MD5 digest for CM and CU,
 * and for CT an HMAC-SHA1 over RSA- and AES-encrypted parameters. The AppConfig getters are
 * indexed per operator: 0 for CM, 2 for CU and 1 for CT. At most the requested operator's slot in
 * the result is filled.
 */
package app.auth;

import android.content.Context;

import app.quicklogin.ConfigCache;
import app.quicklogin.ConfigParser;
import app.quicklogin.Sha1Hasher;
import app.quicklogin.RsaUtils;
import app.quicklogin.CipherAlgorithm;

import app.constant.Operator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.AesCipher;
import app.common.Md5Util;
import app.common.Logger;

import app.bean.AppConfig;
import app.bean.HttpRequest;
import app.bean.PreFetchResult;

// 预取号请求构建类
public class PreFetchRequestBuilder {

    // 构造预取号所需请求参数
    public static PreFetchResult buildPreFetchRequests(Context context, String operatorInfo, Operator requestOperator) {
        // Holds the parsed config of whichever operator was requested; null from ConfigParser is
        // replaced by a default AppConfig.
        AppConfig ctConfig;
        PreFetchResult preFetchResult = new PreFetchResult();
        ConfigCache configCache = ConfigCache.getInstance(context);
        // A null requestOperator throws NullPointerException at this switch.
        switch (requestOperator) {
            case CM:
                ctConfig = ConfigParser.parseAppConfig(configCache.getCmInfo());
                if (ctConfig == null) {
                    Logger.log("移动预取号未获取到配置信息，使用SDK默认配置信息");
                    ctConfig = new AppConfig();
                }
                HttpRequest cmRequest = new HttpRequest();
                try {
                    cmRequest.setUrl("https://verify.cmpassport.com/h5/getMobile");
                    cmRequest.setMethod("post");
                    String clientId = ctConfig.getAppId(0);
                    String appKey = ctConfig.getAppKey(0);
                    String businessType = ctConfig.getBusinessType(0);
                    String version = ctConfig.getVersion(0);
                    JSONObject cmJson = new JSONObject();
                    // msgId is sent as both traceid and msgId, and it appears twice in the signed
                    // string.
                    String msgId = UUID.randomUUID().toString();
                    // Uses the default locale and time zone and yields 17 digits: year, month,
                    // day, hour, minute, second and milliseconds.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
                    String timestamp = simpleDateFormat.format(new Date());
                    // The MD5 input is the fields joined without separators in this fixed order;
                    // for example appId A, type B, msgId M, timestamp T, version V and key K give
                    // ABMTMVK. The appKey enters only the hash, never the body.
                    String beforeMd5 = clientId + businessType + msgId + timestamp + msgId + version + appKey;
                    String sign = Md5Util.md5(beforeMd5);
                    cmJson.put("version", version);
                    cmJson.put("timestamp", timestamp);
                    cmJson.put("appId", clientId);
                    cmJson.put("businessType", businessType);
                    cmJson.put("traceid", msgId);
                    cmJson.put("sign", sign);
                    cmJson.put("msgId", msgId);
                    cmRequest.setBody(cmJson.toString());
                } catch (JSONException ignore) {

                }
                // Set outside the try, so the content type and the result slot are filled even if
                // building the JSON failed and left the body unset.
                cmRequest.setContentType("application/json");
                preFetchResult.setCmRequest(cmRequest);
                break;
            case CU:
                ctConfig = ConfigParser.parseAppConfig(configCache.getCuInfo());
                if (ctConfig == null) {
                    Logger.log("联通预取号未获取到配置信息，使用SDK默认配置信息");
                    ctConfig = new AppConfig();
                }
                HttpRequest cuRequest = new HttpRequest();
                try {
                    cuRequest.setUrl("https://opencloud.wostore.cn/openapi/netuid/preGetMobile/v1");
                    cuRequest.setMethod("post");
                    String clientId = ctConfig.getAppId(2);
                    String packageStr = ctConfig.getFormat(2);
                    String clientType = ctConfig.getClientType(2);
                    String sdkVersion = ctConfig.getVersion(2);
                    // Epoch milliseconds, so unlike the CM timestamp it does not depend on time
                    // zone or locale.
                    String timeStamp = String.valueOf(System.currentTimeMillis());
                    // The MD5 input joins clientId, clientType, format, the literal CU, the
                    // timestamp and the version; clientId and version travel as headers, and the
                    // other parts go in the form body.
                    String sign = clientId + clientType + packageStr + "CU" + timeStamp + sdkVersion;
                    cuRequest.setBody("client_type=" + clientType + "&format=" + packageStr + "&operatortype=" + "CU" + "&timeStamp=" + timeStamp + "&sign=" + Md5Util.md5(sign));
                    Map<String, String> headers = new HashMap<>();
                    headers.put("version", sdkVersion);
                    headers.put("client_id", clientId);
                    cuRequest.setHeaders(headers);
                    cuRequest.setContentType("application/x-www-form-urlencoded");
                    // The result slot is set inside the try, so any exception leaves the result
                    // without a CU request.
                    preFetchResult.setCuRequest(cuRequest);
                }catch (Exception e){

                }
                break;
            case CT:
                ctConfig = ConfigParser.parseAppConfig(configCache.getCtInfo());
                // Card 1 selects the client type at index 1, the same index used for the other CT
                // fields.
                addTelecomRequest(preFetchResult, ctConfig, 1);
                break;
        }
        return preFetchResult;
    }

    /**
     * Adds a CT request to the given result and returns that same object. card selects only which
     * clientType the config supplies and, when it is 3, adds a business-type parameter; every
     * other field uses index 1.
     */
    public static PreFetchResult addTelecomRequest(PreFetchResult preFetchResult, AppConfig ctConfig, int card) {
        if (ctConfig == null) {
            Logger.log("电信预取号未获取到配置信息，使用SDK默认配置信息");
            ctConfig = new AppConfig();
        }
        HttpRequest ctRequest = new HttpRequest();
        try {
            ctRequest.setUrl("https://id6.me/auth/preauth.do");
            ctRequest.setMethod("post");
            String clientId = ctConfig.getAppId(1);
            String appKey = ctConfig.getAppKey(1);
            String packageStr = ctConfig.getFormat(1);
            String sdkVersion = ctConfig.getVersion(1);
            String clientType = ctConfig.getClientType(card);
            String publicKey = ctConfig.getPublicKey(1);
            // The random paramKey is kept on the request because CtccTokenFetcher uses it to
            // decrypt the reply's data field; it goes over the wire only RSA-encrypted.
            String paramKey = AesCipher.randomString();
            ctRequest.setParamKey(paramKey);
            String timeStamp = String.valueOf(System.currentTimeMillis());
            // RSA-encrypts the key with the config's public key and hex-encodes it for the
            // paramKey form field.
            String param1 = RsaUtils.encryptToHex(paramKey, publicKey, CipherAlgorithm.RSA1024withRSA.getAlgorithm());
            String params = "timeStamp=" + timeStamp;
            // For card 3 the plaintext becomes timeStamp=<ms>&bussinessType=qhx before encryption.
            if (card == 3) {
                params += "&bussinessType=qhx";
            }
            // AES-CBC with paramKey as the key and sixteen ASCII '0' characters as the IV; the
            // ciphertext is sent as paramStr.
            String params2 = AesCipher.encryptCbc(params, paramKey, "0000000000000000".getBytes(), false);
            // The HMAC input concatenates appId, clientType, format, the encrypted key, the
            // encrypted params and the version in that order; it is keyed with appKey and
            // hex-encoded.
            String sign = clientId + clientType + packageStr + param1 + params2 + sdkVersion;
            String sign2 = Sha1Hasher.toHexString(Sha1Hasher.hmacSha1(sign, appKey));

            ctRequest.setBody("appId=" + clientId +
                    "&clientType=" + clientType +
                    "&format=" + packageStr +
                    "&version=" + sdkVersion +
                    "&paramKey=" + param1 +
                    "&paramStr=" + params2 +
                    "&sign=" + sign2);

        } catch (Exception e) {
        }
        // The content type and result slot are set even when an exception above left the body or
        // the paramKey unset.
        ctRequest.setContentType("application/x-www-form-urlencoded");
        preFetchResult.setCtRequest(ctRequest);
        return preFetchResult;
    }

}
