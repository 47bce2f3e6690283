package com.midazo.threeheros.data.home.dynamic;

import java.util.List;

import y9.JsonName;

public class DynamicDetailData {

    @JsonName("addtime")
    private String addtime;

    @JsonName("content")
    private String content;

    @JsonName("gid")
    private String gid;

    @JsonName("id")
    private int id;

    @JsonName("isdz")
    private int isdz;

    @JsonName("plarr")
    private List<PlarrDTO> plarr;

    @JsonName("plnum")
    private int plnum;

    @JsonName("tzlx")
    private String tzlx;

    @JsonName("uhead")
    private String uhead;

    @JsonName("uid")
    private String uid;

    @JsonName("uname")
    private String uname;

    @JsonName("zan")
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

    public int getId() {
        return id;
    }

    public int getIsdz() {
        return isdz;
    }

    public List<PlarrDTO> getPlarr() {
        return plarr;
    }

    public int getPlnum() {
        return plnum;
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

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsdz(int isdz) {
        this.isdz = isdz;
    }

    public void setPlarr(List<PlarrDTO> plarr) {
        this.plarr = plarr;
    }

    public void setPlnum(int plnum) {
        this.plnum = plnum;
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

    public static class PlarrDTO {

        @JsonName("addtime")
        private String addtime;

        @JsonName("content")
        private String content;

        @JsonName("djid")
        private Object djid;

        @JsonName("gid")
        private String gid;

        @JsonName("hfarr")
        private List<HfarrDTO> hfarr;

        @JsonName("hid")
        private String hid;

        @JsonName("id")
        private String id;

        @JsonName("isdz")
        private int isdz;

        @JsonName("tzlx")
        private String tzlx;

        @JsonName("uhead")
        private String uhead;

        @JsonName("uid")
        private String uid;

        @JsonName("uname")
        private String uname;

        @JsonName("zan")
        private String zan;

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public Object getDjid() {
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

        public void setDjid(Object djid) {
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

            @JsonName("addtime")
            private String addtime;

            @JsonName("bhfuid")
            private String bhfuid;

            @JsonName("bhfuname")
            private String bhfuname;

            @JsonName("content")
            private String content;

            @JsonName("djid")
            private Object djid;

            @JsonName("gid")
            private String gid;

            @JsonName("hid")
            private String hid;

            @JsonName("id")
            private String id;

            @JsonName("isdz")
            private int isdz;

            @JsonName("tzlx")
            private String tzlx;

            @JsonName("uhead")
            private String uhead;

            @JsonName("uid")
            private String uid;

            @JsonName("uname")
            private String uname;

            @JsonName("zan")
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

            public Object getDjid() {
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

            public void setDjid(Object djid) {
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
