/*
 * Obtains a CU operator access code: if cellular data is off it requests a mobile network and
 * waits on lock for the NetworkCallback to supply one, then sends the prepared HttpRequest over
 * that network and reads the JSON reply. The top-level code must be the string 0, and the token is
 * taken from data.accessCode. The network field and lock are shared between fetchToken and the
 * callback, and outcomes go through TokenCallback.onResult with 0 for success and 1 for failure.
 */
package app.auth;

import android.content.Context;
import android.net.Network;

import app.constant.Operator;

import org.json.JSONObject;

import app.http.HttpClient;
import app.http.MobileNetworkManager;
import app.http.NetworkCallback;

import app.common.NetworkUtil;
import app.common.UrlHostParser;
import app.common.Logger;

import app.bean.HttpRequest;
import app.callback.TokenCallback;
import app.exception.ApiException;

/**
 * CUCC取号的处理类
 */
public class CuccTokenFetcher {

    /**
     * Set from the callback and read after the wait; it keeps its value on this instance after the
     * call.
     */
    public Network network;
    public final Object lock = new Object();

    public void fetchToken(Context context, HttpRequest cuRequest, final TokenCallback callback) {
        // Logs the caller's thread id; compared with the onAvailable log, it shows which thread
        // each part runs on.
        Logger.log("Cucc getToken 当前线程：" + Thread.currentThread().getId());
        try {
            final boolean isConnectedCellular = NetworkUtil.isMobileConnected(context);
            if (!isConnectedCellular) {
                MobileNetworkManager.getInstance(context).requestMobileNetwork(new NetworkCallback() {
                    // Notifies without a network, so a lost connection ends the wait early and the
                    // call fails with the switch message.
                    @Override
                    public void onLost() {
                        synchronized (lock) {
                            try {
                                lock.notifyAll();
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onAvailable(Network network) {
                        Logger.log("onAvailable 当前线程：" + Thread.currentThread().getId());
                        CuccTokenFetcher.this.network = network;
                        synchronized (lock) {
                            try {
                                lock.notifyAll();
                            } catch (Exception e) {
                            }
                        }
                    }
                });
                // Waits only if the callback has not already supplied a network; it returns after
                // 3000 ms at most and an interrupt is swallowed.
                if (network == null) {
                    synchronized (lock) {
                        try {
                            lock.wait(3000);
                        } catch (InterruptedException e) {
                        }
                    }
                }
            }
            //网络切换请求超时
            if (!isConnectedCellular && network == null) {
                // Cellular was off and the wait produced no network.
                callback.onResult(Operator.CU, 1, "蜂窝网络切换失败", "");
                return;
            }
            String host = UrlHostParser.parseHost(cuRequest.getUrl());
            String response = HttpClient
                    .getInstance(context)
                    .execute(network, cuRequest.getUrl(), cuRequest.getMethod(), cuRequest.getHeaders(), cuRequest.getBody(), host, cuRequest.getContentType())
                    .getBody();
            Logger.log("response length==" + (response == null ? 0 : response.length()));
            if (response == null || response.length() <= 0) {
                callback.onResult(Operator.CU, 1, "Response响应异常", "");
                return;
            }

            JSONObject jsonObject = new JSONObject(response);
            // The code is read as a string, so a numeric 0 in the JSON also compares equal to "0"
            // because optString converts numbers to text.
            String resultCode = jsonObject.optString("code", "-1");
            String resultDesc = jsonObject.optString("msg", "失败");
            if (!resultCode.equals("0")) {
                callback.onResult(Operator.CU, 1, resultDesc, "");
                return;
            }
            // A code of 0 without a data object is still reported as a failure.
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null) {
                // If data lacks accessCode, the fixed default string is passed as the token
                // together with success code 0.
                String token = data.optString("accessCode", "***");
                //成功:0  失败:1
                callback.onResult(Operator.CU, 0, resultDesc, token);
            } else {
                callback.onResult(Operator.CU, 1, "data 为空", "");
            }
        } catch (Throwable t) {
            // Any throwable, including a JSON parse error, is reported as a failure; an
            // ApiException supplies its getErrorMessage.
            String msg = t.getMessage();
            if (t instanceof ApiException) {
                final ApiException apiException = (ApiException) t;
                msg = apiException.getErrorMessage();
            }
            callback.onResult(Operator.CU, 1, msg, "");
        }
    }
}
