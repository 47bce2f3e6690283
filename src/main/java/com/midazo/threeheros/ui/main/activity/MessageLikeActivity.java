/*
 * Shows the likes the signed-in user has received as a paged list. Pull-to-refresh asks for page
 * 1, stopping on the last row asks for the next page, and the results arrive in onSuccess under
 * "messageLikeList". When a later page fails to load, the page counter steps back so that the same
 * page is requested again. From a row the user can open the liked item, open a user's home page,
 * or open the item's discussion in a DiscussPopupWindow. onReplyClicked records targetId,
 * contentType and commentId, which submitReply and the reload after a reply then use.
 */
package com.midazo.threeheros.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.midazo.threeheros.data.AuthInfo;
import com.midazo.threeheros.data.home.dynamic.DynamicDetailNewData;
import com.midazo.threeheros.data.message.LikeNewMessage;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.ui.main.mycenter.PersonalHomePageActivity;
import com.midazo.threeheros.viewmodel.MessageLikeModel;

import retrofit2.Response;

import dialog.DiscussPopupWindow;
import dialog.ReplyDialog;

import app.injection.UserSession;

import app.adapter.LikeAdapter;

import app.ui.binding.LinearRecyclerRefreshAltBinding;

import app.dordalin.MessageLikeActivityBase;

import app.util.ToastUtils;

/**
 * 消息-点赞-
 */
public class MessageLikeActivity extends MessageLikeActivityBase implements MessageLikeModel.LikeCallback, LikeAdapter.LikeActionListener, DiscussPopupWindow.ReplyPopupListener, ReplyDialog.ReplyDialogListener {

    public MessageLikeModel viewModel;
    public LinearRecyclerRefreshAltBinding binding;
    public LikeAdapter adapter;
    /**
     * Page of the like list last requested. It is 1 after construction and after a refresh, and
     * goes up by one on each load-more.
     */
    public int page;
    public String userId;
    public DiscussPopupWindow popupWindow; //弹窗
    public int replyPage = 1; //弹窗回复的页数
    public ReplyDialog replyDialog; //评论弹窗
    /**
     * commentId starts empty and contentType starts null. onReplyClicked fills both before the
     * popup can send a reply.
     */
    public String contentType,commentId = "";
    public int lastVisiblePosition;
    public String targetId;//列表里面发起的回复对象的id

    public MessageLikeActivity() {
        page = 1;
    }

    @Override
    public void openDetail(String content, String plid,String type) {
        // The popup is closed before navigating so it does not stay over the new screen.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
        if(type.equals("1")){
            Intent intent = new Intent(MessageLikeActivity.this, DynamicDetailActivity.class);
            intent.putExtra("id", content);
            intent.putExtra("plid", plid);
            startActivity(intent);
        }else{
            Intent intent = new Intent(MessageLikeActivity.this, NewsWebNewActivity.class);
            intent.putExtra("id", content);
            intent.putExtra("plid", plid);
            startActivity(intent);
        }
    }

    @Override
    public void onCommentOpened(String type, String targetId) {
        // The second argument picks the screen. "1" opens dynamic detail with the first argument
        // as id and the second as tzLx. Anything else, including null, opens the news page with
        // only the id.
        if("1".equals(targetId)){
            Intent intent = new Intent(MessageLikeActivity.this, DynamicDetailActivity.class);
            intent.putExtra("id", type);
            intent.putExtra("tzLx", targetId);
            startActivity(intent);
        }else{
            Intent intent = new Intent(MessageLikeActivity.this, NewsWebNewActivity.class);
            intent.putExtra("id", type);
            startActivity(intent);
        }
    }

    @Override
    public void submitReply(String content, String userId, String replyId) {
        // Empty text is refused with a toast from a string resource, and nothing is sent.
        if (content.length() == 0) {
            ToastUtils.show(getResources().getString(2131820843));
            return;
        }
        AuthInfo info = UserSession.authInfo;
        // authInfo must be set. The uid sends the reply under the comment and content type stored
        // by onReplyClicked.
        viewModel.replyDynamic(info.getUid(), content, commentId, contentType, userId, replyId);
    }

    @Override
    public void onError(String tag, Throwable t, int page) {
        switch (tag) {
            case "dynamicDiscussList":
                ToastUtils.show("获取详情失败");
                break;
            case "messageLikeList":
                // When a load past the first page fails, page steps back by one. If page 3 fails,
                // page returns to 2, and the next stop on the last row asks for 3 again.
                if (page > 1) {
                    this.page--;
                }
                // The spinner is stopped only for list failures. A failed discussion load just
                // shows a toast.
                SwipeRefreshLayout refreshLayout = binding.refreshLayout;
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                break;
        }
    }


    @Override
    public void onUserClick(String uid) {
        Intent intent = new Intent(MessageLikeActivity.this, PersonalHomePageActivity.class);
        intent.putExtra("uid", uid);
        startActivity(intent);
    }

    @Override
    public void onReplyUser(String userId, String replyName, String replyUserId) {
        showReplyDialog("回复" + replyName + ":", userId, replyUserId);
    }

    @Override
    public void onLike(String commentId, int nextPage) {
        viewModel.likeDynamic(commentId, nextPage, this.commentId);
    }

    @Override
    public void onSuccess(String tag, Response response, int page) {
        switch (tag) {
            case "messageLikeList":
                SwipeRefreshLayout refreshLayout = binding.refreshLayout;
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                if (response.body() != null) {
                    LikeNewMessage data = (LikeNewMessage) response.body();
                    if (data.getCode() == 1000) {
                        // Page 1 goes through replaceItems and later pages through setItems. Codes
                        // other than 1000 only stop the spinner.
                        if (page == 1) {
                            adapter.replaceItems(data.getData());
                        } else {
                            adapter.setItems(data.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show("暂无消息列表");
                }
                break;
            case "dynamicDiscussList":
                if (response.body() != null) {
                    // The like list is requested again at the current page before the discussion
                    // is shown.
                    fetchMessages();
                    DynamicDetailNewData dynamicData = (DynamicDetailNewData) response.body();
                    if (dynamicData.getCode() == 1000) {
                        // A popup that is showing is refilled. Otherwise a new one is anchored to
                        // the recycler view with this activity as its listener.
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.showDetail(userId,dynamicData);
                        } else {
                            popupWindow = new DiscussPopupWindow(MessageLikeActivity.this, binding.recyclerView);
                            popupWindow.setListener(this);
                            popupWindow.showDetail(userId,dynamicData);
                        }
                    } else {
                        ToastUtils.show(dynamicData.getMsg());
                    }
                }
                break;
            case "dynamicReplyDiscussNew":
                // The dialog is dismissed whatever the outcome, and the server message is shown
                // either way.
                if (replyDialog != null) {
                    replyDialog.dismiss();
                }
                if (response.body() != null) {
                    ApiState state = (ApiState) response.body();
                    if (state.getCode() == 1000) {
                        ToastUtils.show(state.getMsg());
                        // On code 1000 the discussion for targetId is reloaded at replyPage, and
                        // its response refreshes the popup through the dynamicDiscussList case.
                        viewModel.loadDynamicDiscussList(targetId, replyPage);
                    } else {
                        ToastUtils.show(state.getMsg());
                    }
                }
                break;
        }
    }


    /**
     * Stores the uid in userId for the refresh and scroll listeners, then requests the current
     * page in mode 1.
     */
    public final void fetchMessages() {
        AuthInfo info = UserSession.authInfo;
        userId = info.getUid();
        viewModel.loadMessageLikeList(userId, page, 1);
    }

    public final void initViews() {
        binding.image.setOnClickListener(l -> finish());
        binding.emptyText.setOnClickListener(v->{

        });
        // The callback is registered here, and onCreate calls initViews before fetchMessages, so
        // it is in place before the first request.
        viewModel.setCallback(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new LikeAdapter(this);
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                viewModel.loadMessageLikeList(userId, page, 1);
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With 15 rows, last visible position 14 gives 14 + 1 == 15, so page goes up
                    // by one and mode 2 is requested.
                    if ((lastVisiblePosition + 1) == adapter.getItemCount()) {
                        page++;
                        viewModel.loadMessageLikeList(userId, page, 2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    public void showReplyDialog(String title, String userId, String replyId) {
        // A new dialog is built on each call and kept in replyDialog, so that a successful reply
        // can dismiss it.
        replyDialog = new ReplyDialog(MessageLikeActivity.this, title, userId, replyId, 2131886315);
        replyDialog.setListener(this);
        replyDialog.show();
    }

    @Override
    public void onReplyClicked(String type, String content, String content2) {
        // The three parameters are stored, in order, as targetId, contentType and commentId. The
        // discussion is then loaded, and its result opens or refills the popup.
        this.targetId = type;
        this.contentType = content;
        this.commentId = content2;
        viewModel.loadDynamicDiscussList(targetId, replyPage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = obtainViewModel(MessageLikeModel.class);
        binding = LinearRecyclerRefreshAltBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        fetchMessages();
    }
}
