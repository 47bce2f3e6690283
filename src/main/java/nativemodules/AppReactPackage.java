package nativemodules;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.midazo.threeheros.module.OpenNativeModule;

import java.util.Arrays;
import java.util.List;

// 应用自己的 React Native 包：把 OpenNativeModule 交给宿主（SgApplication 与 ThreeHeroMainActivity）
public class AppReactPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.asList(new OpenNativeModule(reactContext));
    }
}
