/*
 * Gson data holder for one entry read from JSON: text, a timestamp, author fields, a picture list
 * and three int values. Each field is bound to the JSON key named in its @SerializedName. Gson
 * fills the fields directly, so the setters only serve code that builds or edits an entry by hand.
 */
package com.midazo.threeheros.data.home.game;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GameDiscussDealData {
    @SerializedName("addtime")
    private String addtime;
    @SerializedName("content")
    private String content;
    @SerializedName("id")
    private String id;
    /**
     * Declared int, so a missing key leaves 0 and a JSON number or numeric string such as "1" is
     * read as 1; a non-numeric string makes Gson fail the whole parse.
     */
    @SerializedName("isdz")
    private int isdz;
    /**
     * Stays null when the key is absent, while an empty JSON array gives an empty list.
     */
    @SerializedName("pics")
    private List<String> pics;
    @SerializedName("pinlun")
    private int pinlun;
    @SerializedName("tzlx")
    private String tzlx;
    @SerializedName("uhead")
    private String uhead;
    @SerializedName("uid")
    private String uid;
    @SerializedName("uname")
    private String uname;
    @SerializedName("zan")
    private int zan;

    public String getAddtime() {
        return addtime;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public int getIsdz() {
        return isdz;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public List<String> getPics() {
        return pics;
    }

    public int getPinlun() {
        return pinlun;
    }

    public String getTzlx() {
        return tzlx;
    }

    public String getUhead() {
        return uhead;
    }

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public int getZan() {
        return zan;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsdz(int isdz) {
        this.isdz = isdz;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setPinlun(int pinlun) {
        this.pinlun = pinlun;
    }

    public void setTzlx(String tzlx) {
        this.tzlx = tzlx;
    }

    public void setUhead(String uhead) {
        this.uhead = uhead;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }
}
