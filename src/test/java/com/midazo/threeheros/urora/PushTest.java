package com.midazo.threeheros.urora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.midazo.threeheros.SdkManager;
import com.midazo.threeheros.SgApplication;
import com.midazo.threeheros.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void registeredForPushAndAnOpenedNotificationOpensTheLauncherScreen() {
        SgApplication app = (SgApplication) RuntimeEnvironment.getApplication();
        SdkManager.getInstance().initSdks(); // 闪屏页启动 SDK：极光推送注册后把 registration id 存进应用
        assertNotNull(app.getToken());

        PackageManager pm = app.getPackageManager();
        for (Class<?> service : Arrays.asList(JService.class, OppoDataMessageCallbackService.class, OppoCompatibleDataMessageCallbackService.class)) {
            assertEquals(service.getName(), pm.resolveService(new Intent(app, service), 0).serviceInfo.name);
        }
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra("title", "新消息");
        assertEquals(JMessageReceiver.class.getName(), pm.queryBroadcastReceivers(opened, 0).get(0).activityInfo.name);

        app.sendBroadcast(opened);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
