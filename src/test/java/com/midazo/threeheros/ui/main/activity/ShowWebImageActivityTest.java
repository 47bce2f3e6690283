package com.midazo.threeheros.ui.main.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StandInAccess.await;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.gestureimage.MyViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import app.util.StorageUtils;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShowWebImageActivityTest {

    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StorageUtils.init(app);
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void picturesOpenAtTheOneTouchedPageOnAndTheShownOneIsSaved() throws Exception {
        String base = server.url() + "uploads/";
        Intent intent = new Intent(app, ShowWebImageActivity.class)
                .putExtra("image_urls", "," + base + "sm_guide1001.png," + base + "post1.png," + base + "game1.png")
                .putExtra("position", 1);
        ShowWebImageActivity activity = Robolectric.buildActivity(ShowWebImageActivity.class, intent).setup().get();
        assertArrayEquals(new String[]{base + "guide1001.png", base + "post1.png", base + "game1.png"}, activity.imageUrls);
        MyViewPager pager = activity.findViewById(R.id.view_pager);
        TextView indicator = activity.findViewById(R.id.page_indicator);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", indicator.getText().toString());

        pager.setCurrentItem(2);
        assertEquals("3/3", indicator.getText().toString());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = new File(StorageUtils.getSaveDir());
        List<String> before = Arrays.asList(dir.list());
        activity.findViewById(R.id.btn_save).performClick();
        await(() -> dir.list().length > before.size());
        File saved = Arrays.stream(dir.listFiles()).filter(f -> !before.contains(f.getName())).findFirst().get();
        assertTrue(saved.getName().endsWith(".png"));
        assertArrayEquals(new URL(base + "game1.png").openStream().readAllBytes(), Files.readAllBytes(saved.toPath()));
    }
}
