/*
 * Holds the circle main page: Gson fills three lists from "lbt", "news" and "xw", the same keys
 * CircleDataNew binds to its own record classes. cacheInfo has no @SerializedName, so its key
 * follows the field name under the Gson instance's naming policy.
 */
package com.midazo.threeheros.data.home.circle;

import com.midazo.threeheros.data.home.HomePageCacheInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 圈子主页数据
 */
public class CirclePageData {

    /**
     * Binding follows the key string, so renaming the field leaves it intact.
     */
    @SerializedName("lbt")
    private List<HomeBanner> banners;

    private HomePageCacheInfo cacheInfo;

    @SerializedName("news")
    private List<HomeGuide> guides;

    @SerializedName("xw")
    private List<HomeNews> news;

    public List<HomeBanner> getBanners() {
        return banners;
    }

    public HomePageCacheInfo getCacheInfo() {
        return cacheInfo;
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

    public void setCacheInfo(HomePageCacheInfo cacheInfo) {
        this.cacheInfo = cacheInfo;
    }

    public void setGuides(List<HomeGuide> guides) {
        this.guides = guides;
    }

    public void setNews(List<HomeNews> news) {
        this.news = news;
    }

}
