/*
 * Shows one user's profile screen: their header info and a paginated, pull-to-refresh list of
 * their posts. The viewed user's id comes from the "uid" intent extra, and the signed-in user's id
 * comes from UserSession. Each ApiService call is enqueued asynchronously, and its result is
 * applied inside runOnUiThread. The page and loading fields are shared by the scroll listener, the
 * refresh listener and fetchPosts. showPopup opens a bottom menu, and its clicks in onClick read
 * reportType, reportId and postId, which must be set before the menu opens.
 */
package com.midazo.threeheros.ui.main.mycenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.AuthInfo;
import com.midazo.threeheros.data.personal.PersonalInfoNewData;
import com.midazo.threeheros.data.personal.PersonalTieZiData;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.ui.main.activity.DynamicDetailActivity;
import com.midazo.threeheros.ui.main.activity.ReportActivity;

import java.util.HashMap;
import java.util.Map;

import app.adapter.PostAdapter;
import api.ApiService;
import base.BaseActivity;
import app.ui.binding.ProfileBinding2;
import dialog.BlacklistDialog;
import dialog.ConfirmDialog;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import app.injection.UserSession;
import app.network.ApiClient;
import app.util.DisplayUtils;
import app.util.SignUtils;
import app.util.ToastUtils;

public class PersonalHomePageActivity extends BaseActivity implements PostAdapter.OnPostActionListener, PopupWindow.OnDismissListener, View.OnClickListener, ConfirmDialog.OnResultListener, BlacklistDialog.OnResultListener {
    /**
     * Id of the profile being viewed, taken from the "uid" extra; it can be null if the extra is
     * absent.
     */
    public String userId;
    public ProfileBinding2 binding;
    public PostAdapter adapter;
    /**
     * Starts as true and is only corrected by bindUserInfo, so menus opened before the profile
     * loads act as if this is the user's own page.
     */
    public boolean isOwnPage = true;
    /**
     * One-based page number of the last requested post page; fetchPosts' callback reads this
     * field, not its own argument, to decide whether to replace or append.
     */
    public int page = 1;
    /**
     * Set while a page or refresh request is in flight so the scroll listener does not request the
     * next page twice.
     */
    public boolean loading = false;
    public PopupWindow popupWindow;
    public String myUid;
    public AuthInfo authInfo;
    public String nickname;
    /**
     * "1" when the menu targets the user, "2" when it targets a post; passed to ReportActivity as
     * "typeid".
     */
    public String reportType;
    public String reportId;
    /**
     * Post the open menu acts on; onReportUser clears it to "" because the user menu has no post.
     */
    public String postId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ProfileBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // LAYOUT_FULLSCREEN lets the content draw beneath the status bar, which the next line
        // makes see-through.
        if (android.os.Build.VERSION.SDK_INT >= 21) {

            //全透明状态栏
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);//全透明实现
        }

        userId = getIntent().getStringExtra("uid");
        initViews();
        loadData();

    }

    /**
     * Re-reads the session and re-requests the profile and the current page value when the screen
     * returns to the foreground; page is not reset here.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        authInfo = UserSession.current;
        myUid = authInfo.getUid();
        fetchUserInfo();
        fetchPosts(page);
    }

    /**
     * Requires UserSession.current to be set, since getUid is called on it directly.
     */
    public final void loadData() {
        authInfo = UserSession.current;
        myUid = authInfo.getUid();
        fetchUserInfo();
        fetchPosts(page);
    }

    public final void initViews() {

        // 返回按钮
        binding.icon1.setOnClickListener(this::closeActivity);

        binding.list.setLayoutManager(new LinearLayoutManager(this));
        // Ten dp converted to pixels, added as bottom spacing under every row.
        int spacing = (int) DisplayUtils.dp2px(this, 10);
        binding.list.addItemDecoration(new androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull android.graphics.Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = spacing;
            }
        });
        adapter = new PostAdapter();
        adapter.setListener(this);
        binding.list.setAdapter(adapter);

        binding.list.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
                // Loads more when the last visible row is the last post. For example, with 10
                // posts, index 9 being visible moves page from 1 to 2, and that result is
                // appended. With an empty list, both sides are -1.
                if (lm.findLastVisibleItemPosition() == adapter.getPosts().size() - 1 && !loading) {
                    loading = true;
                    page++;
                    fetchPosts(page);
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting page back to 1 makes the response replace the list instead of appending
                // to it.
                loading = true;
                page = 1;
                binding.refreshLayout.setRefreshing(true);
                fetchPosts(page);
            }
        });
    }

    //打开个人信息
    private void openUserInfo(View view) {
        // Only the own page opens UserInfoActivity; on another user's page this button's tap does
        // nothing here.
        if (isOwnPage) {
            Intent intent = new Intent();
            intent.setClass(this, UserInfoActivity.class);
            startActivity(intent);
        }
    }

    private void onReportUser(View view) {
        reportType = "1";
        reportId = userId;
        postId = "";
        // dwqx 1 marks the user menu; onCommentClick passes 2 for the post menu.
        showPopup(view, 1);
    }

    private void closeActivity(View view) {
        finish();
    }

    /**
     * Picks which menu rows show. On the own page, the removeBlacklist_id row (which asks to
     * delete the post) is shown, and the hide row (which collects the post) appears only when dwqx
     * is not 1. On another user's page, report is shown; dwqx 1 shows the addressbook_delete row
     * (the block dialog) and hides collect, while dwqx 2 does the reverse. Cancel is hidden in
     * every case.
     */
    public final void setupPopupViews(View view, int dwqx) {
        TextView cancel = view.findViewById(R.id.addressbook_submit);
        TextView delete = view.findViewById(R.id.addressbook_delete);
        TextView report = view.findViewById(R.id.report_id);
        TextView collectionBtn = view.findViewById(R.id.addressbook_collection);
        TextView hide = view.findViewById(R.id.addressbook_hide);
        TextView removeBlacklist = view.findViewById(R.id.removeBlacklist_id);
        if (isOwnPage) {
            removeBlacklist.setVisibility(View.VISIBLE);
            delete.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
            if (dwqx == 1) {
                hide.setVisibility(View.GONE);
            } else {
                hide.setVisibility(View.VISIBLE);
            }

        } else {
            removeBlacklist.setVisibility(View.GONE);
            report.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.GONE);
            if (dwqx == 1) {
                hide.setVisibility(View.GONE);
                delete.setVisibility(View.VISIBLE);
            } else {
                hide.setVisibility(View.VISIBLE);
                delete.setVisibility(View.GONE);
            }
        }

        cancel.setOnClickListener(this);
        report.setOnClickListener(this);
        delete.setOnClickListener(this);
        collectionBtn.setOnClickListener(this);
        hide.setOnClickListener(this);
        removeBlacklist.setOnClickListener(this);
    }

    @Override
    public void onBlacklistResult(
            BlacklistDialog dialog,
            boolean confirmed
    ) {
        // The dialog is dismissed whether or not the user confirmed; only a confirmation calls
        // removeBlacklist with the viewed user's id.
        if (dialog != null) dialog.dismiss();
        if (confirmed) removeBlacklist(userId);
    }

    @Override
    public void onPostClick(int position, PersonalTieZiData.DataDTO post) {
        Intent intent = new Intent(this, DynamicDetailActivity.class);
        // Ids are concatenated with "" to pass them as string extras, which DynamicDetailActivity
        // reads as "id" and "gid".
        intent.putExtra("id", post.getId() + "");
        intent.putExtra("gid", post.getGid() + "");
        startActivity(intent);
    }

    @Override
    public void onCommentClick(int position, View anchorView, int postId) {
        //弹出菜单
        reportType = "2";
        // The same post id serves as the report target and as the post that delete or collect acts
        // on.
        reportId = postId + "";
        this.postId = postId + "";
        showPopup(anchorView, 2);
    }

    @Override
    public void onLikeToggled(int position, PersonalTieZiData.DataDTO post) {
        // The post id is sent both as the "id" and the "dj" parameter, with type 1.
        sendLike(post.getId() + "", 1, post.getId() + "");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.addressbook_submit) {
            popupWindow.dismiss();
        } else if (id == R.id.addressbook_delete) {
            popupWindow.dismiss();
            //屏蔽用户
            BlacklistDialog dlg = new BlacklistDialog(
                    this,
                    getResources().getString(R.string.blacklist_block) + " “" + nickname + "”",
                    getResources().getString(R.string.blacklist_blockContent)
            );
            dlg.setOnResultListener(this);
            dlg.show();
        } else if (id == R.id.report_id) {
            Intent intent = new Intent(this, ReportActivity.class);
            // ReportActivity receives the values that onReportUser or onCommentClick stored before
            // the menu opened.
            intent.putExtra("typeid", reportType);
            intent.putExtra("jbid", reportId);
            startActivity(intent);
            popupWindow.dismiss();
        } else if (id == R.id.removeBlacklist_id) {
            //删除帖子
            ConfirmDialog dlg = new ConfirmDialog(
                    this,
                    getResources().getString(R.string.global_delete),
                    getResources().getString(R.string.sure_delete)
            );
            dlg.setOnResultListener(this);
            dlg.show();

            popupWindow.dismiss();
        } else if (id == R.id.addressbook_hide) {
            popupWindow.dismiss();
            // Collects the post whose menu was opened; postId was set by onCommentClick.
            collectPost(postId);
        } else if (id == R.id.addressbook_collection) {
            popupWindow.dismiss();
        }
    }

    public final void collectPost(String id) {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        apiService.collect(myUid, id).enqueue(new Callback<ApiState>() {
            @Override
            public void onResponse(
                    Call<ApiState> call,
                    Response<ApiState> response
            ) {

                // Only the server message is shown; the code is read but not branched on, and
                // transport failures are only logged.
                if (response.body() != null) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            int code = response.body().getCode();
                            ToastUtils.show(response.body().getMsg());
                        }
                    });
                }
            }

            @Override
            public void onFailure(
                    Call<ApiState> call,
                    Throwable t
            ) {
                Log.e("msg", "收藏失败 " + t.getMessage());
            }
        });
    }

    public final void removeBlacklist(String uid) {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        // Sends the viewed user's uid first and the signed-in uid second.
        apiService.removeBlacklist(uid, myUid).enqueue(new Callback<ApiState>() {
            public void onResponse(
                    Call<ApiState> call,
                    Response<ApiState> response
            ) {
                if (response.body() != null) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            int code = response.body().getCode();
                            // 1000 is the success code checked throughout this screen; on success
                            // the profile is closed and the message is still shown.
                            if (code == 1000) {
                                finish();
                            }
                            ToastUtils.show(response.body().getMsg());
                        }
                    });
                }
            }

            @Override
            public void onFailure(
                    Call<ApiState> call,
                    Throwable t
            ) {
                Log.e("msg", "移除黑名单出错" + t.getMessage());
            }
        });
    }

    @Override
    public void onConfirmResult(
            ConfirmDialog dialog, boolean confirmed
    ) {
        if (dialog != null) dialog.dismiss();
        if (confirmed) {
            // Uses the postId field, so it deletes whichever post's menu opened the dialog.
            deletePost(postId);
        }
    }

    public final void deletePost(String postId) {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        // Passes userId, the viewed profile's id, as the owner, which matches the signed-in user
        // only on the own page, where this row is shown.
        apiService.delete(postId, userId).enqueue(new Callback<ApiState>() {
            @Override
            public void onResponse(
                    Call<ApiState> call,
                    Response<ApiState> response
            ) {
                if (response.body() != null) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            int code = response.body().getCode();
                            if (code == 1000) {
                                // Resetting page to 1 makes the reload replace the list, so the
                                // deleted post disappears.
                                page = 1;
                                fetchPosts(page);
                            }
                            ToastUtils.show(response.body().getMsg());
                        }
                    });
                }
            }

            @Override
            public void onFailure(
                    Call<ApiState> call,
                    Throwable t
            ) {
                Log.e("msg", "删除帖子");
            }
        });
    }

    @Override
    public void onDismiss() {
        // Restores full opacity that showPopup lowered to 0.5 when it opened the menu.
        setWindowAlpha(1.0f);
    }

    public final void fetchUserInfo() {

        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        apiService.getUserInfo(userId, myUid).enqueue(new Callback<PersonalInfoNewData>() {
            @Override
            public void onResponse(
                    Call<PersonalInfoNewData> call,
                    Response<PersonalInfoNewData> response
            ) {
                if (response.body() != null) {
                    runOnUiThread(new Runnable() {
                        public void run() {

                            PersonalInfoNewData body = response.body();
                            int code = body.getCode();

                            // Any code other than 1000 hides the header and the report icon and
                            // blanks the signature instead of binding data.
                            if (code == 1000) {
                                bindUserInfo(body);
                            } else {
                                binding.headerLayout.setVisibility(View.GONE);
                                binding.icon2.setVisibility(View.GONE);
                                binding.text9.setText("");
                                ToastUtils.show(body.getMsg());
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(
                    Call<PersonalInfoNewData> call,
                    Throwable t
            ) {
                Log.e("msg", "加载出错了" + t.getMessage());
            }
        });


    }

    /**
     * A response with code 1041 shows its message and closes the screen before any field is read.
     * Otherwise it fills the avatar, name and signature, and sets isOwnPage by comparing the
     * session uid with userId.
     */
    public final void bindUserInfo(PersonalInfoNewData response) {
        if(response.getCode()==1041){
            ToastUtils.show(response.getMsg());
            finish();
            return;
        }
        nickname = response.getData().getName();
        // Glide shows the default avatar while loading and if the image fails.
        Glide.with(PersonalHomePageActivity.this).load(response.getData().getImg()).placeholder(R.mipmap.ic_default_avatar).error(R.mipmap.ic_default_avatar).into(binding.avatar);
        binding.text6.setText(response.getData().getName());
        binding.text9.setText(response.getData().getSignature());

        //如果是自己就显示编辑资料
        if (authInfo.getUid().equals(userId)) {
            binding.icon3.setVisibility(View.VISIBLE);
            binding.text7.setText(R.string.editingInformation);
            isOwnPage = true;
            binding.icon2.setVisibility(View.GONE);
        } else {
            binding.icon3.setVisibility(View.GONE);
            binding.text7.setText(R.string.sendMessages);
            isOwnPage = false;
            binding.headerLayout.setVisibility(View.GONE);
            binding.icon2.setVisibility(View.VISIBLE);
        }
        //编辑资料,发消息
        binding.text7.setOnClickListener(v -> openUserInfo(v));
        binding.icon2.setOnClickListener(v -> onReportUser(v));
    }

    public final void fetchPosts(int page) {

        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        apiService.getPosts(userId, myUid, page).enqueue(new Callback<PersonalTieZiData>() {
            @Override
            public void onResponse(Call<PersonalTieZiData> call, Response<PersonalTieZiData> response) {


                // The refresh spinner and the loading flag are cleared before the body is checked,
                // so an empty body still re-enables paging.
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.setRefreshing(false);
                }
                loading = false;
                PersonalTieZiData initArrayList = response.body();
                if (initArrayList != null) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (initArrayList.getCode() == 1000) {
                                // Decides replace or append from the field, not the argument;
                                // after a refresh, page is 1, so the list is replaced.
                                if (PersonalHomePageActivity.this.page ==1){
                                    adapter.setPosts(initArrayList.getData());
                                }else{
                                    adapter.addPosts(initArrayList.getData());
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }


            @Override
            public void onFailure(Call<PersonalTieZiData> call, Throwable t) {
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.setRefreshing(false);
                }
                loading = false;
                // Rolls back the increment made by the scroll listener so the same page is
                // requested again. For example, if page 3 fails, page returns to 2, and the next
                // scroll to the end asks for 3 again.
                if (PersonalHomePageActivity.this.page > 1) PersonalHomePageActivity.this.page--;
                Log.e("msg", "加载数据出错了 " + t.getMessage());
            }
        });

    }

    //发送点赞数据
    public void sendLike(String gid, int type, String id) {
        AuthInfo authInfo = UserSession.current;
        String token = authInfo.getToken();
        // Unix time in seconds; it is both sent as "time" and included in the signed string.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        // The signature covers only the token and the time, followed by a fixed suffix; the post
        // ids are sent unsigned.
        String sign = SignUtils.sign("apptoken=" + token + "&time=" + time + "YOUR_SIGN_SECRET");
        Map<String, String> map = new HashMap<>();
        map.put("apptoken", token);
        map.put("time", time);
        map.put("sign", sign);
        map.put("dj", id);
        map.put("id", gid);
        map.put("type", type + "");

        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        apiService.like(map).enqueue(new Callback() {
            @Override
            public void onResponse(
                    Call call,
                    Response response
            ) {
                // The result is only logged; the adapter's like state is not changed from here.
                Log.e("msg", "点赞结果" + response.body());

            }

            @Override
            public void onFailure(
                    Call call,
                    Throwable t
            ) {
                Log.e("msg", "点赞出错" + t);

            }
        });
    }

    public void showPopup(View parent, int dwqx) {
        // Returns early while a menu is already showing, so a second tap cannot stack menus or dim
        // the window twice.
        if (popupWindow != null && popupWindow.isShowing()) return;
        // 加载弹窗布局
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with a null root, so the popup sizes itself from the width and height given to
        // the PopupWindow below.
        View popupView = inflater.inflate(R.layout.addressbook_popwindow, null);

        // 初始化 PopupWindow
        popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // A background drawable together with focusable and outside-touchable lets a tap outside
        // or the back key dismiss the menu, which then calls onDismiss.
        popupWindow.setBackgroundDrawable(new android.graphics.drawable.BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // 设置动画
        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        // Reads the system navigation bar height so the y offset lifts the bottom-anchored menu
        // above that bar.
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = getResources().getDimensionPixelSize(resourceId);

        // 在底部显示
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, navigationBarHeight);

        // Wires the dismiss callback so that closing the menu in any way restores window opacity.
        popupWindow.setOnDismissListener(this);

        // Rows are configured after showing, using the dwqx value the caller passed.
        setupPopupViews(popupView, dwqx);

        // 弹窗显示时设置背景变暗
        setWindowAlpha(0.5f);
    }

    // 设置窗口背景透明度
    public void setWindowAlpha(float alpha) {
        // The alpha applies to this activity's whole window, which dims the screen behind the
        // popup.
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

}
