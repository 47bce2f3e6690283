package com.midazo.threeheros.ui.main.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.BindableRole;
import com.midazo.threeheros.data.req.GetRoleParams;
import com.midazo.threeheros.data.req.UnbindRoleParams;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.data.req.BindRoleParams;
import com.midazo.threeheros.data.req.LoginGameParams;
import com.midazo.threeheros.ui.main.MainActivity;
import com.midazo.threeheros.ui.main.tool.ability.ToolAbilityActivity;
import com.midazo.threeheros.ui.main.tool.notification.OfflineNotifyFragment;
import com.midazo.threeheros.ui.main.tool.notification.OfflineNotifyToolActivity;
import com.midazo.threeheros.ui.main.tool.xubao.XubaoSearchDetailFragment;
import com.midazo.threeheros.ui.main.tool.xubao.XubaoSearchToolActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.ApiService;
import app.adapter.ToolsInfoAdapter;
import app.injection.UserSession;
import app.network.ApiClient;
import app.tool.AbilityFragment;
import app.tool.OnlyListFragment;
import app.ui.binding.ConstraintCornerTitleBinding;
import server.StandInAccess;
import server.StandInServer;

/** The game tools from the Tool tab: a game's tool pages, the xubao search (tool "3") and offline notifications (tool "4"). */
@RunWith(RobolectricTestRunner.class)
public class GameToolsTest {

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

    /** The Tool tab's list of games, laid out. */
    private RecyclerView toolTab() throws Exception {
        StandInAccess.tab(main, R.id.toolPage);
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ToolFragment tools = (ToolFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = tools.binding.liveList;
        StandInAccess.await(() -> StandInAccess.rows(list) == 3);
        return list;
    }

    /** The tool page of the second game (a game with only its tool list), opened from the Tool tab. */
    private ToolAbilityActivity toolPage() throws Exception {
        toolTab().getChildAt(1).performClick();
        return StandInAccess.follow(main);
    }

    /** Taps the tool with this title on a game's tool page: JumpHelper opens its screen. */
    private static <A extends Activity> A open(ToolAbilityActivity page, String title) throws Exception {
        RecyclerView tools = ((OnlyListFragment) page.getSupportFragmentManager().findFragmentByTag("ToolOnlyListFragment")).binding.recyclerviewNormal;
        StandInAccess.rows(tools);
        for (int i = 0; i < tools.getChildCount(); i++) {
            if (title.equals(((TextView) tools.getChildAt(i).findViewById(R.id.txt_name)).getText().toString())) {
                tools.getChildAt(i).performClick();
            }
        }
        return StandInAccess.follow(page);
    }

    /** The offline-notification switch of the first role listed on the tool's screen. */
    private static SwitchCompat firstRoleSwitch(OfflineNotifyToolActivity activity) throws Exception {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        OfflineNotifyFragment page = (OfflineNotifyFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        StandInAccess.await(() -> page.adapter.games != null && StandInAccess.rows(page.binding.list) > 0
                && ((RecyclerView) page.binding.list.getChildAt(0).findViewById(R.id.drag_recycler_view)).getChildCount() > 0);
        return ((RecyclerView) page.binding.list.getChildAt(0).findViewById(R.id.drag_recycler_view)).getChildAt(0).findViewById(R.id.headSwitch);
    }

    private static <T> T call(LiveData<T> request) throws Exception {
        request.observeForever(state -> { });
        StandInAccess.await(() -> request.getValue() != null);
        return request.getValue();
    }

    private void bindRole(String roleId, String name, String level) throws Exception {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        String gameToken = api.loginGame(new LoginGameParams("zilong", "123456", "1").asQueryMap()).execute().body().getToken();
        call(api.bindRole(new BindRoleParams().setAppToken(UserSession.current.getToken()).setGameToken(gameToken)
                .setGid("1").setSid("101").setRoleid(roleId).setName(name).setRoleLevel(level).asQueryMap()));
    }

    @Test
    public void theToolTabListsTheGamesAndOpensEachGamesToolPage() throws Exception {
        RecyclerView games = toolTab();
        ConstraintCornerTitleBinding first = ((ToolsInfoAdapter.ToolsInfoViewHolder) games.getChildViewHolder(games.getChildAt(0))).binding;
        assertEquals("三国群英传", first.subtitle.getText().toString());
        assertEquals("续宝查询|离线通知", first.title.getText().toString());

        // a game with a carousel and features: its ability page
        games.getChildAt(0).performClick();
        ToolAbilityActivity ability = StandInAccess.follow(main);
        assertEquals("三国群英传", ((TextView) ability.findViewById(R.id.photo_title)).getText().toString());
        AbilityFragment page = (AbilityFragment) ability.getSupportFragmentManager().findFragmentByTag("toolAbilityFragment");
        assertEquals(View.VISIBLE, page.binding.homeBanner.getVisibility());
        assertEquals(1, StandInAccess.rows(page.binding.homeColumnOneRecyclerview));
        assertEquals(2, StandInAccess.rows(page.binding.homeColumnRecyclerview));

        // the others: only their tool list
        StandInAccess.rows(games);
        games.getChildAt(2).performClick();
        ToolAbilityActivity list = StandInAccess.follow(main);
        assertEquals("群英传说", ((TextView) list.findViewById(R.id.photo_title)).getText().toString());
        assertNull(list.getSupportFragmentManager().findFragmentByTag("toolAbilityFragment"));
        OnlyListFragment tools = (OnlyListFragment) list.getSupportFragmentManager().findFragmentByTag("ToolOnlyListFragment");
        assertEquals(2, StandInAccess.rows(tools.binding.recyclerviewNormal));
    }

    /** The items of the records the xubao search shows for this bound role, chosen in the tool's role list. */
    private List<String> records(BindableRole.RoleInfo role, int position) throws Exception {
        XubaoSearchToolActivity activity = open(toolPage(), "续宝查询");
        Spinner spinner = activity.findViewById(R.id.spinner);
        StandInAccess.await(() -> spinner.getCount() == 2);
        spinner.setSelection(position);
        StandInAccess.await(() -> role.getLevel().equals(((TextView) activity.findViewById(R.id.label_one)).getText().toString()));

        activity.findViewById(R.id.label_two_4).performClick();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        StandInAccess.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof XubaoSearchDetailFragment);
        XubaoSearchDetailFragment detail = (XubaoSearchDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        StandInAccess.await(() -> StandInAccess.rows(detail.binding.recyclerView) > 0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < detail.binding.recyclerView.getChildCount(); i++) {
            RecyclerView items = detail.binding.recyclerView.getChildAt(i).findViewById(R.id.recycler_view);
            for (int j = 0; j < items.getChildCount(); j++) {
                shown.add(((TextView) items.getChildAt(j).findViewById(R.id.label_four)).getText().toString());
            }
        }
        return shown;
    }

    @Test
    public void theXubaoSearchShowsTheChosenRolesRecords() throws Exception {
        // the game account's two roles on the first server of game 1, as the game lists them, each with its own records
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        String gameToken = api.loginGame(new LoginGameParams("zilong", "123456", "1").asQueryMap()).execute().body().getToken();
        List<BindableRole.RoleInfo> roles = call(api.getBindableRole(new GetRoleParams(gameToken, "101").asQueryMap())).getRoleInfo();
        for (BindableRole.RoleInfo role : roles) {
            bindRole(role.getRoleid(), role.getName(), role.getLevel());
        }
        assertEquals(Arrays.asList("金币*100", "元宝*1"), records(roles.get(0), 0));
        assertEquals(Arrays.asList("元宝*200", "将魂*2", "将魂*300", "战马*3"), records(roles.get(1), 1));
    }

    @Test
    public void aRolesOfflineNotificationIsSwitchedOnAndOffAndARefusalTurnsTheSwitchBack() throws Exception {
        bindRole("10101", "赵云", "30");
        ToolAbilityActivity page = toolPage();
        SwitchCompat switchView = firstRoleSwitch(open(page, "离线通知"));
        assertFalse(switchView.isChecked());
        switchView.performClick();
        StandInAccess.await(switchView::isEnabled);

        // read back: the tool opened again shows what the server kept
        switchView = firstRoleSwitch(open(page, "离线通知"));
        assertTrue(switchView.isChecked());
        switchView.performClick();
        StandInAccess.await(switchView::isEnabled);
        switchView = firstRoleSwitch(open(page, "离线通知"));
        assertFalse(switchView.isChecked());

        // the role was unbound elsewhere: the server refuses and the switch goes back
        call(ApiClient.getInstance().create(ApiService.class).unbindRole(new UnbindRoleParams()
                .setAppToken(UserSession.current.getToken()).setRoleId("10101").asQueryMap()));
        switchView.performClick();
        StandInAccess.await(switchView::isEnabled);
        assertFalse(switchView.isChecked());
        assertEquals("角色不存在", ShadowToast.getTextOfLatestToast());
    }
}
