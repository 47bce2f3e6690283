/*
 * Gson model of a response whose "msg" is a single object rather than an array or string. That
 * object holds pl and zan as strings and a nested XitongDTO object with an id, a title and an int
 * isread.
 */
package com.midazo.threeheros.data.message;

import com.google.gson.annotations.SerializedName;

public class MainMessage {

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

    public static class MsgDTO {

        /**
         * pl and zan are strings here, while SystemAllMessage reads the same keys as ints, so a
         * JSON number such as 3 arrives here as "3".
         */
        @SerializedName("pl")
        private String pl;
        @SerializedName("zan")
        private String zan;
        @SerializedName("xitong")
        private XitongDTO xitong;

        public String getPl() {
            return pl;
        }

        public String getZan() {
            return zan;
        }

        public XitongDTO getXitong() {
            return xitong;
        }

        public void setPl(String pl) {
            this.pl = pl;
        }

        public void setZan(String zan) {
            this.zan = zan;
        }

        public void setXitong(XitongDTO xitong) {
            this.xitong = xitong;
        }

        public static class XitongDTO {

            @SerializedName("id")
            private String id;
            @SerializedName("title")
            private String title;
            /**
             * An int field: a missing key gives 0, and a JSON boolean under this key makes Gson
             * fail the parse.
             */
            @SerializedName("isread")
            private int isread;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getIsread() {
                return isread;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setIsread(int isread) {
                this.isread = isread;
            }
        }
    }
}
