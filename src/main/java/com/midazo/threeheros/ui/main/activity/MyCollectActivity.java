package com.midazo.threeheros.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.CollectListData;
import com.midazo.threeheros.data.home.dynamic.DynamicLikeData;

import java.util.HashMap;
import java.util.Map;

import api.ApiService;
import app.adapter.CollectAdapter;
import app.injection.UserSession;
import app.network.ApiClient;
import app.ui.binding.LinearRecyclerRefreshBetaBinding;
import app.util.SignUtils;
import base.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** 我的收藏：收藏的帖子；点赞，点开看详情（DynamicDetailActivity）。 */
public class MyCollectActivity extends BaseActivity implements CollectAdapter.OnCollectActionListener {

    public LinearRecyclerRefreshBetaBinding binding;
    public final CollectAdapter adapter = new CollectAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LinearRecyclerRefreshBetaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText(R.string.my_collect);
        binding.btnBack.setOnClickListener(v -> finish());
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::loadCollects);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 详情页里可能取消了收藏
        loadCollects();
    }

    public final void loadCollects() {
        ApiClient.getInstance().create(ApiService.class).getCollectList(UserSession.current.getUid()).enqueue(new Callback<CollectListData>() {
            @Override
            public void onResponse(Call<CollectListData> call, Response<CollectListData> response) {
                CollectListData body = response.body();
                runOnUiThread(() -> {
                    binding.refreshLayout.setRefreshing(false);
                    if (body != null && body.getCode() == 1000) {
                        adapter.setCollects(body.getMsg());
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onFailure(Call<CollectListData> call, Throwable t) {
                runOnUiThread(() -> binding.refreshLayout.setRefreshing(false));
            }
        });
    }

    @Override
    public void onLikeRequested(int position, View view, String id) {
        String token = UserSession.current.getToken();
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, String> params = new HashMap<>();
        params.put("apptoken", token);
        params.put("time", time);
        params.put("sign", SignUtils.sign("apptoken=" + token + "&time=" + time + "YOUR_SIGN_SECRET"));
        params.put("dj", id);
        params.put("id", id);
        params.put("type", "1");
        ApiClient.getInstance().create(ApiService.class).like(params).enqueue(new Callback<DynamicLikeData>() {
            @Override
            public void onResponse(Call<DynamicLikeData> call, Response<DynamicLikeData> response) {
                // 点赞或取消点赞后重新取列表，显示新的点赞数
                loadCollects();
            }

            @Override
            public void onFailure(Call<DynamicLikeData> call, Throwable t) {
            }
        });
    }

    @Override
    public void onItemSelected(int position, String id) {
        startActivity(new Intent(this, DynamicDetailActivity.class).putExtra("id", id));
    }
}
