/*
 * Obtains a CT operator access code: it secures a cellular network the same way as the other token
 * fetchers, posts the prepared request, then decrypts the encrypted data field of the reply with
 * the request's paramKey. That key is generated and stored on the HttpRequest by
 * PreFetchRequestBuilder.addTelecomRequest and sent there only in RSA-encrypted form, so the
 * request passed here must still carry it for the reply to be readable. The network field and lock
 * are shared with the NetworkCallback that wakes the waiting thread. Outcomes go through
 * TokenCallback.onResult with 0 for success and 1 for failure.
 */
package app.auth;

import android.content.Context;
import android.net.Network;

import app.constant.Operator;

import org.json.JSONObject;

import app.http.HttpClient;
import app.http.MobileNetworkManager;
import app.http.NetworkCallback;

import app.common.AesCipher;
import app.common.NetworkUtil;
import app.common.UrlHostParser;
import app.common.Logger;

import app.bean.HttpRequest;
import app.callback.TokenCallback;
import app.exception.ApiException;

/**
 * CTCC取号的处理类
 */
public class CtccTokenFetcher {

    /**
     * Written by onAvailable from the callback and read after the wait in fetchToken; it persists
     * on this instance between calls.
     */
    public Network network;
    public final Object lock = new Object();

    public void fetchToken(Context context, HttpRequest ctRequest, final TokenCallback tokenCallback) {
        try {
            Logger.log("ctcc id start network");
            final boolean isConnectedCellular = NetworkUtil.isMobileConnected(context);
            if (!isConnectedCellular) {
                MobileNetworkManager.getInstance(context).requestMobileNetwork(new NetworkCallback() {

                    // Ends the wait without a network, so the call goes on to report a switch
                    // failure.
                    @Override
                    public void onLost() {
                        synchronized (lock) {
                            try {
                                Logger.log("ctcc id start notifyAll");
                                lock.notifyAll();
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onAvailable(Network network) {
                        Logger.log("ctcc id start network onAvailable");
                        CtccTokenFetcher.this.network = network;
                        synchronized (lock) {
                            try {
                                Logger.log("ctcc id start notifyAll");
                                lock.notifyAll();
                            } catch (Exception e) {
                            }
                        }
                    }
                });
                Logger.log("ctcc id start wait");
                // Waits at most 3000 ms; onAvailable or onLost ends it sooner, and an interrupt is
                // only logged.
                if (network == null) {
                    synchronized (lock) {
                        try {
                            lock.wait(3000);
                        } catch (InterruptedException e) {
                            Logger.logException(e);
                        }
                    }
                }
            }
            Logger.log("ctcc id start");
            //网络切换请求超时
            if (!isConnectedCellular && network == null) {
                // Cellular was off and no network arrived before the wait ended.
                tokenCallback.onResult(Operator.CT, 1, "蜂窝网络切换失败", "");
                return;
            }



            String host = UrlHostParser.parseHost(ctRequest.getUrl());
            String response = HttpClient
                    .getInstance(context)
                    .execute(network, ctRequest.getUrl(), ctRequest.getMethod(), ctRequest.getHeaders(), ctRequest.getBody(), host, ctRequest.getContentType())
                    .getBody();
            // Logs the whole response body, not only its length as the other fetchers do.
            Logger.log("response==" + response);
            if (response == null || response.length() <= 0) {
                tokenCallback.onResult(Operator.CT, 1, "Response响应异常", "");
                return;
            }

            JSONObject jsonObject = new JSONObject(response);
            // Here success is the integer 0 in the result field; a missing field defaults to -1
            // and fails.
            int resultCode = jsonObject.optInt("result", -1);
            String resultDesc = jsonObject.optString("msg", "失败");
            if (resultCode != 0) {
                tokenCallback.onResult(Operator.CT, 1, resultDesc, "");
                return;
            }
            // Holds the AES ciphertext; an absent field defaults to an empty string and still goes
            // on to decryption.
            String data = jsonObject.optString("data", "");
            if (ctRequest.getParamKey() == null) {
                tokenCallback.onResult(Operator.CT, 1, "auth参数异常", "");
                return;
            }
            String ctkey = ctRequest.getParamKey();
            // A key of any length other than 16 is rejected before decryption is tried.
            if (ctkey.length() != 16) {
                // 加密使用的参数异常
                tokenCallback.onResult(Operator.CT, 1, "ctkey参数异常", "");
                return;
            }

            // Decrypts with paramKey and AesCipher.zeroIv; a wrong key or plaintext that is not
            // JSON throws and is reported by the catch block.
            String s = AesCipher.decryptCbc(data, ctkey, AesCipher.zeroIv, false);
            JSONObject jsonObject2 = new JSONObject(s);
            // A missing operatorType defaults to CT and so passes; only an explicit different
            // value fails.
            String operatorType = jsonObject2.optString("operatorType", "CT");
            if (!"CT".equals(operatorType)) {
                // 电信运营商错误
                tokenCallback.onResult(Operator.CT, 1, "电信运营商错误", "");
                return;
            }
            // accessCode becomes the token on success, with the top-level msg as description; it
            // is empty when the field is absent.
            String accessCode = jsonObject2.optString("accessCode", "");
            // 成功:0  失败:1
            tokenCallback.onResult(Operator.CT, 0, resultDesc, accessCode);
        } catch (Throwable t) {
            // Prints the stack trace, then reports failure with the ApiException's error message
            // when available, otherwise getMessage.
            t.printStackTrace();
            String msg = t.getMessage();
            if (t instanceof ApiException) {
                final ApiException apiException = (ApiException) t;
                msg = apiException.getErrorMessage();
            }
            tokenCallback.onResult(Operator.CT, 1, msg, "");
        }
    }
}
