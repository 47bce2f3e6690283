package com.midazo.threeheros.data.home.circle;

import com.google.gson.annotations.SerializedName;

/**
 * 攻略/资讯（表 HomeGuide）
 */
public class HomeGuide {

    private int dbId;

    private String parentId;

    private String content;

    @SerializedName("gamename")
    private String gameName;

    @SerializedName("gamenameclo")
    private String gameNameLong;

    @SerializedName("gid")
    private String gameId;

    private String id;

    private String pic;

    @SerializedName("addtime")
    private long time;

    private String title;

    @SerializedName("uhead")
    private String authorAvatar;

    @SerializedName("uname")
    private String authorName;

    private String url;

    @SerializedName("scontent")
    private String intro;

    private int pinlun;

    private int zan;

    private int isdz;

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameNameLong() {
        return gameNameLong;
    }

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public int getIsdz() {
        return isdz;
    }

    public String getPic() {
        return pic;
    }

    public int getPinlun() {
        return pinlun;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getZan() {
        return zan;
    }
}
