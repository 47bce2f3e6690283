/*
 * Holds one activity record, read by Gson and also Java-serializable. Only jumpType carries
 * @SerializedName, so every other field binds under its own name; starttime and endtime are kept
 * as the received text with no parsing here.
 */
package com.midazo.threeheros.data.home.circle;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable requires every field type to serialize too; String, Integer and the enum
 * HomeJumpType all do.
 */
public class HomeActivityData implements Serializable {

    private String endtime;

    private String gameicon;

    private String gamename;

    private String gid;

    private String jump;

    /**
     * Maps "jumptype" onto the enum; with Gson's built-in enum adapter an unknown string reads as
     * null.
     */
    @SerializedName("jumptype")
    private HomeJumpType jumpType;

    private String pic;

    private String starttime;

    /**
     * Boxed Integer, so a missing or null "status" stays null rather than 0; unboxing it unchecked
     * throws NullPointerException.
     */
    private Integer status;

    private String title;

    public String getEndtime() {
        return endtime;
    }

    public String getGameicon() {
        return gameicon;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGid() {
        return gid;
    }

    public String getJump() {
        return jump;
    }

    public HomeJumpType getJumpType() {
        return jumpType;
    }

    public String getPic() {
        return pic;
    }

    public String getStarttime() {
        return starttime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setGameicon(String gameicon) {
        this.gameicon = gameicon;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setJumpType(HomeJumpType jumpType) {
        this.jumpType = jumpType;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
