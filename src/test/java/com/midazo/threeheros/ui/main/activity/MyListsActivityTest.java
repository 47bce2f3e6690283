package com.midazo.threeheros.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.AuthInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import api.ApiService;
import app.adapter.BlackListAdapter;
import app.adapter.CollectAdapter;
import app.adapter.DraftsAdapter;
import app.injection.UserSession;
import app.network.ApiClient;
import app.util.ContextUtils;
import app.util.SignUtils;
import app.util.ToastUtils;
import server.StandInServer;

/** The lists the My page opens (drafts, collections, blacklist), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyListsActivityTest {

    private StandInServer server;
    private ApiService api;
    private AuthInfo me, other;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ContextUtils.init(app);
        ToastUtils.init(app);
        api = ApiClient.getInstance().create(ApiService.class);
        other = login("13800000002");
        me = login("13800000001");
        UserSession.saveAuthInfo(me);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private AuthInfo login(String tel) throws Exception {
        return api.loginByToken(tel, SignUtils.sign("logintoken=" + tel + "YOUR_SIGN_KEY")).execute().body();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    @SuppressWarnings("unchecked")
    private static <VH extends RecyclerView.ViewHolder> VH row(Activity activity, int position) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recycler_view_5);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return (VH) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aDraftIsListedAndDeleted() throws Exception {
        Map<String, String> draft = new HashMap<>();
        draft.put("uid", me.getUid());
        draft.put("gid", "1");
        draft.put("content", "还没写完的攻略");
        // what SendDynamicActivity sends when it saves a draft
        draft.put("iscaogao", "0");
        draft.put("caogaotype", "2");
        api.post(draft).execute();

        DraftsActivity activity = Robolectric.buildActivity(DraftsActivity.class).setup().get();
        DraftsAdapter.DraftsViewHolder row = row(activity, 0);
        assertEquals("还没写完的攻略", row.binding.textTwo.getText().toString());

        row.binding.textOne.performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(DraftsActivity.SEND_DYNAMIC, edit.getComponent().getClassName());
        assertEquals(activity.adapter.drafts.get(0).getId(), edit.getStringExtra("tid"));

        row.binding.image.performClick();
        await(() -> activity.adapter.getItemCount() == 0);
    }

    @Test
    public void aCollectedPostShowsItsGameAndIsLiked() throws Exception {
        UserSession.supportGames = api.fetchSupportGames(me.getUid()).execute().body();
        String postId = api.getPosts(other.getUid(), me.getUid(), 1).execute().body().getData().get(0).getId();
        api.collect(me.getUid(), postId).execute();

        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        CollectAdapter.CollectViewHolder row = row(activity, 0);
        assertEquals("三国群英传", row.binding.caption3.getText().toString());
        assertEquals("0", row.binding.caption7.getText().toString());

        row.binding.thumbnailD.performClick();
        await(() -> activity.adapter.collects.get(0).getIsdz() == 1);
        assertEquals("1", activity.adapter.collects.get(0).getDznum());

        MyListsActivityTest.<CollectAdapter.CollectViewHolder>row(activity, 0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DraftsActivity.DYNAMIC_DETAIL, detail.getComponent().getClassName());
        assertEquals(postId, detail.getStringExtra("id"));
    }

    @Test
    public void aBlockedUserIsListedAndLetOut() throws Exception {
        api.removeBlacklist(other.getUid(), me.getUid()).execute();

        BlacklistActivity activity = Robolectric.buildActivity(BlacklistActivity.class).setup().get();
        BlackListAdapter.BlackListViewHolder row = row(activity, 0);
        assertEquals(other.getNickname(), row.binding.titleText.getText().toString());

        row.binding.icon.performClick();
        await(() -> activity.adapter.getItemCount() == 0);
    }
}
