/*
 * Maps a JSON response through Gson into a code, a msg string and a data list of records, each
 * with its own embedded user. Every field is bound to its JSON key by @SerializedName, and the
 * getters and setters hold no logic. Unlike PersonalInfoData, msg here is a plain string and the
 * records sit under data rather than inside msg.
 */
package com.midazo.threeheros.data.personal;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PersonalTieZiData {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null if the data key is absent, while an empty JSON array yields an empty list, so both
     * cases must be handled before iterating.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * One record of the data array. Most values, ids and flags included, are typed String; only
     * isdz, issoucang and pinlun are ints, and they default to 0 when their keys are missing.
     */
    public static class DataDTO {

        @SerializedName("addtime")
        private String addtime;
        @SerializedName("bigtype")
        private String bigtype;
        @SerializedName("content")
        private String content;
        @SerializedName("fmt")
        private String fmt;
        @SerializedName("gid")
        private String gid;
        @SerializedName("hid")
        private String hid;
        @SerializedName("id")
        private String id;
        @SerializedName("iscaogao")
        private String iscaogao;
        /**
         * An int flag beside String flags such as iscaogao and isshow, so comparisons must use the
         * matching type for each.
         */
        @SerializedName("isdz")
        private int isdz;
        @SerializedName("isshow")
        private String isshow;
        @SerializedName("issoucang")
        private int issoucang;
        @SerializedName("ouid")
        private String ouid;
        /**
         * Declared as List<?>, so Gson has no element type to use: JSON strings arrive as String,
         * numbers as Double and objects as maps, and readers must check or cast each element.
         */
        @SerializedName("pics")
        private List<?> pics;
        @SerializedName("pid")
        private String pid;
        @SerializedName("pinlun")
        private int pinlun;
        @SerializedName("typeid")
        private String typeid;
        @SerializedName("uid")
        private String uid;
        /**
         * Nested author block; null when a record has no user key, so results of getUser() need a
         * null check.
         */
        @SerializedName("user")
        private UserDTO user;
        /**
         * Kept as a String, while isdz and pinlun are ints, so any arithmetic on it first requires
         * parsing.
         */
        @SerializedName("zannum")
        private String zannum;

        public String getAddtime() {
            return addtime;
        }

        public String getBigtype() {
            return bigtype;
        }

        public String getContent() {
            return content;
        }

        public String getFmt() {
            return fmt;
        }

        public String getGid() {
            return gid;
        }

        public String getHid() {
            return hid;
        }

        public String getId() {
            return id;
        }

        public String getIscaogao() {
            return iscaogao;
        }

        public int getIsdz() {
            return isdz;
        }

        public String getIsshow() {
            return isshow;
        }

        public int getIssoucang() {
            return issoucang;
        }

        public String getOuid() {
            return ouid;
        }

        public List<?> getPics() {
            return pics;
        }

        public String getPid() {
            return pid;
        }

        public int getPinlun() {
            return pinlun;
        }

        public String getTypeid() {
            return typeid;
        }

        public String getUid() {
            return uid;
        }

        public UserDTO getUser() {
            return user;
        }

        public String getZannum() {
            return zannum;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setBigtype(String bigtype) {
            this.bigtype = bigtype;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFmt(String fmt) {
            this.fmt = fmt;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setHid(String hid) {
            this.hid = hid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIscaogao(String iscaogao) {
            this.iscaogao = iscaogao;
        }

        public void setIsdz(int isdz) {
            this.isdz = isdz;
        }

        public void setIsshow(String isshow) {
            this.isshow = isshow;
        }

        public void setIssoucang(int issoucang) {
            this.issoucang = issoucang;
        }

        public void setOuid(String ouid) {
            this.ouid = ouid;
        }

        public void setPics(List<?> pics) {
            this.pics = pics;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPinlun(int pinlun) {
            this.pinlun = pinlun;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUser(UserDTO user) {
            this.user = user;
        }

        public void setZannum(String zannum) {
            this.zannum = zannum;
        }

        /**
         * Author block nested in each record. Its keys are id, img, indexgames, name and
         * signature, unlike the uid, uname and uhead of PersonalInfoData's user, so the two
         * classes cannot stand in for each other.
         */
        public static class UserDTO {

            @SerializedName("id")
            private String id;
            @SerializedName("img")
            private String img;
            @SerializedName("indexgames")
            private String indexgames;
            @SerializedName("name")
            private String name;
            @SerializedName("signature")
            private String signature;

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getIndexgames() {
                return indexgames;
            }

            public String getName() {
                return name;
            }

            public String getSignature() {
                return signature;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setIndexgames(String indexgames) {
                this.indexgames = indexgames;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }
        }
    }
}
