package com.midazo.threeheros.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.StandInAccess.await;

import android.app.Application;
import android.content.Intent;
import android.widget.RadioButton;

import com.midazo.threeheros.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.injection.UserSession;
import app.util.ContextUtils;
import app.util.ToastUtils;
import server.StandInAccess;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportActivityTest {

    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ContextUtils.init(app);
        ToastUtils.init(app);
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
        UserSession.logout();
    }

    @Test
    public void aPostIsReportedForTheReasonChosenAndAnEmptyReportIsRefused() throws Exception {
        String uid = StandInAccess.signIn(server, "13800000001");
        String post = StandInAccess.item(server, "post", "13800000002");
        Intent intent = new Intent(app, ReportActivity.class).putExtra("typeid", "2").putExtra("jbid", post);
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        await(() -> activity.binding.optionGroup.getChildCount() == 4);
        assertTrue(((RadioButton) activity.binding.optionGroup.getChildAt(0)).isChecked());

        activity.binding.hintText.performClick();
        assertEquals(app.getString(R.string.please_enter_content), ShadowToast.getTextOfLatestToast());
        assertTrue(StandInAccess.reports(server).isEmpty());

        activity.binding.optionGroup.getChildAt(2).performClick();
        activity.binding.inputEditText.setText("广告刷屏");
        activity.binding.hintText.performClick();
        await(activity::isFinishing);
        Map<String, String> report = StandInAccess.reports(server).get(0);
        assertEquals(uid, report.get("uid"));
        assertEquals("2", report.get("typeid"));
        assertEquals(post, report.get("jbid"));
        assertEquals("3", report.get("reportid"));
        assertEquals("广告刷屏", report.get("content"));
    }
}
