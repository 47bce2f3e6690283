package com.midazo.threeheros.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.midazo.threeheros.data.home.dynamic.DynamicDetailNewData;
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

/** A post's detail (DynamicDetailActivity's view model) against the stand-in: like, comment and reply, collect. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DynamicDetailViewModelTest {

    private StandInServer server;
    private DynamicDetailViewModel viewModel;
    private final StandInAccess.Answers answers = new StandInAccess.Answers();
    private String post;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        post = StandInAccess.item(server, "post", "13800000002");
        viewModel = new DynamicDetailViewModel(null);
        viewModel.setCallback(new DynamicDetailViewModel.DetailCallback() {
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

    private DynamicDetailNewData.DataDTO detail(String id) throws InterruptedException {
        viewModel.loadDetail(id, 1);
        return answers.<DynamicDetailNewData>take("dynamicDetailNew").getData();
    }

    @Test
    public void aLikeTogglesOnThenOffAndTheCountFollows() throws Exception {
        StandInAccess.signIn(server, "13800000001");
        viewModel.likeDynamic(post, 1, post);
        assertEquals(1000, answers.<ApiState>take("dynamicLike").getCode());
        assertEquals(1, detail(post).getTzinfo().getIsdz());
        assertEquals("1", detail(post).getTzinfo().getZannum());

        viewModel.likeDynamic(post, 1, post);
        assertEquals(1003, answers.<ApiState>take("dynamicLike").getCode());
        assertEquals(0, detail(post).getTzinfo().getIsdz());
        assertEquals("0", detail(post).getTzinfo().getZannum());
    }

    @Test
    public void aCommentIsListedUnderThePostAndAReplyToItInItsThread() throws Exception {
        String zhaoyun = StandInAccess.signIn(server, "13800000001");
        viewModel.replyDiscuss(zhaoyun, "周六晚上可以", post, "1", "", "");
        assertEquals(1000, answers.<ApiState>take("dynamicReplyDiscussNew").getCode());
        List<DynamicDetailNewData.DataDTO.HfDTO> comments = detail(post).getHf();
        assertEquals(1, comments.size());
        assertEquals("周六晚上可以", comments.get(0).getContent());
        assertEquals("赵云", comments.get(0).getUser().getName());
        String comment = comments.get(0).getId();

        String diaochan = StandInAccess.signIn(server, "13800000002");
        viewModel.replyDiscuss(diaochan, "好，到时见", post, "1", comment, zhaoyun);
        answers.take("dynamicReplyDiscussNew");
        assertEquals("1", detail(post).getTzinfo().getPinlun());
        viewModel.loadDiscussList(comment, 1);
        DynamicDetailNewData.DataDTO thread = answers.<DynamicDetailNewData>take("dynamicDiscussList").getData();
        assertEquals(post, thread.getTzinfo().getId());
        assertEquals(2, thread.getHf().size());
        assertNull(thread.getHf().get(0).getOuid());
        assertEquals("好，到时见", thread.getHf().get(1).getContent());
        assertEquals("赵云", thread.getHf().get(1).getOuid().getName());
        assertEquals(comment, thread.getHf().get(1).getHid());
    }

    @Test
    public void collectingTogglesThePostsCollectedMark() throws Exception {
        String uid = StandInAccess.signIn(server, "13800000001");
        viewModel.collectDynamic(uid, post);
        assertEquals("收藏成功", answers.<ApiState>take("dynamicCollect").getMsg());
        assertEquals(1, detail(post).getTzinfo().getIsshoucang());
        viewModel.collectDynamic(uid, post);
        assertEquals("已取消收藏", answers.<ApiState>take("dynamicCollect").getMsg());
        assertEquals(0, detail(post).getTzinfo().getIsshoucang());
    }
}
