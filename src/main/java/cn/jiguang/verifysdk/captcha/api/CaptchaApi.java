/*
 * Wraps a captcha client behind a process-wide singleton. init checks its arguments, copies the
 * CaptchaConfig settings into a ClientConfig and gets a client through CaptchaClientFactory.
 * verify then attaches the caller's listeners and starts that client. init must succeed first,
 * because verify only logs a warning and returns while no client is held.
 */
package cn.jiguang.verifysdk.captcha.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.verifysdk.captcha.factory.CaptchaClientFactory;
import cn.jiguang.verifysdk.utils.Logger;

import java.io.UnsupportedEncodingException;

import captchasdk.CaptchaClient;
import captchasdk.ClientConfig;

import org.json.JSONException;

public class CaptchaApi {

    /**
     * Activity from the last init that passed the argument check; it is handed to the client
     * factory.
     */
    private Context context;
    /**
     * Null until an init creates a client. If a later factory call throws, the client from an
     * earlier successful init stays here, and that init still returns true.
     */
    private CaptchaClient captchaClient;
    private static CaptchaApi instance;

    private CaptchaApi(){

    }

    /**
     * Double-checked lock: the class monitor is taken only while no instance exists, so at most
     * one is built under contention.
     */
    public static CaptchaApi getInstance(){
        if (instance == null) {
            synchronized (CaptchaApi.class) {
                if (instance == null) {
                    instance = new CaptchaApi();
                }
            }
        }
        return instance;
    }

    /**
     * Each call replaces the listeners set by the previous call, so only the latest pair receives
     * results. The declared exceptions come from the client API and are passed straight up.
     */
    public void verify(VerifyListener listener, ErrorListener errorListener) throws UnsupportedEncodingException, JSONException {
        if (captchaClient == null) {
            Logger.warnUser("CaptchaApi","Please call the CaptchaApi init function first");
            return;
        }

        // Forwards the success flag and message to the caller unchanged.
        captchaClient.setSuccessListener(new CaptchaClient.SuccessListener() {
            @Override
            public void onSuccess(boolean ret, String msg) {
                listener.onResult(ret, msg);
            }
        });
        captchaClient.setFailureListener(new CaptchaClient.FailureListener() {
            @Override
            public void onFailure(String err) {
                errorListener.onError(err);
            }
        });

        // Started only after both listeners are attached, so whichever outcome the client reports
        // has a receiver.
        captchaClient.start();
    }

    public boolean init(Activity activity, String captchaId, CaptchaConfig config) {
        // A null activity or config, or an empty or null id, returns false before any field is
        // changed.
        if (activity == null || TextUtils.isEmpty(captchaId) || config == null) {
            Logger.warnUser("CaptchaApi", "CaptchaApi init failed. Please check the parameters." + "Context=" + activity + " captchaId=" + captchaId + " JGCaptchaConfig=" + config);
            return false;
        } else {
            context = activity;
            // Copies each CaptchaConfig setting one-to-one into the library's builder.
            ClientConfig clientConfig = new ClientConfig.Builder()
                    .setLanguage(config.getLanguage())
                    .setTheme(config.getTheme())
                    .setWidth(config.getWidth())
                    .setTimeout(config.getTimeout())
                    .setRetryCount(config.getRetryCount())
                    .setStyle(config.getStyle())
                    .setOrientation(config.getOrientation())
                    .build();
            // Any exception from the factory, including its declared encoding and JSON errors, is
            // swallowed. Success is judged only by whether a client is held afterwards.
            try {
                captchaClient = CaptchaClientFactory.createClient(context, captchaId, clientConfig);
            } catch (Exception ignored) {
            }
            if (captchaClient != null) {
                Logger.info("CaptchaApi", "CaptchaApi init success");
                return true;
            }
            Logger.info("CaptchaApi", "CaptchaApi init failed");
        }
        return false;
    }
}
