/*
 * Obtains a CM operator token in one blocking call: when cellular data is off it asks
 * MobileNetworkManager for a mobile network and waits on lock for the NetworkCallback to supply
 * one, then sends the prepared HttpRequest over that network through HttpClient and reads the
 * nested body object of the JSON reply. The network field and lock are shared between fetchToken
 * and the anonymous callback, which wakes the waiting caller. Results are reported only through
 * TokenCallback.onResult, with code 0 for success and 1 for failure.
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
 * CMCC取号的处理类
 */
public class CmccTokenFetcher {

    /**
     * Written by onAvailable from the callback and read by fetchToken after the wait; it keeps its
     * value on this instance after the call returns.
     */
    public Network network;
    /**
     * Monitor that fetchToken waits on and that both callbacks notify, so either a new network or
     * its loss ends the wait early.
     */
    public final Object lock = new Object();

    /**
     * Blocks the calling thread for the network wait and for the whole HTTP request.
     */
    public void fetchToken(Context context, HttpRequest ctRequest, final TokenCallback tokenCallback) {

        try {

            final boolean isConnectedCellular = NetworkUtil.isMobileConnected(context);
            if (!isConnectedCellular) {
                MobileNetworkManager.getInstance(context).requestMobileNetwork(new NetworkCallback() {

                    // Wakes the waiter without setting network, so a lost network ends the wait
                    // and leads to the switch-failure result.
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
                        CmccTokenFetcher.this.network = network;
                        synchronized (lock) {
                            try {
                                lock.notifyAll();
                            } catch (Exception e) {
                            }
                        }
                    }
                });
                // Skips the wait if onAvailable already supplied a network; the timed wait returns
                // after at most 3000 ms even if no callback arrives, and an interrupt is
                // swallowed.
                if (network == null) {
                    synchronized (lock) {
                        try {
                            lock.wait(3000);
                        } catch (InterruptedException e) {
                        }
                    }
                }
            }

            JSONObject jsonObject;
            //网络切换请求超时
            if (!isConnectedCellular && network == null) {
                // Reached when cellular was off and the wait ended without a network, either by
                // timeout or because onLost fired.
                tokenCallback.onResult(Operator.CM, 1, "蜂窝网络切换失败", "");
                return;
            }



            String host = UrlHostParser.parseHost(ctRequest.getUrl());
            String response = HttpClient
                    .getInstance(context)
                    .execute(network, ctRequest.getUrl(), ctRequest.getMethod(), ctRequest.getHeaders(), ctRequest.getBody(), host, ctRequest.getContentType())
                    .getBody();
            Logger.log("response length==" + (response == null ? 0 : response.length()));
            // An empty body is treated the same as a missing one.
            if (response == null || response.length() <= 0) {
                tokenCallback.onResult(Operator.CM, 1, "Response响应异常", "");
                return;
            }


            // Only the nested body object is read; a response that is not JSON throws here and is
            // reported by the catch block with the parser's message.
            jsonObject = new JSONObject(response).optJSONObject("body");
            if (jsonObject == null || jsonObject.length() <= 0) {
                tokenCallback.onResult(Operator.CM, 1, "body响应异常", "");
                return;
            }
            String resultCode = jsonObject.optString("resultCode", "-1");
            String resultDesc = jsonObject.optString("resultDesc", "失败");
            // Only the string 103000 counts as success; any other code, including the default -1
            // when the field is absent, is passed on as a failure with the server's resultDesc.
            if (resultCode.equals("103000")) {
                String token = jsonObject.optString("token", "***");
                // 成功:0  失败:1
                tokenCallback.onResult(Operator.CM, 0, resultDesc, token);
            } else {
                tokenCallback.onResult(Operator.CM, 1, resultDesc, "");
            }
        } catch (Throwable t) {
            // Any throwable, JSON errors included, becomes a failure; for ApiException its
            // getErrorMessage replaces getMessage.
            String msg = t.getMessage();
            if (t instanceof ApiException) {
                final ApiException apiException = (ApiException) t;
                msg = apiException.getErrorMessage();
            }
            tokenCallback.onResult(Operator.CM, 1, msg, "");
        }
    }
}
