package com.midazo.threeheros.data;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 工具页的一个游戏：名称、图标和它的工具
 */
public class ToolsInfo {

    public String name;

    public String logo;

    @SerializedName("tools")
    private List<GameTool> toolsInfo = new ArrayList<>();

    @SerializedName("lbt")
    private List<ToolsCarousel> carousel = new ArrayList<>();

    @SerializedName("feature")
    private List<GameTool> feature = new ArrayList<>();

    public List<GameTool> getToolsInfo() {
        return toolsInfo;
    }

    public List<ToolsCarousel> getCarousel() {
        return carousel;
    }

    public List<GameTool> getFeature() {
        return feature;
    }
}
