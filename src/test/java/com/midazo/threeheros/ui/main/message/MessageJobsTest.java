package com.midazo.threeheros.ui.main.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.threeheros.R;
import com.midazo.threeheros.ui.main.MainActivity;
import com.midazo.threeheros.ui.main.activity.MessageDiscussActivity;
import com.midazo.threeheros.ui.main.activity.MessageLikeActivity;
import com.midazo.threeheros.ui.main.activity.MessageNotificationActivity;
import com.midazo.threeheros.ui.main.activity.MessageSystemActivity;
import com.midazo.threeheros.ui.main.activity.NewsWebNewActivity;
import com.midazo.threeheros.ui.main.mycenter.MyCenterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import api.ApiService;
import app.adapter.DiscussAdapter;
import app.adapter.LikeAdapter;
import app.dordalin.SystemDetailActivity;
import app.injection.UserSession;
import app.network.ApiClient;
import app.util.SignUtils;
import dialog.DiscussPopupWindow;
import dialog.ReplyDialog;
import server.StandInAccess;
import server.StandInServer;

/** The message jobs (16–19) from the running program, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F shown(MainActivity main) {
        return (F) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The message hub as the My page opens it. */
    private static MessageNotificationActivity hub(MainActivity main) throws Exception {
        StandInAccess.tab(main, R.id.myCenterPage);
        ((MyCenterFragment) shown(main)).binding.constraintB.performClick();
        return StandInAccess.follow(main);
    }

    /** Taps the list's row at this position once the list draws it. */
    private static RecyclerView.ViewHolder tap(RecyclerView list, int position) throws InterruptedException {
        StandInAccess.await(() -> StandInAccess.rows(list) > position);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        row.itemView.performClick();
        return row;
    }

    /** Taps the popup's first reply and sends this text from the reply dialog it opens. */
    private static ReplyDialog reply(DiscussPopupWindow popup, String text) throws InterruptedException {
        tap(popup.getContentView().findViewById(R.id.popup_discuss_list), 0);
        ReplyDialog dialog = (ReplyDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_reply_input)).setText(text);
        dialog.findViewById(R.id.dialog_reply_send).performClick();
        return dialog;
    }

    @Test
    public void job16TheMessageTabAndTheHubShowTheUnreadCounts() throws Exception {
        // 貂蝉: one comment from 赵云 on her guide, two system messages, no likes (seeded)
        MainActivity main = StandInAccess.launch(server, "13800000002");
        StandInAccess.tab(main, R.id.messagePage);
        MessageFragment tab = shown(main);
        StandInAccess.await(() -> tab.binding.detailText.length() > 0);
        assertEquals(" 1 ", tab.binding.detailText.getText().toString());
        assertEquals(View.GONE, tab.binding.captionText.getVisibility());
        assertEquals("活动通知", tab.binding.footerText.getText().toString());
        assertEquals(View.VISIBLE, tab.binding.separator.getVisibility());

        MessageNotificationActivity hub = hub(main);
        StandInAccess.await(() -> "2".contentEquals(hub.binding.textSix.getText()));
        assertEquals("1", hub.binding.textThree.getText().toString());
        assertEquals(View.GONE, hub.binding.textFour.getVisibility());
    }

    @Test
    public void job17ALikeReceivedOpensItsThreadInAPopupAndTheReplyJoinsIt() throws Exception {
        // 貂蝉 likes 赵云's comment on her guide
        String comment = StandInAccess.comment(server, StandInAccess.item(server, "guide", "13800000002"));
        StandInAccess.signIn(server, "13800000002");
        String token = UserSession.instance.getToken(), time = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, String> like = new HashMap<>();
        like.put("apptoken", token);
        like.put("time", time);
        like.put("sign", SignUtils.sign("apptoken=" + token + "&time=" + time + "YOUR_SIGN_KEY"));
        like.put("id", comment);
        like.put("type", "2");
        like.put("dj", "");
        ApiClient.getInstance().create(ApiService.class).postLike(like).execute();

        MessageNotificationActivity hub = hub(StandInAccess.launch(server, "13800000001"));
        hub.binding.imageThree.performClick();
        MessageLikeActivity likes = StandInAccess.follow(hub);
        LikeAdapter.LikeViewHolder row = (LikeAdapter.LikeViewHolder) tap(likes.binding.recyclerView, 0);
        assertEquals("貂蝉", row.binding.titleText.getText().toString());
        StandInAccess.await(() -> likes.popupWindow != null && likes.popupWindow.isShowing());
        assertEquals("写得很详细，收藏了", likes.popupWindow.adapter.replies.get(0).getContent());

        ReplyDialog dialog = reply(likes.popupWindow, "谢谢点赞");
        StandInAccess.await(() -> StandInAccess.rows(likes.popupWindow.getContentView().findViewById(R.id.popup_discuss_list)) == 2);
        assertEquals("谢谢点赞", likes.popupWindow.adapter.replies.get(1).getContent());
        assertFalse(dialog.isShowing());
    }

    /** The signed-in user's comments received, as the hub opens them. */
    private static MessageDiscussActivity commentsReceived(MainActivity main) throws Exception {
        MessageNotificationActivity hub = hub(main);
        hub.binding.imageTwo.performClick();
        return StandInAccess.follow(hub);
    }

    @Test
    public void job18ACommentOnAPostOpensThePostWhereItIsAnsweredAndAnEmptyReplyIsRefused() throws Exception {
        // 赵云's comment straight on 貂蝉's guide (seeded)
        MessageDiscussActivity comments = commentsReceived(StandInAccess.launch(server, "13800000002"));
        DiscussAdapter.DiscussViewHolder row = (DiscussAdapter.DiscussViewHolder) tap(comments.binding.recyclerView, 0);
        assertEquals("赵云", row.binding.titleText.getText().toString());
        assertEquals("评论了你的动态", row.binding.infoTwo.getText().toString());
        assertEquals("写得很详细，收藏了", row.binding.infoOne.getText().toString());
        assertEquals("从建国到统一的第一步", row.binding.subtitleText.getText().toString());
        NewsWebNewActivity guide = StandInAccess.follow(comments);
        StandInAccess.await(() -> guide.commentAdapter != null);
        assertEquals("新手入门攻略", guide.binding.tvTitle.getText().toString());

        tap(guide.binding.rvComments, 0);
        guide.binding.tvSend.performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        guide.binding.etComment.setText("谢谢支持");
        guide.binding.tvSend.performClick();
        StandInAccess.await(() -> guide.commentAdapter.comments.get(0).getHfarr().size() == 1);
        assertEquals("谢谢支持", guide.commentAdapter.comments.get(0).getHfarr().get(0).getContent());

        // 赵云 receives it as a reply to his comment
        row = (DiscussAdapter.DiscussViewHolder) tap(commentsReceived(StandInAccess.launch(server, "13800000001")).binding.recyclerView, 0);
        assertEquals("回复了你的评论", row.binding.infoTwo.getText().toString());
        assertEquals("写得很详细，收藏了", row.binding.subtitleText.getText().toString());
    }

    @Test
    public void job19SystemMessagesListedFromTheTabAndTheHubAndTheirDetail() throws Exception {
        MainActivity main = StandInAccess.launch(server, "13800000002");
        StandInAccess.tab(main, R.id.messagePage);
        MessageFragment tab = shown(main);
        StandInAccess.await(() -> tab.binding.footerText.length() > 0); // the header is clickable once the system message is shown
        tab.binding.headerLayout.performClick();
        StandInAccess.await(() -> main.navController.getCurrentDestination().getId() == R.id.messageSystemListPage);
        MessageSystemListFragment list = shown(main);
        tap(list.binding.recyclerView, 0);
        NewsWebNewActivity article = StandInAccess.follow(main);
        StandInAccess.await(() -> article.binding.tvTitle.length() > 0);
        assertEquals("版本更新公告", article.binding.tvTitle.getText().toString());
        assertTrue(shadowOf(article.binding.webView).getLastLoadDataWithBaseURL().data.contains("新版本已上线，欢迎体验"));

        MessageNotificationActivity hub = hub(main);
        hub.binding.imageFour.performClick();
        MessageSystemActivity system = StandInAccess.follow(hub);
        StandInAccess.await(() -> StandInAccess.rows(system.binding.recyclerView) == 2);

        tap(hub.binding.recyclerView, 0);
        SystemDetailActivity detail = StandInAccess.follow(hub);
        StandInAccess.await(() -> StandInAccess.rows(detail.binding.recyclerView) == 2);
        assertEquals("新版本已上线，欢迎体验", detail.adapter.messages.get(0).getContent());
    }
}
