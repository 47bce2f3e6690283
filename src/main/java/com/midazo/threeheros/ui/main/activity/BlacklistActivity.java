package com.midazo.threeheros.ui.main.activity;

import android.os.Bundle;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.BlackListData;
import com.midazo.threeheros.data.res.ApiState;

import api.ApiService;
import app.adapter.BlackListAdapter;
import app.injection.UserSession;
import app.network.ApiClient;
import app.ui.binding.LinearRecyclerRefreshBetaBinding;
import app.util.ToastUtils;
import base.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** 黑名单：我拉黑的用户；移出黑名单。 */
public class BlacklistActivity extends BaseActivity implements BlackListAdapter.BlackListListener {

    public LinearRecyclerRefreshBetaBinding binding;
    public final BlackListAdapter adapter = new BlackListAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LinearRecyclerRefreshBetaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText(R.string.my_blacklist);
        binding.btnBack.setOnClickListener(v -> finish());
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::loadBlacklist);
        loadBlacklist();
    }

    public final void loadBlacklist() {
        ApiClient.getInstance().create(ApiService.class).getBlackList(UserSession.current.getUid()).enqueue(new Callback<BlackListData>() {
            @Override
            public void onResponse(Call<BlackListData> call, Response<BlackListData> response) {
                BlackListData body = response.body();
                runOnUiThread(() -> {
                    binding.refreshLayout.setRefreshing(false);
                    if (body != null && body.getCode() == 1000) {
                        adapter.setUsers(body.getData());
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onFailure(Call<BlackListData> call, Throwable t) {
                runOnUiThread(() -> binding.refreshLayout.setRefreshing(false));
            }
        });
    }

    @Override
    public void onUserAction(int position, BlackListData.DataDTO user) {
        ApiClient.getInstance().create(ApiService.class).removeBlacklist(user.getId(), UserSession.current.getUid()).enqueue(new Callback<ApiState>() {
            @Override
            public void onResponse(Call<ApiState> call, Response<ApiState> response) {
                ApiState body = response.body();
                if (body != null && body.getCode() == 1000) {
                    loadBlacklist();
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
    public void onDismissRequested() {
        // 点在整行上：无操作
    }
}
