package com.midazo.threeheros.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.ui.main.MainActivity;
import com.midazo.threeheros.ui.main.activity.NewNavigateActivity;
import com.midazo.threeheros.ui.main.activity.NewsWebNewActivity;
import com.midazo.threeheros.ui.main.activity.SendDynamicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import app.adapter.GuideDetailAdapter;
import app.home.GameNewsFragment;
import app.home.GuideActionHandler;
import app.home.HomeActivityFragment;
import app.home.HomeGameCollectFragment;
import app.home.HomeGameDiscussFragment;
import app.home.HomeGameDynamicListFragment;
import app.home.HomeGameFragment;
import app.home.HomeTabFragment;
import app.injection.UserSession;
import app.network.ApiClient;

import server.StandInAccess;
import server.StandInServer;

/** The home jobs from the running program: the feed, the shown games, one game's page, the expired events. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F child(Fragment parent, Class<F> type) throws InterruptedException {
        StandInAccess.await(() -> parent.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return (F) parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    @Test
    public void homeFeedShowsBannersGamesGuidesWithLoadMoreEventsAndThePostEntry() throws Exception {
        MainActivity main = StandInAccess.launch(server, "13800000001");
        HomeFragment home = home(main);
        HomeCircleFragment circle = child(home, HomeCircleFragment.class);
        ViewPager2 banners = (ViewPager2) circle.binding.bannerPager.getChildAt(0);
        StandInAccess.await(() -> StandInAccess.rows(circle.binding.recyclerBottom) == 3 && banners.getAdapter().getItemCount() == 3);
        // 12 guides: the index brings the first page of 10, scrolling to its end loads the rest; an empty page ends it
        circle.binding.recyclerTop.scrollToPosition(9);
        StandInAccess.await(() -> StandInAccess.rows(circle.binding.recyclerTop) == 12);
        circle.binding.recyclerTop.scrollToPosition(11);
        StandInAccess.await(() -> circle.homeCircleViewModel.noMore);
        assertEquals(12, StandInAccess.rows(circle.binding.recyclerTop));

        // the "活动" tab: the open events, each opening its article
        home.binding.pager.setCurrentItem(1);
        HomeTabFragment events = child(home, HomeTabFragment.class);
        StandInAccess.await(() -> StandInAccess.rows(events.binding.recyclerviewNormal) == 3);
        events.binding.recyclerviewNormal.getChildAt(0).performClick();
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsWebNewActivity.class.getName(), article.getComponent().getClassName());
        assertFalse(article.getStringExtra("id").isEmpty());

        // "post": the popup's picture-and-text entry opens SendDynamicActivity for a post
        circle.binding.imageView.performClick();
        circle.morePopup.getContentView().findViewById(R.id.tp_text).performClick();
        Intent send = shadowOf(main).getNextStartedActivity();
        assertEquals(SendDynamicActivity.class.getName(), send.getComponent().getClassName());
        assertEquals(1, send.getIntExtra("dealType", 0));
    }

    private static SupportGame game(List<SupportGame> games, String id) {
        return games.stream().filter(g -> id.equals(g.getId())).findFirst().get();
    }

    @Test
    public void choosingTheShownGamesSendsTheChoiceAndHomeReloadsTheGamesOnReturn() throws Exception {
        UserSession.supportGames = new ArrayList<>(); // as in a fresh process: the games come with this start
        MainActivity main = StandInAccess.launch(server, "13800000001");
        HomeFragment home = home(main);
        StandInAccess.await(() -> !UserSession.supportGames.isEmpty());
        home.binding.closeImage.performClick();
        Intent open = shadowOf(main).peekNextStartedActivityForResult().intent;
        NewNavigateActivity navigate = StandInAccess.follow(main);

        RecyclerView list = navigate.findViewById(R.id.navigate_games);
        StandInAccess.await(() -> list.getChildCount() == 3);
        CheckBox second = (CheckBox) list.getChildAt(1);
        assertTrue(second.isChecked());
        second.performClick();
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        StandInAccess.await(() -> {
            try {
                return game(api.fetchSupportGames(UserSession.instance.getUid()).execute().body(), "2").getIsshow() == 0;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });

        navigate.onBackPressed();
        assertTrue(navigate.isFinishing());
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, null);
        StandInAccess.await(() -> {
            Resource<List<SupportGame>> games = main.mainViewModel.getSupportGames().getValue();
            return games.getStatus() == Resource.Status.SUCCESS && game(games.getData(), "2").getIsshow() == 0;
        });
        assertEquals(1, game(UserSession.supportGames, "3").getIsshow());
    }

    private static View heart(GuideActionHandler guides) throws InterruptedException {
        RecyclerView list = guides.binding.recyclerView;
        list.scrollToPosition(0);
        StandInAccess.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        return ((GuideDetailAdapter.GuideDetailViewHolder) list.findViewHolderForAdapterPosition(0)).binding.iconImage;
    }

    @Test
    public void aGamePageFromTheStripShowsToolsNewsGuidesDiscussionAndDealsAndAGuideLikeToggles() throws Exception {
        MainActivity main = StandInAccess.launch(server, "13800000001");
        HomeCircleFragment circle = child(home(main), HomeCircleFragment.class);
        StandInAccess.await(() -> circle.binding.recyclerBottom.getChildCount() == 3);
        circle.binding.recyclerBottom.getChildAt(0).performClick();
        HomeGameCollectActivity collect = StandInAccess.follow(main);
        HomeGameCollectFragment games = (HomeGameCollectFragment) collect.getSupportFragmentManager().findFragmentByTag("HomeGameCollectFragment");
        HomeGameFragment game = child(games, HomeGameFragment.class);
        assertEquals("1", game.gameInfo.getTitle());
        StandInAccess.await(() -> StandInAccess.rows(game.binding.recyclerView) == 2);

        ViewPager tabs = game.binding.viewPager;
        assertEquals(4, tabs.getAdapter().getCount());
        GameNewsFragment news = child(game, GameNewsFragment.class);
        StandInAccess.await(() -> StandInAccess.rows(news.binding.recyclerView) > 0);
        GuideActionHandler guides = child(game, GuideActionHandler.class);
        guides.binding.recyclerView.scrollToPosition(9);
        StandInAccess.await(() -> guides.binding.recyclerView.findViewHolderForAdapterPosition(9) != null);
        tabs.setCurrentItem(2);
        HomeGameDynamicListFragment discussion = child(game, HomeGameDynamicListFragment.class);
        StandInAccess.await(() -> StandInAccess.rows(discussion.binding.recyclerView) == 1);
        tabs.setCurrentItem(3);
        HomeGameDiscussFragment deals = child(game, HomeGameDiscussFragment.class);
        StandInAccess.await(() -> StandInAccess.rows(deals.binding.listView) == 1);

        // a guide's heart: liked, then unliked
        tabs.setCurrentItem(1);
        heart(guides).performClick();
        StandInAccess.await(() -> guides.adapter.getItems().get(0).getZan() == 1);
        heart(guides).performClick();
        StandInAccess.await(() -> guides.adapter.getItems().get(0).getZan() == 0);
    }

    @Test
    public void theExpiredEventsOpenFromTheEventsTab() throws Exception {
        MainActivity main = StandInAccess.launch(server, "13800000001");
        HomeFragment home = home(main);
        home.binding.pager.setCurrentItem(1);
        HomeTabFragment events = child(home, HomeTabFragment.class);
        StandInAccess.await(() -> events.binding.headerTitle.hasOnClickListeners());
        events.binding.headerTitle.performClick();

        HomeOverdueActivityActivity overdue = StandInAccess.follow(main);
        HomeActivityFragment list = (HomeActivityFragment) overdue.getSupportFragmentManager().findFragmentByTag("HomeActivityFragment");
        StandInAccess.await(() -> list.binding != null && StandInAccess.rows(list.binding.recyclerviewNormal) == 3);
        assertFalse(list.join);
        assertTrue(list.activities.stream().allMatch(a -> a.getTitle().endsWith("开服庆典")));
        assertEquals(View.GONE, list.binding.headerTitle.getVisibility());
    }
}
