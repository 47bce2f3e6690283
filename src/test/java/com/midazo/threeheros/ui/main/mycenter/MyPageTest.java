package com.midazo.threeheros.ui.main.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.personal.PersonalInfoNewData;
import com.midazo.threeheros.ui.main.MainActivity;
import com.midazo.threeheros.ui.main.activity.BlacklistActivity;
import com.midazo.threeheros.ui.main.activity.DraftsActivity;
import com.midazo.threeheros.ui.main.activity.DynamicDetailActivity;
import com.midazo.threeheros.ui.main.activity.IntegralShopActivity;
import com.midazo.threeheros.ui.main.activity.MedalWallActivity;
import com.midazo.threeheros.ui.main.activity.MyCollectActivity;
import com.midazo.threeheros.ui.main.activity.SendDynamicActivity;
import com.midazo.threeheros.ui.main.activity.TaskCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import api.ApiService;
import app.adapter.BlackListAdapter;
import app.adapter.CollectAdapter;
import app.adapter.DraftsAdapter;
import app.adapter.ImageGridAdapter;
import app.injection.UserSession;
import app.network.ApiClient;
import app.util.SignUtils;
import server.StandInAccess;
import server.StandInServer;

/** The My tab and the screens it opens, from the running program against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {

    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        main = StandInAccess.launch(server, "13800000001");
        StandInAccess.tab(main, R.id.myCenterPage);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MyCenterFragment myPage() {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return (MyCenterFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theMyPageShowsTheProfileTheUnreadDotAndTheUnboundRoleCount() throws Exception {
        MyCenterFragment page = myPage();
        StandInAccess.await(() -> page.binding.text15.length() > 0
                && page.binding.divider1.getVisibility() == View.VISIBLE);
        assertEquals("赵云", page.binding.text16.getText().toString());
        assertEquals("常山赵子龙", page.binding.text20.getText().toString());
        // two games bind roles, none bound yet
        assertEquals("2", page.binding.text15.getText().toString());
    }

    /** The own profile's editing screen, as the My page reaches it: the name opens the personal page, "edit" opens it. */
    private UserInfoActivity userInfo() throws Exception {
        myPage().binding.text1.performClick();
        PersonalHomePageActivity home = StandInAccess.follow(main);
        StandInAccess.await(() -> home.isOwnPage && home.binding.text7.hasOnClickListeners());
        home.binding.text7.performClick();
        return StandInAccess.follow(home);
    }

    /** The profile the server now holds for the signed-in user. */
    private static PersonalInfoNewData.DataDTO profile() throws Exception {
        String uid = UserSession.current.getUid();
        return ApiClient.getInstance().create(ApiService.class).getUserInfo(uid, uid).execute().body().getData();
    }

    /** What a picker returns: the path of a picture just taken. */
    private static Intent picked(Activity activity) throws Exception {
        File photo = new File(activity.getCacheDir(), "photo.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        return new Intent().putStringArrayListExtra("pathList_result", new ArrayList<>(Collections.singletonList(photo.getPath())));
    }

    @Test
    public void aPickedPictureBecomesTheAvatar() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        UserInfoActivity activity = userInfo();
        activity.binding.cornerImage.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked(activity));
        StandInAccess.await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        String avatar = UserSession.current.getAvatar();
        assertEquals(avatar, profile().getImg());
        assertTrue(avatar.startsWith(server.url()) && activity.binding.cornerImage.isEnabled());
    }

    @Test
    public void aNicknameTooShortIsRefusedAndANewOneIsSaved() throws Exception {
        UserInfoActivity activity = userInfo();
        activity.binding.topLayout.performClick();
        UserInfoChangeActivity change = StandInAccess.follow(activity);
        EditText name = change.findViewById(R.id.search_edittext);
        name.setText("关");
        change.findViewById(R.id.text_two).performClick();
        assertEquals(change.getString(R.string.name_too_short), ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());

        name.setText("关云长");
        change.findViewById(R.id.text_two).performClick();
        StandInAccess.await(change::isFinishing);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 101, null);
        assertEquals("关云长", activity.binding.titleText.getText().toString());
        assertEquals("关云长", profile().getName());
    }

    @Test
    public void feedbackIsSentWithItsPicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        myPage().binding.linearH.performClick();
        SuggestActivity activity = StandInAccess.follow(main);
        RecyclerView pictures = activity.binding.recyclerView;
        StandInAccess.await(() -> pictures.findViewHolderForAdapterPosition(0) != null);
        ((ImageGridAdapter.ImageViewHolder) pictures.findViewHolderForAdapterPosition(0)).binding.cornerImage.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked(activity));
        StandInAccess.await(() -> activity.viewModel.imageItems.getValue().get(0).getIsstatus() == 1);

        activity.binding.secondEdit.setText("更新后闪退");
        activity.binding.firstEdit.setText("qq 10001");
        activity.binding.firstText.performClick();
        StandInAccess.await(activity::isFinishing);
        Map<String, String> sent = server.feedback.get(server.feedback.size() - 1);
        assertEquals("更新后闪退", sent.get("title"));
        assertEquals(activity.viewModel.imageItems.getValue().get(0).getUrlimg(), sent.get("pics"));
    }

    private <A extends Activity> A open(View entry) throws Exception {
        entry.performClick();
        return StandInAccess.follow(main);
    }

    @SuppressWarnings("unchecked")
    private static <VH extends RecyclerView.ViewHolder> VH firstRow(RecyclerView list) throws InterruptedException {
        StandInAccess.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        return (VH) list.findViewHolderForAdapterPosition(0);
    }

    private static String started(Activity activity, String extra) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName() + " " + next.getStringExtra(extra);
    }

    @Test
    public void draftsCollectionsAndTheBlacklistListTheirItemsAndActOnThem() throws Exception {
        // a draft saved, a post collected and a user blocked, as the post screens leave them
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        String me = UserSession.current.getUid();
        String other = api.loginByToken("13800000002", SignUtils.sign("logintoken=13800000002YOUR_SIGN_KEY")).execute().body().getUid();
        Map<String, String> draft = new HashMap<>();
        draft.put("uid", me);
        draft.put("gid", "1");
        draft.put("content", "还没写完的攻略");
        draft.put("iscaogao", "0");
        draft.put("caogaotype", "2");
        api.post(draft).execute();
        String post = StandInAccess.item(server, "post", "13800000002");
        api.collect(me, post).execute();
        api.removeBlacklist(other, me).execute();

        DraftsActivity drafts = open(myPage().binding.linearC);
        DraftsAdapter.DraftsViewHolder draftRow = firstRow(drafts.binding.recyclerView);
        assertEquals("还没写完的攻略", draftRow.binding.textTwo.getText().toString());
        draftRow.binding.textOne.performClick();
        assertEquals(SendDynamicActivity.class.getName() + " " + drafts.adapter.drafts.get(0).getId(), started(drafts, "tid"));
        draftRow.binding.image.performClick();
        StandInAccess.await(() -> drafts.binding.recyclerView.findViewHolderForAdapterPosition(0) == null);

        MyCollectActivity collects = open(myPage().binding.linearB);
        CollectAdapter.CollectViewHolder collectRow = firstRow(collects.binding.recyclerView);
        assertEquals("三国群英传", collectRow.binding.caption3.getText().toString());
        collectRow.binding.thumbnailD.performClick();
        StandInAccess.await(() -> collects.adapter.collects.get(0).getIsdz() == 1);
        MyPageTest.<CollectAdapter.CollectViewHolder>firstRow(collects.binding.recyclerView).itemView.performClick();
        assertEquals(DynamicDetailActivity.class.getName() + " " + post, started(collects, "id"));

        BlacklistActivity blacklist = open(myPage().binding.linearA);
        BlackListAdapter.BlackListViewHolder blocked = firstRow(blacklist.binding.recyclerView);
        assertEquals("貂蝉", blocked.binding.titleText.getText().toString());
        blocked.binding.icon.performClick();
        StandInAccess.await(() -> blacklist.binding.recyclerView.findViewHolderForAdapterPosition(0) == null);
    }

    @Test
    public void theMedalWallPointsShopAndTaskCentreOpen() throws Exception {
        assertFalse(this.<MedalWallActivity>open(myPage().binding.linearE).isFinishing());
        assertFalse(this.<IntegralShopActivity>open(myPage().binding.linearF).isFinishing());
        assertFalse(this.<TaskCenterActivity>open(myPage().binding.linearG).isFinishing());
    }
}
