package com.midazo.threeheros;

import com.facebook.soloader.SoLoader;

import java.util.Arrays;
import java.util.List;

import app.injection.BaseApplication;

import p5.FileUtils;
import p5.HomeTabFragment;
import p5.NativePackage;

import app.util.InputHelper;

import app.util.ContextUtils;
import app.util.StorageUtils;
import app.util.ToastUtils;

public class SgApplication extends BaseApplication implements FileUtils {
    public String tokens = null;
    public final HomeTabFragment config = new HomeTabFragment(this) {
        @Override
        public List<NativePackage> getPackages() {
            return Arrays.asList(
                    new i6.MainPackage(),
                    new u7.ModulePackage());
        }

        @Override
        public boolean isDebugMode() {
            return false;
        }

        @Override
        public String getMainModuleName() {
            return "index";
        }
    };

    @Override
    public HomeTabFragment getHost() {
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
        SdkManager.getInstance().setApplication(this);
        SoLoader.init(this,false);
    }
}
