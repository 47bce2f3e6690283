package com.midazo.threeheros.ui.main.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.AuthInfo;
import com.midazo.threeheros.data.GameAndRole;
import com.midazo.threeheros.data.GameRole;
import com.midazo.threeheros.data.req.BindRoleParams;
import com.midazo.threeheros.data.req.LoginGameParams;
import com.midazo.threeheros.data.req.LoginParams;
import com.midazo.threeheros.data.req.PhoneCodeParams;
import com.midazo.threeheros.data.req.UnbindRoleParams;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.db.SgDb;
import com.midazo.threeheros.ui.main.tool.xubao.XubaoSearchDetailFragment;
import com.midazo.threeheros.ui.main.tool.xubao.XubaoSearchToolActivity;
import com.midazo.threeheros.viewmodel.OfflineNotifyToolViewModel;
import com.midazo.threeheros.viewmodel.XubaoSearchViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.adapter.GameAdapter;
import app.injection.UserSession;
import app.module.ApiModule_ProvideApiServiceFactory;
import app.module.AppModule;
import app.module.DatabaseModule_ProvideSgDbFactory;
import app.module.JsonModule_ProvideJsonFactory;
import app.module.OkHttpModule_ProvideOkHttpClientFactory;
import app.resource.ResourceRepository;
import app.util.ContextUtils;
import app.util.SignUtils;
import app.util.ToastUtils;
import server.StandInServer;

/** The xubao search and offline-notification tools (JumpHelper's tools "3" and "4") against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameToolsTest {

    private StandInServer server;
    private SgDb db;
    private ResourceRepository repository;
    private String gameToken;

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

        String tel = "13800000001";
        await(repository.sendPhoneCode(new PhoneCodeParams(tel, SignUtils.sign("tel=" + tel + "YOUR_SIGN_KEY"))));
        String code = server.codeFor(tel);
        AuthInfo auth = await(repository.login(new LoginParams(tel, code, SignUtils.sign("code=" + code + "&tel=" + tel + "YOUR_SIGN_KEY")))).getData();
        UserSession.saveAuthInfo(auth);
        gameToken = await(repository.fetchGameAccountAuth(new LoginGameParams("zilong", "123456", "1"))).getData().getToken();
        bindRole("1", "10101", "赵云");
        UserSession.supportGames = await(repository.fetchSupportGames(auth.getUid())).getData();
    }

    @After
    public void tearDown() {
        server.stop();
        db.close();
    }

    private void bindRole(String gid, String roleId, String name) throws InterruptedException {
        assertEquals(Resource.Status.SUCCESS, await(repository.bindRole(new BindRoleParams().setAppToken(UserSession.current.getToken())
                .setGameToken(gameToken).setGid(gid).setSid(gid + "01").setRoleid(roleId).setName(name).setRoleLevel("30"))).getStatus());
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    private static <T> Resource<T> await(LiveData<Resource<T>> live) throws InterruptedException {
        Resource<?>[] last = new Resource<?>[1];
        live.observeForever(r -> last[0] = r);
        waitUntil(() -> last[0] != null && last[0].getStatus() != Resource.Status.LOADING);
        @SuppressWarnings("unchecked") Resource<T> result = (Resource<T>) last[0];
        return result;
    }

    private <T extends ViewModel> ViewModelProvider.Factory factory(T model) {
        return new ViewModelProvider.Factory() {
            @Override
            public <V extends ViewModel> V create(Class<V> modelClass) {
                return modelClass.cast(model);
            }
        };
    }

    @Test
    public void xubaoSearchForTheChosenRoleShowsItsRecords() throws Exception {
        bindRole("1", "10102", "赵云二号");
        ActivityController<XubaoSearchToolActivity> controller = Robolectric.buildActivity(XubaoSearchToolActivity.class);
        XubaoSearchToolActivity activity = controller.get();
        new ViewModelProvider(activity.getViewModelStore(), factory(new XubaoSearchViewModel(repository))).get(XubaoSearchViewModel.class);
        controller.setup();

        Spinner spinner = activity.findViewById(R.id.spinner);
        waitUntil(() -> spinner.getCount() == 2);
        assertEquals("赵云二号", spinner.getItemAtPosition(1));
        spinner.setSelection(1);
        waitUntil(() -> "10102".equals(activity.viewModel.getKeyword()));
        assertEquals("30", ((TextView) activity.findViewById(R.id.label_one)).getText().toString());

        activity.findViewById(R.id.label_two_4).performClick();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof XubaoSearchDetailFragment);
        XubaoSearchDetailFragment detail = (XubaoSearchDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitUntil(() -> detail.adapter.getItemCount() == 1);
        RecyclerView records = detail.binding.recyclerView;
        records.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        records.layout(0, 0, 480, 800);
        RecyclerView items = records.getChildAt(0).findViewById(R.id.recycler_view);
        assertEquals(2, items.getAdapter().getItemCount());
        assertEquals("赵云二号 续宝*100", ((TextView) items.getChildAt(0).findViewById(R.id.label_four)).getText().toString());
    }

    @Test
    public void switchingARolesOfflineNotificationIsKeptByTheServerAndAFailureTurnsTheSwitchBack() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        OfflineNotifyToolViewModel viewModel = new OfflineNotifyToolViewModel(repository);
        viewModel.setGames(UserSession.supportGames);
        // what OfflineNotifyFragment does with the view model's result
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        GameAdapter adapter = new GameAdapter(activity, viewModel);
        list.setAdapter(adapter);
        activity.setContentView(list, new FrameLayout.LayoutParams(480, 1600));
        viewModel.getResult().observe(activity, res -> {
            if (res.getStatus() == Resource.Status.SUCCESS) {
                adapter.setGames(res.getData());
            }
        });
        viewModel.loadRoles();
        waitUntil(() -> adapter.games != null);
        GameAndRole first = adapter.games.get(0);
        assertEquals("1", first.getGame().getId());
        assertEquals("0", first.getRoles().get(0).getOpenOfflineNotify());

        waitUntil(() -> list.getChildCount() > 0 && ((RecyclerView) list.getChildAt(0).findViewById(R.id.drag_recycler_view)).getChildCount() > 0);
        View row = ((RecyclerView) list.getChildAt(0).findViewById(R.id.drag_recycler_view)).getChildAt(0);
        SwitchCompat switchView = row.findViewById(R.id.headSwitch);
        assertFalse(switchView.isChecked());
        switchView.performClick();
        waitUntil(switchView::isEnabled);
        assertEquals("1", roleOnServer().getOpenOfflineNotify());
        assertEquals(activity.getString(R.string.offline_notify_success), ((TextView) row.findViewById(R.id.settingTitle2)).getText().toString());

        switchView.performClick();
        waitUntil(switchView::isEnabled);
        assertEquals("0", roleOnServer().getOpenOfflineNotify());

        // the role was unbound elsewhere: the server refuses and the switch goes back
        await(repository.unbindRole(new UnbindRoleParams().setAppToken(UserSession.current.getToken()).setRoleId("10101")));
        switchView.performClick();
        waitUntil(switchView::isEnabled);
        assertFalse(switchView.isChecked());
        assertEquals("角色不存在", ShadowToast.getTextOfLatestToast());
    }

    private GameRole roleOnServer() throws InterruptedException {
        String token = UserSession.current.getToken();
        List<GameRole> roles = await(repository.fetchRoleList(token, SignUtils.sign("apptoken=" + token + "YOUR_SIGN_SALT"))).getData().getRoles().get("1");
        assertTrue(roles.size() > 0);
        return roles.get(0);
    }
}
