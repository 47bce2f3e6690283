package com.midazo.threeheros.data;

import java.util.List;

import y9.c_2;

public class CollectListData {

    @c_2("code")
    private int code;
    @c_2("msg")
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

    public static class MsgDTO {
        @c_2("id")
        private String id;
        @c_2("uid")
        private String uid;
        @c_2("gid")
        private String gid;
        @c_2("uname")
        private String uname;
        @c_2("uhead")
        private String uhead;
        @c_2("addtime")
        private String addtime;
        @c_2("scon")
        private String scon;
        @c_2("fmt")
        private List<String> fmt;
        @c_2("pltype")
        private String pltype;
        @c_2("pltype2")
        private String pltype2;
        @c_2("issoucang")
        private int issoucang;
        @c_2("isdz")
        private int isdz;
        @c_2("dznum")
        private String dznum;
        @c_2("pinlun")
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
