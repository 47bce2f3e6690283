package com.midazo.threeheros.data.home.dynamic;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 一条评论及其回复
 */
public class DynamicReplyDetail {
    @SerializedName("addtime")
    private String addtime;
    @SerializedName("content")
    private String content;
    @SerializedName("djid")
    private String djid;
    @SerializedName("hfarr")
    private List<HfarrDTO> hfarr;
    @SerializedName("hid")
    private String hid;
    @SerializedName("id")
    private String id;
    @SerializedName("isdz")
    private int isdz;
    @SerializedName("uhead")
    private String uhead;
    @SerializedName("uid")
    private String uid;
    @SerializedName("uname")
    private String uname;
    @SerializedName("zan")
    private String zan;

    public String getAddtime() {
        return addtime;
    }

    public String getContent() {
        return content;
    }

    public String getDjid() {
        return djid;
    }

    public List<HfarrDTO> getHfarr() {
        return hfarr;
    }

    public String getHid() {
        return hid;
    }

    public String getId() {
        return id;
    }

    public int getIsdz() {
        return isdz;
    }

    public String getUhead() {
        return uhead;
    }

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getZan() {
        return zan;
    }

    public static class HfarrDTO {
        @SerializedName("addtime")
        private String addtime;
        @SerializedName("bhfuname")
        private String bhfuname;
        @SerializedName("content")
        private String content;
        @SerializedName("djid")
        private String djid;
        @SerializedName("hid")
        private String hid;
        @SerializedName("id")
        private String id;
        @SerializedName("isdz")
        private int isdz;
        @SerializedName("uhead")
        private String uhead;
        @SerializedName("uid")
        private String uid;
        @SerializedName("uname")
        private String uname;
        @SerializedName("zan")
        private int zan;

        public String getAddtime() {
            return addtime;
        }

        public String getBhfuname() {
            return bhfuname;
        }

        public String getContent() {
            return content;
        }

        public String getDjid() {
            return djid;
        }

        public String getHid() {
            return hid;
        }

        public String getId() {
            return id;
        }

        public int getIsdz() {
            return isdz;
        }

        public String getUhead() {
            return uhead;
        }

        public String getUid() {
            return uid;
        }

        public String getUname() {
            return uname;
        }

        public int getZan() {
            return zan;
        }
    }
}
