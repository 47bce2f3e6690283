/*
 * Gets the captcha library's client for the given context and initializes it with the id and
 * config. It returns what that init returns, and exceptions reach the caller.
 */
package cn.jiguang.verifysdk.captcha.factory;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import captchasdk.CaptchaClient;
import captchasdk.ClientConfig;

import org.json.JSONException;

public class CaptchaClientFactory {

    public static CaptchaClient createClient(Context context, String captchaID, ClientConfig config) throws UnsupportedEncodingException, JSONException {
        return CaptchaClient.getInstance(context).init(captchaID, config);
    }

}
