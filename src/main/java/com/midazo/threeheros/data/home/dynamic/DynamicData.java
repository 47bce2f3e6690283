package com.midazo.threeheros.data.home.dynamic;

import java.util.List;

import y9.JsonName;

public class DynamicData {

    @JsonName("addtime")
    private String addtime;
    @JsonName("content")
    private String content;
    @JsonName("id")
    private String id;
    @JsonName("isdz")
    private int isdz;
    @JsonName("pics")
    private List<String> pics;
    @JsonName("pinlun")
    private int pinlun;
    @JsonName("tzlx")
    private String tzlx;
    @JsonName("uhead")
    private Object uhead;
    @JsonName("uid")
    private String uid;
    @JsonName("uname")
    private String uname;
    @JsonName("zan")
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
