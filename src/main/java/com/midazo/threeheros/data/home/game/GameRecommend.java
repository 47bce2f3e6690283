/*
 * Gson holder for three lists: HomeBanner items from "lbt", HomeGuide items from "news" and
 * HomeNews items from "xw".
 */
package com.midazo.threeheros.data.home.game;

import com.midazo.threeheros.data.home.circle.HomeBanner;
import com.midazo.threeheros.data.home.circle.HomeGuide;
import com.midazo.threeheros.data.home.circle.HomeNews;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GameRecommend {
    @SerializedName("lbt")
    private List<HomeBanner> banners;
    /**
     * The key "news" fills guides, not news, just as in GameGuide; the news list comes from "xw",
     * so renaming a field must keep these annotations with the right field.
     */
    @SerializedName("news")
    private List<HomeGuide> guides;
    @SerializedName("xw")
    private List<HomeNews> news;

    public List<HomeBanner> getBanners() {
        return banners;
    }

    public List<HomeGuide> getGuides() {
        return guides;
    }

    public List<HomeNews> getNews() {
        return news;
    }

    public void setBanners(List<HomeBanner> banners) {
        this.banners = banners;
    }

    public void setGuides(List<HomeGuide> guides) {
        this.guides = guides;
    }

    public void setNews(List<HomeNews> news) {
        this.news = news;
    }
}
