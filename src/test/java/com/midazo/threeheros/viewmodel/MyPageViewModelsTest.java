package com.midazo.threeheros.viewmodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.midazo.threeheros.data.AuthInfo;
import com.midazo.threeheros.data.UploadFile;
import com.midazo.threeheros.data.UserInfo;
import com.midazo.threeheros.data.message.RolesNumMessage;
import com.midazo.threeheros.data.message.TotalMessage;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.db.SgDb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import app.injection.UserSession;
import app.module.ApiModule_ProvideApiServiceFactory;
import app.module.AppModule;
import app.module.DatabaseModule_ProvideSgDbFactory;
import app.module.JsonModule_ProvideJsonFactory;
import app.module.OkHttpModule_ProvideOkHttpClientFactory;
import app.network.ApiClient;
import app.resource.ResourceRepository;
import app.util.ContextUtils;
import app.util.SignUtils;
import app.util.ToastUtils;
import retrofit2.Response;
import server.StandInServer;

/** The My page's view models (profile editing, feedback, account cancel) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyPageViewModelsTest {

    private StandInServer server;
    private SgDb db;
    private ResourceRepository repository;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ContextUtils.init(app);
        ToastUtils.init(app);
        AppModule module = new AppModule();
        Gson gson = JsonModule_ProvideJsonFactory.provideJson(module);
        db = DatabaseModule_ProvideSgDbFactory.provideSgDb(module, app);
        repository = new ResourceRepository(ApiModule_ProvideApiServiceFactory.provideApiService(module, gson,
                OkHttpModule_ProvideOkHttpClientFactory.provideOkHttpClient(module)), db, gson);
        api = ApiClient.getInstance().create(ApiService.class);
        String tel = "13800000001";
        AuthInfo me = api.loginByToken(tel, SignUtils.sign("logintoken=" + tel + "YOUR_SIGN_KEY")).execute().body();
        UserSession.saveAuthInfo(me);
    }

    @After
    public void tearDown() {
        server.stop();
        db.close();
    }

    /** The first value of the LiveData that is set and no longer LOADING. */
    private static <T> T await(LiveData<T> live, java.util.function.Predicate<T> done) throws InterruptedException {
        live.observeForever(v -> { });
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = live.getValue();
            if (value != null && done.test(value)) {
                return value;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no result");
    }

    private static <T> Resource<T> result(LiveData<Resource<T>> live) throws InterruptedException {
        return await(live, r -> r.getStatus() == Resource.Status.SUCCESS || r.getStatus() == Resource.Status.ERROR);
    }

    // Call callbacks arrive on the main looper
    private static <T> T idleUntil(CompletableFuture<T> future) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !future.isDone() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return future.get(0, TimeUnit.SECONDS);
    }

    @Test
    public void theMyPageGetsItsUnreadStateAndUnboundRoleCount() throws Exception {
        CompletableFuture<TotalMessage> total = new CompletableFuture<>();
        CompletableFuture<RolesNumMessage> roles = new CompletableFuture<>();
        MyCenterViewModel myCenter = new MyCenterViewModel(repository);
        myCenter.setCallback(new MyCenterViewModel.MyCenterCallback() {
            @Override
            public void onTotalMessage(Response<TotalMessage> response) {
                total.complete(response.body());
            }

            @Override
            public void onRolesNum(Response<RolesNumMessage> response) {
                roles.complete(response.body());
            }

            @Override
            public void onError(Throwable throwable) {
                total.completeExceptionally(throwable);
                roles.completeExceptionally(throwable);
            }
        });
        myCenter.refreshCounts();
        myCenter.refreshData();
        // the seeded system messages are unread; both games that bind roles have none bound yet
        assertEquals(1000, idleUntil(total).getCode());
        assertEquals(1000, idleUntil(roles).getCode());
        assertEquals(2, roles.get().getNum());
    }

    @Test
    public void aNewNicknameAndSignatureAreSavedAndReadBack() throws Exception {
        UserInfoViewModel userInfo = new UserInfoViewModel(repository);
        assertEquals(Resource.Status.SUCCESS, result(userInfo.updateUserInfo("关云长", "义薄云天")).getStatus());

        MainViewModel main = new MainViewModel(repository);
        main.loadUserInfo();
        UserInfo read = await(main.getUserInfo(), u -> true);
        assertEquals("关云长", read.getNickname());
        assertEquals("义薄云天", read.getSignature());
        assertEquals("关云长", UserSession.current.getNickname());
    }

    @Test
    public void feedbackCarriesItsUploadedPicture() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picture.toPath(), bytes);
        SuggestViewModel suggest = new SuggestViewModel(repository);
        suggest.addImage(picture.getPath());

        // as SuggestActivity does with each picked picture
        Resource<UploadFile> upload = result(suggest.uploadImage(picture.getPath()));
        assertEquals(Resource.Status.SUCCESS, upload.getStatus());
        suggest.setUploadUrl(picture.getPath(), upload.getMessage());

        suggest.submitSuggestion("更新后闪退", "qq 10001");
        assertEquals(Resource.Status.SUCCESS, result(suggest.getSubmitResult()).getStatus());
        Map<String, String> sent = server.feedback.get(server.feedback.size() - 1);
        assertEquals("更新后闪退", sent.get("title"));
        assertEquals(upload.getMessage(), sent.get("pics"));
        try (InputStream in = new URL(sent.get("pics")).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void aCancelledAccountIsGoneFromTheServer() throws Exception {
        String uid = UserSession.current.getUid();
        assertEquals(1000, api.fetchUserState(uid).execute().body().getCode());

        Resource<ApiState> cancel = result(new LoginCancelViewModel(repository).cancelLogin(UserSession.current.getToken()));
        assertEquals(Resource.Status.SUCCESS, cancel.getStatus());
        assertEquals(1041, api.fetchUserState(uid).execute().body().getCode());
    }
}
