package com.midazo.threeheros.ui.main.mycenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.midazo.threeheros.R;
import com.midazo.threeheros.ui.login.LoginActivity;
import com.midazo.threeheros.ui.main.MainActivity;
import com.midazo.threeheros.ui.main.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import api.ApiService;
import app.injection.UserSession;
import app.network.ApiClient;
import app.util.FileUtils;
import server.StandInAccess;
import server.StandInServer;

/** Settings and the screens it opens (about and self-update, account cancel), reached from the My tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private StandInServer server;
    private SettingActivity settings;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        MainActivity main = StandInAccess.launch(server, "13800000001");
        StandInAccess.tab(main, R.id.myCenterPage);
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // the settings icon in the My page's header
        ((MyCenterFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding.image.performClick();
        settings = StandInAccess.follow(main);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theCacheIsClearedAndAnAgreementOpens() throws Exception {
        File cached = new File(settings.getCacheDir(), "img/cached.bin");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        String cleared = "已清理缓存" + FileUtils.formatSize(settings.getCacheSize());
        settings.binding.clearCacheRow.performClick();
        assertFalse(cached.exists());
        assertEquals("0B", settings.binding.cacheSizeText.getText().toString());
        assertEquals(cleared, ShadowToast.getTextOfLatestToast());

        settings.binding.agreementRow.performClick();
        WebActivity agreement = StandInAccess.follow(settings);
        assertEquals(server.url() + "app/api/xieyi1", shadowOf(agreement.binding.webView).getLastLoadedUrl());
    }

    private AboutActivity about() throws Exception {
        settings.binding.aboutRow.performClick();
        return StandInAccess.follow(settings);
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        server.appVersion = "1.0.16";
        AboutActivity activity = about();
        View update = activity.findViewById(R.id.update);
        StandInAccess.await(() -> update.getVisibility() == View.VISIBLE);
        assertEquals("v1.0.16", ((TextView) activity.findViewById(R.id.status)).getText().toString());

        update.performClick();
        StandInAccess.await(activity::isFinishing);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "threeheros.apk");
        try (InputStream in = new URL(server.url() + "uploads/threeheros.apk").openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
    }

    @Test
    public void anOlderOrEqualVersionIsUpToDateAndAFailedCheckIsSaid() throws Exception {
        // 1.0.9 < 1.0.15 part by part, though it sorts after it as text
        server.appVersion = "1.0.9";
        AboutActivity activity = about();
        TextView status = activity.findViewById(R.id.status);
        StandInAccess.await(() -> status.getText().length() > 0);
        assertEquals(activity.getString(R.string.latest_version), status.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.update).getVisibility());

        // no server: the check is reported failed
        server.stop();
        TextView failed = about().findViewById(R.id.status);
        StandInAccess.await(() -> failed.getText().length() > 0);
        assertEquals(activity.getString(R.string.check_update_failed), failed.getText().toString());
    }

    @Test
    public void theAccountIsDeletedOnlyOnceTheTermsAreAccepted() throws Exception {
        settings.binding.accountCancelRow.performClick();
        AccountCancelActivity cancel = StandInAccess.follow(settings);
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        String uid = UserSession.current.getUid();
        cancel.binding.title.performClick();
        assertEquals(cancel.getString(R.string.agree_cancel_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(1000, api.fetchUserState(uid).execute().body().getCode());

        cancel.binding.checkBox.setChecked(true);
        cancel.binding.title.performClick();
        StandInAccess.await(cancel::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1041, api.fetchUserState(uid).execute().body().getCode());
    }
}
