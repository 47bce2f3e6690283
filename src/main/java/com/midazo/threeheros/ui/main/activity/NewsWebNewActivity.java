/*
 * Shows one news article with its comments and handles liking, commenting and replying. onCreate
 * reads the "id" extra, and initViews sets up the WebView and input handling and hands the asset
 * template to the view model before refreshDetail asks for the article. Each answer comes back
 * through onResponse, keyed by a tag; bindNewsContent fills the template with the article body,
 * loads it into the WebView once, and rebinds the header, counts, like icon and comment list on
 * every later refresh. The send button goes either to a top-level comment (gid from the detail) or
 * to a reply (replyGid from setReplyTarget), depending on isCommenting; a successful post or like
 * reloads the detail.
 */
package com.midazo.threeheros.ui.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.NewsWebContentInfo2;
import com.midazo.threeheros.data.home.NewsReplay;
import com.midazo.threeheros.data.home.dynamic.DynamicLikeData;
import com.midazo.threeheros.data.home.dynamic.DynamicReplyDiscussData;
import com.midazo.threeheros.viewmodel.X5WebViewNewModel;

import java.util.List;

import retrofit2.Response;

import app.adapter.CommentAdapter;

import app.ui.binding.ScrollDetailBinding;

import app.util.AssetUtil;
import app.util.KeyboardUtil;
import app.util.KeyboardHeightHelper;
import app.util.StatusBarUtils;
import app.util.TimeFormatter;
import app.util.ToastUtils;
import app.util.DisplayUtils;

import app.dordalin.NewsWebNewActivityBase;

/**
 * 新闻web页面
 */
public class NewsWebNewActivity extends NewsWebNewActivityBase implements X5WebViewNewModel.MainBodyListener {

    public CommentAdapter commentAdapter;
    /**
     * Decides where onSendClick routes the text: true sends through sendComment, false through
     * sendReply. setReplyTarget sets it to false, and onCommentEntryClick sets it back to true.
     */
    public boolean isCommenting = true; // 是否是在主动评论
    /**
     * Target comment id for a reply, stored by setReplyTarget and read only when isCommenting is
     * false.
     */
    public String replyGid;
    public X5WebViewNewModel viewModel;
    public ScrollDetailBinding binding;
    public String newsId;
    /**
     * Stays null until the first bindNewsContent, which stores the formatted page. Because it is
     * non-null afterwards, later detail refreshes never reload the WebView.
     */
    public String loadedHtml = null;
    /**
     * Article-level id from the latest detail response, passed with top-level comments; it is null
     * until the first detail arrives.
     */
    public String gid = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getViewModel(X5WebViewNewModel.class);
        viewModel.setListener(this);
        binding = ScrollDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This is null if the launching intent carries no "id" extra, and every request on this
        // screen then uses null.
        newsId = getIntent().getStringExtra("id");

        // initViews runs first so the WebView settings, template and listeners exist before
        // refreshDetail's answer reaches bindNewsContent.
        initViews();
        refreshDetail();

    }

    public final void refreshDetail() {
        viewModel.loadMainBodyDetail(this.newsId);
    }


    public final void initViews() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        // This local copy of the same extra shadows the field; the send and like lambdas below
        // capture this copy rather than the field.
        String newsId = getIntent().getStringExtra("id");
        viewModel.loadPage(newsId);
        configWebSettings();
        // bindNewsContent later uses viewModel.getPageId() as its String.format pattern, so the
        // template has to be handed over here before the first detail response.
        viewModel.setPageId(loadNewsTemplate());
        binding.etComment.setFilters(new InputFilter[]{new EmojiInputFilter()});
        // Showing the keyboard switches to input mode: the input row appears, the bottom bar hides
        // and a mask dims the content. Hiding the keyboard does nothing, so the input row stays
        // until the mask is tapped or a message is sent.
        KeyboardHeightHelper.addKeyboardListener(this, new KeyboardHeightHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                binding.layoutInput.setVisibility(View.VISIBLE);
                binding.layoutBottomBar.setVisibility(View.GONE);
                binding.viewMask.setVisibility(View.VISIBLE);
                StatusBarUtils.setStatusBarColor(NewsWebNewActivity.this, R.color.c_66000000);
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {

            }
        });
        // A tap on the mask undoes input mode and returns true to consume the touch, so it doesn't
        // reach the views under the mask.
        binding.viewMask.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.layoutBottomBar.setVisibility(View.VISIBLE);
                binding.layoutInput.setVisibility(View.GONE);
                binding.viewMask.setVisibility(View.GONE);
                KeyboardUtil.getInstance().hideKeyboard(v);
                StatusBarUtils.setStatusBarColor(NewsWebNewActivity.this, R.color.white);
                return true;
            }
        });
        // 1级评论
        binding.layoutBottomBar.setOnClickListener(this::onCommentEntryClick);
        // 发送
        binding.tvSend.setOnClickListener(v -> onSendClick(newsId, v));
        // 点赞按钮
        binding.ivLike.setOnClickListener(v -> onLikeClick(newsId, v));

    }

    private void onBackClick(View view) {
        finish();

    }

    private void onCommentEntryClick(View view) {
        KeyboardUtil.getInstance().showKeyboard(binding.etComment);
        isCommenting = true;
    }

    /**
     * Only an empty string is rejected, so text made only of spaces is still sent. The layout
     * resets at once, whatever the network result, but the text box is cleared only later, in
     * onResponse.
     */
    private void onSendClick(String newsId, View view) {
        String content = binding.etComment.getText().toString();
        if (content.length() == 0) {
            ToastUtils.showToast(getResources().getString(R.string.content_cannot_be_empty));
            return;
        }
        if (isCommenting) {
            // 评论
            sendComment(gid, newsId);
        } else {
            // 回复
            String replyGid = this.replyGid;
            sendReply(replyGid);
        }

        // 1. 隐藏这俩
        binding.layoutBottomBar.setVisibility(View.VISIBLE);
        binding.layoutInput.setVisibility(View.GONE);
        binding.viewMask.setVisibility(View.GONE);
        // 2. 状态栏改回白色
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        // 3. 隐藏键盘
        KeyboardUtil.getInstance().hideKeyboard(view);
    }

    private void onLikeClick(String newsId, View view) {
        // The news id goes both as the first and as the third argument, and the result comes back
        // under the "mainBodyLike" tag.
        viewModel.likeMainBody(newsId, 3, newsId);
    }


    /**
     * Dispatches view-model results by tag; an unknown tag is ignored. A refresh goes through
     * loadMainBodyDetail, whose "mainBodyDetail" answer rebinds the whole screen except the
     * WebView page.
     */
    @Override
    public void onResponse(String tag, Response result) {
        switch (tag) {
            case "mainBodyDetail":
                if (result.body() != null) {
                    bindNewsContent((NewsWebContentInfo2) result.body());
                }
                break;
            // Answer to sendReply: the input and its hint are reset whether the code is 1000 or
            // not, and only code 1000 triggers a refresh.
            case "mainBodyReplyDiscuss":
                if (result != null) {
                    DynamicReplyDiscussData replyData = (DynamicReplyDiscussData) result.body();
                    if (replyData.getCode() != 1000) {
                        ToastUtils.showToast(replyData.getMsg());
                    } else {
                        ToastUtils.showToast(replyData.getMsg());
                        refreshDetail();
                    }
                    binding.etComment.setText("");
                    binding.etComment.setHint(getResources().getString(R.string.I_want_to_comment));
                }
                break;
            // Codes 1000 and 1003 both reload the detail so the like count and icon update. Any
            // other code only shows the server message.
            case "mainBodyLike":
                if (result != null) {
                    DynamicLikeData likeData = (DynamicLikeData) result.body();
                    switch (likeData.getCode()) {
                        case 1000:
                            viewModel.loadMainBodyDetail(this.newsId);
                            ToastUtils.showToast(likeData.getMsg());
                            break;
                        case 1003:
                            viewModel.loadMainBodyDetail(this.newsId);
                            ToastUtils.showToast(likeData.getMsg());
                            break;
                        default:
                            ToastUtils.showToast(likeData.getMsg());
                            break;
                    }
                }
                break;
            // Answer to sendComment: only code 1000 clears the input and reloads. On any other
            // code the typed text is kept.
            case "mainBodyReply":
                if (result.body() != null) {
                    NewsReplay replay = (NewsReplay) result.body();
                    if (replay.getCode() != 1000) {
                        ToastUtils.showToast(replay.getMsg());
                    } else {

                        binding.etComment.setText("");
                        binding.etComment.setHint(getResources().getString(R.string.I_want_to_comment));
                        ToastUtils.showToast(replay.getMsg());
                        // 请求主新闻内容,刷新页面
                        viewModel.loadMainBodyDetail(newsId);
                    }
                }
                break;
        }

    }

    @Override
    public void onFailure(String tag, Throwable e) {
        // Failures are only logged; the "mainBodyReplyDiscuss" case takes no action, so the input
        // keeps its text.
        Log.e("msg", "错误 " + e.getMessage());
        switch (tag) {
            case "mainBodyReplyDiscuss":
                break;
        }


    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {


        return super.dispatchTouchEvent(ev);
    }

    /**
     * Posts a reply to the comment gid under this news item, with an empty second argument and the
     * fixed values 1 and 2.
     */
    public void sendReply(String gid) {
        String content = binding.etComment.getText().toString(); // 回复内容
        if (content.length() == 0) {
            ToastUtils.showToast(getResources().getString(R.string.content_cannot_be_empty));
            return;
        }
        viewModel.replyDiscuss(content, "", newsId, gid, 1, 2);
    }

    /**
     * doc is the news id supplied by onSendClick, and gid is the article id from the latest
     * detail.
     */
    public void sendComment(String gid, String doc) {
        String content = binding.etComment.getText().toString();
        if (content.length() == 0) {
            ToastUtils.showToast(getResources().getString(R.string.content_cannot_be_empty));
            return;
        }
        viewModel.replyMainBody(content, gid, doc, 1);
    }

    // 提供给二级评论的回调
    public void setReplyTarget(String username, String gid) {
        // Called from the comment list. The hint is the prefix string followed by the name and "
        // :", so for user "amy" it ends in "amy :". isCommenting is cleared so that the next send
        // goes through sendReply.
        KeyboardUtil.getInstance().showKeyboard(binding.etComment);
        String hint = getResources().getString(R.string.reply_comment_prefix) +
                username + " :";
        binding.etComment.setHint(hint);
        this.replyGid = gid;
        isCommenting = false;
    }

    /**
     * Reads the News.html asset. Any read failure is swallowed and the method returns the empty
     * initial value instead.
     */
    public String loadNewsTemplate() {
        String html = "";
        try {
            html = AssetUtil.readAsset(getAssets(), "News.html");
        } catch (Exception e) {
        }
        return html;
    }

    public final void bindNewsContent(NewsWebContentInfo2 info) {
        gid = info.getGid();
        String title = info.getTitle();
        String time;
        time = TimeFormatter.formatDateString(info.getAddtime());
        String content = info.getContent();
        String uhead = info.getUhead();
        String name = info.getUname();
        String css = "file:///android_asset/news.css";
        String jQuery = "file:///android_asset/jQuery.js";
        String lazyLoad = "file:///android_asset/lazyLoad.js";
        int fontSize = 14;
        String bgColor = "black";
        String lineHeight = "22px";
        String textJs = "file:///android_asset/text.js";
        String lazyJs = "file:///android_asset/lazy.js";
        // The nine arguments are positional, so the template's placeholders must come in this
        // order. fontSize is an int, so its slot needs %d or %s: a %s slot gives "14", while a
        // conversion that doesn't fit an int throws IllegalFormatConversionException. Extra
        // arguments beyond the placeholders are ignored.
        String html = String.format(viewModel.getPageId(),
                css,
                jQuery,
                lazyLoad,
                fontSize,
                bgColor,
                lineHeight,
                content,
                textJs,
                lazyJs);

        // Loads the page only on the first bind. The chrome and view clients are attached right
        // after this first load, in the same branch.
        if (loadedHtml == null) {
            loadedHtml = html;
            binding.webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
            binding.webView.setWebChromeClient(new NewsChromeClient());
            binding.webView.setWebViewClient(new NewsWebViewClient());
        }
        // Header and counts are rebound on every refresh; the counts are turned into strings by
        // appending "".
        Glide.with(this).load(uhead).into(binding.ivAvatar);
        binding.tvName.setText(name);
        binding.tvTime.setText(time);
        binding.tvTitle.setText(title);

        gid = info.getGid();
        binding.commentCountView.setCountText(getResources().getString(R.string.comment_text), info.getPinlun() + "", getResources().getString(R.string.piece));
        binding.likeCountView.setCountText(getResources().getString(R.string.like_text), info.getZan() + "", (getResources().getString(R.string.piece)));
        // Only isdz equal to 1 shows the liked icon; any other value shows the plain one.
        if (info.getIsdz() == 1) {
            // 点赞了，已点赞
            binding.ivLike.setImageResource(R.drawable.icon_liked);
        } else {
            // 没点赞
            binding.ivLike.setImageResource(R.drawable.icon_like);
        }

        List<NewsWebContentInfo2.TlDTO> data = info.getTl();
        // With an empty comment list the RecyclerView is left as it was. A non-empty list gets a
        // new CommentAdapter, which receives the view model and this activity.
        if (data.size() != 0) {
            NewsWebContentInfo2.TlDTO champion = data.get(0);

            commentAdapter = new CommentAdapter(info.getTl(), viewModel, this, "", newsId);
            binding.rvComments.setLayoutManager(new LinearLayoutManager(this));
            binding.rvComments.setAdapter(commentAdapter);
            // 添加 ItemDecoration
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                // 15dp is converted to pixels once, when the decoration is created, and that value
                // is then applied as the bottom gap under every row.
                private final int offsetPx = (int) DisplayUtils.dp2px(NewsWebNewActivity.this, 15.0F);

                @Override
                public void getItemOffsets(Rect outRect, View view,
                                           RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // 将每个 item 的底部间距设置为指定的像素值
                    outRect.bottom = offsetPx;
                }
            };

            binding.rvComments.addItemDecoration(itemDecoration);
        }
    }

    /**
     * Called from initViews before any page is loaded. JavaScript must stay on for the template's
     * scripts and for the bigImageInterface bridge.
     */
    public final void configWebSettings() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 启用js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false); // 禁用文件访问
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true); // 显示缩放控件
        webSettings.setUseWideViewPort(true); // 支持 viewport 属性
        webSettings.setSupportMultipleWindows(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);

// 设置启用支持插件（如 Flash）
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

// 设置使用缓存策略
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //禁用文件访问
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // setMixedContentMode exists only from API 21, which is why this call is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
// 设置文本的缩放比例
        webSettings.setTextZoom(100); // 100 表示 100% （正常大小）
// 设置用户代理字符串
        String userAgent = webSettings.getUserAgentString();
        // " sampleapp" is appended to the default agent string, so server-side checks can match on
        // that suffix.
        userAgent += " sampleapp";
        webSettings.setUserAgentString(userAgent);

        // Page scripts can call window.bigImageInterface.showBigPicture(urls, index) to open the
        // image viewer.
        binding.webView.addJavascriptInterface(new BigImageJsInterface(this), "bigImageInterface");
        // 移除系统注入的对象
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.removeJavascriptInterface("accessibility");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * Checks each inserted character, and if any one is SURROGATE or OTHER_SYMBOL the whole
     * insertion is dropped (returns "") and a toast is shown. Pasting "ab😀" therefore inserts
     * nothing, because the emoji is a surrogate pair. Returning null keeps the input as typed.
     */
    public class EmojiInputFilter implements InputFilter {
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

    public class NewsChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }


        /**
         * The alert is confirmed at once so the script continues, and its text is shown as a
         * toast; returning true tells the WebView not to show its own dialog.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            result.confirm();
            Toast.makeText(NewsWebNewActivity.this, message, Toast.LENGTH_SHORT).show();
            return true;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Page console output goes to Logcat under tag "test", and returning true marks the
            // message as handled.
            Log.d("test", consoleMessage.message() + " -- From line " +
                    consoleMessage.lineNumber() + " of " +
                    consoleMessage.sourceId());
            return true;
        }

    }

    /**
     * Static, so it keeps only the Context passed in; configWebSettings passes the activity, which
     * lets startActivity run without a new-task flag.
     */
    public static class BigImageJsInterface {
        public final Context context;

        public BigImageJsInterface(Context context) {
            this.context = context;
        }

        /**
         * js监听点击事件。
         *
         * @param imageUrls 全部图片url
         * @param position  正在点击的图片位置
         */
        @JavascriptInterface
        public void showBigPicture(String imageUrls, int position) {
            // Only methods marked @JavascriptInterface can be called from JS on API 17 and up. The
            // call arrives on the WebView's bridge thread, and the URL string is forwarded
            // unparsed.
            Intent intent = new Intent(context, ShowWebImageActivity.class);
            intent.putExtra("image_urls", imageUrls);
            intent.putExtra("position", position);
            intent.putExtra("image_titles", "");
            intent.putExtra("image_type", true);
            context.startActivity(intent);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public class NewsWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap t) {
            // JavaScript is switched on again at the start of every page load.
            view.getSettings().setJavaScriptEnabled(true); // 启用JavaScript

            super.onPageStarted(view, url, t);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Returning null lets the WebView load every resource itself.
            return null;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Defers to the default, so links open inside this WebView instead of being passed to
            // another app.
            return super.shouldOverrideUrlLoading(view, url);
        }


    }
}
