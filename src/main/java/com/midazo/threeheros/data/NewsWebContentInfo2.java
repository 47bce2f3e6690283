/*
 * Models a three-level JSON document for Gson: a top-level item with text, a time string, author
 * fields and counters, a tl list of entries, and under each entry an hfarr list of deeper entries.
 * Gson fills each field from the JSON key in its annotation, so renaming a Java field keeps the
 * mapping but changing an annotation string breaks it. The getters and setters only read and store
 * fields, with no checks or copies, so callers see exactly the object graph Gson built. Keys
 * missing from the JSON leave fields null, or 0 for int fields.
 */
package com.midazo.threeheros.data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Root of the tree; Gson builds it through the implicit no-arg constructor, so every field starts
 * null or 0 until a matching key is read.
 */
public class NewsWebContentInfo2 {
    @SerializedName("addtime")
    private String addtime;
    @SerializedName("content")
    private String content;
    @SerializedName("gid")
    private String gid;
    /**
     * isdz is the only int at this level; Gson reads a JSON number or a numeric string such as "1"
     * into it, and any other text fails the whole parse.
     */
    @SerializedName("isdz")
    private int isdz;
    @SerializedName("pinlun")
    private String pinlun;
    @SerializedName("title")
    private String title;
    /**
     * Left null, not empty, when the response has no tl key, so loops over getTl() need a null
     * check first.
     */
    @SerializedName("tl")
    private List<TlDTO> tl;
    @SerializedName("uhead")
    private String uhead;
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

    public String getGid() {
        return gid;
    }

    public int getIsdz() {
        return isdz;
    }

    public String getPinlun() {
        return pinlun;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public List<TlDTO> getTl() {
        return tl;
    }

    public String getUhead() {
        return uhead;
    }

    public String getUname() {
        return uname;
    }

    public String getZan() {
        return zan;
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

    public void setIsdz(int isdz) {
        this.isdz = isdz;
    }

    public void setPinlun(String pinlun) {
        this.pinlun = pinlun;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Keeps the caller's list without copying; later changes to that list show through getTl().
     */
    public void setTl(List<TlDTO> tl) {
        this.tl = tl;
    }

    public void setUhead(String uhead) {
        this.uhead = uhead;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }

    /**
     * Second level, one element of tl: it repeats several top-level keys and adds identifiers such
     * as djid, hid, id, uid and tzlx, plus its own nested hfarr list.
     */
    public static class TlDTO {
        @SerializedName("addtime")
        private String addtime;
        @SerializedName("content")
        private String content;
        @SerializedName("djid")
        private String djid;
        @SerializedName("gid")
        private String gid;
        /**
         * Like tl above, this stays null when an entry has no hfarr key.
         */
        @SerializedName("hfarr")
        private List<HfarrDTO> hfarr;
        @SerializedName("hid")
        private String hid;
        @SerializedName("id")
        private String id;
        @SerializedName("isdz")
        private int isdz;
        @SerializedName("tzlx")
        private String tzlx;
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

        public String getGid() {
            return gid;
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

        /**
         * Same int rule as the top-level isdz: numbers or numeric strings parse, anything else
         * fails.
         */
        public int getIsdz() {
            return isdz;
        }

        public String getTzlx() {
            return tzlx;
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

        /**
         * Returns a String here, unlike HfarrDTO.getZan(), so code comparing counts across levels
         * must convert one side.
         */
        public String getZan() {
            return zan;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDjid(String djid) {
            this.djid = djid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setHfarr(List<HfarrDTO> hfarr) {
            this.hfarr = hfarr;
        }

        public void setHid(String hid) {
            this.hid = hid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsdz(int isdz) {
            this.isdz = isdz;
        }

        public void setTzlx(String tzlx) {
            this.tzlx = tzlx;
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

        public void setZan(String zan) {
            this.zan = zan;
        }

        /**
         * Third and last level: the TlDTO keys without hfarr, plus bhfuid and bhfuname, so the
         * tree ends here.
         */
        public static class HfarrDTO {
            @SerializedName("addtime")
            private String addtime;
            @SerializedName("bhfuid")
            private String bhfuid;
            @SerializedName("bhfuname")
            private String bhfuname;
            @SerializedName("content")
            private String content;
            @SerializedName("djid")
            private String djid;
            @SerializedName("gid")
            private String gid;
            @SerializedName("hid")
            private String hid;
            @SerializedName("id")
            private String id;
            @SerializedName("isdz")
            private int isdz;
            @SerializedName("tzlx")
            private String tzlx;
            @SerializedName("uhead")
            private String uhead;
            @SerializedName("uid")
            private String uid;
            @SerializedName("uname")
            private String uname;
            /**
             * zan is an int here but a String in the two outer levels; a quoted count such as "12"
             * still becomes 12, text that is not a number fails the parse, and a missing key gives
             * 0.
             */
            @SerializedName("zan")
            private int zan;

            public String getAddtime() {
                return addtime;
            }

            public String getBhfuid() {
                return bhfuid;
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

            public String getGid() {
                return gid;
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

            public String getTzlx() {
                return tzlx;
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

            /**
             * Returns 0 both for a real zero and for a missing key; the two cannot be told apart.
             */
            public int getZan() {
                return zan;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public void setBhfuid(String bhfuid) {
                this.bhfuid = bhfuid;
            }

            public void setBhfuname(String bhfuname) {
                this.bhfuname = bhfuname;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDjid(String djid) {
                this.djid = djid;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public void setHid(String hid) {
                this.hid = hid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsdz(int isdz) {
                this.isdz = isdz;
            }

            public void setTzlx(String tzlx) {
                this.tzlx = tzlx;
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

            public void setZan(int zan) {
                this.zan = zan;
            }
        }
    }
}
