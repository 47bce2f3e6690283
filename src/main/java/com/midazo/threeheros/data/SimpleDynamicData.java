/*
 * Gson envelope for one response: an int code, a msg string and a data object holding a single
 * item with text, identifiers, a time string, an iscaogao value and a list of picture strings.
 * Every field is filled from its annotated key; absent keys leave null or 0.
 */
package com.midazo.threeheros.data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SimpleDynamicData {
    /**
     * Missing code reads as 0, so a real 0 and an absent key look the same.
     */
    @SerializedName("code")
    private int code;
    /**
     * Null when the response carries no data key, so check before calling getData() methods.
     */
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataDTO {
        @SerializedName("addtime")
        private String addtime;
        @SerializedName("content")
        private String content;
        @SerializedName("gid")
        private String gid;
        @SerializedName("id")
        private String id;
        /**
         * Kept as a String, so a JSON number 1 arrives as "1" and must be compared as text.
         */
        @SerializedName("iscaogao")
        private String iscaogao;
        /**
         * Null when pics is absent; the getter hands back the stored list itself, not a copy.
         */
        @SerializedName("pics")
        private List<String> pics;
        @SerializedName("tzlx")
        private String tzlx;

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getGid() {
            return gid;
        }

        public String getId() {
            return id;
        }

        public String getIscaogao() {
            return iscaogao;
        }

        public List<String> getPics() {
            return pics;
        }

        public String getTzlx() {
            return tzlx;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIscaogao(String iscaogao) {
            this.iscaogao = iscaogao;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public void setTzlx(String tzlx) {
            this.tzlx = tzlx;
        }
    }
}
