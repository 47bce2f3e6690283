/*
 * Gson model of a response with an int code and a "msg" array of MsgDTO records. The records carry
 * string fields like those in DiscussMessage.MsgDTO, but they have no id key and uhead is typed
 * Object rather than String.
 */
package com.midazo.threeheros.data.message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LikeMessage {

    @SerializedName("code")
    private int code;
    /**
     * Expects a JSON array; a string under "msg" makes Gson throw instead of leaving this null.
     */
    @SerializedName("msg")
    private List<MsgDTO> msg;

    public int getCode() {
        return code;
    }

    public List<MsgDTO> getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(List<MsgDTO> msg) {
        this.msg = msg;
    }

    /**
     * The field order differs from DiscussMessage.MsgDTO, but Gson matches by key name, so field
     * and JSON order don't matter.
     */
    public static class MsgDTO {

        @SerializedName("tid")
        private String tid;
        @SerializedName("leixing")
        private String leixing;
        @SerializedName("des")
        private String des;
        @SerializedName("djid")
        private String djid;
        @SerializedName("addtime")
        private String addtime;
        @SerializedName("uid")
        private String uid;
        @SerializedName("uname")
        private String uname;
        /**
         * Typed Object, so Gson keeps whatever the JSON holds: a string stays a String, null stays
         * null and a number becomes a Double, so callers must check the type, e.g. with instanceof
         * String, before treating it as text.
         */
        @SerializedName("uhead")
        private Object uhead;
        @SerializedName("pltype")
        private String pltype;
        @SerializedName("pltype2")
        private String pltype2;
        @SerializedName("pic")
        private String pic;
        @SerializedName("con")
        private String con;

        public String getTid() {
            return tid;
        }

        public String getLeixing() {
            return leixing;
        }

        public String getDes() {
            return des;
        }

        public String getDjid() {
            return djid;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getUid() {
            return uid;
        }

        public String getUname() {
            return uname;
        }

        /**
         * Returns the raw Object, so calling toString on a numeric value gives text like "1.0",
         * not "1".
         */
        public Object getUhead() {
            return uhead;
        }

        public String getPltype() {
            return pltype;
        }

        public String getPltype2() {
            return pltype2;
        }

        public String getPic() {
            return pic;
        }

        public String getCon() {
            return con;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setLeixing(String leixing) {
            this.leixing = leixing;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setDjid(String djid) {
            this.djid = djid;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public void setUhead(Object uhead) {
            this.uhead = uhead;
        }

        public void setPltype(String pltype) {
            this.pltype = pltype;
        }

        public void setPltype2(String pltype2) {
            this.pltype2 = pltype2;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setCon(String con) {
            this.con = con;
        }
    }
}
