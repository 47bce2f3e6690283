package com.midazo.threeheros.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.ui.login.LoginActivity;
import com.midazo.threeheros.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.injection.UserSession;
import server.StandInAccess;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // the launcher's splash: the privacy consent accepted, then the screen it opens
    private MainActivity launch() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        consent.findViewById(R.id.btn_positive).performClick();
        StandInAccess.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void firstLaunchAsksForConsentThenSignsInOnTheLoginScreenAndOpensTheMainScreenWithItsFourTabs() throws Exception {
        UserSession.logout(); // a fresh install: nobody signed in
        LoginActivity login = StandInAccess.follow(launch());
        StandInAccess.smsLogin(server, login, "13800000001");

        MainActivity main = StandInAccess.follow(login);
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertEquals(4, tabs.getMenu().size());
        StandInAccess.await(() -> main.mainViewModel.getStateResult().getValue().getStatus() == Resource.Status.SUCCESS);
        main.findViewById(R.id.myCenterPage).performClick();
        StandInAccess.await(() -> main.navController.getCurrentDestination().getId() == R.id.myCenterPage);
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_container).getVisibility());
    }

    @Test
    public void aLaunchWithAValidSessionStaysOnTheMainScreen() throws Exception {
        StandInAccess.signIn(server, "13800000001");
        MainActivity main = launch();
        StandInAccess.await(() -> main.mainViewModel.getStateResult().getValue().getStatus() == Resource.Status.SUCCESS);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
