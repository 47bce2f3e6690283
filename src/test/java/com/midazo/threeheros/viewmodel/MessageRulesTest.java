package com.midazo.threeheros.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.midazo.threeheros.data.AuthInfo;
import com.midazo.threeheros.data.home.dynamic.DynamicDetailNewData;
import com.midazo.threeheros.data.message.DiscussNewMessage;
import com.midazo.threeheros.data.message.LikeNewMessage;
import com.midazo.threeheros.data.message.MainMessage;
import com.midazo.threeheros.data.message.SystemAllMessage;
import com.midazo.threeheros.data.message.SystemMessage;
import com.midazo.threeheros.data.res.ApiState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import app.dordalin.SystemDetailActivity;
import app.injection.UserSession;
import app.network.ApiClient;
import app.util.SignUtils;
import retrofit2.Response;
import server.StandInServer;

/** The rules the message jobs rest on: the message view models and the system-message detail against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageRulesTest {

    /** Records what the view models hand their screen, in order. */
    static class Screen implements MessageViewModel.NotificationCallback, MessageLikeModel.LikeCallback,
            MessgaeDiscussViewModel.DiscussCallback, MessageSystemModel.MessageSystemListener {
        final BlockingQueue<Object[]> results = new LinkedBlockingQueue<>();

        @Override
        public void onSuccess(String tag, Object data) {
            results.add(new Object[]{tag, data});
        }

        @Override
        public void onError(String tag) {
            results.add(new Object[]{tag, null});
        }

        @Override
        public void onSuccess(String tag, Response response, int type) {
            results.add(new Object[]{tag, response.body()});
        }

        @Override
        public void onError(String tag, Throwable throwable, int type) {
            results.add(new Object[]{tag, throwable});
        }

        @Override
        public void onError(String tag, Throwable throwable) {
            results.add(new Object[]{tag, throwable});
        }

        @SuppressWarnings("unchecked")
        <T> T next(String tag) throws InterruptedException {
            // the callbacks are delivered on the main looper
            Object[] result = null;
            for (long end = System.currentTimeMillis() + 10000; result == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                result = results.poll(10, TimeUnit.MILLISECONDS);
            }
            assertNotNull("no answer for " + tag, result);
            assertEquals(tag, result[0]);
            return (T) result[1];
        }
    }

    private StandInServer server;
    private final Screen screen = new Screen();
    private final MessageViewModel messages = new MessageViewModel(null);
    private final MessageLikeModel likes = new MessageLikeModel(null);
    private final MessgaeDiscussViewModel discuss = new MessgaeDiscussViewModel(null);
    private AuthInfo zhaoYun, diaoChan;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        messages.setCallback(screen);
        likes.setCallback(screen);
        discuss.setCallback(screen);
        zhaoYun = login("13800000001");
        // 貂蝉 has one comment from 赵云 on her guide (seeded)
        diaoChan = login("13800000002");
        UserSession.saveAuthInfo(diaoChan);
    }

    @After
    public void tearDown() {
        server.stop();
        UserSession.logout();
    }

    private static AuthInfo login(String tel) throws Exception {
        return ApiClient.getInstance().create(ApiService.class)
                .loginByToken(tel, SignUtils.sign("logintoken=" + tel + "YOUR_SIGN_KEY")).execute().body();
    }

    private DiscussNewMessage.DataDTO receivedComment() throws InterruptedException {
        discuss.loadMessageBeReply(diaoChan.getUid(), 1, 1);
        DiscussNewMessage received = screen.next("messageBeReply");
        assertEquals(1, received.getData().size());
        return received.getData().get(0);
    }

    @Test
    public void unreadCountsAreTheServersTotalsAndOpeningAListClearsItsCount() throws Exception {
        messages.loadSystemAllMessages(diaoChan.getUid());
        SystemAllMessage.DataDTO counts = ((SystemAllMessage) screen.next("messageSystemList")).getData();
        assertEquals(1, counts.getPl());
        assertEquals(0, counts.getZan());
        assertEquals(2, counts.getXitong());

        String guide = receivedComment().getPlinfo().getDjid();
        UserSession.saveAuthInfo(zhaoYun);
        likes.likeDynamic(guide, 1, "");
        assertEquals(1000, ((ApiState) screen.next("dynamicLike")).getCode());
        UserSession.saveAuthInfo(diaoChan);
        messages.loadMainMessage();
        MainMessage.MsgDTO main = ((MainMessage) screen.next("messageMain")).getMsg();
        assertEquals("0", main.getPl());
        assertEquals("1", main.getZan());
        assertEquals(0, main.getXitong().getIsread());

        likes.loadMessageLikeList(diaoChan.getUid(), 1, 1);
        LikeNewMessage liked = screen.next("messageLikeList");
        assertEquals("赵云", liked.getData().get(0).getUser().getName());
        messages.loadMainMessage();
        assertEquals("0", ((MainMessage) screen.next("messageMain")).getMsg().getZan());
    }

    @Test
    public void aLikeOnAReceivedCommentTogglesOnAndOff() throws Exception {
        String comment = receivedComment().getPlinfo().getPlid();
        likes.likeDynamic(comment, 2, "");
        assertEquals(1000, ((ApiState) screen.next("dynamicLike")).getCode());
        likes.loadDynamicDiscussList(comment, 1);
        DynamicDetailNewData.DataDTO.HfDTO shown = ((DynamicDetailNewData) screen.next("dynamicDiscussList")).getData().getHf().get(0);
        assertEquals(1, shown.getIsdz());
        assertEquals("1", shown.getZannum());

        likes.likeDynamic(comment, 2, "");
        assertEquals(1003, ((ApiState) screen.next("dynamicLike")).getCode());
        likes.loadDynamicDiscussList(comment, 1);
        shown = ((DynamicDetailNewData) screen.next("dynamicDiscussList")).getData().getHf().get(0);
        assertEquals(0, shown.getIsdz());
        assertEquals("0", shown.getZannum());
    }

    @Test
    public void aReplySentFromThePopupIsShownInItsThread() throws Exception {
        DiscussNewMessage.DataDTO received = receivedComment();
        discuss.loadDynamicDiscussList(received.getPlinfo().getPlid(), 1);
        DynamicDetailNewData.DataDTO.HfDTO comment = ((DynamicDetailNewData) screen.next("dynamicDiscussList")).getData().getHf().get(0);
        assertEquals("写得很详细，收藏了", comment.getContent());

        // as MessageDiscussActivity.submitReply: (uid, content, commentId, contentType, the reply's hid, its author)
        discuss.replyDynamic(diaoChan.getUid(), "谢谢支持", received.getPlinfo().getDjid(), received.getPlinfo().getTypeid(),
                comment.getHid(), comment.getUid());
        assertEquals(1000, ((ApiState) screen.next("dynamicReplyDiscussNew")).getCode());

        discuss.loadDynamicDiscussList(received.getPlinfo().getPlid(), 1);
        List<DynamicDetailNewData.DataDTO.HfDTO> thread = ((DynamicDetailNewData) screen.next("dynamicDiscussList")).getData().getHf();
        assertEquals(2, thread.size());
        assertEquals("谢谢支持", thread.get(1).getContent());
        assertEquals("赵云", thread.get(1).getOuid().getName());
    }

    @Test
    public void theSystemListAndItsDetailMarkTheMessagesRead() throws Exception {
        MessageSystemModel system = new MessageSystemModel(null);
        system.setListener(screen);
        system.loadSystemMessage();
        List<SystemMessage.MsgDTO> list = ((SystemMessage) screen.next("messageSystem")).getMsg();
        assertEquals(2, list.size());
        assertEquals("版本更新公告", list.get(0).getTitle());

        SystemDetailActivity detail = Robolectric.buildActivity(SystemDetailActivity.class).setup().get();
        long end = System.currentTimeMillis() + 10000;
        while (detail.adapter.getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, detail.adapter.getItemCount());
        assertEquals("新版本已上线，欢迎体验", detail.adapter.messages.get(0).getContent());

        messages.loadSystemAllMessages(diaoChan.getUid());
        assertEquals(0, ((SystemAllMessage) screen.next("messageSystemList")).getData().getXitong());
    }
}
