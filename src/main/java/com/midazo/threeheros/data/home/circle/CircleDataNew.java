/*
 * Mirrors one JSON response whose five top-level keys each hold a list of records, for Gson to
 * fill by reflection through the @SerializedName keys. Each list holds one of five nested static
 * record classes, and two pairs of them share identical field sets. The classes hold no logic:
 * getters return exactly what Gson or a setter stored, and a key missing from the JSON leaves its
 * field null, or 0 for int fields.
 */
package com.midazo.threeheros.data.home.circle;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson creates this through the implicit no-argument constructor, so every field starts null
 * before binding.
 */
public class CircleDataNew {
    /**
     * Key "lbt"; CirclePageData binds the same key to HomeBanner items, so one payload can be read
     * into either class.
     */
    @SerializedName("lbt")
    private List<LbtDTO> lbt;
    /**
     * Key "news" holds NewsDTO items here and HomeGuide items in CirclePageData and HomeIndexData.
     */
    @SerializedName("news")
    private List<NewsDTO> news;
    /**
     * TlDTO and JTlDTO declare the same keys and types but are separate classes, so a list of one
     * cannot be assigned to a field of the other.
     */
    @SerializedName("tl")
    private List<TlDTO> tl;
    @SerializedName("tljiaoyi")
    private List<JTlDTO> tljiaoyi;
    /**
     * Key "xw"; CirclePageData binds it to HomeNews items.
     */
    @SerializedName("xw")
    private List<XwDTO> xw;

    /**
     * Returns the stored list itself, not a copy; null when the JSON lacked "lbt" or held null
     * there.
     */
    public List<LbtDTO> getLbt() {
        return lbt;
    }

    public List<NewsDTO> getNews() {
        return news;
    }

    public List<TlDTO> getTl() {
        return tl;
    }

    /**
     * Items come from "tljiaoyi", not from "tl"; getTl returns that other list.
     */
    public List<JTlDTO> getTljiaoyi() {
        return tljiaoyi;
    }

    public List<XwDTO> getXw() {
        return xw;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through getLbt.
     */
    public void setLbt(List<LbtDTO> lbt) {
        this.lbt = lbt;
    }

    public void setNews(List<NewsDTO> news) {
        this.news = news;
    }

    public void setTl(List<TlDTO> tl) {
        this.tl = tl;
    }

    public void setTljiaoyi(List<JTlDTO> tljiaoyi) {
        this.tljiaoyi = tljiaoyi;
    }

    public void setXw(List<XwDTO> xw) {
        this.xw = xw;
    }

    /**
     * Record for the "tljiaoyi" list; every key and field type matches TlDTO.
     */
    public static class JTlDTO {
        @SerializedName("addtime")
        private String addtime;
        @SerializedName("content")
        private String content;
        @SerializedName("id")
        private String id;
        /**
         * int field: a missing key leaves 0, and Gson reads either a JSON number or a numeric
         * string such as "3" but fails on other text.
         */
        @SerializedName("isdz")
        private int isdz;
        /**
         * A JSON array of strings becomes an ArrayList through Gson's collection handling; a
         * missing key leaves null, not an empty list.
         */
        @SerializedName("pics")
        private List<String> pics;
        /**
         * Also an int, with the same 0 default and parsing rules as isdz and zan.
         */
        @SerializedName("pinlun")
        private int pinlun;

        /**
         * Typed Object, so Gson chooses the Java type from the JSON: a string gives String, a
         * number Double, an object a Map, an array a List.
         */
        @SerializedName("uhead")
        private Object uhead;
        @SerializedName("uid")
        private String uid;
        @SerializedName("uname")
        private String uname;
        @SerializedName("zan")
        private int zan;

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns 0 both for an explicit 0 and for a missing key; the two cannot be told apart.
         */
        public int getIsdz() {
            return isdz;
        }

        public List<String> getPics() {
            return pics;
        }

        public int getPinlun() {
            return pinlun;
        }

        /**
         * Callers need an instanceof check before use, since the runtime type follows whatever
         * JSON value was bound.
         */
        public Object getUhead() {
            return uhead;
        }

        public String getUid() {
            return uid;
        }

        public String getUname() {
            return uname;
        }

        /**
         * Same int default as getIsdz: 0 when the key was absent.
         */
        public int getZan() {
            return zan;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsdz(int isdz) {
            this.isdz = isdz;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public void setPinlun(int pinlun) {
            this.pinlun = pinlun;
        }

        /**
         * Accepts any object; when serializing, Gson writes it according to its runtime type.
         */
        public void setUhead(Object uhead) {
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

    /**
     * Record for the "tl" list; declares the same keys and types as JTlDTO, including the
     * Object-typed uhead.
     */
    public static class TlDTO {
        @SerializedName("addtime")
        private String addtime;
        @SerializedName("content")
        private String content;
        @SerializedName("id")
        private String id;
        /**
         * int: 0 when missing, and numeric strings are accepted by Gson.
         */
        @SerializedName("isdz")
        private int isdz;
        @SerializedName("pics")
        private List<String> pics;
        @SerializedName("pinlun")
        private int pinlun;

        /**
         * Object-typed, so the runtime type depends on the JSON value, as in JTlDTO.
         */
        @SerializedName("uhead")
        private Object uhead;
        @SerializedName("uid")
        private String uid;
        @SerializedName("uname")
        private String uname;
        @SerializedName("zan")
        private int zan;

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public int getIsdz() {
            return isdz;
        }

        /**
         * Null when "pics" was absent; an empty JSON array gives an empty list.
         */
        public List<String> getPics() {
            return pics;
        }

        public int getPinlun() {
            return pinlun;
        }

        public Object getUhead() {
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

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsdz(int isdz) {
            this.isdz = isdz;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public void setPinlun(int pinlun) {
            this.pinlun = pinlun;
        }

        public void setUhead(Object uhead) {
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

    /**
     * Record for the "news" list; unlike the two records above, every field, uhead included, is a
     * String.
     */
    public static class NewsDTO {
        /**
         * Gson's String adapter also accepts a JSON number or boolean here and stores its text, so
         * 42 becomes "42".
         */
        @SerializedName("addtime")
        private String addtime;
        @SerializedName("content")
        private String content;
        @SerializedName("gamename")
        private String gamename;
        @SerializedName("gid")
        private String gid;
        @SerializedName("id")
        private String id;
        @SerializedName("pic")
        private String pic;

        /**
         * Kept apart from "content"; the two keys bind to their own fields with no link between
         * them.
         */
        @SerializedName("scontent")
        private String scontent;
        @SerializedName("title")
        private String title;
        /**
         * A String here, whereas the tl records type uhead as Object; Gson's String adapter
         * rejects a JSON object under this key.
         */
        @SerializedName("uhead")
        private String uhead;
        @SerializedName("uname")
        private String uname;
        @SerializedName("url")
        private String url;

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getGamename() {
            return gamename;
        }

        public String getGid() {
            return gid;
        }

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getScontent() {
            return scontent;
        }

        public String getTitle() {
            return title;
        }

        public String getUhead() {
            return uhead;
        }

        public String getUname() {
            return uname;
        }

        public String getUrl() {
            return url;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setScontent(String scontent) {
            this.scontent = scontent;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUhead(String uhead) {
            this.uhead = uhead;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * 游戏资讯列表
     */
    public static class XwDTO {

        /**
         * Same ten keys and types as LbtDTO below; only the class differs.
         */
        @SerializedName("addtime")
        private String addtime;
        @SerializedName("content")
        private String content;
        @SerializedName("gamename")
        private String gamename;
        /**
         * Key "gamenameclo" binds separately from "gamename"; both are plain text.
         */
        @SerializedName("gamenameclo")
        private String gamenameclo;
        @SerializedName("gid")
        private String gid;
        @SerializedName("id")
        private String id;
        @SerializedName("jump")
        private String jump;
        /**
         * A plain String here, while HomeBanner and HomeActivityData bind "jumptype" to
         * HomeJumpType; the values of HomeJumpType.getType() are the same wire strings, so
         * comparing against them matches.
         */
        @SerializedName("jumptype")
        private String jumptype;
        @SerializedName("pic")
        private String pic;
        @SerializedName("title")
        private String title;

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getGamename() {
            return gamename;
        }

        public String getGamenameclo() {
            return gamenameclo;
        }

        public String getGid() {
            return gid;
        }

        public String getId() {
            return id;
        }

        public String getJump() {
            return jump;
        }

        /**
         * Returns the raw wire string, or null when absent; no mapping to HomeJumpType happens
         * here.
         */
        public String getJumptype() {
            return jumptype;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setGamenameclo(String gamenameclo) {
            this.gamenameclo = gamenameclo;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }

        public void setJumptype(String jumptype) {
            this.jumptype = jumptype;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Record for "lbt"; HomeBanner reads that key too, but with an int id, an enum jumptype and a
     * parentId, and without addtime or gamenameclo.
     */
    public static class LbtDTO {
        @SerializedName("addtime")
        private String addtime;
        @SerializedName("content")
        private String content;
        @SerializedName("gamename")
        private String gamename;
        @SerializedName("gamenameclo")
        private String gamenameclo;
        @SerializedName("gid")
        private String gid;
        /**
         * String id, while HomeBanner binds the same "id" key as int.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("jump")
        private String jump;
        /**
         * Raw String, same as in XwDTO.
         */
        @SerializedName("jumptype")
        private String jumptype;
        @SerializedName("pic")
        private String pic;
        @SerializedName("title")
        private String title;

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getGamename() {
            return gamename;
        }

        public String getGamenameclo() {
            return gamenameclo;
        }

        public String getGid() {
            return gid;
        }

        public String getId() {
            return id;
        }

        public String getJump() {
            return jump;
        }

        public String getJumptype() {
            return jumptype;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Like every setter in these records, stores the value as given with no validation.
         */
        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setGamenameclo(String gamenameclo) {
            this.gamenameclo = gamenameclo;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }

        public void setJumptype(String jumptype) {
            this.jumptype = jumptype;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
