/*
 * Gson model of a response with an int code, a string msg and a "data" array of DataDTO items,
 * each nesting a PlinfoDTO object, a time string and a UserDTO object. It has the same shape as
 * DiscussNewMessage, except that DataDTO has no top-level con key and UserDTO.signature is typed
 * Object.
 */
package com.midazo.threeheros.data.message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LikeNewMessage {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when "data" is missing; each array element becomes its own DataDTO.
     */
    @SerializedName("data")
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

        /**
         * plinfo, time and user can each be null on their own when the item omits that key.
         */
        @SerializedName("plinfo")
        private PlinfoDTO plinfo;
        @SerializedName("time")
        private String time;
        @SerializedName("user")
        private UserDTO user;

        public PlinfoDTO getPlinfo() {
            return plinfo;
        }

        public String getTime() {
            return time;
        }

        public UserDTO getUser() {
            return user;
        }

        public void setPlinfo(PlinfoDTO plinfo) {
            this.plinfo = plinfo;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUser(UserDTO user) {
            this.user = user;
        }

        public static class PlinfoDTO {

            @SerializedName("plid")
            private String plid;
            @SerializedName("typeid")
            private String typeid;
            @SerializedName("con")
            private String con;
            @SerializedName("djid")
            private String djid;
            /**
             * No element type is declared, so a JSON array [1, 2] is read as two Double values,
             * 1.0 and 2.0.
             */
            @SerializedName("pics")
            private List<?> pics;

            public String getPlid() {
                return plid;
            }

            public String getTypeid() {
                return typeid;
            }

            public String getCon() {
                return con;
            }

            public String getDjid() {
                return djid;
            }

            public List<?> getPics() {
                return pics;
            }

            public void setPlid(String plid) {
                this.plid = plid;
            }

            public void setTypeid(String typeid) {
                this.typeid = typeid;
            }

            public void setCon(String con) {
                this.con = con;
            }

            public void setDjid(String djid) {
                this.djid = djid;
            }

            public void setPics(List<?> pics) {
                this.pics = pics;
            }
        }

        public static class UserDTO {

            @SerializedName("img")
            private String img;
            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;
            @SerializedName("indexgames")
            private String indexgames;
            /**
             * Typed Object, so a JSON string becomes a String, an object becomes a map and null
             * stays null; the getter returns it as is.
             */
            @SerializedName("signature")
            private Object signature;

            public String getImg() {
                return img;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIndexgames() {
                return indexgames;
            }

            public Object getSignature() {
                return signature;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setIndexgames(String indexgames) {
                this.indexgames = indexgames;
            }

            public void setSignature(Object signature) {
                this.signature = signature;
            }
        }
    }
}
