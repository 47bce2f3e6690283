/*
 * Shows the signed-in user's system messages in a list. onCreate inflates the layout, and
 * initViews sets up the back button, the title and an empty adapter. Only then does loadUid read
 * the user id and start the request, so the adapter exists before any response arrives. The
 * Retrofit call runs asynchronously. A response with code 1000 replaces the adapter's messages on
 * the UI thread, while a failure is only logged and the list stays empty.
 */
package app.dordalin;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.message.SystemDetailMessage;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import app.adapter.SystemMessageAdapter;

import app.ui.binding.ImageListBinding;

import app.network.ApiClient;

import api.ApiService;

import app.injection.UserSession;

import base.BaseActivity;

/**
 * 系统消息详情页面
 */
public class SystemDetailActivity extends BaseActivity {

    public ImageListBinding binding;
    public SystemMessageAdapter adapter;
    /**
     * Id of the signed-in user, read once in onCreate and sent with the request.
     */
    public String uid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        loadUid();
    }
    public final void loadUid() {
        // Reads the user from the shared session. If that user is null, this throws during
        // onCreate.
        uid = UserSession.user.getUid();
        loadSystemDetail();
    }
    /**
     * 请求系统消息详情，成功后刷新列表
     */
    public final void loadSystemDetail() {
        // enqueue returns at once, and one of the two callbacks runs later.
        ApiClient.getInstance().create(ApiService.class)
                .getSystemDetail(uid)
                .enqueue(new Callback<SystemDetailMessage>() {
                    @Override
                    public void onResponse(Call<SystemDetailMessage> call, Response<SystemDetailMessage> response) {
                        // Retrofit leaves the body null for non-2xx statuses, so an error response
                        // leaves the list unchanged.
                        if (response.body() != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only code 1000 counts as success. Any other code keeps the
                                    // current list.
                                    if (response.body().getCode() == 1000) {
                                        adapter.setMessages(response.body().getData());
                                        // notifyDataSetChanged rebinds every row, because the
                                        // whole message list was replaced.
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<SystemDetailMessage> call, Throwable t) {
                        // Covers network and conversion errors. Nothing is shown to the user, and
                        // the list stays as it was.
                        Log.e("msg", "获取官方消息失败" + t.getMessage());
                    }
                });
    }



    public final void initViews() {
        // The back image closes the screen through onBackClick.
        binding.image.setOnClickListener(this::onBackClick);
        binding.title.setText(R.string.detail_title);
        // A LinearLayoutManager stacks the messages in a single vertical list.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SystemMessageAdapter();
        binding.recyclerView.setAdapter(adapter);

    }

    private void onBackClick(View view) {
        finish();
    }

}
