package com.midazo.threeheros.module;

import static nativemodules.ReactHostExample.callFromJs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.dordalin.ThreeHeroMainActivity;
import nativemodules.ReactHostExample;

@RunWith(RobolectricTestRunner.class)
public class OpenNativeModuleTest {
    private static final String PERSONAL_HOME_PAGE = "com.midazo.threeheros.ui.main.mycenter.PersonalHomePageActivity";

    @Test
    public void callbacksPromiseAndEventsGetWhatTheModuleSends() throws Exception {
        ReactContext context = ReactHostExample.start(((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost());
        OpenNativeModule module = context.getNativeModule(OpenNativeModule.class);
        Callback callback = new Callback();

        callFromJs(module, "passDictionaryBackToRN", callback);
        Map<String, Object> dictionary = new HashMap<>();
        dictionary.put("name", "小明");
        dictionary.put("age", 20);
        assertEquals(dictionary, callback.args[0]);
        callFromJs(module, "passArrayBackToRN", callback);
        assertEquals(Arrays.asList("React Native", "Android", "iOS"), callback.args[0]);
        callFromJs(module, "passStringBackToRN", callback);
        assertEquals("传递文字给Native", callback.args[0]);

        Promise promise = new Promise();
        callFromJs(module, "passPromiseBackToRN", "消息", promise);
        assertEquals("原生回传新内容", promise.value);

        Callback errorBack = new Callback();
        callFromJs(module, "RNCallback", errorBack, callback);
        assertEquals("获取数据回调", callback.args[0]);
        assertNull(errorBack.args);

        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).addListener("sendEventToRn", callback);
        callFromJs(module, "RNDeviceEvent");
        assertEquals("发送DeviceEvent", callback.args[0]);
    }

    @Test
    public void threeHeroMainActivityStartsAndItsModuleOpensThePersonalHomePage() throws Exception {
        ThreeHeroMainActivity activity = Robolectric.buildActivity(ThreeHeroMainActivity.class).setup().get();
        ShadowActivity shadowActivity = shadowOf(activity);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowActivity.getNextStartedActivityForResult().intent.getAction());
        OpenNativeModule module = activity.reactInstanceManager.getCurrentReactContext().getNativeModule(OpenNativeModule.class);
        assertSame(activity, module.getCurrentActivity());

        callFromJs(module, "openNativeVC", "42");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PERSONAL_HOME_PAGE, opened.getComponent().getClassName());
        assertEquals("42", opened.getStringExtra("uid"));

        Callback done = new Callback();
        Callback cancelled = new Callback();
        WritableMap data = Arguments.createMap();
        data.putString("strData", "7");
        callFromJs(module, "RNActivityResult", data, done, cancelled);
        ShadowActivity.IntentForResult forResult = shadowActivity.getNextStartedActivityForResult();
        assertEquals(PERSONAL_HOME_PAGE, forResult.intent.getComponent().getClassName());
        assertEquals("7", forResult.intent.getStringExtra("uid"));
        activity.onActivityResult(forResult.requestCode, Activity.RESULT_OK, new Intent().putExtra("result", "已关注"));
        assertEquals(Collections.singletonMap("result", "已关注"), done.args[0]);

        callFromJs(module, "RNActivityResult", data, done, cancelled);
        activity.onActivityResult(forResult.requestCode, Activity.RESULT_CANCELED, null);
        assertEquals("取消", cancelled.args[0]);
    }
}
