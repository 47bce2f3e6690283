/*
 * Sends a signed GET precheck request and turns a code "0" reply into a token, mobile number and
 * operator type for the listener. The constructor picks the URL: a fixed host, or with
 * useCustomHost a random entry from a host list read from the cached auth config. onBefore builds
 * the parameters from the cached operator config at index 3 and signs them with SHA1withRSA, and
 * onSuccess parses the reply. Failures are thrown as ApiException rather than passed to the
 * listener.
 */
package prefetch;

import android.content.Context;
import android.text.TextUtils;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import common.Logger;
import http.ApiCallback;
import app.http.ApiRequest;
import app.http.HttpClientResponse;
import app.quicklogin.ConfigCache;
import app.quicklogin.ConfigParser;
import app.quicklogin.CipherAlgorithm;
import app.quicklogin.RsaUtils;
import errors.ApiException;
import errors.ErrorFactory;
import config.AppConfig;
import config.AuthConfig;

public class PrecheckRequest extends ApiRequest {

    /**
     * Chooses both the URL in the constructor and the value getHost returns.
     */
    public boolean useCustomHost = false;

    public PrecheckRequest(Context context, JSONObject params, boolean useCustomHost, ApiCallback listener) {
        super(context, "", params, listener);
        this.useCustomHost = useCustomHost;
        String url;
        if (useCustomHost) {
            ConfigCache configCache = ConfigCache.getInstance(context);
            AuthConfig authConfig = ConfigParser.parseAuthConfig(configCache.getSwInfo());
            if (authConfig != null) {
                String hosts = authConfig.getHosts();
                if (!TextUtils.isEmpty(hosts)) {
                    // A comma-separated list such as "a:443,b:443" gives two entries; an empty
                    // list falls back to the two built-in addresses.
                    hostList = hosts.split(",");
                } else {
                    hostList = new String[]{"210.22.123.92:443", "116.128.209.136:443"};
                }
            }
            // Picks an index from 0 to length-1, so each request may go to a different host.
            url = "https://" + hostList[random.nextInt(hostList.length)] + "/openapi/netauth/precheck/u3";
        } else {
            url = "https://opencloud.wostore.cn/openapi/netauth/precheck/u3";
        }
        setUrl(url);
    }

    @Override
    public boolean isGet() {
        return true;
    }

    @Override
    public boolean isCacheable() {
        return true;
    }

    @Override
    public void onBefore() {
        JSONObject params = new JSONObject();
        ConfigCache confCache = ConfigCache.getInstance(context);
        // Every field below is read from entry 3 of this config.
        AppConfig appConfig = ConfigParser.parseAppConfig(confCache.getOperatorInfo());

        if (appConfig == null) {
            Logger.debug("未获取到配置信息，预取号使用SDK默认配置信息");
            // Without config nothing is sent; the default exception is thrown to the caller.
            throw ErrorFactory.defaultException;
        } else {
            long timestamp = System.currentTimeMillis();
            String businessType = appConfig.getBusinessType(3);
            String callback = appConfig.getCallback(3);
            String version = appConfig.getVersion(3);
            operatorAppId = appConfig.getClientId(3);
            String clientType = appConfig.getClientType(3);
            String format = appConfig.getFormat(3);
            String publicKey = appConfig.getPublicKey(3);
            try {
                params.put("timestamp", timestamp);
                params.put("callback", callback);
                params.put("client_id", operatorAppId);
                params.put("client_type", clientType);
                params.put("version", version);
                params.put("format", format);
                params.put("business_type", businessType);

                // The signed string joins the fields with no separators, in a fixed order that
                // differs from the order of the puts above; the server presumably has to match
                // this order.
                String raw = businessType + callback + operatorAppId + clientType + format + timestamp + version;
                String sign = RsaUtils.signToBase64(raw, publicKey, CipherAlgorithm.SHA1withRSA);
                params.put("sign", sign);
                setParams(params);
            } catch (JSONException e) {
                throw ErrorFactory.instance.create("json 存储异常");
            } catch (Exception e) {
                // Any non-JSON failure, including one from signing, is reported as a signing
                // error.
                throw ErrorFactory.signError.create("签名异常");
            }
        }
    }

    /**
     * Filled only on the custom-host path of the constructor.
     */
    public String[] hostList;
    /**
     * Set in onBefore and echoed back to the listener on success.
     */
    public String operatorAppId;

    @Override
    public int getPriority() {
        return 10;
    }

    /**
     * One generator shared by all instances, used only to choose a host.
     */
    public static final Random random = new Random();

    @Override
    public void onSuccess(HttpClientResponse httpClientResponse) {
        String result = httpClientResponse.getBody();
        // An empty body is thrown as an exception instead of being passed to the listener.
        if (TextUtils.isEmpty(result)) {
            throw ErrorFactory.instance.create("预取号失败，预取号返回结果为空");
        }

        try {
            JSONObject jsonObject = new JSONObject(result);

            String code = jsonObject.optString("code");
            // When "msg" is missing, the code itself is used as the description.
            String desc = jsonObject.optString("msg", "" + code);

            if ("0".equals(code)) {
                JSONObject data = jsonObject.optJSONObject("data");
                if (data != null) {
                    String accessCode = data.optString("accessCode");
                    String mobile = data.optString("mobile");
                    String operatorTypeStr = data.optString("operatorType");
                    // With no listener the parsed result is dropped, without any error.
                    if (getListener() != null) {
                        JSONObject json = new JSONObject();
                        json.put("token", accessCode);
                        json.put("mobile", mobile);
                        json.put("operatorTypeStr", operatorTypeStr);
                        json.put("operatorAppId", operatorAppId);
                        getListener().onSuccess(json.toString());
                    }
                } else {
                    throw ErrorFactory.instance.create("预取号失败，无数据返回，原因：" + desc);
                }
            } else {
                throw ErrorFactory.instance.create("预取号失败，无结果返回，原因：" + desc);
            }
        } catch (JSONException e) {
            throw ErrorFactory.instance.create("预取号失败，json解析异常");
        }
    }

    @Override
    public void onError(ApiException error) {
        // Transport errors are rethrown rather than forwarded to the listener.
        throw error;
    }

    @Override
    public String getHost() {
        // Returns a fixed host name only in custom-host mode, and null otherwise.
        if (useCustomHost) {
            return "opencloud.wostore.cn";
        }
        return null;
    }
}
