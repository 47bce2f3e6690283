package com.midazo.threeheros.data;

import java.util.List;

import y9.c_2;

public class DraftsListData {

    @c_2("code")
    private int code;
    @c_2("msg")
    private String msg;
    @c_2("data")
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        @c_2("id")
        private String id;
        @c_2("uid")
        private String uid;
        @c_2("tzlx")
        private String tzlx;
        @c_2("content")
        private String content;
        @c_2("addtime")
        private String addtime;
        @c_2("gid")
        private String gid;
        @c_2("pics")
        private List<?> pics;
        @c_2("zan")
        private int zan;
        @c_2("pinlun")
        private int pinlun;
        @c_2("issoucang")
        private int issoucang;
        @c_2("isdz")
        private int isdz;
        @c_2("uname")
        private String uname;
        @c_2("uhead")
        private String uhead;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getTzlx() {
            return tzlx;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getGid() {
            return gid;
        }

        public List<?> getPics() {
            return pics;
        }

        public int getZan() {
            return zan;
        }

        public int getPinlun() {
            return pinlun;
        }

        public int getIssoucang() {
            return issoucang;
        }

        public int getIsdz() {
            return isdz;
        }

        public String getUname() {
            return uname;
        }

        public String getUhead() {
            return uhead;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setTzlx(String tzlx) {
            this.tzlx = tzlx;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setPics(List<?> pics) {
            this.pics = pics;
        }

        public void setZan(int zan) {
            this.zan = zan;
        }

        public void setPinlun(int pinlun) {
            this.pinlun = pinlun;
        }

        public void setIssoucang(int issoucang) {
            this.issoucang = issoucang;
        }

        public void setIsdz(int isdz) {
            this.isdz = isdz;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public void setUhead(String uhead) {
            this.uhead = uhead;
        }
    }
}
