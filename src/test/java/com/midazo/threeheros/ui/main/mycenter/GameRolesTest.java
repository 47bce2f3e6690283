package com.midazo.threeheros.ui.main.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.GameAccountAuth;
import com.midazo.threeheros.data.req.BindRoleParams;
import com.midazo.threeheros.data.req.LoginGameParams;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.ui.main.MainActivity;
import com.midazo.threeheros.ui.main.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import api.ApiService;
import app.adapter.GameRoleAdapter;
import app.adapter.GameRoleAdapter3;
import app.injection.UserSession;
import app.network.ApiClient;
import app.ui.binding.CardItemBinding;
import server.StandInAccess;
import server.StandInServer;

/** Game roles and game accounts from the My page: the list, binding an account, binding and unbinding a role. */
@RunWith(RobolectricTestRunner.class)
public class GameRolesTest {

    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        main = StandInAccess.launch(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void myBoundRolesAreListedUnderTheirGames() throws Exception {
        // a role bound before (game 1, second server)
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        GameAccountAuth auth = api.loginGame(new LoginGameParams("zilong", "123456", "1").asQueryMap()).execute().body();
        LiveData<ApiState> bound = api.bindRole(new BindRoleParams().setAppToken(UserSession.current.getToken())
                .setGameToken(auth.getToken()).setGid("1").setSid("102").setRoleid("10201").setName("常山子龙").setRoleLevel("30").asQueryMap());
        bound.observeForever(state -> { });
        StandInAccess.await(() -> bound.getValue() != null);

        MyRoleActivity list = myRoles();
        // the games that bind roles, each with its roles; game 3 binds none and is not listed
        assertEquals(2, StandInAccess.rows(list.binding.recyclerView));
        StandInAccess.await(() -> rolesShown(list, 0).equals(Collections.singletonList("常山子龙 [群英传2服]")));
        StandInAccess.await(() -> rolesShown(list, 1).isEmpty());
    }

    @Test
    public void aGameAccountSignsInWithItsPasswordAndAWrongOneIsRefused() throws Exception {
        // game 2 also offers phone + code; the screen opens on its account + password tab, signed in without a tap
        BindGameAccountActivity bind = bindAccount(myRoles(), 1);
        bind.binding.firstEdit.setText("zilong");
        bind.binding.secondEdit.setText("654321");
        bind.binding.fourthText.performClick();
        StandInAccess.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()) && bind.binding.fourthText.isEnabled());

        bind.binding.secondEdit.setText("123456");
        bind.binding.fourthText.performClick();
        MyRoleDetailActivity detail = StandInAccess.follow(bind);
        assertEquals("zilong", detail.binding.rowLabel1.getText().toString());
        assertEquals(View.GONE, detail.binding.rowLabel9.getVisibility());
        StandInAccess.await(() -> detail.serverAdapter.getCount() == 2 && detail.roleAdapter.getCount() == 2);
    }

    @Test
    public void aGameAccountSignsInWithPhoneAndCodeOrOnTheWeGamePage() throws Exception {
        MyRoleActivity list = myRoles();
        // game 2: its second tab asks for a phone number and a code
        BindGameAccountActivity bind = bindAccount(list, 1);
        bind.binding.seventhText.performClick();
        String phone = "13912345678";
        bind.binding.firstEdit.setText(phone);
        bind.binding.fifthText.performClick();
        StandInAccess.await(() -> server.codeFor(phone) != null);
        bind.binding.secondEdit.setText(server.codeFor(phone));
        bind.binding.fourthText.performClick();
        MyRoleDetailActivity detail = StandInAccess.follow(bind);
        assertEquals(phone, detail.binding.rowLabel1.getText().toString());

        // game 1: its second tab is WeGame's login page; the page's "webgamebindhttp:1" closes it, bound
        BindGameAccountActivity weGame = bindAccount(list, 0);
        weGame.binding.seventhText.performClick();
        WebActivity web = StandInAccess.follow(weGame);
        assertEquals(ApiClient.url("app/wegame/login?apptoken=") + UserSession.current.getToken(), web.url);
        shadowOf(web.binding.webView).getWebViewClient().shouldOverrideUrlLoading(web.binding.webView, "webgamebindhttp:1");
        returnResult(weGame, web);
        assertTrue(weGame.isFinishing());
        assertEquals(112, shadowOf(weGame).getResultCode());
    }

    @Test
    public void aRoleIsBoundByServerAndCharacterThenUnbound() throws Exception {
        MyRoleActivity list = myRoles();
        BindGameAccountActivity bind = bindAccount(list, 0);
        bind.binding.firstEdit.setText("zilong");
        bind.binding.secondEdit.setText("123456");
        bind.binding.fourthText.performClick();
        MyRoleDetailActivity detail = StandInAccess.follow(bind);
        StandInAccess.await(() -> detail.serverAdapter.getCount() == 2);
        detail.binding.spinner2.setSelection(1);
        StandInAccess.await(() -> "102".equals(detail.viewModel.serverId) && detail.roleAdapter.getCount() == 2);
        detail.binding.spinner.setSelection(1);
        StandInAccess.await(() -> detail.viewModel.selectedRole == detail.roles.get(1));
        String name = detail.roles.get(1).getName();
        detail.binding.rowLabel2.performClick();
        StandInAccess.await(detail::isFinishing);
        returnResult(bind, detail);
        returnResult(list, bind);
        StandInAccess.await(() -> rolesShown(list, 0).equals(Collections.singletonList(name + " [群英传2服]")));

        // the bound role opens with its server first; unbinding takes it off the list
        roleRow(list, 0).getChildAt(0).performClick();
        MyRoleDetailActivity role = StandInAccess.follow(list);
        StandInAccess.await(() -> role.viewModel.getAuth() != null && role.serverAdapter.getCount() == 2);
        assertEquals("群英传2服", role.serverAdapter.getItem(0));
        role.binding.rowLabel9.performClick();
        StandInAccess.await(role::isFinishing);
        returnResult(list, role);
        StandInAccess.await(() -> StandInAccess.rows(list.binding.recyclerView) == 2 && rolesShown(list, 0).isEmpty());
    }

    @Test
    public void theNavigationTwinBindsAnAccountAndARoleThenUnbindsIt() throws Exception {
        // MainActivity's graph holds the fragment twins; no screen of the app routes to them, so the test enters their list
        main.navController.navigate(R.id.bindRolePageList);
        MyRoleFragment roles = page(MyRoleFragment.class);
        StandInAccess.await(() -> StandInAccess.rows(roles.binding.list) == 3 && roles.binding.list.findViewHolderForAdapterPosition(0) != null);
        ((GameRoleAdapter3.GameRoleViewHolder) roles.binding.list.findViewHolderForAdapterPosition(0)).binding.title.performClick();

        BindGameAccountFragment account = page(BindGameAccountFragment.class);
        StandInAccess.await(() -> account.binding.labelThird.hasOnClickListeners());
        account.binding.editName.setText("zilong");
        account.binding.editValue.setText("654321");
        account.binding.labelThird.performClick();
        StandInAccess.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()) && account.binding.labelThird.isEnabled());
        account.binding.editValue.setText("123456");
        account.binding.labelThird.performClick();

        BindRoleFragment bind = page(BindRoleFragment.class);
        StandInAccess.await(() -> bind.roleAdapter.getCount() == 2 && bind.viewModel.selectedRole != null);
        String name = bind.viewModel.selectedRole.getName();
        bind.binding.rowLabel2.performClick();
        MyRoleFragment bound = page(MyRoleFragment.class);
        StandInAccess.await(() -> StandInAccess.rows(bound.binding.list) == 3 && bound.gameRoles.get(0).getRoles() != null);
        assertEquals(name, bound.gameRoles.get(0).getRoles().get(0).getName());

        StandInAccess.await(() -> bound.binding.list.findViewHolderForAdapterPosition(0) != null);
        ((GameRoleAdapter3.GameRoleViewHolder) bound.binding.list.findViewHolderForAdapterPosition(0)).binding.list.getChildAt(0).performClick();
        RoleDetailFragment detail = page(RoleDetailFragment.class);
        StandInAccess.await(() -> detail.viewModel.getAuth() != null);
        detail.binding.rowLabel9.performClick();
        MyRoleFragment unbound = page(MyRoleFragment.class);
        StandInAccess.await(() -> StandInAccess.rows(unbound.binding.list) == 3 && unbound.gameRoles.get(0).getRoles() == null);
    }

    /** The page the navigation host shows once it is of this class. */
    private <F extends Fragment> F page(Class<F> type) throws InterruptedException {
        FragmentManager pages = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager();
        StandInAccess.await(() -> type.isInstance(pages.getPrimaryNavigationFragment()) && pages.getPrimaryNavigationFragment().getView() != null);
        return type.cast(pages.getPrimaryNavigationFragment());
    }

    /** The My tab's "bound roles" entry, as a user taps it. */
    private MyRoleActivity myRoles() throws Exception {
        StandInAccess.tab(main, R.id.myCenterPage);
        main.findViewById(R.id.text12).performClick();
        MyRoleActivity list = StandInAccess.follow(main);
        StandInAccess.await(() -> list.adapter != null);
        return list;
    }

    /** Taps a listed game's title, which opens its account binding. */
    private static BindGameAccountActivity bindAccount(MyRoleActivity list, int position) throws Exception {
        StandInAccess.await(() -> list.binding.recyclerView.findViewHolderForAdapterPosition(position) != null);
        ((GameRoleAdapter.GameViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(position)).binding.title.performClick();
        return StandInAccess.follow(list);
    }

    /** Hands what a finished activity set back to the one that started it, as the system does. */
    private static void returnResult(Activity to, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    private static RecyclerView roleRow(MyRoleActivity list, int position) {
        RecyclerView.ViewHolder holder = list.binding.recyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((GameRoleAdapter.GameViewHolder) holder).binding.list;
    }

    /** The roles a listed game shows: name and server. */
    private static List<String> rolesShown(MyRoleActivity list, int position) {
        RecyclerView roles = roleRow(list, position);
        if (roles == null) {
            list.binding.recyclerView.scrollToPosition(position);
            return Arrays.asList("not shown");
        }
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < roles.getChildCount(); i++) {
            CardItemBinding row = CardItemBinding.bind(roles.getChildAt(i));
            shown.add(row.text3.getText() + " " + row.text4.getText());
        }
        return shown;
    }
}
