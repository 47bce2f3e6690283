/*
 * Gson model of a list response whose msg key holds an array of entries, not text. Each MsgDTO
 * maps one entry's keys one to one onto fields with the same names. Getters and setters pass
 * references straight through, so a list read from getMsg or getFmt is the object's own list, and
 * changes to it show in the model.
 */
package com.midazo.threeheros.data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CollectListData {

    @SerializedName("code")
    private int code;
    /**
     * Declared as a list, so Gson expects a JSON array under msg; a plain string there makes
     * parsing throw JsonSyntaxException.
     */
    @SerializedName("msg")
    private List<MsgDTO> msg;

    public int getCode() {
        return code;
    }

    /**
     * Null if the response has no msg key, and an empty list if the array is empty.
     */
    public List<MsgDTO> getMsg() {
        return msg;
    }

    /**
     * Setters let code build a response by hand; they store the given value or reference as is,
     * with no copying or checks.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(List<MsgDTO> msg) {
        this.msg = msg;
    }

    /**
     * One entry of msg; the field names keep the API's key names unchanged.
     */
    public static class MsgDTO {
        @SerializedName("id")
        private String id;
        @SerializedName("uid")
        private String uid;
        @SerializedName("gid")
        private String gid;
        @SerializedName("uname")
        private String uname;
        @SerializedName("uhead")
        private String uhead;
        @SerializedName("addtime")
        private String addtime;
        @SerializedName("scon")
        private String scon;
        /**
         * The only list field in an entry; Gson builds it from a JSON array of strings.
         */
        @SerializedName("fmt")
        private List<String> fmt;
        @SerializedName("pltype")
        private String pltype;
        @SerializedName("pltype2")
        private String pltype2;
        /**
         * issoucang, isdz and pinlun are ints, so a missing key leaves them at 0, while string
         * fields such as dznum stay null. dznum must be parsed before any arithmetic.
         */
        @SerializedName("issoucang")
        private int issoucang;
        @SerializedName("isdz")
        private int isdz;
        @SerializedName("dznum")
        private String dznum;
        @SerializedName("pinlun")
        private int pinlun;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getGid() {
            return gid;
        }

        public String getUname() {
            return uname;
        }

        public String getUhead() {
            return uhead;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getScon() {
            return scon;
        }

        public List<String> getFmt() {
            return fmt;
        }

        public String getPltype() {
            return pltype;
        }

        public String getPltype2() {
            return pltype2;
        }

        public int getIssoucang() {
            return issoucang;
        }

        public int getIsdz() {
            return isdz;
        }

        public String getDznum() {
            return dznum;
        }

        public int getPinlun() {
            return pinlun;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public void setUhead(String uhead) {
            this.uhead = uhead;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setScon(String scon) {
            this.scon = scon;
        }

        public void setFmt(List<String> fmt) {
            this.fmt = fmt;
        }

        public void setPltype(String pltype) {
            this.pltype = pltype;
        }

        public void setPltype2(String pltype2) {
            this.pltype2 = pltype2;
        }

        public void setIssoucang(int issoucang) {
            this.issoucang = issoucang;
        }

        public void setIsdz(int isdz) {
            this.isdz = isdz;
        }

        public void setDznum(String dznum) {
            this.dznum = dznum;
        }

        public void setPinlun(int pinlun) {
            this.pinlun = pinlun;
        }
    }
}
