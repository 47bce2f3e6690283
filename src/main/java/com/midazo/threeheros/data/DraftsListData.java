/*
 * Gson model of a list response with a numeric code, a text msg and a data array of entries. Each
 * DataDTO maps one entry's keys onto fields with the same names. Getters and setters pass
 * references through unchanged, so lists from getData or getPics are the object's own.
 */
package com.midazo.threeheros.data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DraftsListData {

    @SerializedName("code")
    private int code;
    /**
     * Unlike CollectListData, msg here is a string, and the entries sit under data.
     */
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the data key is absent, and empty when the array is empty.
     */
    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Setters store values as given, with no copying or checks.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One entry of data; the field names match the JSON keys one to one.
     */
    public static class DataDTO {
        @SerializedName("id")
        private String id;
        @SerializedName("uid")
        private String uid;
        @SerializedName("tzlx")
        private String tzlx;
        @SerializedName("content")
        private String content;
        @SerializedName("addtime")
        private String addtime;
        @SerializedName("gid")
        private String gid;
        /**
         * The wildcard gives Gson no element type, so JSON strings become String, numbers become
         * Double, objects become LinkedTreeMap and arrays become ArrayList. For example, an
         * element 3 arrives as 3.0.
         */
        @SerializedName("pics")
        private List<?> pics;
        /**
         * zan, pinlun, issoucang and isdz are ints and read as 0 when their key is missing; the
         * string fields stay null instead.
         */
        @SerializedName("zan")
        private int zan;
        @SerializedName("pinlun")
        private int pinlun;
        @SerializedName("issoucang")
        private int issoucang;
        @SerializedName("isdz")
        private int isdz;
        @SerializedName("uname")
        private String uname;
        @SerializedName("uhead")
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

        /**
         * Accepts a list of any element type, so callers of getPics must check each element's type
         * before casting.
         */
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
