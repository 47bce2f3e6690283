/*
 * Gson holder for two lists: HomeBanner items from the key "tw" and HomeNews items from the key
 * "news".
 */
package com.midazo.threeheros.data.home.game;

import com.midazo.threeheros.data.gson.ErrorHandleAdapterFactory;
import com.midazo.threeheros.data.home.circle.HomeBanner;
import com.midazo.threeheros.data.home.circle.HomeNews;

import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class GameNews {

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("tw")
    private List<HomeBanner> banners;
    private List<HomeNews> news;

    public List<HomeBanner> getBanners() {
        return banners;
    }

    public List<HomeNews> getNews() {
        return news;
    }

    public void setBanners(List<HomeBanner> banners) {
        this.banners = banners;
    }

    public void setNews(List<HomeNews> news) {
        this.news = news;
    }
}
