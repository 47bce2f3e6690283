package com.midazo.threeheros.ui.main.activity;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.data.NewsWebContentInfo;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.viewmodel.X5WebViewModel;

import app.dordalin.NewsWebActivityBase;
import app.ui.binding.WebContentBinding;
import app.util.TimeFormatter;

/**
 * 旧版新闻页（新版是 NewsWebNewActivity）：extra id 的新闻正文，或 extra url 的网页；extra title 为标题。
 */
public class NewsWebActivity extends NewsWebActivityBase {

    public WebContentBinding binding;
    public X5WebViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = getViewModel(X5WebViewModel.class);
        viewModel.setTitle(getIntent().getStringExtra("title"));
        viewModel.setUrl(getIntent().getStringExtra("url"));
        binding.imgDate.setOnClickListener(v -> finish());
        binding.txtTitle.setText(viewModel.getTitle());
        String id = getIntent().getStringExtra("id");
        if (id != null) {
            viewModel.fetchNewsContent(id).observe(this, this::showNews);
        } else if (viewModel.getUrl() != null) {
            binding.webView.loadUrl(viewModel.getUrl());
        }
    }

    public void showNews(Resource<NewsWebContentInfo> resource) {
        NewsWebContentInfo info = resource.getData();
        if (resource.getStatus() != Resource.Status.SUCCESS || info == null) {
            return;
        }
        binding.txtTitle.setText(info.title);
        binding.txtContent.setText(info.uname);
        binding.txtDate.setText(TimeFormatter.formatDateString(info.addtime));
        Glide.with(this).load(info.uhead).into(binding.imgTitle);
        binding.webView.loadDataWithBaseURL("", info.content, "text/html", "utf-8", "");
    }
}
