// Stands in for React Native's com.facebook.react.ReactNativeHost: the application's React Native settings and packages.
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {
    private final Application application;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public abstract List<ReactPackage> getPackages();

    public abstract boolean getUseDeveloperSupport();

    public abstract String getMainModuleName();
}
