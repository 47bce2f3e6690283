package com.midazo.threeheros.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.midazo.threeheros.R;
import com.midazo.threeheros.SdkManager;
import com.midazo.threeheros.ui.main.MainActivity;
import com.midazo.threeheros.ui.main.mycenter.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.injection.UserSession;
import server.StandInAccess;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // the splash starts the SDKs (JPush, then JVerification) before any login screen shows
        SdkManager.getInstance().initSdks();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // Settings' log out is how a user reaches the login screen
    private LoginActivity logOutToLogin() throws InterruptedException {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.logout_button).performClick();
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertNull(UserSession.instance.getToken());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        StandInAccess.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return activity;
    }

    private static String mainStarted(LoginActivity activity) throws InterruptedException {
        StandInAccess.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void anSmsCodeSignsInAndTheSessionIsKept() throws Exception {
        LoginActivity activity = logOutToLogin();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // no phone number: the code is not requested
        activity.binding.labelFive.performClick();
        assertEquals(View.VISIBLE, activity.binding.labelTwo.getVisibility());
        assertTrue(activity.binding.labelFive.isEnabled());

        String tel = "13912345678";
        activity.binding.inputTwo.setText(tel);
        activity.binding.labelFive.performClick();
        StandInAccess.await(() -> server.codeFor(tel) != null);
        activity.binding.inputOne.setText(server.codeFor(tel));
        activity.binding.checkBox.setChecked(true);
        activity.binding.firstLabel.performClick();

        assertEquals(MainActivity.class.getName(), mainStarted(activity));
        String token = UserSession.instance.getToken();
        SharedPreferences kept = RuntimeEnvironment.getApplication().getSharedPreferences("user_session", 0);
        assertTrue(kept.getAll().toString().contains(token));
    }

    @Test
    public void oneKeyLoginSignsInThroughTheCarrierToken() throws Exception {
        LoginActivity activity = logOutToLogin();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertEquals(MainActivity.class.getName(), mainStarted(activity));
        assertTrue(UserSession.instance.getToken() != null);
    }
}
