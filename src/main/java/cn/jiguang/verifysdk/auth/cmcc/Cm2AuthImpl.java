/*
 * Wires the login screen of the com.cmic.gen SDK into the flow that Cm2AuthImplBase runs.
 * createInstance registers a factory that builds this class and then defers to the base singleton
 * lookup, which attaches the helper. The overrides add activity checks and a default theme, and
 * they send pre-fetch results through the base parser.
 */
package cn.jiguang.verifysdk.auth.cmcc;

import android.content.Context;

import cn.jiguang.verifysdk.auth.core.AuthBase;
import cn.jiguang.verifysdk.auth.core.AuthCallback;
import cn.jiguang.verifysdk.util.ActivityUtils;
import cn.jiguang.verifysdk.util.Logger;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenLoginAuthActivity;

import org.json.JSONObject;

public class Cm2AuthImpl extends Cm2AuthImplBase {

    /**
     * The factory has to be registered before getInstance, because getInstance calls
     * factory.create. The factory is only used while no instance exists yet.
     */
    public static AuthBase createInstance(Context context) {
        setFactory(new Cm2AuthFactory() {
            @Override
            public Cm2AuthImplBase create(Context context) {
                return new Cm2AuthImpl();
            }
        });
        return getInstance(context);
    }

    
    @Override
    public Object performAction(int what, Object obj) {
        // The quit branch falls through to super.performAction, so the value it returns comes from
        // the base class. The other two branches return their own Boolean.
        if (ACTION_QUIT_AUTH_ACTIVITY == what) {
            authHelper.quitAuthActivity();
        } else if (what == ACTION_HAS_LOGIN_ACTIVITY) {
            return hasLoginActivity((Context) obj);
        } else if (ACTION_IS_AUTH_ACTIVITY == what) {
            return obj instanceof GenLoginAuthActivity;
        }
        return super.performAction(what, obj);
    }

    @Override
    public void preGetPhoneInfo( final AuthCallback callback) {
        // authType is a static field shared by the base class. This line sets it back to the same
        // value as its initializer before the pre-fetch starts.
        authType = AuthBase.AUTH_TYPE_CM2;
        Logger.verbose("Cm2AuthImpl", "preGetPhoneInfo appId: " + appId);
        authHelper.getPhoneInfo(appId, appKey, new AuthListener() {
            @Override
            public void onComplete(boolean isUiSdk, int callAuthPoint, JSONObject jsonObject) {
                parsePhoneInfoResult(isUiSdk, jsonObject, callback);
            }
        });
    }

    /*
     *   判断设备是否具有启动协议Activity的条件
     */
    public boolean hasLoginActivity(Context context) {
        try {
            // Returns false when the manifest has no resolvable GenLoginAuthActivity, and also
            // when the check itself throws.
            if (!ActivityUtils.isActivityResolvable(context, GenLoginAuthActivity.class)) {
                Logger.notice("Cm2AuthImpl", "AndroidManifest.xml missing required activity: " +
                        GenLoginAuthActivity.class.getCanonicalName());
                return false;
            }
            return true;
        } catch (Throwable e) {
            Logger.verbose("Cm2AuthImpl", "hasActivityResolves", e);
            return false;
        }
    }

    @Override
    public void login(AuthCallback callback) {
        authType = AuthBase.AUTH_TYPE_CM2;
        Logger.verbose("Cm2AuthImpl", "login appId: " + appId);
        // A default-built theme config is put on the shared helper before every login, which
        // replaces any config set earlier.
        GenAuthThemeConfig config = new GenAuthThemeConfig.Builder().build();
        authHelper.setAuthThemeConfig(config);
        super.login(callback);
    }
}
