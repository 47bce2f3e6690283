/*
 * Holds one banner entry for Gson, mapping "gid", "gamename" and "jumptype" onto camel-case fields
 * and reading "jumptype" straight into HomeJumpType.
 */
package com.midazo.threeheros.data.home.circle;

import com.google.gson.annotations.SerializedName;

public class HomeBanner {
    private String content;

    @SerializedName("gid")
    private String gameId;

    @SerializedName("gamename")
    private String gameName;

    /**
     * int: Gson also parses a numeric string such as "12", and a missing key leaves 0.
     */
    private int id;

    private String jump;

    /**
     * An unknown jumptype string binds as null under Gson's built-in enum adapter, so callers
     * check for null before switching on it.
     */
    @SerializedName("jumptype")
    private HomeJumpType jumpType;

    /**
     * Unannotated, so it binds under its field name; LbtDTO, read from the same "lbt" key, has no
     * such field.
     */
    private String parentId;

    private String pic;

    private String title;

    public String getContent() {
        return content;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public int getId() {
        return id;
    }

    public String getJump() {
        return jump;
    }

    public HomeJumpType getJumpType() {
        return jumpType;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setJumpType(HomeJumpType jumpType) {
        this.jumpType = jumpType;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
