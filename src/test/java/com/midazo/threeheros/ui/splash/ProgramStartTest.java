package com.midazo.threeheros.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.midazo.threeheros.R;
import com.midazo.threeheros.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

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

    @Test
    public void firstLaunchAsksForConsentThenOpensTheMainScreenWithItsFourTabs() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        consent.findViewById(R.id.btn_positive).performClick();

        StandInAccess.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertEquals(4, tabs.getMenu().size());
        StandInAccess.await(() -> main.mainViewModel.getSupportGames().getValue() != null
                && main.mainViewModel.getSupportGames().getValue().getData() != null);

        main.findViewById(R.id.myCenterPage).performClick();
        StandInAccess.await(() -> main.navController.getCurrentDestination().getId() == R.id.myCenterPage);
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_container).getVisibility());
    }
}
