/*
 * Screen for composing a post of text plus up to nine pictures tied to a selected game, then
 * publishing it or saving it as a draft. Pictures live in picList. While fewer than nine are real,
 * the list ends with a placeholder entry whose local URL is empty; the picker result, removal and
 * draft loading all keep that shape. Submitting runs as a chain: beginSubmit asks the view model
 * for upload tokens, and each local picture is then uploaded and counted in pendingUploadCount.
 * When that count returns to zero, the network URLs are joined and posted with the text. Results
 * go back to the caller with result code 10.
 */
package com.midazo.threeheros.ui.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PicAdapter2;
import api.ApiService;
import app.dordalin.SendDynamicActivityBase;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.ImageMsgData;
import com.midazo.threeheros.data.ImageTokenData;
import com.midazo.threeheros.data.PicData;
import com.midazo.threeheros.data.SimpleDynamicData;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.viewmodel.SendDynamicViewModel;

import androidx.core.content.ContextCompat;

import app.ui.binding.ScreenBinding;

import dialog.LoadingDialog;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import picker.ImagePicker;

import picker.PickMode;

import app.injection.UserSession;

import app.network.ApiClient;
import app.util.DisplayUtils;
import app.util.FileUtils;
import app.util.InputHelper;
import app.util.KeyboardHeightHelper;
import app.util.PicDragCallback;
import app.util.ToastUtils;

public class SendDynamicActivity extends SendDynamicActivityBase implements SendDynamicViewModel.PicUploadListener, SendDynamicViewModel.PicTokenListener, PicAdapter2.PicActionListener, PopupWindow.OnDismissListener,View.OnClickListener{
    /**
     * Request code for the image picker; onActivityResult matches it as the literal 2.
     */
    public static int REQUEST_PICK_IMAGE = 0x00000002;

    public SendDynamicViewModel viewModel;
    public ScreenBinding binding;
    public PicAdapter2 picAdapter;
    public PopupWindow draftPopup;
    public String gameId = "";
    public String gameName;
    public String topicId;
    public String uid;
    /**
     * draftFlag and draftType are sent as "iscaogao" and "caogaotype". They start from the
     * launching intent and are overwritten with "1"/"1" on publish or "0"/"2" on draft save.
     */
    public String draftFlag;
    public String draftType = "2";
    public LoadingDialog loadingDialog;
    /**
     * Read only by onBackClick in this code; its first entry's local URL decides whether leaving
     * asks to save a draft.
     */
    public ArrayList<ImageMsgData> imageMsgList = new ArrayList<>();
    /**
     * True from beginSubmit until the post request answers; onSaveDraftClick ignores taps while it
     * is set.
     */
    public boolean submitting = false;
    /**
     * Pictures shown in the grid, at most nine. When fewer than nine are real, the last entry is a
     * placeholder with an empty local URL that acts as the add cell.
     */
    public ArrayList<PicData> picList = new ArrayList<PicData>();
    /**
     * Uploads still in flight for the current submit. It is raised before each uploadPic call and
     * lowered in onPicUploaded, and reaching zero triggers the final post.
     */
    public int pendingUploadCount = 0;
    /**
     * Sent as "tzxlx"; it comes from the intent or, when a draft loads, from the draft's parsed
     * tzlx value.
     */
    public int dealType = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The view model reports token and upload results through these two listeners, so they are
        // registered before any request can start.
        viewModel = new ViewModelProvider(this).get(SendDynamicViewModel.class);
        viewModel.setPicListener(this);
        viewModel.setTokenListener(this);
        gameId = getIntent().getStringExtra("gid");
        getIntent().getIntExtra("inputType", 1);
        dealType = getIntent().getIntExtra("dealType", 1);
        gameName = getIntent().getStringExtra("gameName");
        topicId = getIntent().getStringExtra("tid");
        draftFlag = getIntent().getStringExtra("iscaogao");
        // Becomes null if the intent lacks this extra, replacing the "2" default.
        draftType = getIntent().getStringExtra("caogaotype");
        // setupViews must run first because it creates picAdapter, which loadInitialData fills.
        setupViews();
        loadInitialData();
    }

    /**
     * Shows the preselected game's name, starts a draft load when a topic id was passed, reads the
     * user id and seeds the grid.
     */
    public final void loadInitialData() {
        if (gameId != null && !"".equals(gameId)) {
            String name = getGameName(gameId);
            binding.labelFourth.setText(name);
            binding.labelFourth.setTextColor(getResources().getColor(R.color.text_main_70));
            binding.iconFirst.setImageResource(R.mipmap.icon_game16);
        }

        if (topicId != null && !"".equals(topicId)) {
            // The draft loads asynchronously; when it arrives, fillDraft clears picList and
            // replaces the placeholder added below.
            loadDraft();
        }
        uid = UserSession.instance.getUid();
        // A fresh screen shows only the placeholder, that is, just the add cell.
        PicData picData = new PicData();
        picData.setLocalUrl("");
        picData.setPosition(0);
        picList.add(picData);
        picAdapter.setPics(picList);
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Linear scan of the session's supported games, comparing each id as text. The last match
     * wins, and an empty string comes back when none match; gameId must be non-null.
     */
    public final String getGameName(String gameId) {
        String gameName = "";
        List<SupportGame> gameList = UserSession.supportGames;
        int size = gameList.size();
        for (int i = 0; i < size; i++) {
            if (gameId.equals(gameList.get(i).getId() + "")) {
                gameName = gameList.get(i).getName();
            }
        }
        return gameName;
    }


    /**
     * Fetches the post identified by topicId. A null body is ignored, code 1000 fills the form on
     * the UI thread, any other code shows the server message, and a network failure is only
     * logged.
     */
    public final void loadDraft() {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        Call<SimpleDynamicData> call = apiService.getDynamicDetail(topicId);
        call.enqueue(new Callback<SimpleDynamicData>() {

            @Override
            public void onResponse(Call<SimpleDynamicData> call, Response<SimpleDynamicData> response) {
                if (response.body() != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (response.body().getCode() == 1000) {
                                fillDraft(response.body());
                            } else {
                                ToastUtils.show(response.body().getMsg());
                            }
                        }
                    });

                }
            }
            @Override
            public void onFailure(Call<SimpleDynamicData> call, Throwable t) {
                Log.e("msg", "获取草稿失败" + t.getMessage());
            }
        });
    }

    /**
     * Puts the draft's text and type into the form and rebuilds picList from its picture URLs as
     * network entries.
     */
    public final void fillDraft(SimpleDynamicData content) {
        binding.inputSecond.setText(content.getData().getContent());
        // Integer.parseInt throws NumberFormatException if tzlx is not a whole number.
        dealType = Integer.parseInt(content.getData().getTzlx());
        if (content.getData().getPics() != null) {
            picList.clear();
            int pSize = content.getData().getPics().size();
            // Empty URLs are skipped but keep their index as position, so positions can have gaps:
            // ["a","","b"] gives a at 0, b at 2 and the placeholder at 3.
            for (int p = 0; p < pSize; p++) {
                if (!"".equals(content.getData().getPics().get(p))) {
                    PicData pic = new PicData();
                    pic.setNetUrl(content.getData().getPics().get(p));
                    pic.setPosition(p);
                    picList.add(pic);
                }
            }
            // The placeholder is added at position pSize only when the draft had fewer than nine
            // entries.
            if (pSize < 9) {
                PicData pic = new PicData();
                pic.setLocalUrl("");
                pic.setPosition(pSize);
                picList.add(pic);
            }
            picAdapter.setPics(picList);
            picAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Leaving with typed text or a first local image opens the save-draft popup instead of
     * closing. Otherwise the caller gets result code 10 with isSucceed false.
     */
    private void onBackClick(View v) {
        String content = binding.inputSecond.getText().toString();
        if (content != null && !"".equals(content)) {
            saveDraftsPop(v);
            return;
        }
        if (imageMsgList.size() > 0 && !"".equals(imageMsgList.get(0).getLocalUrl())) {
            saveDraftsPop(v);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("isSucceed", false);
        setResult(10, intent);
        finish();
    }

    private void onHideKeyboardClick(View v) {
        hideKeyboard();
    }

    private void onAddPicClick(View v) {
        if (checkPermissions(SendDynamicActivity.this)) {
            startImagePicker(0, "plus");
        }
    }

    /**
     * The popup is full width, focusable and dismissed by outside touches. It is lifted by the
     * system navigation_bar_height dimension so it sits above the navigation bar. The window is
     * dimmed to half alpha until onDismiss restores it.
     */
    public void saveDraftsPop(View view) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.save_drafts_pop_view, null);
        draftPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        draftPopup.setBackgroundDrawable(new BitmapDrawable());
        draftPopup.setFocusable(true);
        draftPopup.setOutsideTouchable(true);
        draftPopup.setAnimationStyle(R.style.BottomPopAnim);
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = getResources().getDimensionPixelSize(resourceId);
        draftPopup.showAtLocation(view, Gravity.BOTTOM, 0, navigationBarHeight);
        draftPopup.setOnDismissListener(this);
        bindDraftPopupViews(popupView);
        setWindowAlpha(0.5f);
    }

    /**
     * Changing the window's alpha attribute dims or restores the whole activity behind the popup.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * All three buttons route to onClick, which tells them apart by view id.
     */
    public final void bindDraftPopupViews(View root) {
        TextView btnCancel = root.findViewById(R.id.cancel_tv);
        TextView btnNohold = root.findViewById(R.id.drop_tv);
        TextView btnStay = root.findViewById(R.id.stay_tv);
        btnCancel.setOnClickListener(this);
        btnNohold.setOnClickListener(this);
        btnStay.setOnClickListener(this);
    }
    @Override
    public void onDismiss() {
        setWindowAlpha(1f);
    }


    /**
     * Publishing needs a selected game and either non-empty text or a picture list that is more
     * than the lone placeholder. For example, no text and a single entry with an empty local URL
     * is rejected with a toast.
     */
    private void onPublishClick(View view) {
        String content = binding.inputSecond.getText().toString();
        if (gameId == null || "".equals(gameId)) {
            ToastUtils.show(getResources().getString(2131820895));
        } else {
            if ((content != null && !"".equals(content) || (picList.size() != 1 || !"".equals(picList.get(0).getLocalUrl())))) {
                draftFlag = "1";
                draftType = "1";
                beginSubmit();
            } else {
                ToastUtils.show(getResources().getString(2131820942));
            }
        }
    }

    /**
     * Starts the submit chain: the dialog blocks input, and requestPicToken answers through
     * onTokenReceived or onTokenError.
     */
    public final void beginSubmit() {
        showLoading();
        submitting = true;
        viewModel.requestPicToken();
    }


    private void onSelectGameClick(View view) {
        Intent intent = new Intent(SendDynamicActivity.this, SelectGameActivity.class);
        // onActivityResult reads the chosen game only when both the request code and the result
        // code are 101.
        startActivityForResult(intent, 101);
    }

    private void onAddImageClick(View view) {
        if (checkPermissions(SendDynamicActivity.this)) {
            startImagePicker(0, "plus");
        }
    }

    /**
     * Applies the same checks as publishing but is marked as a draft, and it is skipped entirely
     * while a submit is running.
     */
    private void onSaveDraftClick(View view) {
        if (submitting) {
            return;
        }
        if (gameId == null || "".equals(gameId)) {
            ToastUtils.show("请先选择游戏");
        } else {
            String content = binding.inputSecond.getText().toString();
            if ((content != null && !"".equals(content) || (picList.size() != 1 || !"".equals(picList.get(0).getLocalUrl())))) {
                draftFlag = "0";
                draftType = "2";
                beginSubmit();//保存草稿的方法
            } else {
                ToastUtils.show("您还没有输入内容那");
            }
        }
    }

    private void onEmojiClick(View view) {
        dismissEmojiPanel();
    }

    public final void dismissEmojiPanel() {
        InputHelper.getInstance().hideSoftInput(binding.inputFirst);
    }

    /**
     * Wires every clickable view to its handler and builds the three-column picture grid.
     */
    public final void setupViews() {
        binding.iconSecond.setOnClickListener(this::onBackClick);
        binding.listView.setLayoutManager(new GridLayoutManager(this, 3));
        // Spacing in pixels; at 3x density, 10dp becomes 30.
        int padding = (int) DisplayUtils.dpToPx(this, 10);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            private int spanCount = 3;
            private boolean isReversed = false;

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Each cell gets a share of the padding so all three columns are equally wide.
                // With padding 30 and isReversed false: column 0 gets left 0 and right 20, column
                // 1 gets left 10 and right 10, and column 2 gets left 20 and right 0. Every cell
                // therefore loses 20 pixels.
                int column = position % spanCount;
                if (isReversed) {
                    outRect.left = padding - column * padding / spanCount;
                    outRect.right = (column + 1) * padding / spanCount;
                    if (position < spanCount)
                        outRect.top = padding;
                    outRect.bottom = padding;
                } else {
                    outRect.left = column * padding / spanCount;
                    outRect.right = padding - (column + 1) * padding / spanCount;
                    // Rows after the first get top spacing; only this else branch runs, since
                    // isReversed stays false.
                    if (position >= spanCount)
                        outRect.top = padding;
                }
            }
        };
        binding.listView.addItemDecoration(itemDecoration);
        picAdapter = new PicAdapter2();
        picAdapter.setActionListener(this);
        binding.listView.setAdapter(picAdapter);
        // ItemTouchHelper with PicDragCallback over picAdapter handles drag gestures on the grid
        // cells.
        PicDragCallback callback = new PicDragCallback(picAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.listView);
        binding.labelThird.setOnClickListener(this::onPublishClick);
        binding.bottomLayout.setOnClickListener(this::onSelectGameClick);
        binding.topLayout.setOnClickListener(this::onAddPicClick);
        binding.iconFourth.setOnClickListener(this::onAddImageClick);
        binding.iconThird.setOnClickListener(this::onHideKeyboardClick);
        binding.labelFifth.setOnClickListener(this::onSaveDraftClick);
        // The keyboard-hide icon is visible only while the soft keyboard is hidden.
        KeyboardHeightHelper.addKeyboardListener(this, new KeyboardHeightHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                binding.iconThird.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                binding.iconThird.setVisibility(View.VISIBLE);
            }
        });
        binding.listLayout.setOnClickListener(this::onEmojiClick);
        // The filter is attached to inputFirst, while the posted text is read from inputSecond.
        binding.inputFirst.setFilters(new InputFilter[]{new SendDynamicActivity.EmojiInputFilter()});
    }

    @Override
    public void onAddPicClick(int position) {
        if (checkPermissions(this)) {
            startImagePicker(9 - position, "plus");
        }
    }


    /**
     * Rejects any insertion that contains a surrogate char or an OTHER_SYMBOL char. Characters
     * outside the Basic Multilingual Plane, such as most emoji, arrive as surrogate pairs.
     */
    public class EmojiInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int
                start, int end, Spanned dest, int dstart, int dend) {
            for (int index = start; index < end; index++) {
                int type = Character.getType(source.charAt(index));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    ToastUtils.show("请输入字符");
                    // Returning "" drops the whole inserted chunk, not just the offending
                    // character; returning null keeps the input unchanged.
                    return "";
                }
            }
            return null;
        }
    }

    /**
     * Handles the three save-draft popup buttons. Cancel only closes the popup; the other two also
     * close the screen with result code 10 and isSucceed false.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                if (draftPopup != null) {
                    draftPopup.dismiss();
                }
                break;
            case R.id.drop_tv:
                if (draftPopup != null) {
                    draftPopup.dismiss();
                }
                Intent intent = new Intent();
                intent.putExtra("isSucceed", false);
                setResult(10, intent);
                finish();
                break;
            case R.id.stay_tv:
                if (draftPopup != null) {
                    draftPopup.dismiss();
                }
                Intent intentStay = new Intent();
                intentStay.putExtra("isSucceed", false);
                setResult(10, intentStay);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTokenReceived(String action, ImageTokenData data) {
        switch (action) {
            case "sendPicToken":
                int s = picList.size();
                for (int i = 0; i < s; i++) {
                    if (picList.get(i).getLocalUrl() != null && !"".equals(picList.get(i).getLocalUrl())) {
                        // The count is raised before the call, so it already covers every upload
                        // started.
                        pendingUploadCount = pendingUploadCount + 1;
                        viewModel.uploadPic(picList.get(i).getLocalUrl(), data.getData().get(i), picList.get(i).getPosition());
                    }
                }
                // With no local pictures, for example a text-only post or a draft whose pictures
                // are all network URLs, the post goes out at once.
                if (pendingUploadCount == 0) {
                    onImagesUploaded();
                }
                break;
        }
    }

    @Override
    public void onTokenError(String action, String msg) {
        switch (action) {
            case "sendPicToken":
                int sizeToken = picList.size();
                for (int i = 0; i < sizeToken; i++) {
                    if (picList.get(i).getLocalUrl() != null && !"".equals(picList.get(i).getLocalUrl())) {
                        pendingUploadCount = pendingUploadCount + 1;
                        viewModel.uploadPic(picList.get(i).getLocalUrl(), "", picList.get(i).getPosition());
                    }
                }
                if (pendingUploadCount == 0) {
                    onImagesUploaded();
                }
                break;
            case "sendDyamic":
                ToastUtils.show(msg);
                break;
            case "sendPic":
                ToastUtils.show(msg);
                break;
        }
    }

    @Override
    public void onPicUploaded(String action, String localUrl, String netUrl, int position) {
        switch (action) {
            case "sendPic":
                onPicUploaded(localUrl, netUrl, position);
                break;
            case "sendDyamic":
                submitting = false;
                ToastUtils.show(netUrl);
                Intent intent = new Intent();
                intent.putExtra("isSucceed", true);
                setResult(10, intent);
                finish();
                break;
        }
    }

    @Override
    public void onPicUploadFailed(String action, int type, String msg, int position) {
        switch (action) {
            case "sendPic":
                onPicUploaded("", "", position);
                break;
            case "sendDyamic":
                submitting = false;
                ToastUtils.show(msg);
                break;
        }
    }

    /**
     * Joins the network URLs of picList in list order with commas. Entries with a local path
     * always contribute their netUrl; entries without one contribute only a non-empty netUrl, so
     * the placeholder adds nothing. For example, "u1" and "u2" become "u1,u2".
     */
    public final void onImagesUploaded() {
        Log.e("msg", "当前的内容 " + binding.inputSecond.getText().toString() + " 图片 " + new Gson().toJson(picList));
        int picSize = picList.size();
        StringBuffer fid = new StringBuffer();
        for (int i = 0; i < picSize; i++) {
            String net_url = picList.get(i).getNetUrl();
            String local_url = picList.get(i).getLocalUrl();
            if ((local_url == null) || (local_url.equals(""))) {
                if ((net_url == null) || (net_url.equals(""))) {
                } else {
                    fid.append(net_url).append(",");
                }
            } else {
                fid.append(net_url).append(",");
            }
        }
        if (fid.toString().endsWith(",")) {
            fid.deleteCharAt(fid.length() - 1);
        }
        String ids = fid.toString();
        // StringBuffer writes "null" for a null String, so a joined value of exactly "null" is
        // sent as empty instead.
        postDynamic(!"null".equals(ids) ? ids : "");
    }

    /**
     * Records netUrl on every entry whose non-empty local path equals localUrl, so repeated picks
     * of the same file all receive it; then one upload is counted as done.
     */
    public final void onPicUploaded(String localUrl, String netUrl, int position) {
        int s = picList.size();
        for (int i = 0; i < s; i++) {
            PicData picData = picList.get(i);
            if (picData.getLocalUrl() != null && !"".equals(picData.getLocalUrl())
                    && picData.getLocalUrl().equals(localUrl)) {
                picData.setNetUrl(netUrl);
            }
        }
        pendingUploadCount -= 1;
        if (pendingUploadCount == 0) {
            onImagesUploaded();
        }
    }

    /**
     * Builds the form map and posts it; "fmt" is left out when there are no picture URLs.
     */
    public final void postDynamic(String fid) {
        String content = binding.inputSecond.getText().toString();
        if (gameId == null)
            gameId = "";
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("tzxlx", dealType + "");
        map.put("content", content);
        map.put("gid", gameId);
        if (!"".equals(fid)) {
            map.put("fmt", fid);
        }
        map.put("iscaogao", draftFlag);
        map.put("tid", topicId);
        map.put("caogaotype", draftType);
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        apiService.post(map).enqueue(new Callback<ApiState>() {
            @Override
            public void onResponse(Call<ApiState> call, Response<ApiState> response) {
                // The dialog and the submitting flag are reset on any response, before the body is
                // checked.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                submitting = false;
                if (response.body() != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Code 1000 closes the screen with result 10 and no extras; the server
                            // message is shown for every code.
                            if (response.body().getCode() == 1000) {
                                setResult(10);
                                finish();
                            }
                            ToastUtils.show(response.body().getMsg());
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ApiState> call, Throwable t) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                submitting = false;
                Log.e("msg", "保存草稿错误" + t.getMessage());
            }
        });
    }

    /**
     * Reuses one dialog and makes it non-cancelable, so back cannot dismiss it mid-submit.
     */
    public final void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(SendDynamicActivity.this);
        }
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is REQUEST_PICK_IMAGE. Paths starting with "content" are turned into file
        // paths through FileUtils before they are stored.
        if (resultCode == Activity.RESULT_OK && requestCode == 2 && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("pathList_result");
            int count = pathList.size();
            // A single entry means only the placeholder, so the list is rebuilt: picking three
            // paths gives positions 0 to 2 and a placeholder at 3.
            if (picList.size() == 1) {
                picList.clear();
                for (int i = 0; i < count; i++) {
                    PicData picData = new PicData();
                    String path;
                    path = pathList.get(i);
                    if (path.startsWith("content")) {
                        path = FileUtils.getFilePathFromUri(Uri.parse(pathList.get(i)), getContentResolver());
                    }
                    picData.setLocalUrl(path);
                    picData.setPosition(i);
                    picList.add(picData);
                }
                if (picList.size() < 9) {
                    PicData picData = new PicData();
                    picData.setLocalUrl("");
                    picData.setPosition(picList.size());
                    picList.add(picData);
                }
            } else if (picList.size() == 9) {
                if ("".equals(picList.get(8).getLocalUrl())) {
                    picList.remove(8);
                    PicData picData = new PicData();
                    picData.setLocalUrl("");
                    picData.setPosition(8);
                    picList.add(picData);
                }
            } else if ("".equals(picList.get(picList.size() - 1).getLocalUrl())) {
                picList.remove(picList.get(picList.size() - 1));
                for (int i = 0; i < count; i++) {
                    PicData picData = new PicData();
                    String path;
                    path = pathList.get(i);
                    if (path.startsWith("content")) {
                        path = FileUtils.getFilePathFromUri(Uri.parse(pathList.get(i)), getContentResolver());
                    }
                    picData.setLocalUrl(path);
                    picData.setPosition(picList.size());
                    picList.add(picData);
                }
                if (picList.size() < 9) {
                    PicData picData = new PicData();
                    picData.setLocalUrl("");
                    picData.setPosition(picList.size());
                    picList.add(picData);
                }
            }
            binding.listView.setVisibility(View.VISIBLE);
            picAdapter.setPics(picList);
            picAdapter.notifyDataSetChanged();
        }
        // Game chosen in SelectGameActivity; data must be non-null here.
        if (requestCode == 101 && resultCode == 101) {
            gameId = data.getStringExtra("gid");
            gameName = data.getStringExtra("gameName");
            binding.labelFourth.setText(gameName);
            binding.labelFourth.setTextColor(getResources().getColor(R.color.text_main_70));
            binding.iconFirst.setImageResource(R.mipmap.icon_game16);
        }
    }

    /**
     * Only the "plus" type opens the picker: multi-select with camera, capped by limit, and
     * answered in onActivityResult under REQUEST_PICK_IMAGE.
     */
    public final void startImagePicker(int limit, String type) {
        if ("plus".equals(type)) {//添加图片
            ImagePicker intent = new ImagePicker(this);
            intent.setMode(PickMode.MULTI);
            intent.setShowCamera(true);
            intent.setMaxCount(limit);
            intent.setAction(Intent.ACTION_PICK);
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        }
    }

    /**
     * Returns true only when storage write and camera are both granted. Otherwise it requests both
     * with request code 1 and returns false, so the caller does not open the picker this time. An
     * exception is printed and treated as granted.
     */
    public boolean checkPermissions(Activity activity) {
        try {
            int storage = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            int camera = ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA");
            if (storage != PackageManager.PERMISSION_GRANTED || camera != PackageManager.PERMISSION_GRANTED) {//没有权限
                //请求权限
                String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                int request = 1;
                ActivityCompat.requestPermissions(activity, permission, request);
                return false;//没有权限返回
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;//有权限返回
    }

    @Override
    public void onPreviewPic(int position) {
        Intent intent = new Intent(this, ShowWebImageActivity.class);
        intent.putExtra("image_urls", (picList.get(position).getNetUrl() != null) && (!"".equals(picList.get(position).getNetUrl())) ? picList.get(position).getNetUrl() : picList.get(position).getLocalUrl());
        intent.putExtra("position", position);
        intent.putExtra("image_titles", "");
        intent.putExtra("image_type", true);
        startActivity(intent);
    }

    @Override
    public void onRemovePic(int position) {
        picList.remove(position);
        if (position == 8) {
            PicData picData = new PicData();
            picData.setLocalUrl("");
            picData.setPosition(8);
            picList.add(picData);
        }
        int s = picList.size();
        for (int i = 0; i < s; i++) {
            picList.get(i).setPosition(i);
        }
        picAdapter.setPics(picList);
        picAdapter.notifyDataSetChanged();
    }
}
