/*
 * Carries one JSON entry whose fields are each bound to a key by @SerializedName, with Gson
 * writing them directly. Getters and setters only read or replace fields, and nothing checks or
 * converts values. Absent keys leave references null and the int fields at 0.
 */
package com.midazo.threeheros.data.home.dynamic;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DynamicData {

    @SerializedName("addtime")
    private String addtime;
    @SerializedName("content")
    private String content;
    @SerializedName("id")
    private String id;
    /**
     * isdz and pinlun are ints. A JSON number or numeric string is accepted, but text such as
     * "abc" or a decimal like 1.5 makes Gson throw.
     */
    @SerializedName("isdz")
    private int isdz;
    /**
     * Null when pics is absent or JSON null, and an empty array gives an empty list. getPics and
     * setPics hand over this same list, not a copy.
     */
    @SerializedName("pics")
    private List<String> pics;
    @SerializedName("pinlun")
    private int pinlun;
    @SerializedName("tzlx")
    private String tzlx;
    /**
     * Typed as Object, so Gson's default mapping applies: a string stays a String, a number
     * becomes a Double such as 3.0, and an object or array becomes a map or list. Callers must
     * check the type.
     */
    @SerializedName("uhead")
    private Object uhead;
    @SerializedName("uid")
    private String uid;
    @SerializedName("uname")
    private String uname;
    /**
     * A String, so a JSON number such as 4 arrives as "4".
     */
    @SerializedName("zan")
    private String zan;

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

    public List<String> getPics() {
        return pics;
    }

    public int getPinlun() {
        return pinlun;
    }

    public String getTzlx() {
        return tzlx;
    }

    public Object getUhead() {
        return uhead;
    }

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getZan() {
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

    public void setUhead(Object uhead) {
        this.uhead = uhead;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }
}
