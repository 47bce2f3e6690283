package com.midazo.threeheros.data;

import java.util.List;

import y9.c_2;

public class NewsWebContentInfo2 {
    @c_2("addtime")
    private String addtime;
    @c_2("content")
    private String content;
    @c_2("gid")
    private String gid;
    @c_2("isdz")
    private int isdz;
    @c_2("pinlun")
    private String pinlun;
    @c_2("title")
    private String title;
    @c_2("tl")
    private List<TlDTO> tl;
    @c_2("uhead")
    private String uhead;
    @c_2("uname")
    private String uname;
    @c_2("zan")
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

    public static class TlDTO {
        @c_2("addtime")
        private String addtime;
        @c_2("content")
        private String content;
        @c_2("djid")
        private String djid;
        @c_2("gid")
        private String gid;
        @c_2("hfarr")
        private List<HfarrDTO> hfarr;
        @c_2("hid")
        private String hid;
        @c_2("id")
        private String id;
        @c_2("isdz")
        private int isdz;
        @c_2("tzlx")
        private String tzlx;
        @c_2("uhead")
        private String uhead;
        @c_2("uid")
        private String uid;
        @c_2("uname")
        private String uname;
        @c_2("zan")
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

        public static class HfarrDTO {
            @c_2("addtime")
            private String addtime;
            @c_2("bhfuid")
            private String bhfuid;
            @c_2("bhfuname")
            private String bhfuname;
            @c_2("content")
            private String content;
            @c_2("djid")
            private String djid;
            @c_2("gid")
            private String gid;
            @c_2("hid")
            private String hid;
            @c_2("id")
            private String id;
            @c_2("isdz")
            private int isdz;
            @c_2("tzlx")
            private String tzlx;
            @c_2("uhead")
            private String uhead;
            @c_2("uid")
            private String uid;
            @c_2("uname")
            private String uname;
            @c_2("zan")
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
