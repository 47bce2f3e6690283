package com.midazo.threeheros.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.DraftsListData;
import com.midazo.threeheros.data.res.ApiState;

import api.ApiService;
import app.adapter.DraftsAdapter;
import app.injection.UserSession;
import app.network.ApiClient;
import app.ui.binding.LinearRecyclerRefreshBetaBinding;
import app.util.ToastUtils;
import base.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** 草稿箱：我的草稿；删除草稿，继续编辑（SendDynamicActivity），查看评论（DynamicDetailActivity）。 */
public class DraftsActivity extends BaseActivity implements DraftsAdapter.DraftsActionListener {

    public LinearRecyclerRefreshBetaBinding binding;
    public final DraftsAdapter adapter = new DraftsAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LinearRecyclerRefreshBetaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText(R.string.my_drafts);
        binding.btnBack.setOnClickListener(v -> finish());
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::loadDrafts);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 编辑草稿回来后重新加载
        loadDrafts();
    }

    public final void loadDrafts() {
        ApiClient.getInstance().create(ApiService.class).getDraftsList(UserSession.current.getUid()).enqueue(new Callback<DraftsListData>() {
            @Override
            public void onResponse(Call<DraftsListData> call, Response<DraftsListData> response) {
                DraftsListData body = response.body();
                runOnUiThread(() -> {
                    binding.refreshLayout.setRefreshing(false);
                    if (body != null && body.getCode() == 1000) {
                        adapter.setItems(body.getData());
                        adapter.notifyDataSetChanged();
                    } else if (body != null) {
                        ToastUtils.show(body.getMsg());
                    }
                });
            }

            @Override
            public void onFailure(Call<DraftsListData> call, Throwable t) {
                runOnUiThread(() -> binding.refreshLayout.setRefreshing(false));
            }
        });
    }

    @Override
    public void onDelete(String id) {
        ApiClient.getInstance().create(ApiService.class).delete(id, UserSession.current.getUid()).enqueue(new Callback<ApiState>() {
            @Override
            public void onResponse(Call<ApiState> call, Response<ApiState> response) {
                ApiState body = response.body();
                if (body != null && body.getCode() == 1000) {
                    loadDrafts();
                } else if (body != null) {
                    runOnUiThread(() -> ToastUtils.show(body.getMsg()));
                }
            }

            @Override
            public void onFailure(Call<ApiState> call, Throwable t) {
            }
        });
    }

    @Override
    public void onEdit(DraftsListData.DataDTO dto) {
        Intent intent = new Intent(this, SendDynamicActivity.class);
        intent.putExtra("tid", dto.getId());
        intent.putExtra("gid", dto.getGid());
        intent.putExtra("iscaogao", "1");
        intent.putExtra("caogaotype", "1");
        startActivity(intent);
    }

    @Override
    public void onComment(String id) {
        startActivity(new Intent(this, DynamicDetailActivity.class).putExtra("id", id));
    }
}
