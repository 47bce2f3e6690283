/*
 * Gson model of a server list response: a numeric code plus serverinfo entries, each with class,
 * sid and servername. Unlike GameServer, it does not extend ApiState.
 */
package com.midazo.threeheros.data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GameServerNew {

    @SerializedName("code")
    private int code;

    @SerializedName("serverinfo")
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

        /**
         * The JSON key class cannot be a Java field name, so it maps to classX.
         */
        @SerializedName("class")
        private int classX;
        /**
         * sid is an int here. Gson reads a JSON number or a numeric string such as "12", and a
         * missing key leaves 0.
         */
        @SerializedName("sid")
        private int sid;
        @SerializedName("servername")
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
