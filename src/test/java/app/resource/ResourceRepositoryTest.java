package app.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.midazo.threeheros.data.AuthInfo;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.home.game.GamePageData;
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
import java.util.List;

import app.module.ApiModule_ProvideApiServiceFactory;
import app.module.AppModule;
import app.module.DatabaseModule_ProvideSgDbFactory;
import app.module.JsonModule_ProvideJsonFactory;
import app.module.OkHttpModule_ProvideOkHttpClientFactory;
import app.util.SignUtils;
import server.StandInServer;

/** The repository as the DI graph joins it (AppModule's factories), talking to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceRepositoryTest {

    private StandInServer server;
    private SgDb db;
    private ResourceRepository repository;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        AppModule module = new AppModule();
        Gson gson = JsonModule_ProvideJsonFactory.provideJson(module);
        db = DatabaseModule_ProvideSgDbFactory.provideSgDb(module, (Application) RuntimeEnvironment.getApplication());
        repository = new ResourceRepository(ApiModule_ProvideApiServiceFactory.provideApiService(module, gson,
                OkHttpModule_ProvideOkHttpClientFactory.provideOkHttpClient(module)), db, gson);
    }

    @After
    public void tearDown() {
        server.stop();
        db.close();
    }

    /** Every value the resource emits, up to the first that is no longer LOADING. */
    private static <T> List<Resource<T>> await(LiveData<Resource<T>> live) throws InterruptedException {
        List<Resource<T>> values = new ArrayList<>();
        live.observeForever(values::add);
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!values.isEmpty() && values.get(values.size() - 1).getStatus() != Resource.Status.LOADING) {
                return values;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no result; got " + values.size() + " loading values");
    }

    private static <T> Resource<T> last(List<Resource<T>> values) {
        return values.get(values.size() - 1);
    }

    @Test
    public void aSignedLoginGivesTheAuthInfoAndABadSignIsRefused() throws Exception {
        String tel = "13912345678";
        assertEquals(Resource.Status.SUCCESS, last(await(repository.sendPhoneCode(
                new PhoneCodeParams(tel, SignUtils.sign("tel=" + tel + "YOUR_SIGN_KEY"))))).getStatus());
        String code = server.codeFor(tel);

        Resource<AuthInfo> refused = last(await(repository.login(new LoginParams(tel, code, SignUtils.sign("tel=" + tel)))));
        assertEquals(Resource.Status.ERROR, refused.getStatus());
        assertEquals("签名错误", refused.getMessage());

        Resource<AuthInfo> login = last(await(repository.login(
                new LoginParams(tel, code, SignUtils.sign("code=" + code + "&tel=" + tel + "YOUR_SIGN_KEY")))));
        assertEquals(Resource.Status.SUCCESS, login.getStatus());
        assertNotNull(login.getData().getToken());
        assertNotNull(login.getData().getUid());
        assertEquals("玩家5678", login.getData().getNickname());
    }

    @Test
    public void aGamePageIsKeptInRoomAndRefetchedWithoutAConstraintError() throws Exception {
        Resource<GamePageData> first = last(await(repository.fetchGamePage("1")));
        assertEquals(Resource.Status.SUCCESS, first.getStatus());
        int guides = first.getData().getGuides().size();
        assertTrue(guides > 0);

        // a second successful fetch replaces the cached row instead of failing on its key
        assertEquals(Resource.Status.SUCCESS, last(await(repository.fetchGamePage("1"))).getStatus());

        server.stop();
        List<Resource<GamePageData>> offline = await(repository.fetchGamePage("1"));
        Resource<GamePageData> cached = offline.get(offline.size() - 2);
        assertEquals(Resource.Status.LOADING, cached.getStatus());
        assertEquals(guides, cached.getData().getGuides().size());
        assertEquals(first.getData().getTools().get(0).getTitle(), cached.getData().getTools().get(0).getTitle());
        assertEquals(Resource.Status.ERROR, last(offline).getStatus());
    }

    @Test
    public void theSupportedGamesAreCachedAndRefetched() throws Exception {
        List<SupportGame> games = last(await(repository.fetchSupportGames("1"))).getData();
        assertFalse(games.isEmpty());

        List<Resource<List<SupportGame>>> again = await(repository.fetchSupportGames("1"));
        assertEquals(games.size(), again.get(again.size() - 2).getData().size());
        assertEquals(Resource.Status.SUCCESS, last(again).getStatus());
        assertEquals(games.size(), last(again).getData().size());
    }

    @Test
    public void aCallTheServerNeverAnswersReachesTheObserverAsAnError() throws Exception {
        server.stop();
        Resource<AuthInfo> login = last(await(repository.login(new LoginParams("13900000000", "1", "x"))));
        assertEquals(Resource.Status.ERROR, login.getStatus());
        assertEquals("网络不给力，请检查网络环境", login.getMessage());
    }
}
