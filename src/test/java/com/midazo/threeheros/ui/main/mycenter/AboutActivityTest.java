package com.midazo.threeheros.ui.main.mycenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.midazo.threeheros.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.util.ContextUtils;
import app.util.InputHelper;
import app.util.ToastUtils;
import server.StandInServer;

/** About: the self-update check against the stand-in's config, and the update downloaded by the download engine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AboutActivityTest {

    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        ContextUtils.init(app);
        ToastUtils.init(app);
        InputHelper.init(app);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void anOlderOrEqualVersionIsUpToDate() throws Exception {
        // 1.0.9 < 1.0.15 part by part, though it sorts after it as text
        server.appVersion = "1.0.9";
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.status);
        await(() -> status.getText().length() > 0);
        assertEquals(app.getString(R.string.latest_version), status.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.update).getVisibility());
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        server.appVersion = "1.0.16";
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.status);
        View update = activity.findViewById(R.id.update);
        await(() -> update.getVisibility() == View.VISIBLE);
        assertEquals("v1.0.16", status.getText().toString());

        update.performClick();
        await(activity::isFinishing);

        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "threeheros.apk");
        byte[] served;
        try (InputStream in = new URL(server.url() + "uploads/threeheros.apk").openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
    }
}
