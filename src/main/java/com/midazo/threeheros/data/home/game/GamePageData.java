/*
 * Top-level Gson holder for a game page: a GameNews object from "xw", a GameRecommend object from
 * "tj", a GameTool list and a HomeGuide list from "gl".
 */
package com.midazo.threeheros.data.home.game;

import com.midazo.threeheros.data.GameTool;
import com.midazo.threeheros.data.home.circle.HomeGuide;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GamePageData {

    @SerializedName("xw")
    private GameNews news;
    @SerializedName("tj")
    private GameRecommend recommend;
    private List<GameTool> tools;
    /**
     * This list has a getter but no setter, so apart from Gson's reflective field filling it can't
     * be replaced.
     */
    @SerializedName("gl")
    private List<HomeGuide> guides;

    public List<HomeGuide> getGuides() {
        return guides;
    }

    public GameNews getNews() {
        return news;
    }

    public GameRecommend getRecommend() {
        return recommend;
    }

    public List<GameTool> getTools() {
        return tools;
    }

    public void setNews(GameNews news) {
        this.news = news;
    }

    public void setRecommend(GameRecommend recommend) {
        this.recommend = recommend;
    }

    public void setTools(List<GameTool> tools) {
        this.tools = tools;
    }
}
