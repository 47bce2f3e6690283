package com.midazo.threeheros.ui.main.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.message.SystemMessage;
import com.midazo.threeheros.viewmodel.MessageSystemModel;

import app.adapter.SystemMessageAdapter2;

import app.ui.binding.LinearRecyclerRefreshBetaBinding;

import app.dordalin.MessageSystemActivityBase;

/**
 * 消息-系统消息（MessageSystemListFragment 的 Activity 版）
 */
public class MessageSystemActivity extends MessageSystemActivityBase implements MessageSystemModel.MessageSystemListener {

    public MessageSystemModel viewModel;
    public LinearRecyclerRefreshBetaBinding binding;
    public SystemMessageAdapter2 adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = obtainViewModel(MessageSystemModel.class);
        viewModel.setListener(this);
        binding = LinearRecyclerRefreshBetaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(v -> finish());
        binding.title.setText(R.string.message_system_title);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.loadSystemMessage());
        viewModel.loadSystemMessage();
    }

    @Override
    public void onSuccess(String source, Object data) {
        binding.refreshLayout.setRefreshing(false);
        if (data != null) {
            adapter = new SystemMessageAdapter2((SystemMessage) data);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onError(String source) {
        binding.refreshLayout.setRefreshing(false);
    }
}
