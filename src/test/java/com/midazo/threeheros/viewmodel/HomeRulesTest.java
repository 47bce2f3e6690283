package com.midazo.threeheros.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.midazo.threeheros.data.AuthInfo;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.home.circle.HomeGuide;
import com.midazo.threeheros.data.home.dynamic.DynamicLikeData;
import com.midazo.threeheros.data.req.LoginParams;
import com.midazo.threeheros.data.req.PhoneCodeParams;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.db.SgDb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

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

/** The rules the home feed and the game pages rest on, through their view models and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeRulesTest {

    private StandInServer server;
    private SgDb db;
    private ResourceRepository repository;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtils.init(app);
        ToastUtils.init(app);
        server = StandInServer.start();
        AppModule module = new AppModule();
        Gson gson = JsonModule_ProvideJsonFactory.provideJson(module);
        db = DatabaseModule_ProvideSgDbFactory.provideSgDb(module, app);
        repository = new ResourceRepository(ApiModule_ProvideApiServiceFactory.provideApiService(module, gson,
                OkHttpModule_ProvideOkHttpClientFactory.provideOkHttpClient(module)), db, gson);
        login("13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
        db.close();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private <T> Resource<T> last(LiveData<Resource<T>> live) throws InterruptedException {
        List<Resource<T>> values = new ArrayList<>();
        live.observeForever(values::add);
        waitFor(() -> !values.isEmpty() && values.get(values.size() - 1).getStatus() != Resource.Status.LOADING);
        return values.get(values.size() - 1);
    }

    private void login(String tel) throws InterruptedException {
        last(repository.sendPhoneCode(new PhoneCodeParams(tel, SignUtils.sign("tel=" + tel + "YOUR_SIGN_KEY"))));
        String code = server.codeFor(tel);
        AuthInfo auth = last(repository.login(new LoginParams(tel, code,
                SignUtils.sign("code=" + code + "&tel=" + tel + "YOUR_SIGN_KEY")))).getData();
        UserSession.saveAuthInfo(auth);
    }

    @Test
    public void aGuideLikeOnAGamePageTogglesOnAndOff() throws Exception {
        List<HomeGuide> guides = ApiClient.getInstance().create(ApiService.class).getGameGuides("1", 1).execute().body();
        List<Integer> codes = new ArrayList<>();
        HomeGameGuideViewModel model = new HomeGameGuideViewModel(repository);
        model.setCallback(new HomeGameGuideViewModel.GuideCallback() {
            @Override
            public void onSuccess(int page, Response response, String tag) {
                assertEquals("mainBodyLike", tag);
                codes.add(((DynamicLikeData) response.body()).getCode());
            }

            @Override
            public void onError(String tag, Throwable t) {
                throw new AssertionError(t);
            }
        });

        model.likeGuide(guides.get(0).getId(), 3);
        waitFor(() -> codes.size() == 1);
        model.likeGuide(guides.get(0).getId(), 3);
        waitFor(() -> codes.size() == 2);

        assertEquals(1000, (int) codes.get(0));
        assertEquals(1003, (int) codes.get(1));
    }

    @Test
    public void guidesLoadMoreFetchesOnePageAtATimeAndStopsAtAnEmptyPage() throws Exception {
        HomeCircleViewModel model = new HomeCircleViewModel(repository);
        List<Resource<List<HomeGuide>>> results = new ArrayList<>();
        model.guides.observeForever(results::add);

        model.loadMore();
        model.loadMore(); // still loading: no second request
        assertEquals(2, model.page);
        waitFor(() -> !model.loading);

        Resource<List<HomeGuide>> page2 = results.get(results.size() - 1);
        assertEquals(Resource.Status.SUCCESS, page2.getStatus());
        assertTrue(page2.getData().isEmpty());
        assertTrue(model.noMore);

        model.loadMore(); // past the last page nothing is fetched
        assertEquals(2, model.page);
        assertFalse(model.loading);
    }

    private Map<String, Integer> shownGames() throws Exception {
        Map<String, Integer> shown = new HashMap<>();
        for (SupportGame g : ApiClient.getInstance().create(ApiService.class).fetchSupportGames(UserSession.instance.getUid()).execute().body()) {
            shown.put(g.getId(), g.getIsshow());
        }
        return shown;
    }

    private static SupportGame game(String id, String fixed, int show) {
        SupportGame g = new SupportGame();
        g.setId(id);
        g.setIsfixed(fixed);
        g.setIsshow(show);
        return g;
    }

    @Test
    public void choosingTheShownGamesSendsTheShownUnfixedOnes() throws Exception {
        MainViewModel model = new MainViewModel(repository);
        UserSession.supportGames = new ArrayList<>();
        UserSession.supportGames.add(game("1", "1", 1));
        UserSession.supportGames.add(game("2", "0", 0));
        UserSession.supportGames.add(game("3", "0", 1));

        model.updateShowGames();
        waitFor(() -> {
            try {
                return shownGames().get("3") == 1 && shownGames().get("2") == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(1, (int) shownGames().get("1"));

        // none but the fixed game left: the list sent is "0" and only the fixed game stays shown
        UserSession.supportGames.get(2).setIsshow(0);
        model.updateShowGames();
        waitFor(() -> {
            try {
                return shownGames().get("3") == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(1, (int) shownGames().get("1"));
        assertEquals(0, (int) shownGames().get("2"));
    }
}
