/*
 * Application class that hosts React Native and sets up shared helpers at startup. It serves a
 * fixed ReactNativeHost and keeps the push registration id that SdkManager.onTokenResult hands
 * over. In onCreate it registers itself with SdkManager so that later SDK setup has a context.
 */
package com.midazo.threeheros;

import com.facebook.soloader.SoLoader;

import java.util.Arrays;
import java.util.List;

import app.injection.BaseApplication;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;

import nativemodules.AppReactPackage;

import app.util.InputHelper;

import app.util.ContextUtils;
import app.util.StorageUtils;
import app.util.ToastUtils;

public class SgApplication extends BaseApplication implements ReactApplication {
    /**
     * Null until a push token callback with return code 0 stores a value through setToken.
     */
    public String tokens = null;
    public final ReactNativeHost config = new ReactNativeHost(this) {
        @Override
        public List<ReactPackage> getPackages() {
            return Arrays.asList(
                    new MainReactPackage(),
                    new AppReactPackage());
        }

        @Override
        public boolean getUseDeveloperSupport() {
            // With developer support off, the JS bundle comes from the app and not from a
            // development server.
            return false;
        }

        @Override
        public String getMainModuleName() {
            return "index";
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return config;
    }

    public String getToken() {
        return tokens;
    }

    public void setToken(String token) {
        this.tokens = token;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
        ContextUtils.init(this);
        InputHelper.init(this);
        StorageUtils.init(this);
        // Must happen before any SdkManager.initSdks call, because that method uses this
        // application.
        SdkManager.getInstance().setApplication(this);
        // Prepares the native-library loader before any React Native code needs its native
        // libraries.
        SoLoader.init(this,false);
    }
}
