package com.midazo.threeheros.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.midazo.threeheros.data.home.dynamic.DynamicReplyDetail;
import com.midazo.threeheros.data.res.ApiState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.injection.UserSession;
import retrofit2.Response;
import server.StandInAccess;
import server.StandInServer;

/** A comment's reply thread (ReplyDetailActivity's view model) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DynamicReplyDetailViewModelTest {

    private StandInServer server;
    private DynamicReplyDetailViewModel viewModel;
    private final StandInAccess.Answers answers = new StandInAccess.Answers();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        viewModel = new DynamicReplyDetailViewModel(null);
        viewModel.setCallback(new DynamicReplyDetailViewModel.ReplyCallback() {
            @Override
            public void onSuccess(String tag, Response response) {
                answers.put(tag, response);
            }

            @Override
            public void onError(String tag, Throwable t) {
                answers.fail(tag, t);
            }
        });
    }

    @After
    public void tearDown() {
        server.stop();
        UserSession.logout();
    }

    private DynamicReplyDetail thread(String comment) throws InterruptedException {
        viewModel.loadReplies(comment);
        List<DynamicReplyDetail> list = answers.take("dynamicRelpyList");
        return list.get(0);
    }

    @Test
    public void aReplyIsListedUnderTheCommentAndItsLikeCounted() throws Exception {
        StandInAccess.signIn(server, "13800000002");
        String news = StandInAccess.item(server, "guide", "13800000002");
        String comment = StandInAccess.comment(server, news);
        assertEquals("写得很详细，收藏了", thread(comment).getContent());
        assertEquals(0, thread(comment).getHfarr().size());

        viewModel.postReply("谢谢支持", "", news, comment);
        assertEquals(1000, answers.<ApiState>take("dynamicReplyDiscuss").getCode());
        DynamicReplyDetail.HfarrDTO reply = thread(comment).getHfarr().get(0);
        assertEquals("谢谢支持", reply.getContent());
        assertEquals(comment, reply.getHid());
        assertEquals("赵云", reply.getBhfuname());

        viewModel.likeReply(reply.getId(), 2, news);
        assertEquals(1000, answers.<ApiState>take("dynamicReplayLike").getCode());
        assertEquals(1, thread(comment).getHfarr().get(0).getIsdz());
        assertEquals(1, thread(comment).getHfarr().get(0).getZan());
    }
}
