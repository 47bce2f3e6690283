package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.midazo.threeheros.data.NewsWebContentInfo;
import com.midazo.threeheros.data.res.Resource;

import app.resource.ResourceRepository;

/**
 * Description: WebView 模块 ViewModel，保存页面标题与 URL，并通过 repository 获取新闻内容。
 */
public class X5WebViewModel extends ViewModel {

    // 资源仓库，负责拉取新闻内容
    public final ResourceRepository repository;
    // 页面标题
    public String title;
    // 当前 WebView 访问的 URL
    public String url;

    /**
     * 构造函数
     *
     * Description: 初始化资源仓库。
     * @param repository 资源仓库
     */
    public X5WebViewModel(ResourceRepository repository) {
        // title and url are plain fields with no LiveData behind them, so setting them notifies
        // nothing and views must read them again.
        this.repository = repository;
    }

    /**
     * 获取 URL
     * @return URL 字符串
     */
    public String getUrl() {
        return url;
    }

    /**
     * 根据 ID 获取新闻内容
     *
     * Description: 调用仓库拉取指定新闻正文。
     * @param id 新闻 ID
     * @return LiveData 响应
     */
    public LiveData<Resource<NewsWebContentInfo>> fetchNewsContent(String id) {
        // The id is passed straight through; any null or empty handling is left to the repository.
        return repository.fetchNewsContent(id);
    }

    /**
     * 获取标题
     * @return 标题字符串
     */
    public String getTitle() {
        return title;
    }

    /**
     * 设置 URL
     * @param url URL 字符串
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 设置标题
     * @param title 标题字符串
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
