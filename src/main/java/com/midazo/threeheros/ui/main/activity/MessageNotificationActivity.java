/*
 * Works as the message hub. Three entries, each reachable from an image and a text view, open the
 * like, reply and system message screens, while badge views show counts. The system message list
 * is fetched once at creation, directly through ApiClient and ApiService rather than through the
 * view model. Badge counts come from the view model: onStart asks for them each time the screen
 * becomes visible, and the results land in onSuccess by tag. Two binders read the counts in
 * different shapes, one as strings padded with spaces and one as plain integers.
 */
package com.midazo.threeheros.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.midazo.threeheros.data.AuthInfo;
import com.midazo.threeheros.data.message.MainMessage;
import com.midazo.threeheros.data.message.SystemAllMessage;
import com.midazo.threeheros.data.message.SystemListMessage;
import com.midazo.threeheros.data.message.SystemMessage;
import com.midazo.threeheros.data.message.TotalMessage;
import com.midazo.threeheros.viewmodel.MessageViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.adapter.MessageAdapter;

import app.ui.binding.ExpandedListBinding;

import api.ApiService;

import app.network.ApiClient;

import app.injection.UserSession;

import app.dordalin.SystemDetailActivity;
import app.dordalin.MessageNotificationActivityBase;

/**
 * 消息-消息通知
 */

public class MessageNotificationActivity extends MessageNotificationActivityBase implements MessageViewModel.NotificationCallback, MessageAdapter.OnMessageClickListener {

    public MessageViewModel viewModel;
    public ExpandedListBinding binding;
    public MessageAdapter adapter;
    public String userId;

    /**
     * The image and the text of the like entry open the same screen. The discussion and system
     * pairs below follow the same pattern.
     */
    private void openLikePanel(View v) {
        Intent intent = new Intent(MessageNotificationActivity.this, MessageLikeActivity.class);
        startActivity(intent);
    }

    private void openLikeBadge(View v) {
        Intent intent = new Intent(MessageNotificationActivity.this, MessageLikeActivity.class);
        startActivity(intent);
    }


    private void openDiscussPanel(View v) {
        Intent intent = new Intent(MessageNotificationActivity.this, MessageDiscussActivity.class);
        startActivity(intent);
    }

    private void openDiscussBadge(View v) {
        Intent intent = new Intent(MessageNotificationActivity.this, MessageDiscussActivity.class);
        startActivity(intent);
    }


    private void openSystemPanel(View v) {
        Intent intent = new Intent(MessageNotificationActivity.this, MessageSystemActivity.class);
        startActivity(intent);
    }

    private void openSystemBadge(View v) {
        Intent intent = new Intent(MessageNotificationActivity.this, MessageSystemActivity.class);
        startActivity(intent);
    }


    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void onMessageClick(int id) {
        // Starts the system detail screen with request code 101 and no extras.
        Intent intent = new Intent(MessageNotificationActivity.this,SystemDetailActivity.class);
        startActivityForResult(intent,101);
    }

    @Override
    public void onSuccess(String tag, Object object) {
        // Each tag is routed to its binder. A null payload leaves the views unchanged.
        switch (tag) {
            case "messageTotal":
                if (object != null) {
                    TotalMessage data = (TotalMessage) object;
                } else {
                    Log.e("msg", "暂无新消息");
                }
                break;
            case "messageMain":
                if (object != null) {
                    bindMainMessage((MainMessage) object);
                } else {
                    Log.e("msg", "暂无首页消息");
                }
                break;
            case "messageSystemList":
                if (object != null) {
                    // messageSystemList carries integer counts and goes to bindSystemCounts.
                    bindSystemCounts((SystemAllMessage) object);
                } else {
                    Log.e("msg", "暂无新消息");
                }
                break;
            case "messageSystem":
                if (object != null) {
                    // This builds a new adapter, which drops any rows that loadSystemList placed
                    // in the earlier one.
                    setupSystemAdapter((SystemMessage) object);
                }
                break;
        }
    }

    @Override
    public void onError(String tag) {
        // Failures for every tag are ignored, so the badges and the list keep their last state.
        switch (tag) {
            case "messageTotal":
                break;
            case "messageMain":
                break;
            case "messageSystem":
                break;
            case "messageSystemList":
                break;
        }
    }

    public final void loadData() {
        // userId must be set before loadSystemList, which sends it as the request parameter.
        userId = UserSession.authInfo.getUid();
        loadSystemList();
    }

    public void loadSystemList() {
        ApiClient.getInstance().create(ApiService.class).systemList(userId).enqueue(new Callback<SystemListMessage>() {
            @Override
            public void onResponse(Call<SystemListMessage> call, Response<SystemListMessage> response) {
                // Only a body with code 1000 fills the adapter. Other codes keep the current rows,
                // and failures are only logged.
                if (response.body() != null && response.body().getCode() == 1000) {
                    adapter.setMessages(response.body().getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<SystemListMessage> call, Throwable t) {
                Log.e("msg", "获取系统消息列表 " + t.getMessage());
            }
        });
    }

    public final void initViews() {
        binding.imageThree.setOnClickListener(this::openLikePanel);
        binding.textFive.setOnClickListener(this::openLikeBadge);
        binding.imageTwo.setOnClickListener(this::openDiscussPanel);
        binding.textTwo.setOnClickListener(this::openDiscussBadge);
        binding.imageFour.setOnClickListener(this::openSystemPanel);
        binding.textSeven.setOnClickListener(this::openSystemBadge);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here so that the loadSystemList response, requested next from
        // onCreate, has one to fill.
        setupSystemAdapter(null);
        binding.imageOne.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = obtainViewModel(MessageViewModel.class);
        viewModel.setCallback(this);
        binding = ExpandedListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        loadData();
    }


    @Override
    public void onStart() {
        // This runs each time the screen comes back into view, so the counts update after the like
        // or reply screens close. authInfo must be set.
        super.onStart();
        AuthInfo info = UserSession.authInfo;
        viewModel.loadSystemAllMessages(info.getUid());
    }

    public void bindMainMessage(MainMessage data) {
        // The counts arrive as strings and are parsed, so a non-numeric value throws
        // NumberFormatException.
        int a = Integer.parseInt(data.getMsg().getZan());
        int b = Integer.parseInt(data.getMsg().getPl());
        if (a > 0) {
            binding.textFour.setVisibility(View.VISIBLE);
            String oldText = data.getMsg().getZan();
            StringBuffer text = new StringBuffer(oldText);
            // Pads the count with a space on each side, so "5" becomes " 5 ".
            text.insert(0, " ");
            text.insert(text.length(), " ");
            binding.textFour.setText(text);
        } else {
            binding.textFour.setVisibility(View.GONE);
        }
        if (b > 0) {
            String oldText = data.getMsg().getPl();
            StringBuffer text = new StringBuffer(oldText);
            text.insert(0, " ");
            text.insert(text.length(), " ");
            binding.textThree.setVisibility(View.VISIBLE);
            binding.textThree.setText(text);
        } else {
            binding.textThree.setVisibility(View.GONE);
        }
        // A null xitong leaves the dot as it was. An isread of 0 shows it, and any other value
        // hides it.
        if (data.getMsg().getXitong() != null) {
            if (data.getMsg().getXitong().getIsread() == 0) {
                binding.textSix.setVisibility(View.VISIBLE);
            } else {
                binding.textSix.setVisibility(View.GONE);
            }
        }
    }

    public void setupSystemAdapter(SystemMessage data) {
        adapter = new MessageAdapter();
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    public void bindSystemCounts(SystemAllMessage data) {
        // Here the counts are integers and shown without padding. zan 3 and pl 0 show "3" on
        // textFour and hide textThree.
        int a = data.getData().getZan();
        int b = data.getData().getPl();
        if (a > 0) {
            binding.textFour.setVisibility(View.VISIBLE);
            String text = a + "";
            binding.textFour.setText(text);
        } else {
            binding.textFour.setVisibility(View.GONE);
        }
        if (b > 0) {
            String text = b + "";
            binding.textThree.setVisibility(View.VISIBLE);
            binding.textThree.setText(text);
        } else {
            binding.textThree.setVisibility(View.GONE);
        }
        // xitong is a count in this payload. 0 hides textSix, and any other value is shown as its
        // number.
        if (data.getData().getXitong() == 0) {
            binding.textSix.setVisibility(View.GONE);
        } else {
            binding.textSix.setVisibility(View.VISIBLE);
            String text = data.getData().getXitong() + "";
            binding.textSix.setVisibility(View.VISIBLE);
            binding.textSix.setText(text);
        }
    }
}
