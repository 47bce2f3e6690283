/*
 * Shows one comment and the replies under it, and lets the user like it, reply to it, or reply to
 * one of its replies. onCreate reads the "id", "gid" and "dynamicId" extras and calls
 * refreshReplies; the answer arrives in onSuccess under a tag, and bindReplies treats the first
 * list item as the main comment and hands it to ReplyDetailAdapter. The bottom bar, the reply
 * button and the adapter's startReplyTo call each set replyTarget and the input hint, and
 * onSendClick posts the text with gid, dynamicId and that target. Successful posts and likes
 * reload the list, which rebinds the whole screen.
 */
package com.midazo.threeheros.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.home.dynamic.DynamicLikeData;
import com.midazo.threeheros.data.home.dynamic.DynamicReplyDetail;
import com.midazo.threeheros.data.home.dynamic.DynamicReplyDiscussData;
import com.midazo.threeheros.ui.main.mycenter.PersonalHomePageActivity;
import com.midazo.threeheros.viewmodel.DynamicReplyDetailViewModel;

import retrofit2.Response;

import java.util.List;

import app.adapter.ReplyDetailAdapter;

import app.ui.binding.FormBinding;

import app.util.KeyboardUtil;
import app.util.KeyboardHeightHelper;
import app.util.StatusBarUtils;
import app.util.TimeFormatter;
import app.util.ToastUtils;

import app.dordalin.ReplyDetailActivityBase;

/**
 * 回复显示列表
 */
public class ReplyDetailActivity extends ReplyDetailActivityBase implements DynamicReplyDetailViewModel.ReplyCallback {

    public ReplyDetailAdapter replyAdapter;
    public FormBinding binding;
    public String dynamicId;
    /**
     * Last list received for "dynamicRelpyList"; only its first element is read, by bindReplies.
     */
    public List<DynamicReplyDetail> replies;
    public String title = "";
    /**
     * Id of the comment whose thread is shown; reloads, likes and the default reply target all use
     * it.
     */
    public String replyId;
    public String gid;// 主评论id
    /**
     * Stays null until one of the reply entry points sets it, and it is passed as-is to postReply.
     */
    public String replyTarget; // 回复的目标
    public DynamicReplyDetailViewModel viewModel;
    /**
     * Name of the main comment's author, set in bindReplies. Before the first load the hint built
     * from it reads "null :".
     */
    public String userName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        replyId = getIntent().getStringExtra("id");
        gid = getIntent().getStringExtra("gid");
        dynamicId = getIntent().getStringExtra("dynamicId");
        viewModel = getViewModel(DynamicReplyDetailViewModel.class);
        viewModel.setCallback(this);
        binding.rvReplies.setLayoutManager(new LinearLayoutManager(this));
        initViews();
        refreshReplies();
    }

    public final void initViews() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller receives result code 100 before this screen closes.
                setResult(100);
                finish();
            }
        });
        String title = getIntent().getStringExtra("title");
        this.title = title;
        // The title extra is shown only if present and non-empty; bindReplies later replaces it
        // with the reply count when there is at least one reply.
        if (this.title != null && !this.title.isEmpty()) {
            binding.tvTitle.setText(title); // 设置标题
        }
        // 设置emoji过滤
        binding.etReply.setFilters(new InputFilter[]{new ReplyEmojiFilter()});
        // 回复按钮事件
        binding.tvReply.setOnClickListener(this::onReplyClick);

        // Showing the keyboard switches to input mode: the input row appears, the bottom bar hides
        // and a mask dims the content. Hiding the keyboard does nothing, so the input row stays
        // until the mask is tapped or a message is sent.
        KeyboardHeightHelper.addKeyboardListener(this, new KeyboardHeightHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                binding.layoutInput.setVisibility(View.VISIBLE);
                binding.layoutBottomBar.setVisibility(View.GONE);
                binding.viewMask.setVisibility(View.VISIBLE);
                StatusBarUtils.setStatusBarColor(ReplyDetailActivity.this, R.color.c_66000000);
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {

            }
        });
        binding.viewMask.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.layoutBottomBar.setVisibility(View.VISIBLE);
                binding.layoutInput.setVisibility(View.GONE);
                binding.viewMask.setVisibility(View.GONE);
                KeyboardUtil.getInstance().hideKeyboard(v);
                StatusBarUtils.setStatusBarColor(ReplyDetailActivity.this, R.color.white);
                return true;
            }
        });

        // Does the same as onReplyClick: it targets the main comment itself.
        binding.layoutBottomBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                KeyboardUtil.getInstance().showKeyboard(binding.etReply);
                String hint = getResources().getString(R.string.reply_comment_prefix) + userName + " :";
                binding.etReply.setHint(hint);
                replyTarget = replyId;
            }
        });
        // 发送回复
        binding.tvSend.setOnClickListener(this::onSendClick);
        // 主评论点赞
        binding.ivLike.setOnClickListener(this::onLikeIconClick);
        // 回复按钮点赞
        binding.tvLikeCount.setOnClickListener(this::onZanClick);

    }

    private void onReplyClick(View view) {
        KeyboardUtil.getInstance().showKeyboard(binding.etReply);
        String hint = getResources().getString(R.string.reply_comment_prefix) + userName + " :";
        binding.etReply.setHint(hint);
        replyTarget = replyId;
    }

    private void onSendClick(View view) {
        String content = binding.etReply.getText().toString();
        // Only empty text is rejected. The layout resets right after posting, and the text box is
        // cleared when "dynamicReplyDiscuss" answers.
        if (content.length() <= 0) {
            ToastUtils.showToast(getResources().getString(R.string.content_cannot_be_empty));
            return;
        }
        viewModel.postReply(content, gid, dynamicId, replyTarget);
        // 1. 隐藏这俩
        binding.layoutBottomBar.setVisibility(View.VISIBLE);
        binding.layoutInput.setVisibility(View.GONE);
        binding.viewMask.setVisibility(View.GONE);
        // 2. 状态栏改回白色
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        // 3. 隐藏键盘
        KeyboardUtil.getInstance().hideKeyboard(view);
    }

    /**
     * The heart icon and the like count both send the same like for the main comment.
     */
    private void onLikeIconClick(View view) {
        viewModel.likeReply(replyId, 2, dynamicId);
    }

    private void onZanClick(View view) {
        viewModel.likeReply(replyId, 2, dynamicId);
    }

    /**
     * Both the avatar and the name open the author's profile, passing the uid of the comment they
     * were bound to.
     */
    private void onAvatarClick(DynamicReplyDetail dynamicReplyDetail, View view) {
        Intent intent = new Intent(this, PersonalHomePageActivity.class);
        intent.putExtra("uid", dynamicReplyDetail.getUid());
        startActivity(intent);
    }

    private void onNameClick(DynamicReplyDetail dynamicReplyDetail, View view) {
        Intent intent = new Intent(this, PersonalHomePageActivity.class);
        intent.putExtra("uid", dynamicReplyDetail.getUid());
        startActivity(intent);
    }


    /**
     * Entry point for the adapter; its arguments go to likeReply unchanged and in the same order.
     */
    public void submitLike(String type, int id, String gid) {
        viewModel.likeReply(type, id, gid);
    }


    /**
     * Lets the adapter aim the next send at a specific reply; the hint is built the same way as
     * for the main comment.
     */
    public void startReplyTo(String userName, String replyId) {
        KeyboardUtil.getInstance().showKeyboard(binding.etReply);
        String hint = getResources().getString(R.string.reply_comment_prefix) + userName + " :";
        replyTarget = replyId;
        binding.etReply.setHint(hint);
    }

    // 过滤Emoji
    public class ReplyEmojiFilter implements InputFilter {
        /**
         * Any SURROGATE or OTHER_SYMBOL character drops the whole insertion and shows a toast, so
         * pasting "hi😀" inserts nothing; null keeps the text.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    // 如果输入是表情符号，则拦截并提示用户
                    ToastUtils.showToast("请输入字符");
                    return "";
                }
            }
            return null;
        }
    }

    // 数据绑定函数
    public void bindReplies(List<DynamicReplyDetail> replyContent) {
        // An empty list leaves the screen unchanged. Otherwise element 0 is the main comment and
        // its getHfarr() list holds the nested replies.
        if (replyContent.size() == 0) {
            return;
        }
        DynamicReplyDetail replyItem = replyContent.get(0); // 主评论
        // dynamicId is replaced with the value from the server, so later posts and likes use it
        // rather than the intent extra.
        dynamicId = replyItem.getDjid();
        int count = replyItem.getHfarr().size();// 回复个数
        if (count > 0) {
            // Three nested replies give "3" followed by the suffix string; with none, the title
            // keeps whatever it showed before.
            String replyCount = count + getResources().getString(R.string.replies_suffix);
            binding.tvTitle.setText(replyCount);
        }
        // 初始化头像
        userName = replyItem.getUname();
        Glide.with(binding.ivAvatar)
                .load(replyItem.getUhead())
                .into(binding.ivAvatar);
        binding.tvName.setText(replyItem.getUname());
        // addtime is in seconds: "120" becomes 120000 ms. Long.valueOf throws
        // NumberFormatException on text that is not a number.
        long timeMillis = Long.valueOf(replyItem.getAddtime()) * 1000;
        String date = TimeFormatter.formatTimeMillis(timeMillis);
        binding.tvTime.setText(date); // 日期
        binding.tvLikeCount.setText(replyItem.getZan());
        binding.tvContent.setText(replyItem.getContent()); // 主评论内容
        // A new adapter is made on each bind; it gets the whole main item and this activity, which
        // it can call back through startReplyTo and submitLike.
        replyAdapter = new ReplyDetailAdapter(replyItem, this);
        binding.rvReplies.setAdapter(replyAdapter);
        // 设置主评论点赞状态
        if (replyItem.getIsdz() == 1) {
            binding.ivLike.setImageResource(R.drawable.icon_liked);
        } else {
            binding.ivLike.setImageResource(R.drawable.icon_like);
        }
        // These listeners are set again on each bind, so they always point at the newest main
        // item.
        binding.ivAvatar.setOnClickListener(v -> onAvatarClick(replyItem, v));
        binding.tvName.setOnClickListener(v -> onNameClick(replyItem, v));
    }

    public final void refreshReplies() {
        viewModel.loadReplies(replyId);
    }


    @Override
    public void onSuccess(String tag, Response result) {
        switch (tag) {
            case "dynamicRelpyList":
                if (result != null) {
                    this.replies = (List<DynamicReplyDetail>) result.body();
                    bindReplies(this.replies);
                } else {
                    ToastUtils.showToast("暂无内容");
                }
                break;
            case "dynamicReplayLike":
                if (result != null) {
                    DynamicLikeData likeData = (DynamicLikeData) result.body();
                    // Codes 1000 and 1003 both reload the thread so the like state refreshes; any
                    // other code only shows the message.
                    switch (likeData.getCode()) {
                        case 1000:
                            viewModel.loadReplies(replyId);
                            ToastUtils.showToast(likeData.getMsg());
                            break;
                        case 1003:
                            viewModel.loadReplies(replyId);
                            ToastUtils.showToast(likeData.getMsg());
                            break;
                        default:
                            ToastUtils.showToast(likeData.getMsg());
                            break;
                    }
                }
                break;
            case "dynamicReplyDiscuss":
                if (result != null) {
                    DynamicReplyDiscussData replyData = (DynamicReplyDiscussData) result.body();
                    if (replyData.getCode() != 1000) {
                        ToastUtils.showToast(replyData.getMsg());
                    } else {
                        ToastUtils.showToast(replyData.getMsg());
                        refreshReplies();
                    }
                    // The input is cleared after either outcome, and only code 1000 reloads the
                    // thread.
                    binding.etReply.setText("");
                }
                break;
        }

    }

    @Override
    public void onError(String tag, Throwable e) {
        // Errors are only logged; no tag gets special handling and no state is reset.
        Log.e("msg", "错误 " + e.getMessage());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {


        return super.dispatchTouchEvent(ev);
    }
}
