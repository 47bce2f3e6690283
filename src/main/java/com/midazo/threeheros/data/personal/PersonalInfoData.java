/*
 * Maps a JSON response through Gson into a numeric code and a msg object that carries a list of
 * entries and one user. Each @SerializedName fixes the JSON key for its field, so renaming a Java
 * field leaves parsing unchanged, while changing a key string stops that value from being read.
 * Keys absent from the JSON leave object fields null and int fields 0, so msg, list and user need
 * null checks before anything is read through them.
 */
package com.midazo.threeheros.data.personal;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PersonalInfoData {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private MsgDTO msg;

    public int getCode() {
        return code;
    }

    public MsgDTO getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(MsgDTO msg) {
        this.msg = msg;
    }

    /**
     * Payload under the msg key. list and user are filled independently, so either may be null
     * when the JSON omits its key.
     */
    public static class MsgDTO {
        @SerializedName("list")
        private List<ListDTO> list;
        @SerializedName("user")
        private UserDTO user;

        public List<ListDTO> getList() {
            return list;
        }

        public UserDTO getUser() {
            return user;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public void setUser(UserDTO user) {
            this.user = user;
        }

        /**
         * User block under msg.user; all three values are kept as raw strings, with no parsing.
         */
        public static class UserDTO {

            @SerializedName("uhead")
            private String uhead;
            @SerializedName("uid")
            private String uid;
            @SerializedName("uname")
            private String uname;

            public String getUhead() {
                return uhead;
            }

            public String getUid() {
                return uid;
            }

            public String getUname() {
                return uname;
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
        }

        /**
         * One element of msg.list. Here dz and pl are Strings and pics is a List<String>, whereas
         * PersonalDynamicData uses ints and one String for the same names, so copying between the
         * two needs conversion.
         */
        public static class ListDTO {

            @SerializedName("addtime")
            private String addtime;
            @SerializedName("des")
            private String des;
            @SerializedName("dz")
            private String dz;
            @SerializedName("id")
            private String id;
            /**
             * The only int in this entry, so it reads as 0 when the isdz key is absent.
             */
            @SerializedName("isdz")
            private int isdz;
            /**
             * Null, not empty, when the pics key is missing; an empty JSON array gives an empty
             * list.
             */
            @SerializedName("pics")
            private List<String> pics;
            @SerializedName("pl")
            private String pl;

            public String getAddtime() {
                return addtime;
            }

            public String getDes() {
                return des;
            }

            public String getDz() {
                return dz;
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

            public String getPl() {
                return pl;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public void setDz(String dz) {
                this.dz = dz;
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

            public void setPl(String pl) {
                this.pl = pl;
            }
        }
    }
}
