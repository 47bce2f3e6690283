/*
 * Gson model of a response with an int code, a string msg and a "data" object holding three int
 * values keyed pl, xitong and zan.
 */
package com.midazo.threeheros.data.message;

import com.google.gson.annotations.SerializedName;

public class SystemAllMessage {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when "data" is absent, so getData().getPl() throws NullPointerException in that case.
     */
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Each int defaults to 0 when its key is absent, and a numeric string such as "4" is accepted
     * and read as 4; a non-numeric string fails the parse.
     */
    public static class DataDTO {

        @SerializedName("pl")
        private int pl;
        @SerializedName("xitong")
        private int xitong;
        @SerializedName("zan")
        private int zan;

        public int getPl() {
            return pl;
        }

        public int getXitong() {
            return xitong;
        }

        public int getZan() {
            return zan;
        }

        public void setPl(int pl) {
            this.pl = pl;
        }

        public void setXitong(int xitong) {
            this.xitong = xitong;
        }

        public void setZan(int zan) {
            this.zan = zan;
        }
    }
}
