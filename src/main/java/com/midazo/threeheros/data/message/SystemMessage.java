/*
 * Gson model of a response with an int code and a "msg" array of MsgDTO records, each holding id,
 * gid, classid, img, addtime and title as strings.
 */
package com.midazo.threeheros.data.message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SystemMessage {

    @SerializedName("code")
    private int code;
    /**
     * Expects an array; the getter returns this list itself, so edits by callers change the model.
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
     * Every field is a string, so a JSON number for an id such as 7 is kept as "7", and absent
     * keys leave null.
     */
    public static class MsgDTO {

        @SerializedName("id")
        private String id;
        @SerializedName("gid")
        private String gid;
        @SerializedName("classid")
        private String classid;
        @SerializedName("img")
        private String img;
        /**
         * Kept as the raw string; no date parsing happens in this class.
         */
        @SerializedName("addtime")
        private String addtime;
        @SerializedName("title")
        private String title;

        public String getId() {
            return id;
        }

        public String getGid() {
            return gid;
        }

        public String getClassid() {
            return classid;
        }

        public String getImg() {
            return img;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
