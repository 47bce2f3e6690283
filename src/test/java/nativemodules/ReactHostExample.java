package nativemodules;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMethod;

import java.lang.reflect.Method;

// 宿主一侧的示例：React Native 在设备上做的事。用应用宿主（SgApplication.getReactNativeHost()）的包建起实例，
// 其中的 OpenNativeModule 用 context.getNativeModule(OpenNativeModule.class) 取得；
// 再像 JavaScript 的 NativeModules.OpenNativeModule.方法名(...) 那样按名字调用它的 @ReactMethod。
public final class ReactHostExample {
    public static ReactContext start(ReactNativeHost host) {
        return ReactInstanceManager.builder().setApplication(host.getApplication())
                .addPackages(host.getPackages()).build().getCurrentReactContext();
    }

    public static void callFromJs(NativeModule module, String method, Object... args) throws Exception {
        for (Method m : module.getClass().getMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(ReactMethod.class)) {
                m.invoke(module, args);
                return;
            }
        }
        throw new NoSuchMethodException(module.getName() + "." + method);
    }
}
