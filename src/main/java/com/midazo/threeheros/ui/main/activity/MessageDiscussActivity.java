/*
 * Shows the replies the signed-in user has received and lets the user answer from the list. The
 * view model pages the list. Pull-to-refresh reloads page 1, and stopping on the last row asks for
 * the next page. Both results come back to onSuccess under the "messageBeReply" tag. The reply
 * action on a row either opens a detail screen or loads the target's discussion into a
 * DiscussPopupWindow. A ReplyDialog opened from there sends the commentId and contentType that
 * onReply recorded, and a successful reply reloads the discussion so the open popup shows it.
 */
package com.midazo.threeheros.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.midazo.threeheros.data.AuthInfo;
import com.midazo.threeheros.data.home.dynamic.DynamicDetailNewData;
import com.midazo.threeheros.data.message.DiscussNewMessage;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.ui.main.mycenter.PersonalHomePageActivity;
import com.midazo.threeheros.viewmodel.MessgaeDiscussViewModel;

import retrofit2.Response;

import dialog.DiscussPopupWindow;
import dialog.ReplyDialog;

import app.injection.UserSession;

import app.adapter.DiscussAdapter;

import app.ui.binding.LinearRecyclerRefreshBinding;

import app.dordalin.MessageDiscussActivityBase;

import app.util.ToastUtils;

/**
 * 消息-评论
 */
public class MessageDiscussActivity extends MessageDiscussActivityBase implements MessgaeDiscussViewModel.DiscussCallback, DiscussAdapter.DiscussListener, DiscussPopupWindow.ReplyPopupListener, ReplyDialog.ReplyDialogListener {

    public MessgaeDiscussViewModel viewModel;
    public LinearRecyclerRefreshBinding binding;
    public DiscussAdapter adapter;
    /**
     * Page of the received-reply list last asked for. It is 1 after construction and after a
     * refresh, and goes up by one each time scrolling stops on the last row.
     */
    public int page;
    public String userId;
    /**
     * Adapter position of the last row on screen, updated on every scroll so the idle check can
     * tell when the end is reached.
     */
    public int lastVisiblePosition;
    public DiscussPopupWindow popupWindow; //弹窗
    public int replyPage = 1; //弹窗回复的页数
    public ReplyDialog replyDialog; //评论弹窗
    /**
     * Both are set by onReply and sent with each reply. commentId starts as an empty string, so
     * onLike passes "" until a row's reply action runs.
     */
    public String contentType,commentId="";

    public String targetId;//列表里面发起的回复对象的id

    public MessageDiscussActivity() {
        page = 1;
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void openDetail(String content, String plid,String type) {
        // The popup is closed first so it is not left over the screen being opened.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
        // type must not be null, since equals is called on it. "1" opens the dynamic detail screen
        // and any other value opens the news page, each with the id and plid extras.
        if(type.equals("1")){
            Intent intent = new Intent(MessageDiscussActivity.this, DynamicDetailActivity.class);
            intent.putExtra("id", content);
            intent.putExtra("plid", plid);
            startActivity(intent); //进入动态详情
        }else{
            Intent intent = new Intent(MessageDiscussActivity.this, NewsWebNewActivity.class); //进入新闻详情
            intent.putExtra("id", content);
            intent.putExtra("plid", plid);
            startActivity(intent);
        }
    }

    @Override
    public void submitReply(String content, String userId, String replyId) {
        if (content.length() == 0) {
            ToastUtils.show(getResources().getString(2131820843));
            return;
        }
        // UserSession.authInfo must be set here. Its uid is the sender, while commentId and
        // contentType come from the last onReply.
        AuthInfo info = UserSession.authInfo;
        viewModel.replyDynamic(info.getUid(), content, commentId, contentType, userId, replyId);
    }

    @Override
    public void onError(String tag, Throwable t) {
        switch (tag) {
            case "dynamicDiscussList":
                ToastUtils.show("获取详情失败");
                break;
        }
        // This runs for every tag, so a failed page load also stops the spinner.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onUserClick(String uid) {
        Intent intent = new Intent(MessageDiscussActivity.this, PersonalHomePageActivity.class);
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
            case "messageBeReply":
                binding.refreshLayout.setRefreshing(false);
                DiscussNewMessage data = (DiscussNewMessage) response.body();
                if (data.getCode() == 1000) {
                    // A page argument of 1 replaces the rows and any other value appends them.
                    // Codes other than 1000 leave the list as it was.
                    if (page == 1) {
                        adapter.setMessages(data.getData());
                    } else {
                        adapter.addMessages(data.getData());
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case "dynamicDiscussList":
                if (response.body() != null) {
                    // The received-reply list is requested again, at the current page, before the
                    // popup is shown.
                    loadDiscuss();
                    DynamicDetailNewData dynamicData = (DynamicDetailNewData) response.body();
                    if (dynamicData.getCode() == 1000) {
                        // A popup that is showing is refilled in place. Otherwise a new one is
                        // anchored to the recycler view with this activity as its listener.
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.showDetail(userId,dynamicData);
                        } else {
                            popupWindow = new DiscussPopupWindow(MessageDiscussActivity.this, binding.recyclerView);
                            popupWindow.setListener(this);
                            popupWindow.showDetail(userId,dynamicData);
                        }
                    } else {
                        ToastUtils.show(dynamicData.getMsg());
                    }
                }
                break;
            case "dynamicReplyDiscussNew":
                if (replyDialog != null) {
                    replyDialog.dismiss();
                }
                if (response.body() != null) {
                    ApiState state = (ApiState) response.body();
                    if (state.getCode() == 1000) {
                        ToastUtils.show(state.getMsg());
                        // On code 1000 the discussion for targetId is fetched again at replyPage.
                        // The result returns under dynamicDiscussList and refreshes the popup.
                        viewModel.loadDynamicDiscussList(targetId, replyPage);
                    } else {
                        ToastUtils.show(state.getMsg());
                    }
                }
                break;
        }
    }

    /**
     * Stores the uid in userId, which the refresh and scroll listeners reuse, then requests the
     * current page in mode 1.
     */
    public final void loadDiscuss() {
        AuthInfo info = UserSession.authInfo;
        userId = info.getUid();
        viewModel.loadMessageBeReply(userId, page, 1);
    }

    public final void initViews() {
        binding.image.setOnClickListener(this::onBackClicked);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new DiscussAdapter(this);
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                viewModel.loadMessageBeReply(userId, page, 1);
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // More rows load only when the last visible row is the final one. With 20
                    // rows, position 19 gives 19 + 1 == 20, so page goes from 1 to 2 and mode 2 is
                    // requested.
                    if ((lastVisiblePosition + 1) == adapter.getItemCount()) {
                        page++;
                        viewModel.loadMessageBeReply(userId, page, 2);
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
        replyDialog = new ReplyDialog(MessageDiscussActivity.this, title, userId, replyId, 2131886315);
        replyDialog.setListener(this);
        replyDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back first closes a popup that is showing. Only when no popup is showing does it set
        // result code 100 and leave.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                setResult(100);
                super.onBackPressed();
            }
        } else {
            setResult(100);
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is set before any request so that results reach onSuccess and onError.
        viewModel = obtainViewModel(MessgaeDiscussViewModel.class);
        viewModel.setCallback(this);
        binding = LinearRecyclerRefreshBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initViews runs before loadDiscuss because the response handlers use the binding and the
        // adapter that it creates.
        initViews();
        loadDiscuss();
    }

    @Override
    public void onReply(String targetId, String contentType,String type,String commentId) {
        this.commentId = commentId;
        this.contentType = contentType;
        // A type of "1" navigates by contentType: "1" goes to dynamic detail and anything else to
        // news. Any other type stores targetId and loads the discussion, and its response opens
        // the popup.
        if(type.equals("1")){
            if(contentType.equals("1")){
                Intent intent = new Intent(MessageDiscussActivity.this, DynamicDetailActivity.class);
                intent.putExtra("id", targetId);
                startActivity(intent);
            }else{
                Intent intent = new Intent(MessageDiscussActivity.this, NewsWebNewActivity.class);
                intent.putExtra("id", targetId);
                startActivity(intent);
            }
        }else{
            this.targetId = targetId;
            viewModel.loadDynamicDiscussList(targetId, replyPage);
        }
    }
}
