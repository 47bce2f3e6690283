package com.midazo.threeheros.ui.main.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StandInAccess.await;
import static server.StandInAccess.rows;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.home.dynamic.DynamicData;
import com.midazo.threeheros.ui.main.MainActivity;
import com.midazo.threeheros.ui.main.home.HomeCircleFragment;
import com.midazo.threeheros.ui.main.mycenter.MyCenterFragment;
import com.midazo.threeheros.ui.main.mycenter.PersonalHomePageActivity;
import com.midazo.threeheros.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import api.ApiService;
import app.network.ApiClient;
import app.util.StorageUtils;
import app.injection.UserSession;
import retrofit2.Call;
import server.StandInAccess;
import server.StandInServer;

/** The posts and articles jobs (8-15), each as a user goes, from the running program against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PostsJobsTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
        UserSession.logout();
    }

    /** The first fragment of this class shown under the activity's fragments. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F find(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
            F inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Lays a list out as on a screen and taps a view of its row (the row itself when id is 0). */
    static void tapRow(RecyclerView list, int row, int id) {
        rows(list);
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        (id == 0 ? item : item.findViewById(id)).performClick();
    }

    /** The number a JoinNumLayout shows. */
    static String count(ViewGroup layout) {
        return ((TextView) layout.getChildAt(1)).getText().toString();
    }

    /** A guide of the home feed, opened as a tap on its row opens it (the feed lists the newest first). */
    static NewsWebNewActivity article(MainActivity main, int row) throws Exception {
        StandInAccess.tab(main, R.id.homePage);
        await(() -> find(main.getSupportFragmentManager(), HomeCircleFragment.class) != null);
        HomeCircleFragment home = find(main.getSupportFragmentManager(), HomeCircleFragment.class);
        await(() -> rows(home.binding.recyclerTop) >= 4);
        tapRow(home.binding.recyclerTop, row, 0);
        NewsWebNewActivity news = StandInAccess.follow(main);
        await(() -> news.binding.tvTitle.getText().length() > 0);
        return news;
    }

    @Test
    public void job8ReadANewsArticleLikeItCommentAndReply() throws Exception {
        NewsWebNewActivity news = article(StandInAccess.launch(server, "13800000001"), 0);
        assertEquals("群英传说活动速览", news.binding.tvTitle.getText().toString());

        news.binding.ivLike.performClick();
        await(() -> "1".equals(count(news.binding.likeCountView)));

        news.binding.layoutBottomBar.performClick();
        news.binding.etComment.setText("学到了");
        news.binding.tvSend.performClick();
        await(() -> news.commentAdapter != null);
        assertEquals("学到了", news.commentAdapter.comments.get(0).getContent());

        tapRow(news.binding.rvComments, 0, 0);
        news.binding.etComment.setText("补充一句");
        news.binding.tvSend.performClick();
        await(() -> news.commentAdapter.comments.get(0).getHfarr().size() == 1);
        assertEquals("补充一句", news.commentAdapter.comments.get(0).getHfarr().get(0).getContent());
    }

    /** What the server holds now, asked as the app asks. */
    static <T> T body(Call<T> call) {
        try {
            return call.execute().body();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The signed-in user's own profile, opened from the My tab's profile row. */
    static PersonalHomePageActivity myProfile(MainActivity main) throws Exception {
        StandInAccess.tab(main, R.id.myCenterPage);
        await(() -> find(main.getSupportFragmentManager(), MyCenterFragment.class) != null);
        find(main.getSupportFragmentManager(), MyCenterFragment.class).binding.text1.performClick();
        PersonalHomePageActivity profile = StandInAccess.follow(main);
        await(() -> rows(profile.binding.list) > 0);
        return profile;
    }

    /** The detail of the first post on a profile, as a tap on it opens it. */
    static DynamicDetailActivity firstPost(PersonalHomePageActivity profile) throws Exception {
        tapRow(profile.binding.list, 0, 0);
        DynamicDetailActivity detail = StandInAccess.follow(profile);
        await(() -> detail.uid != null);
        return detail;
    }

    /** Types into the reply dialog just shown and sends it. */
    static void replyInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_reply_input)).setText(text);
        dialog.findViewById(R.id.dialog_reply_send).performClick();
    }

    @Test
    public void job9APostsDetailLikeCommentReplyCollect() throws Exception {
        MainActivity main = StandInAccess.launch(server, "13800000001");
        DynamicDetailActivity detail = firstPost(myProfile(main));
        assertEquals("求组队，周末一起打群雄逐鹿", detail.binding.tagText.getText().toString());
        assertEquals(1, rows(detail.binding.gridView));

        detail.binding.actionLayout.performClick();
        detail.binding.contentLayout.performClick();
        replyInDialog("周六晚上可以");
        await(() -> rows(detail.binding.listView) == 1);
        assertEquals("1", detail.binding.authorText.getText().toString());
        assertEquals("1", detail.binding.countText.getText().toString());

        tapRow(detail.binding.listView, 0, 0);
        replyInDialog("好，到时见");
        await(() -> detail.commentAdapter.replies.get(0).getHf() != null && detail.commentAdapter.replies.get(0).getHf().size() == 1);
        assertEquals("好，到时见", detail.commentAdapter.replies.get(0).getHf().get(0).getContent());
        await(() -> detail.discussPopup != null && rows(detail.discussPopup.getContentView().findViewById(R.id.popup_discuss_list)) == 2);
        assertTrue(detail.discussPopup.isShowing());

        detail.binding.iconMore.performClick();
        detail.morePopupView.findViewById(R.id.collect_text).performClick();
        await(() -> detail.isCollected);
        assertEquals(detail.getString(R.string.yi_sc), ((TextView) detail.morePopupView.findViewById(R.id.collect_text)).getText().toString());
    }

    @Test
    public void job10ACommentsReplyThread() throws Exception {
        NewsWebNewActivity news = article(StandInAccess.launch(server, "13800000002"), 3);
        tapRow(news.binding.rvComments, 0, 0);
        news.binding.etComment.setText("谢谢支持");
        news.binding.tvSend.performClick();
        await(() -> news.commentAdapter.comments.get(0).getHfarr().size() == 1);

        tapRow(news.binding.rvComments, 0, R.id.layoutMain);
        ReplyDetailActivity thread = StandInAccess.follow(news);
        await(() -> thread.replyAdapter != null);
        assertEquals("写得很详细，收藏了", thread.binding.tvContent.getText().toString());
        assertEquals("谢谢支持", thread.replyAdapter.detail.getHfarr().get(0).getContent());

        thread.binding.layoutBottomBar.performClick();
        thread.binding.etReply.setText("不客气");
        thread.binding.tvSend.performClick();
        await(() -> rows(thread.binding.rvReplies) == 2);
        thread.binding.ivLike.performClick();
        await(() -> "1".equals(thread.binding.tvLikeCount.getText().toString()));
    }

    /** The home tab's "post" entry: the popup's picture-and-text post. */
    static SendDynamicActivity newPost(MainActivity main) throws Exception {
        StandInAccess.tab(main, R.id.homePage);
        await(() -> find(main.getSupportFragmentManager(), HomeCircleFragment.class) != null);
        HomeCircleFragment home = find(main.getSupportFragmentManager(), HomeCircleFragment.class);
        home.binding.imageView.performClick();
        home.morePopup.getContentView().findViewById(R.id.tp_text).performClick();
        return StandInAccess.follow(main);
    }

    /** Picks a game for the post in SelectGameActivity, and hands its answer back. */
    static void chooseGame(SendDynamicActivity send, int row) {
        send.binding.bottomLayout.performClick();
        ShadowActivity.IntentForResult open = shadowOf(send).getNextStartedActivityForResult();
        SelectGameActivity select = Robolectric.buildActivity(SelectGameActivity.class, open.intent).setup().get();
        tapRow(select.binding.listView, row, 0);
        shadowOf(send).receiveResult(open.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    @Test
    public void job11SendAPostWithTwoPicturesToAChosenGameThenSaveAndEditADraft() throws Exception {
        MainActivity main = StandInAccess.launch(server, "13800000001");
        String uid = UserSession.instance.getUid();
        SendDynamicActivity send = newPost(main);
        chooseGame(send, 1);
        assertEquals("2", send.gameId);
        assertEquals("三国群英传·霸王之业", send.binding.labelFourth.getText().toString());
        send.binding.labelThird.performClick();
        assertEquals(send.getString(2131820942), ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        send.binding.topLayout.performClick();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            File picture = File.createTempFile("pic", ".png");
            Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            paths.add(picture.getPath());
        }
        shadowOf(send).receiveResult(shadowOf(send).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("pathList_result", paths));
        send.binding.inputSecond.setText("两张截图");
        send.binding.labelThird.performClick();
        await(send::isFinishing);
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        DynamicData posted = api.getDynamicList(1, uid, "2", "1").execute().body().get(0);
        assertEquals("两张截图", posted.getContent());
        assertEquals(2, posted.getPics().size());
        try (InputStream in = new URL(posted.getPics().get(1)).openStream()) {
            assertEquals(2, in.readAllBytes()[4]);
        }

        SendDynamicActivity draft = newPost(main);
        chooseGame(draft, 0);
        draft.binding.inputSecond.setText("攻略草稿");
        draft.binding.labelFifth.performClick();
        await(draft::isFinishing);
        StandInAccess.tab(main, R.id.myCenterPage);
        find(main.getSupportFragmentManager(), MyCenterFragment.class).binding.linearC.performClick();
        DraftsActivity drafts = StandInAccess.follow(main);
        await(() -> rows(drafts.binding.recyclerView) == 1);
        tapRow(drafts.binding.recyclerView, 0, 0);
        SendDynamicActivity edit = StandInAccess.follow(drafts);
        await(() -> "攻略草稿".equals(edit.binding.inputSecond.getText().toString()));
        edit.binding.inputSecond.setText("攻略草稿，已补完");
        edit.binding.labelThird.performClick();
        await(edit::isFinishing);
        assertEquals("攻略草稿，已补完", api.getDynamicList(1, uid, "1", "1").execute().body().get(0).getContent());
    }

    @Test
    public void job12APostsPictureFullScreenAndSaved() throws Exception {
        MainActivity main = StandInAccess.launch(server, "13800000001");
        DynamicDetailActivity detail = firstPost(myProfile(main));
        tapRow(detail.binding.gridView, 0, 0);
        ShowWebImageActivity pictures = StandInAccess.follow(detail);
        assertArrayEquals(new String[]{detail.picList.get(0).getNetUrl()}, pictures.imageUrls);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = new File(StorageUtils.getSaveDir());
        List<String> before = dir.exists() ? Arrays.asList(dir.list()) : new ArrayList<>();
        pictures.findViewById(R.id.btn_save).performClick();
        await(() -> dir.exists() && dir.list().length > before.size());
        File saved = Arrays.stream(dir.listFiles()).filter(f -> !before.contains(f.getName())).findFirst().get();
        try (InputStream in = new URL(pictures.imageUrls[0]).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
    }

    @Test
    public void job13ReportAPostForTheReasonChosenAndAnEmptyReportIsRefused() throws Exception {
        MainActivity main = StandInAccess.launch(server, "13800000001");
        DynamicDetailActivity detail = firstPost(myProfile(main));
        detail.binding.iconMore.performClick();
        detail.morePopupView.findViewById(R.id.share_text).performClick();
        ReportActivity report = StandInAccess.follow(detail);
        await(() -> report.binding.optionGroup.getChildCount() == 4);
        report.binding.hintText.performClick();
        assertEquals(report.getString(R.string.please_enter_content), ShadowToast.getTextOfLatestToast());
        assertTrue(StandInAccess.reports(server).isEmpty());

        report.binding.optionGroup.getChildAt(2).performClick();
        report.binding.inputEditText.setText("广告刷屏");
        report.binding.hintText.performClick();
        await(report::isFinishing);
        Map<String, String> sent = StandInAccess.reports(server).get(0);
        assertEquals(UserSession.instance.getUid(), sent.get("uid"));
        assertEquals("2", sent.get("typeid"));
        assertEquals(detail.dynamicId, sent.get("jbid"));
        assertEquals("3", sent.get("reportid"));
        assertEquals("广告刷屏", sent.get("content"));
    }

    @Test
    public void job14AProfilesPostsLikeCollectDeleteOwnPostAndBlockAUser() throws Exception {
        MainActivity main = StandInAccess.launch(server, "13800000002");
        String me = UserSession.instance.getUid();
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        PersonalHomePageActivity profile = myProfile(main);
        String post = profile.adapter.getPosts().get(0).getId();
        tapRow(profile.binding.list, 0, R.id.leftIcon);
        await(() -> body(api.getPosts(me, me, 1)).getData().get(0).getIsdz() == 1);
        tapRow(profile.binding.list, 0, R.id.iv_hot);
        profile.popupWindow.getContentView().findViewById(R.id.addressbook_hide).performClick();
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        tapRow(profile.binding.list, 0, R.id.iv_hot);
        profile.popupWindow.getContentView().findViewById(R.id.removeBlacklist_id).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        await(() -> rows(profile.binding.list) == 0);
        assertTrue(body(api.getPosts(me, me, 1)).getData().isEmpty());

        // 在一篇攻略的评论里点评论者的头像，到他的主页屏蔽他
        NewsWebNewActivity news = article(main, 3);
        tapRow(news.binding.rvComments, 0, R.id.imgHead);
        PersonalHomePageActivity other = StandInAccess.follow(news);
        await(() -> other.nickname != null);
        assertEquals("赵云", other.nickname);
        other.binding.icon2.performClick();
        other.popupWindow.getContentView().findViewById(R.id.addressbook_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        await(other::isFinishing);
        assertEquals(other.userId, body(api.getBlackList(me)).getData().get(0).getId());
    }

    @Test
    public void job15TheUserAgreementOpensFromTheFirstLaunchConsent() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView consent = ShadowDialog.getLatestDialog().findViewById(R.id.tvPrivact);
        Spanned text = (Spanned) consent.getText();
        int at = text.toString().lastIndexOf("《用户协议》");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(consent);
        WebActivity web = StandInAccess.follow(splash);
        String url = shadowOf(web.binding.webView).getLastLoadedUrl();
        assertEquals(server.url() + "app/api/xieyi3", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("用户协议"));
        }
    }
}
