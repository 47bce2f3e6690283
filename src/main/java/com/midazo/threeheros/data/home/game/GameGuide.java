/*
 * Wraps a list of HomeGuide items that Gson reads from the JSON key "news" and exposes under the
 * name guides.
 */
package com.midazo.threeheros.data.home.game;

import com.midazo.threeheros.data.home.circle.HomeGuide;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GameGuide {
    @SerializedName("news")
    private List<HomeGuide> guides;

    public List<HomeGuide> getGuides() {
        return guides;
    }

    public void setGuides(List<HomeGuide> guides) {
        this.guides = guides;
    }
}
