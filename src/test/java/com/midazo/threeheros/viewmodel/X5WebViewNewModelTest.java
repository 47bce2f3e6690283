package com.midazo.threeheros.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.midazo.threeheros.data.NewsWebContentInfo2;
import com.midazo.threeheros.data.res.ApiState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.injection.UserSession;
import retrofit2.Response;
import server.StandInAccess;
import server.StandInServer;

/** A news article (NewsWebNewActivity's view model) against the stand-in: comment on it, reply to a comment, like it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class X5WebViewNewModelTest {

    private StandInServer server;
    private X5WebViewNewModel viewModel;
    private final StandInAccess.Answers answers = new StandInAccess.Answers();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        viewModel = new X5WebViewNewModel(null);
        viewModel.setListener(new X5WebViewNewModel.MainBodyListener() {
            @Override
            public void onResponse(String tag, Response response) {
                answers.put(tag, response);
            }

            @Override
            public void onFailure(String tag, Throwable t) {
                answers.fail(tag, t);
            }
        });
    }

    @After
    public void tearDown() {
        server.stop();
        UserSession.logout();
    }

    private NewsWebContentInfo2 article(String id) throws InterruptedException {
        viewModel.loadMainBodyDetail(id);
        return answers.take("mainBodyDetail");
    }

    @Test
    public void aCommentAndAReplyToItAreListedAndALikeIsCounted() throws Exception {
        StandInAccess.signIn(server, "13800000001");
        String news = StandInAccess.item(server, "guide", "13800000002");
        assertEquals("新手入门攻略", article(news).getTitle());

        viewModel.replyMainBody("学到了", article(news).getGid(), news, 1);
        assertEquals(1000, answers.<ApiState>take("mainBodyReply").getCode());
        NewsWebContentInfo2 info = article(news);
        assertEquals("2", info.getPinlun());
        NewsWebContentInfo2.TlDTO mine = info.getTl().get(1);
        assertEquals("学到了", mine.getContent());
        assertEquals("赵云", mine.getUname());

        viewModel.replyDiscuss("补充一句", "", news, mine.getId(), 1, 2);
        assertEquals(1000, answers.<ApiState>take("mainBodyReplyDiscuss").getCode());
        assertEquals("补充一句", article(news).getTl().get(1).getHfarr().get(0).getContent());

        viewModel.likeMainBody(news, 3, news);
        assertEquals(1000, answers.<ApiState>take("mainBodyLike").getCode());
        assertEquals(1, article(news).getIsdz());
        assertEquals("1", article(news).getZan());
    }
}
