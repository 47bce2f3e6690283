/*
 * Shows a user's profile page for the uid passed in the "uid" intent extra. onCreate inflates the
 * binding, creates the view model, wires the views and then calls loadData. Every load passes the
 * profile's uid together with the signed-in uid from UserSession. The view model answers through
 * onResult, which hands a code-1000 response to showUserInfo to fill the header and feed. A scroll
 * threshold built from the measured header, info and tabs heights decides which title is shown,
 * and pull-to-refresh or onRestart reload the profile.
 */
package com.midazo.threeheros.ui.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.personal.PersonalInfoData;
import com.midazo.threeheros.viewmodel.PersonalViewModel;

import app.injection.UserSession;

import adapter.PersonalFeedAdapter;

import binding.ActivityPersonalBinding;

import app.util.ViewHelper;
import app.util.DisplayUtils;

import base.BaseActivity;

import com.midazo.threeheros.data.res.Resource;

public class PersonalActivity extends BaseActivity implements PersonalViewModel.PersonalView {

    public ActivityPersonalBinding binding;
    public PersonalViewModel viewModel;
    public String title;
    public int headerHeight;
    public int infoHeight;
    public int tabsHeight;
    /**
     * Pixel scroll offset; measureViews adds its current value into the new sum, and it starts at
     * 0.
     */
    public int scrollThreshold;
    public String userId;
    public PersonalFeedAdapter feedAdapter;

    /**
     * Requests the profile before registering this activity as the view model's callback.
     */
    public final void loadData() {
        String currenUser;
        currenUser = UserSession.current.getUid();
        viewModel.load(userId, currenUser);
        viewModel.bind(this);
    }

    public final void initViews() {
        DisplayUtils.dpToPx(this, 60);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // Heights are measured here, before the scroll listener is attached, so the threshold is
        // set before the first scroll event can read it.
        measureViews();

        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // With a threshold of 424, scrollY 500 shows "动态" and 300 shows the user title; at
            // exactly 424 neither branch runs and the title stays as it was.
            if(scrollY >scrollThreshold){
                binding.title.setText("动态");
            }else if(scrollY < scrollThreshold){
                binding.title.setText(title);
            }

             // Pull-to-refresh only while the page is scrolled to the top
             binding.refreshLayout.setEnabled(binding.scrollView.getScrollY() == 0);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(PersonalActivity.this));

        binding.refreshLayout.setEnabled(true);

        // feedAdapter is null until the first successful result, hence the check before clearing
        // the old list ahead of the reload.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (feedAdapter != null) {
                    feedAdapter.clear();
                }

                String currenUser;
                currenUser = UserSession.current.getUid();

                viewModel.load(userId, currenUser);
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });
    }

    /**
     * The title is the user name followed by a string resource, and the avatar is loaded only for
     * a non-null, non-empty head URL. A fresh adapter replaces the old one on every result.
     */
    public void showUserInfo(PersonalInfoData personalInfoData) {

        title = personalInfoData.getMsg().getUser().getUname() + getResources().getString(R.string.fragment_persion);
        binding.title.setText(title);
        binding.userName.setText(personalInfoData.getMsg().getUser().getUname());

        if ((personalInfoData.getMsg().getUser().getUhead() != null) && (!personalInfoData.getMsg().getUser().getUhead().equals(""))) {
            Glide.with(binding.avatar).load(personalInfoData.getMsg().getUser().getUhead()).into(binding.avatar);
        }

        feedAdapter = new PersonalFeedAdapter(personalInfoData, PersonalActivity.this);

        binding.recyclerView.setAdapter(feedAdapter);
    }

    /**
     * Example: header 150, info 200 and tabs 48 px, with 13dp being 26 px at density 2, give
     * 150+200+48+0+26 = 424 on the first call.
     */
    public void measureViews() {
        ViewHelper.measureHeight(binding.back, true);

        headerHeight = ViewHelper.measureHeight(binding.header, true);

        infoHeight = ViewHelper.measureHeight(binding.info, true);

        tabsHeight = ViewHelper.measureHeight(binding.tabs, true);

        // Scroll offset past which the title switches
        scrollThreshold = headerHeight + infoHeight + tabsHeight + scrollThreshold + DisplayUtils.dpToPx(this, 13);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and initViews, because both use it.
        binding = ActivityPersonalBinding.inflate(getLayoutInflater());
        viewModel = this.createViewModel(PersonalViewModel.class);
        setContentView(binding.getRoot());
        userId = getIntent().getStringExtra("uid");
        initViews();
        loadData();

    }

    @Override
    public void onResult(Resource resource) {
        // A null resource or any code other than 1000 is ignored, and the spinner keeps spinning
        // in that case. The isFinishing check stops the code from touching views on a closing
        // activity. The data is cast straight to PersonalInfoData.
        if (resource != null) {
            PersonalInfoData personalInfoData = (PersonalInfoData) resource.getData();

            if (personalInfoData.getCode() == 1000) {
                if (isFinishing()) {
                    return;
                }
                binding.refreshLayout.setRefreshing(false);
                showUserInfo(personalInfoData);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Returning to the activity reloads the profile without clearing the adapter, because
     * showUserInfo replaces the adapter anyway.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        String currenUser;
        currenUser = UserSession.current.getUid();
        viewModel.load(userId, currenUser);
    }
}
