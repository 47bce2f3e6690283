package com.midazo.threeheros.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.midazo.threeheros.data.SupportGame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import app.injection.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectGameActivityTest {

    @After
    public void tearDown() {
        UserSession.supportGames = new ArrayList<>();
    }

    @Test
    public void theGameTouchedIsHandedBackWithItsIdAndName() {
        UserSession.supportGames = new ArrayList<>();
        for (String[] row : new String[][]{{"1", "三国群英传"}, {"2", "三国群英传·霸王之业"}}) {
            SupportGame game = new SupportGame();
            game.setId(row[0]);
            game.setName(row[1]);
            UserSession.supportGames.add(game);
        }
        SelectGameActivity activity = Robolectric.buildActivity(SelectGameActivity.class).setup().get();
        activity.binding.listView.measure(0, 0);
        activity.binding.listView.layout(0, 0, 1080, 1920);
        assertEquals(2, activity.binding.listView.getChildCount());

        activity.binding.listView.getChildAt(1).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(101, shadow.getResultCode());
        assertEquals("2", shadow.getResultIntent().getStringExtra("gid"));
        assertEquals("三国群英传·霸王之业", shadow.getResultIntent().getStringExtra("gameName"));
        assertTrue(activity.isFinishing());
    }
}
