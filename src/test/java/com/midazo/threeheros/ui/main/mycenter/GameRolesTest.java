package com.midazo.threeheros.ui.main.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.midazo.threeheros.data.GameAccountAuth;
import com.midazo.threeheros.data.GameAndRole;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.req.LoginGameParams;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.db.SgDb;
import com.midazo.threeheros.viewmodel.BindAccountViewModel;
import com.midazo.threeheros.viewmodel.MyRoleViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import api.ApiService;
import app.adapter.GameRoleAdapter;
import app.injection.UserSession;
import app.module.AppModule;
import app.module.DatabaseModule_ProvideSgDbFactory;
import app.network.ApiClient;
import app.resource.ResourceRepository;
import app.util.ContextUtils;
import app.util.SignUtils;
import app.util.ToastUtils;
import server.StandInServer;

/** Game accounts and roles on the activity screens (and the view models of their navigation twins), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameRolesTest {

    private StandInServer server;
    private ApiService api;
    private SgDb db;
    private ResourceRepository repository;
    private final Gson gson = new Gson();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ContextUtils.init(app);
        ToastUtils.init(app);
        api = ApiClient.getInstance().create(ApiService.class);
        db = DatabaseModule_ProvideSgDbFactory.provideSgDb(new AppModule(), app);
        repository = new ResourceRepository(api, db, gson);
        String tel = "13800000001";
        UserSession.saveAuthInfo(api.loginByToken(tel, SignUtils.sign("logintoken=" + tel + "YOUR_SIGN_SALT")).execute().body());
    }

    @After
    public void tearDown() {
        server.stop();
        db.close();
        UserSession.logout();
    }

    @Test
    public void aGameAccountLogsInWithAccountAndPasswordAndAWrongPasswordIsShown() throws Exception {
        SupportGame game = game("1");
        BindGameAccountActivity activity = Robolectric.buildActivity(BindGameAccountActivity.class,
                new Intent().putExtra("gameInfo", gson.toJson(game))).setup().get();
        activity.binding.firstEdit.setText("zilong");
        activity.binding.secondEdit.setText("654321");
        activity.binding.fourthText.performClick();
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()) && activity.binding.fourthText.isEnabled());

        activity.binding.secondEdit.setText("123456");
        activity.binding.fourthText.performClick();
        GameAccountAuth auth = roleDetailStartedBy(activity);
        assertEquals("zilong", auth.getAccount());
        assertEquals("1", auth.getGame().getId());
        assertNotNull(auth.getToken());

        // the navigation version's view model: the same refusal, and the account and game kept on the auth
        BindAccountViewModel viewModel = new BindAccountViewModel(repository);
        assertEquals("账号或密码错误", result(viewModel.loginGame("zilong", "654321", game)).getMessage());
        GameAccountAuth navAuth = result(viewModel.loginGame("zilong", "123456", game)).getData();
        assertEquals("zilong", navAuth.getAccount());
        assertSame(game, navAuth.getGame());
    }

    @Test
    public void aGameAccountLogsInWithPhoneAndCode() throws Exception {
        BindGameAccountActivity activity = Robolectric.buildActivity(BindGameAccountActivity.class,
                new Intent().putExtra("gameInfo", gson.toJson(game("2")))).setup().get();
        activity.binding.seventhText.performClick();
        assertEquals(View.VISIBLE, activity.binding.fifthText.getVisibility());
        String phone = "13912345678";
        activity.binding.firstEdit.setText(phone);
        activity.binding.fifthText.performClick();
        await(() -> server.codeFor(phone) != null);

        activity.binding.secondEdit.setText(server.codeFor(phone));
        activity.binding.fourthText.performClick();
        GameAccountAuth auth = roleDetailStartedBy(activity);
        assertEquals(phone, auth.getAccount());
        assertEquals("2", auth.getGame().getId());
    }

    @Test
    public void aBoundRoleIsListedUnderItsGame() throws Exception {
        MyRoleActivity list = Robolectric.buildActivity(MyRoleActivity.class).setup().get();
        await(() -> list.adapter != null);
        assertNull(entry(list, "1").getRoles());

        String name = bindRole();
        list.onActivityResult(112, 112, null);
        await(() -> entry(list, "1") != null && entry(list, "1").getRoles() != null);
        assertEquals(name, entry(list, "1").getRoles().get(0).getName());

        // the navigation version's list: each game with its roles
        MyRoleViewModel viewModel = new MyRoleViewModel(repository);
        viewModel.setGameSource(repository.fetchSupportGames(UserSession.current.getUid()));
        viewModel.loadRoles();
        for (GameAndRole gameAndRole : result(viewModel.getResult()).getData()) {
            assertEquals("1".equals(gameAndRole.getGame().getId()) ? name : null,
                    gameAndRole.getRoles() == null ? null : gameAndRole.getRoles().get(0).getName());
        }
    }

    @Test
    public void anUnboundRoleLeavesTheList() throws Exception {
        bindRole();
        MyRoleActivity list = Robolectric.buildActivity(MyRoleActivity.class).setup().get();
        await(() -> list.adapter != null);
        RecyclerView roles = ((GameRoleAdapter.GameViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.list;
        roles.getChildAt(0).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(112, opened.requestCode);

        MyRoleDetailActivity detail = Robolectric.buildActivity(MyRoleDetailActivity.class, opened.intent).setup().get();
        await(() -> detail.viewModel.getAuth() != null);
        detail.binding.rowLabel9.performClick();
        await(detail::isFinishing);
        assertEquals(113, shadowOf(detail).getResultCode());

        list.onActivityResult(112, 113, null);
        await(() -> entry(list, "1") != null && entry(list, "1").getRoles() == null);
    }

    /** Binds the first character of zilong's account on game 1's first server through MyRoleDetailActivity; its name. */
    private String bindRole() throws Exception {
        GameAccountAuth auth = api.loginGame(new LoginGameParams("zilong", "123456", "1").asQueryMap()).execute().body();
        auth.setAccount("zilong");
        auth.setGame(game("1"));
        MyRoleDetailActivity detail = Robolectric.buildActivity(MyRoleDetailActivity.class,
                new Intent().putExtra("gameToken", gson.toJson(auth)).putExtra("nameType", "绑定角色")).setup().get();
        await(() -> detail.roleAdapter.getCount() > 0 && detail.viewModel.selectedRole != null);
        detail.binding.rowLabel2.performClick();
        await(detail::isFinishing);
        assertEquals(112, shadowOf(detail).getResultCode());
        return detail.viewModel.selectedRole.getName();
    }

    private GameAccountAuth roleDetailStartedBy(BindGameAccountActivity activity) throws Exception {
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MyRoleDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(112, started.requestCode);
        assertEquals("绑定角色", started.intent.getStringExtra("nameType"));
        return gson.fromJson(started.intent.getStringExtra("gameToken"), GameAccountAuth.class);
    }

    private SupportGame game(String id) throws Exception {
        for (SupportGame game : api.fetchSupportGames(UserSession.current.getUid()).execute().body()) {
            if (id.equals(game.getId())) {
                return game;
            }
        }
        throw new AssertionError("no game " + id);
    }

    private static GameAndRole entry(MyRoleActivity activity, String gameId) {
        for (GameAndRole gameAndRole : activity.adapter.games) {
            if (gameId.equals(gameAndRole.getGame().getId())) {
                return gameAndRole;
            }
        }
        return null;
    }

    private static <T> Resource<T> result(LiveData<Resource<T>> live) throws Exception {
        live.observeForever(r -> { });
        await(() -> live.getValue() != null && live.getValue().getStatus() != Resource.Status.LOADING);
        return live.getValue();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}
