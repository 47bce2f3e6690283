/*
 * Shows one post's detail screen: the post body in a WebView, its pictures in a grid, its author,
 * likes and a list of replies, plus a popup for collecting or reporting and dialogs for replying.
 * onCreate reads the post id and other extras, builds the views, then asks the ViewModel for the
 * detail. Each ViewModel request answers through onSuccess or onError with a tag string, and
 * onSuccess dispatches on that tag to bind the detail, flip the collect state, show a reply's
 * discussion popup or reload after a reply. Several fields are written by a user action and read
 * later when the matching response arrives: isTopLevelReply, replyTargetUid, page and isCollected.
 * bindDetail must succeed before the more popup can open, because it attaches that button's
 * listener and sets the uid the popup reads.
 */
package com.midazo.threeheros.ui.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.AuthInfo;
import com.midazo.threeheros.data.PicData;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.home.dynamic.DynamicDetailNewData;
import com.midazo.threeheros.data.home.dynamic.DynamicLikeData;
import com.midazo.threeheros.data.home.dynamic.DynamicReply;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.ui.main.mycenter.PersonalHomePageActivity;
import com.midazo.threeheros.viewmodel.DynamicDetailViewModel;

import app.adapter.DynamicReplyAdapter;
import app.adapter.PicAdapter;
import app.adapter.ReplyAdapter;

import app.dordalin.DynamicDetailActivityBase;

import app.ui.binding.DetailBinding;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import dialog.DiscussPopupWindow;
import dialog.ReplyDialog;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import app.injection.UserSession;

import app.util.AssetUtil;
import app.util.DisplayUtils;
import app.util.TimeFormatter;
import app.util.ToastUtils;

/**
 * Implements the listener interfaces of its adapters, popups, dialogs and ViewModel, so every one
 * of those components calls back into this single activity instance and shares its fields.
 */
public class DynamicDetailActivity extends DynamicDetailActivityBase implements

        DynamicDetailViewModel.DetailCallback,
        PopupWindow.OnDismissListener,
        View.OnClickListener,
        DynamicReplyAdapter.ReplyListener,
        ReplyAdapter.ReplyListener,
        ReplyDialog.ReplyDialogListener,
        DiscussPopupWindow.ReplyPopupListener,
        PicAdapter.PicClickListener
{

    public DetailBinding binding;
    /**
     * Read from the "id" extra and passed to every detail, like, collect and reply request, and to
     * both adapters' report and viewer extras.
     */
    public String dynamicId;
    /**
     * Starts as the "gid" extra, is replaced by the server value in bindDetail, and is then looked
     * up in the session's supported games to fill the description text.
     */
    public String gid;
    /**
     * Defaults to "1" when the extra is missing or empty, is replaced by the server value on each
     * bind, and is sent with every reply.
     */
    public String typeId;                 // 动态类型 typeid
    public DynamicDetailViewModel viewModel;
    public DynamicReplyAdapter commentAdapter;
    /**
     * A new window is built on each showMorePopup call; onClick dismisses it before acting on the
     * tapped item.
     */
    public PopupWindow morePopupWindow;
    public LinearLayoutManager layoutManager;
    /**
     * Kept after the popup is closed so the collect response can write the new icon and label into
     * the most recently inflated popup view.
     */
    public View morePopupView;

    private ArrayList<PicData> keys = new ArrayList<>();
    /**
     * Compared with each newly formatted page so that rebinding the same content does not reload
     * the WebView.
     */
    public String cachedHtml = null;                // 缓存最近一次加载的 HTML
    public FragmentContainerHelper fragmentContainerHelper;
    /**
     * Set from the server flag in bindDetail and flipped by a successful collect response;
     * bindPopupActions reads it to choose the icon and label.
     */
    public boolean isCollected = false;
    /**
     * Used after a nested reply succeeds to reload that comment's discussion list.
     */
    public String replyTargetUid;                   // 最近一次查看讨论列表时传入的 ID
    /**
     * Holds 1 while the first tab is selected and 2 for the second; it is passed as the second
     * argument to loadDetail and loadDiscussList, so reloads keep the selected tab.
     */
    public int page = 1;
    /**
     * The array length sets the tab count, and a tab's index decides the page value its click
     * sends.
     */
    public String[] tabTitles = {"默认", "最新"};
    public RecyclerView.ItemDecoration itemDecoration;
    public DiscussPopupWindow discussPopup;
    public ReplyDialog replyDialog;
    /**
     * Written in submitReply just before the request, then read when the "dynamicReplyDiscussNew"
     * response arrives to decide what to reload.
     */
    public boolean isTopLevelReply = true;           // true 表示对主贴回复
    /**
     * The post author's id, set only in bindDetail; it stays null until a detail response has been
     * bound.
     */
    public String uid;
    /**
     * Filled from the "plid" extra; getStringExtra yields null when the extra is absent, and
     * bindDetail checks for both null and empty.
     */
    public String highlightReplyId = "";
    /**
     * Reused across binds; it is cleared and refilled each time the response carries a picture
     * list.
     */
    public ArrayList<PicData> picList = new ArrayList<>();
    public PicAdapter picAdapter;
    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView so its root becomes the content view and
        // all later code can reach child views through it.
        binding = DetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 初始化 ViewModel
        viewModel = getViewModel(DynamicDetailViewModel.class);
        // The callback is registered before any request is made, so the first detail response
        // already reaches onSuccess.
        viewModel.setCallback(this);

        // 获取动态 ID
        Intent intent = getIntent();
        dynamicId = intent.getStringExtra("id");
        gid = intent.getStringExtra("gid");
        typeId = intent.getStringExtra("tzLx");
        // The reply id to scroll to after the first bind; bindDetail looks it up among the
        // returned replies.
        highlightReplyId = intent.getStringExtra("plid");
        // 未传类型时默认为 "1"
        if (typeId == null || typeId.isEmpty()) {
            typeId = "1";
        }

        // Views and adapters are created first so that the response started by loadReplies always
        // finds commentAdapter, picAdapter and the WebView ready.
        initViews();
        loadReplies();
    }

    public final void initViews() {
        // 返回按钮
        binding.iconLeft.setOnClickListener(v -> {
            // Uses the same result code as onBackPressed, so the caller sees one result whichever
            // way the screen is left.
            setResult(100);
            finish();
        });
        // 头像和昵称点击进入个人主页
        binding.avatarImage.setOnClickListener(this::onAvatarClick);
        binding.subtitleText.setOnClickListener(this::onNameClick);

        // 回复列表
        layoutManager = new LinearLayoutManager(this);
        binding.listView.setLayoutManager(layoutManager);
        itemDecoration = new RecyclerView.ItemDecoration() {
            // Converted from dp to pixels once, when the decoration is created, and then reused
            // for every item.
            private final int bottomOffset = (int) DisplayUtils.dp2px(DynamicDetailActivity.this, 15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 每项底部留出间距
                outRect.bottom = bottomOffset;
            }
        };
        binding.listView.addItemDecoration(itemDecoration);
        // The adapter receives the ViewModel and post id so it can send its own requests, and
        // reports user, reply and like taps back through the listeners on this activity.
        commentAdapter = new DynamicReplyAdapter(this);
        commentAdapter.viewModel = viewModel;
        commentAdapter.dynamicId = dynamicId;
        commentAdapter.setListener(this);
        binding.listView.setAdapter(commentAdapter);
        // The WebView is configured before the first bind loads the post HTML into it.
        setupWebView();
        initTabIndicator();

        // The same column count is captured by the decoration below as spanCount, so layout and
        // spacing agree.
        int numColumns = 3;
        binding.gridView.setLayoutManager(new GridLayoutManager(this, numColumns));
        int spacing = (int) DisplayUtils.dp2px(DynamicDetailActivity.this, 10);
        binding.gridView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public boolean includeEdge = false;
            public int spanCount = numColumns;

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // The column comes from the adapter position, so spacing follows data order rather
                // than the current scroll position.
                int position = parent.getChildAdapterPosition(view);
                int column = position % spanCount;

                if (includeEdge) {
                    // 当包含边缘时
                    outRect.left = spacing - column * spacing / spanCount;
                    outRect.right = (column + 1) * spacing / spanCount;

                    if (position < spanCount) {
                        outRect.top = spacing;
                    }
                    outRect.bottom = spacing;
                } else {
                    // 当不包含边缘时
                    outRect.left = column * spacing / spanCount;
                    outRect.right = spacing - (column + 1) * spacing / spanCount;

                    // Top spacing is added only from the second row down, so the first row sits
                    // flush with the grid's top.
                    if (position >= spanCount) {
                        outRect.top = spacing;
                    }
                }
            }
        });
        picAdapter = new PicAdapter();
        picAdapter.setListener(this);
        binding.gridView.setAdapter(picAdapter);
    }

    public final void initTabIndicator() {
        binding.tabIndicator.setBackgroundResource(R.drawable.bg_category_tablayout);

        // CommonNavigator calls the adapter below to build one title view per tab and a single
        // sliding indicator.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // 滑块样式
                LinePagerIndicator indicator = new LinePagerIndicator(context);

                // 动态计算
                float navigatorHeight = UIUtil.dip2px(context, 22); // 整体导航栏高度
                float borderWidth = UIUtil.dip2px(context, 1);      // 外部边框宽度

                // 行高 = 导航栏高度 - 上下边框
                float lineHeight = navigatorHeight - 2 * borderWidth;

                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(context.getResources().getDimension(R.dimen.tab_radius));
                // Offsetting by the border width on both axes keeps the pill inside the 1 dp frame
                // drawn by the tab background.
                indicator.setYOffset(borderWidth);  // 留边框
                indicator.setXOffset(borderWidth);
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);

                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#aaaaaa"));

                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#333333"));

                colorTransitionPagerTitleView.setTextSize(12);

                colorTransitionPagerTitleView.setText(tabTitles[index]);

                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the indicator first, then maps the index to a page value and
                        // reloads the detail with it.
                        fragmentContainerHelper.handlePageSelected(index);
                        if (index == 0) {
                            page = 1;
                        } else {
                            page = 2;
                        }
                        viewModel.loadDetail(dynamicId, page);
                    }
                });

                return colorTransitionPagerTitleView;
            }
        });

        binding.tabIndicator.setNavigator(commonNavigator);

        // The helper is created after the navigator is attached; title clicks only happen later,
        // so it is set by the time the click handler uses it.
        fragmentContainerHelper = new FragmentContainerHelper(binding.tabIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
    }


    // ====================== 数据加载 ======================

    /**
     * 加载动态详情及回复列表
     */
    public final void loadReplies() {
        // Sends the current page value, so a reload after a reply or like keeps the selected tab.
        viewModel.loadDetail(dynamicId, page);
    }

    // ====================== 数据回调处理 ======================

    @Override
    public void onSuccess(String tag, Response response) {
        // The tag says which request answered, and therefore what type response.body() is cast to
        // in each case. A null body makes every case do nothing.
        switch (tag) {
            case "dynamicDetailNew":
                if (response.body() != null) {
                    DynamicDetailNewData dynamicDetail = (DynamicDetailNewData) response.body();
                    // Only code 1000 binds the detail; any other code shows the server message and
                    // leaves the screen as it was.
                    if (dynamicDetail.getCode() == 1000) {
                        bindDetail(dynamicDetail);
                    } else {
                        ToastUtils.show(dynamicDetail.getMsg());
                    }
                }
                break;
            case "dynamicCollect":
                if (response.body() != null) {
                    ApiState apiState = (ApiState) response.body();
                    if (apiState.getCode() == 1000) {
                        // The collect state is flipped only when the request succeeded and a popup
                        // view exists. The server message is shown in every case that has a body.
                        if (morePopupView != null) {
                            if (!isCollected) {
                                isCollected = true;
                                ImageView iconClose = morePopupView.findViewById(R.id.icon_close);
                                TextView collectText = morePopupView.findViewById(R.id.collect_text);
                                iconClose.setImageResource(R.drawable.collectioned);
                                collectText.setText(getResources().getString(R.string.yi_sc));
                            } else {
                                isCollected = false;
                                ImageView iconClose = morePopupView.findViewById(R.id.icon_close);
                                TextView collectText = morePopupView.findViewById(R.id.collect_text);
                                iconClose.setImageResource(R.drawable.collection);
                                collectText.setText(getResources().getString(R.string.sc));
                            }
                        }
                    }
                    ToastUtils.show(apiState.getMsg());
                }
                break;
            case "dynamicDiscussList":
                if (response.body() != null) {
                    DynamicDetailNewData dynamicDetail = (DynamicDetailNewData) response.body();
                    // An open discussion popup is refreshed in place; otherwise a new one is
                    // anchored to the reply list. Both get the post author's uid.
                    if (discussPopup != null && discussPopup.isShowing()) {
                        discussPopup.showDetail(uid, dynamicDetail);
                    } else {
                        discussPopup = new DiscussPopupWindow(this, binding.listView);
                        discussPopup.setListener(this);
                        discussPopup.showDetail(uid, dynamicDetail);
                    }
                }
                break;
            case "dynamicReplyDiscussNew":
                // The reply dialog is closed before the body is checked, so it also closes on a
                // failed reply or a null body.
                if (replyDialog != null) {
                    replyDialog.dismiss();
                }
                if (response.body() != null) {
                    ApiState apiState = (ApiState) response.body();
                    if (apiState.getCode() == 1000) {
                        ToastUtils.show(apiState.getMsg());
                        // A reply to the post reloads only the detail. A reply to a comment also
                        // reloads that comment's discussion list from replyTargetUid, then reloads
                        // the detail.
                        if (isTopLevelReply) {
                            loadReplies();
                        } else {
                            viewModel.loadDiscussList(replyTargetUid, page);
                            loadReplies();
                        }
                    } else {
                        ToastUtils.show(apiState.getMsg());
                    }
                }
                break;
            case "dynamicReply":
                if (response.body() != null) {
                    DynamicReply apiState = (DynamicReply) response.body();
                    // A success needs no toast here; only a non-1000 code is shown.
                    if (apiState.getCode() != 1000) {
                        ToastUtils.show(apiState.getMsg());
                    }
                }
                break;
            case "dynamicLike":
                if (response.body() != null) {
                    DynamicLikeData dynamicDetail = (DynamicLikeData) response.body();
                    switch (dynamicDetail.getCode()) {
                        // Code 1003 reloads the detail with the current page before showing the
                        // message; every other code only shows the message.
                        case 1003:
                            viewModel.loadDetail(dynamicId, page);
                            ToastUtils.show(dynamicDetail.getMsg());
                            break;
                        case 1000:
                            ToastUtils.show(dynamicDetail.getMsg());
                            break;
                        default:
                            ToastUtils.show(dynamicDetail.getMsg());
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onError(String tag, Throwable error) {
        // Every failed request shows the error's message; a failed "dynamicReply" also shows a
        // second, generic toast.
        ToastUtils.show(error.getMessage());
        switch (tag) {
            case "dynamicReply":
                ToastUtils.show("出错了");
                break;
        }
    }

    private void onAvatarClick(View v) {
        // Opens the author's page with the uid set in bindDetail.
        openPersonalPage(uid);
    }

    private void onNameClick(View v) {
        openPersonalPage(uid);
    }

    private void onMoreClick(View v) {
        showMorePopup(v);
    }

    private void onLikeClick(int like, int dzNum, View v) {
        // Updates the icon and count before the server answers, using values captured at bind
        // time. With like 1 and dzNum 12 it shows the unliked icon and 11; with like 0 it shows
        // the liked icon and 13. Taps repeated before the next bind compute from the same captured
        // values.
        if (like == 1) {
            binding.iconRight.setImageResource(R.drawable.ic_forum_up_n);
            binding.authorText.setText((dzNum - 1) + "");
        } else {
            binding.iconRight.setImageResource(R.drawable.ic_forum_up_s);
            binding.authorText.setText((dzNum + 1) + "");
        }
        // The post id is passed as both the first and the third argument, with 1 as the second.
        viewModel.likeDynamic(dynamicId, 1, dynamicId);
    }

    private void onCommentClick(View v) {
        String hint = "";
        if (typeId.equals("1")) {
            hint = getResources().getString(R.string.news_comment_hint);
        } else if (typeId.equals("2")) {
            hint = getResources().getString(R.string.question_comment_hint);
        }

        // Empty uid and pid make submitReply send the reply to the post itself rather than to a
        // comment.
        showReplyDialog("回复评论", "", "");
    }

    @Override
    public void openDetail(String text, String plid, String name) {
        // Closes the discussion popup if one is showing.
        if (discussPopup != null && discussPopup.isShowing()) {
            discussPopup.dismiss();
        }
    }

    // ====================== 弹窗 ======================

    /**
     * 显示底部“更多”操作弹窗
     */
    public final void showMorePopup(View anchorView) {
        // A fresh view and window are built on every call, and morePopupView is replaced so later
        // collect responses update the newest popup.
        morePopupView = LayoutInflater.from(this).inflate(R.layout.popup_more_text_layout, null);

        int popupWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        int popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        morePopupWindow = new PopupWindow(morePopupView, popupWidth, popupHeight);

        morePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        morePopupWindow.setFocusable(true);
        morePopupWindow.setOutsideTouchable(false);
        morePopupWindow.setAnimationStyle(R.style.PopupWindowSlideAnimation);

        // 处理虚拟导航栏高度
        int navigationBarHeightId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = getResources().getDimensionPixelSize(navigationBarHeightId);

        // The y offset equals the navigation bar height, placing the popup just above the system
        // bar.
        morePopupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, navigationBarHeight);
        // Registering this activity as dismiss listener lets onDismiss restore the window alpha
        // however the popup closes.
        morePopupWindow.setOnDismissListener(this);

        bindPopupActions(morePopupView);
        // The window is dimmed while the popup is open; onDismiss sets it back to 1.0.
        setWindowAlpha(0.5f);
    }

    public void setWindowAlpha(float alpha) {
        // The alpha applies to the whole activity window, so 0.5 dims everything behind the popup
        // and 1.0 restores it.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
    }

    // ====================== 绑定详情 ======================

    /**
     * 绑定详情和点赞数据到UI
     */
    public final void bindDetail(DynamicDetailNewData response) {
        // The more button gets its listener only here, so the popup can open only after a
        // successful bind has set uid.
        binding.iconMore.setOnClickListener(this::onMoreClick);
        // 作者信息为空时提示并返回
        DynamicDetailNewData.DataDTO.TzinfoDTO.UserDTO user = response.getData().getTzinfo().getUser();
        // Only the user object is checked for null; when it is missing the rest is skipped and the
        // previous uid, counts and content stay on screen.
        if (user == null) {
            ToastUtils.show("用户信息获取失败");
            return;
        }
        // Server values replace the ids read from the intent, so later requests and the game
        // lookup use the post's actual values.
        gid = response.getData().getTzinfo().getGid();
        uid = user.getId();
        typeId = response.getData().getTzinfo().getTypeid();
        int isshoucang = response.getData().getTzinfo().getIsshoucang();
        if (isshoucang == 1) {
            isCollected = true;
        } else {
            isCollected = false;
        }

        Glide.with(binding.avatarImage).load(user.getImg()).placeholder(R.drawable.back).into(binding.avatarImage);
        binding.subtitleText.setText(user.getName());

        // The time arrives as a string of seconds and is multiplied by 1000 for milliseconds, so
        // "1000" becomes 1000000 ms; a non-numeric value makes Long.valueOf throw.
        long time = Long.valueOf(response.getData().getTzinfo().getAddtime()) * 1000;
        binding.noteText.setText(TimeFormatter.format(time));

        if (gid != null || "".equals(gid)) {
            // getGameName returns an empty string when no supported game matches, which clears the
            // description text.
            String gidName = getGameName(gid);
            binding.descText.setText(gidName);
        }

        // Passes the reply list together with the author's id, then redraws the whole list.
        commentAdapter.setReplies(response.getData().getHf(), user.getId());
        commentAdapter.notifyDataSetChanged();
        int len = response.getData().getHf().size();
        if (highlightReplyId != null && !"".equals(highlightReplyId)) {
            // Scrolls to the first reply whose id equals the "plid" extra. If that id belongs to
            // the fifth reply, i is 4 and the list scrolls to position 4; with no match the list
            // stays at the top.
            for (int i = 0; i < len; i++) {
                if (highlightReplyId.equals(response.getData().getHf().get(i).getId())) {
                    layoutManager.scrollToPosition(i);
                    break;
                }
            }
        }
        int is = response.getData().getTzinfo().getIsdz();
        if (is == 1) {
            binding.iconRight.setImageResource(R.drawable.ic_forum_up_s);
        } else {
            binding.iconRight.setImageResource(R.drawable.ic_forum_up_n);
        }

        // The like flag and count are captured by the click listener below, so a tap works from
        // the values of this bind until the next one.
        int dzNum = Integer.parseInt(response.getData().getTzinfo().getZannum());
        binding.actionLayout.setOnClickListener(v -> onLikeClick(is, dzNum, v));
        binding.authorText.setText(response.getData().getTzinfo().getZannum());
        binding.countText.setText(response.getData().getTzinfo().getPinlun());

        String content = response.getData().getTzinfo().getContent();
        // Returns an empty string when the asset cannot be read, so the format below yields an
        // empty page.
        String htmlContent = loadHtmlTemplate();

        String font = "black";
        String fontSize = "22px";
        String css = "file:///android_asset/news.css";
        String jquery = "file:///android_asset/jQuery.js";
        String lazyLoad = "file:///android_asset/lazyLoad.js";
        String jsCode = "file:///android_asset/text.js";
        String js = "file:///android_asset/lazy.js";
        // Fills the template's format specifiers in this order: stylesheet, jQuery, lazy-load
        // script, the number 12, font colour, font size, post content, then the two page scripts,
        // all as local asset URLs.
        String html = String.format(htmlContent, css, jquery, lazyLoad, 12, font,
                fontSize, content, jsCode, js);

        // The WebView is reloaded and its clients replaced only when the formatted page differs
        // from the one loaded before.
        if (cachedHtml == null || !cachedHtml.equals(html)) {
            cachedHtml = html;
            binding.webView.loadDataWithBaseURL("", cachedHtml, "text/html", "utf-8", "");
            binding.webView.setWebChromeClient(new CustomWebChromeClient());
            binding.webView.setWebViewClient(new CustomWebViewClient());
        }
        // The plain text view shows the raw content too, and is hidden when the content is null or
        // empty.
        if (content != null && !"".equals(content)) {
            binding.tagText.setVisibility(View.VISIBLE);
        } else {
            binding.tagText.setVisibility(View.GONE);
        }
        binding.tagText.setText(content);

        // When the response has no picture list, the grid's visibility and picList keep their
        // previous state.
        if (response.getData().getTzinfo().getPics() != null) {
            int dataSize = response.getData().getTzinfo().getPics().size();
            if (dataSize == 0) {
                binding.gridView.setVisibility(View.GONE);
            } else {
                binding.gridView.setVisibility(View.VISIBLE);
            }
            if (picList != null) {
                // Clearing before refilling keeps pictures from an earlier bind out of the new
                // list.
                picList.clear();
            }
            for (int i = 0; i < dataSize; i++) {
                PicData pic = new PicData();
                pic.setNetUrl(response.getData().getTzinfo().getPics().get(i));
                picList.add(pic);
            }
            picAdapter.setPics(picList);
            picAdapter.notifyDataSetChanged();
        }
        // Tapping the content area opens the reply dialog for a reply to the post itself.
        binding.contentLayout.setOnClickListener(v -> onCommentClick(v));
    }


    /**
     * 绑定弹窗内的点击动作
     */
    public final void bindPopupActions(View popupView) {
        ImageView iconClose = popupView.findViewById(R.id.icon_close);
        ImageView iconShare = popupView.findViewById(R.id.icon_share);
        TextView collectText = popupView.findViewById(R.id.collect_text);
        TextView shareText = popupView.findViewById(R.id.share_text);
        TextView iconReport = popupView.findViewById(R.id.icon_report);
        TextView iconCancel = popupView.findViewById(R.id.icon_cancel);
        // Reads the logged-in user from the session to compare with the post author.
        AuthInfo auth = UserSession.authInfo;
        if (uid.equals(auth.getUid())) {
            iconReport.setVisibility(View.GONE);
        } else {
            iconReport.setVisibility(View.GONE);
        }
        // The icon and label reflect isCollected as last set by bindDetail or a collect response.
        if (isCollected) {
            iconClose.setImageResource(R.drawable.collectioned);
            collectText.setText(getResources().getString(R.string.yi_sc));
        } else {
            iconClose.setImageResource(R.drawable.collection);
            collectText.setText(getResources().getString(R.string.sc));
        }
        // All six views route to onClick; icon_report and icon_cancel have no case there, so
        // tapping them only closes the popup.
        iconClose.setOnClickListener(this);
        iconShare.setOnClickListener(this);
        collectText.setOnClickListener(this);
        shareText.setOnClickListener(this);
        iconReport.setOnClickListener(this);
        iconCancel.setOnClickListener(this);
    }

    public final String getGameName(String gid) {
        // Scans every supported game and compares its id, turned into a string, with gid; when
        // several match, the last one wins. A gid of "7" matches a game whose getId() is 7.
        List<SupportGame> SupportGames = UserSession.supportGames;
        String name = "";
        int SupportGamesLen = SupportGames.size();
        for (int i = 0; i < SupportGamesLen; i++) {
            if (gid.equals(SupportGames.get(i).getId() + "")) {
                name = SupportGames.get(i).getName();
            }
        }
        return name;
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open discussion popup; with no popup showing, back
        // finishes with the same result code as the back button.
        if (discussPopup != null && discussPopup.isShowing()) {
            discussPopup.dismiss();
        } else {
            setResult(100);
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // The popup is closed before any action, which also triggers onDismiss and restores the
        // window alpha.
        if (morePopupWindow != null) {
            morePopupWindow.dismiss();
        }
        switch (v.getId()) {
            // Both the collect icon and its label send the same collect request with the logged-in
            // uid; the response handler flips the shown state.
            case R.id.icon_close: {
                AuthInfo auth = UserSession.authInfo;
                viewModel.collectDynamic(auth.getUid(), dynamicId);
                break;
            }
            case R.id.icon_share: {
                // Both the share icon and its label start ReportActivity with typeid "2" and the
                // post id as jbid.
                Intent intent = new Intent(DynamicDetailActivity.this, ReportActivity.class);
                intent.putExtra("typeid", "2");
                intent.putExtra("jbid", dynamicId);
                startActivity(intent);
                break;
            }
            case R.id.collect_text: {
                AuthInfo auth = UserSession.authInfo;
                viewModel.collectDynamic(auth.getUid(), dynamicId);
                break;
            }
            case R.id.share_text: {
                Intent intent = new Intent(DynamicDetailActivity.this, ReportActivity.class);
                intent.putExtra("typeid", "2");
                intent.putExtra("jbid", dynamicId);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onDismiss() {
        // 恢复窗口透明度
        setWindowAlpha(1.0f);
    }

    // ====================== 回复对话框 ======================

    @Override
    public void onReplyUser(String s, String userName, String pid) {
        replyTargetUid = s; // 回复成功后弹出这条评论的讨论列表
        // The comment id becomes the dialog's uid argument, so submitReply sends a nested reply.
        // The title reads "回复" followed by the user name and a colon.
        showReplyDialog("回复" + userName + ":", s, pid);
    }

    public void showReplyDialog(String title, String uid, String pid) {
        // A new dialog is built per call and kept in the field so the reply response can dismiss
        // the latest one.
        replyDialog = new ReplyDialog(this, title, uid, pid, R.style.CustomDialog);
        replyDialog.setListener(this);
        replyDialog.show();
    }

    @Override
    public void submitReply(String text, String uid, String name) {
        // Empty text shows the hint string and sends nothing.
        if (text.length() == 0) {
            ToastUtils.show(getResources().getString(R.string.hf));
            return;
        }
        AuthInfo auth = UserSession.authInfo;
        // The uid parameter, not the field, decides the mode: non-empty means a reply to a comment
        // with its uid and name, empty means a reply to the post. The flag is set before the
        // request so the response handler can branch on it.
        if (uid != null && !"".equals(uid)) {
            isTopLevelReply = false;
            viewModel.replyDiscuss(auth.getUid(), text, dynamicId, typeId, uid, name);
        } else {
            isTopLevelReply = true;
            viewModel.replyDiscuss(auth.getUid(), text, dynamicId, typeId, "", "");
        }
    }

    // ====================== 回复适配器回调 ======================
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onUserClick(String uid) {
        // Opens the profile of the user tapped in the reply list, not the post author.
        Intent intent = new Intent(this, PersonalHomePageActivity.class);
        intent.putExtra("uid", uid);
        startActivity(intent);
    }

    @Override
    public void onReplyAction(String pid) {
        // The comment id is stored first so a later nested reply can reload this same list; the
        // response opens or refreshes the discussion popup.
        replyTargetUid = pid;
        viewModel.loadDiscussList(pid, page);
    }

    @Override
    public void onLike(String replyId, int replyIdNum) {
        // Forwards the reply's id and number, with the post id as third argument, and handles the
        // answer under the "dynamicLike" tag.
        viewModel.likeDynamic(replyId, replyIdNum, dynamicId);
    }

    public void openPersonalPage(String uid) {
        // Before the first successful bind, the uid passed from the avatar and name handlers is
        // still null.
        Intent intent = new Intent(this, PersonalHomePageActivity.class);
        intent.putExtra("uid", uid);
        startActivity(intent);
    }

    public String loadHtmlTemplate() {
        try {
            // Any exception while reading News.html gives an empty template instead of stopping
            // the bind.
            return AssetUtil.readAsset(getAssets(), "News.html");
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    public final void setupWebView() {
        // 启用 JavaScript
        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript has to run for the template's scripts and for the page to call the image
        // bridge registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 禁止 WebView 加载本地文件（防止 file:// 方式读取本地资源）
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

        // 设置自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // 禁止多窗口
        webSettings.setSupportMultipleWindows(false);

        // 缓存设置
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Cached resources are used whenever present, even if stale, and the network is used only
        // when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // 禁止远程加载 file:// 脚本
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // 允许混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets a secure page load insecure sub-resources on Lollipop and newer; older versions
            // keep their default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // 文字缩放固定
        webSettings.setTextZoom(100); // 100% 原始大小
        // Appends a token to the default user agent so every request from the page carries it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " sampleapp");

        // 注册 JS 桥接接口
        binding.webView.addJavascriptInterface(new DynamicDetailActivity.BigImageBridge(this), "bigImageInterface");


        // 移除系统默认注入的 JS 接口
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.removeJavascriptInterface("accessibility");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");
    }

    @Override
    public void onPicSelected(ArrayList<PicData> selectedPaths, int position) {
        // Joins every picture URL followed by a comma, so ["a", "b"] becomes "a,b,". The extras
        // use the same keys the web bridge sends.
        int selectedPathsLen = selectedPaths.size();
        String pics = "";
        for (int i = 0; i < selectedPathsLen; i++) {
            pics += selectedPaths.get(i).getNetUrl() + ",";
        }
        Intent intent = new Intent(DynamicDetailActivity.this, ShowWebImageActivity.class);
        intent.putExtra("image_urls", pics);
        intent.putExtra("position", position);
        intent.putExtra("image_titles", "");
        intent.putExtra("image_type", true);
        startActivity(intent);
    }

    /**
     * Static class holding only the given context; the activity passes itself, so pictures open as
     * a normal activity start.
     */
    public static class BigImageBridge {
        public final Context context;

        public BigImageBridge(Context context) {
            this.context = context;
        }

        /**
         * Called from page script with a URL string and start index taken directly from the page;
         * the values are passed on unchanged.
         */
        @JavascriptInterface
        public void showBigPicture(String picUrlArray, int index) {
            // 创建意图并跳转到 ShowWebImageActivity
            Intent intent = new Intent(context, ShowWebImageActivity.class);
            intent.putExtra("image_urls", picUrlArray);
            intent.putExtra("position", index);
            intent.putExtra("image_titles", "");
            intent.putExtra("image_type", true);
            context.startActivity(intent);
        }
    }

    // 自定义 WebViewClient：页面开始加载时启用 JavaScript，不拦截任何请求
    @SuppressLint("SetJavaScriptEnabled")
    public class CustomWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Turns JavaScript on again at each page start, matching setupWebView.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Keeps WebView's default handling for every link the page opens.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Returning null lets the WebView load every request itself, with nothing served by
            // the app.
            return null;
        }
    }

    // 自定义 WebChromeClient：处理 JS 控制台输出和 JS 弹窗
    public class CustomWebChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Sends page console output to logcat under the tag "test"; returning true marks the
            // message as handled.
            Log.d("test", consoleMessage.message() + " -- From line "
                    + consoleMessage.lineNumber() + " of "
                    + consoleMessage.sourceId());
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // confirm() is called at once so the page's alert() returns without waiting; the text
            // appears as a toast, and returning true stops WebView from showing its own dialog.
            result.confirm();
            ToastUtils.show(message);
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }
}
