package com.midazo.threeheros.data;

import java.util.List;

import y9.c_2;

public class SimpleDynamicData {
    @c_2("code")
    private int code;
    @c_2("data")
    private DataDTO data;
    @c_2("msg")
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
        @c_2("addtime")
        private String addtime;
        @c_2("content")
        private String content;
        @c_2("gid")
        private String gid;
        @c_2("id")
        private String id;
        @c_2("iscaogao")
        private String iscaogao;
        @c_2("pics")
        private List<String> pics;
        @c_2("tzlx")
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
