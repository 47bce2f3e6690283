package com.midazo.threeheros.data;

import java.util.List;

import y9.c_2;

public class GameServerNew {

    @c_2("code")
    private int code;

    @c_2("serverinfo")
    private List<ServerinfoDTO> serverinfo;

    public int getCode() {
        return code;
    }

    public List<ServerinfoDTO> getServerinfo() {
        return serverinfo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setServerinfo(List<ServerinfoDTO> serverinfo) {
        this.serverinfo = serverinfo;
    }

    public static class ServerinfoDTO {

        @c_2("class")
        private int classX;
        @c_2("sid")
        private int sid;
        @c_2("servername")
        private String servername;

        public int getClassX() {
            return classX;
        }

        public int getSid() {
            return sid;
        }

        public String getServername() {
            return servername;
        }

        public void setClassX(int classX) {
            this.classX = classX;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public void setServername(String servername) {
            this.servername = servername;
        }
    }
}
