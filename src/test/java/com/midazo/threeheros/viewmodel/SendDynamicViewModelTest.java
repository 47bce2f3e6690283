package com.midazo.threeheros.viewmodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.StandInAccess.await;

import android.app.Application;

import com.midazo.threeheros.data.ImageTokenData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.injection.UserSession;
import server.StandInAccess;
import server.StandInServer;

/** A new post's pictures (SendDynamicActivity's view model): the token from getPicToken, then the upload path. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendDynamicViewModelTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
        UserSession.logout();
    }

    @Test
    public void twoPicturesGoUpWithTheirTokensAndAWrongTokenIsRefused() throws Exception {
        StandInAccess.signIn(server, "13800000001");
        SendDynamicViewModel viewModel = new SendDynamicViewModel(null);
        Map<String, Object> tokens = new ConcurrentHashMap<>();
        viewModel.setTokenListener(new SendDynamicViewModel.PicTokenListener() {
            @Override
            public void onTokenReceived(String tag, ImageTokenData data) {
                tokens.put(tag, data.getData());
            }

            @Override
            public void onTokenError(String tag, String error) {
                tokens.put(tag, error);
            }
        });
        Map<Integer, String> uploaded = new ConcurrentHashMap<>();
        viewModel.setPicListener(new SendDynamicViewModel.PicUploadListener() {
            @Override
            public void onPicUploaded(String tag, String path, String url, int position) {
                uploaded.put(position, url);
            }

            @Override
            public void onPicUploadFailed(String tag, int status, String msg, int position) {
                uploaded.put(position, "failed: " + msg);
            }
        });

        viewModel.requestPicToken();
        await(() -> tokens.containsKey("sendPicToken"));
        @SuppressWarnings("unchecked")
        List<String> list = (List<String>) tokens.get("sendPicToken");
        assertTrue(list.size() >= 2);

        byte[][] pictures = {{(byte) 0x89, 'P', 'N', 'G', 1}, {(byte) 0x89, 'P', 'N', 'G', 2}};
        File[] files = new File[2];
        for (int i = 0; i < 2; i++) {
            files[i] = File.createTempFile("pic", ".png");
            files[i].deleteOnExit();
            Files.write(files[i].toPath(), pictures[i]);
            viewModel.uploadPic(files[i].getPath(), list.get(i), i);
        }
        viewModel.uploadPic(files[0].getPath(), "not-a-token", 2);
        await(() -> uploaded.size() == 3);
        for (int i = 0; i < 2; i++) {
            try (java.io.InputStream in = new URL(uploaded.get(i)).openStream()) {
                assertArrayEquals(pictures[i], in.readAllBytes());
            }
        }
        assertEquals("failed: 上传失败", uploaded.get(2));
    }
}
