/*
 * Holds one discussion post for Gson to bind, with the game it belongs to as a nested GameDTO
 * object under "game". The count-like keys are typed unevenly: isdz is an int while pinlun and zan
 * are Strings, unlike the TlDTO records where all three are ints, so moving values between these
 * classes needs conversion.
 */
package com.midazo.threeheros.data.home.circle;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomeDiscuss {

    @SerializedName("addtime")
    private String addtime;
    @SerializedName("content")
    private String content;
    /**
     * Nested JSON object; a missing or null "game" leaves null, so check getGame before reading
     * GameDTO fields.
     */
    @SerializedName("game")
    private GameDTO game;
    /**
     * Post-level "gid", kept apart from the nested game object, which carries no id of its own.
     */
    @SerializedName("gid")
    private String gid;
    @SerializedName("id")
    private String id;
    /**
     * int, so 0 both when the key is 0 and when it is missing.
     */
    @SerializedName("isdz")
    private int isdz;
    /**
     * Null when "pics" is absent, empty when the JSON array is empty.
     */
    @SerializedName("pics")
    private List<String> pics;
    /**
     * String here: a JSON number like 3 is stored as "3", so arithmetic needs Integer.parseInt
     * first, which throws on null.
     */
    @SerializedName("pinlun")
    private String pinlun;
    @SerializedName("tzlx")
    private String tzlx;
    /**
     * String here, unlike the Object-typed uhead of TlDTO; a JSON object under this key fails to
     * bind as a String.
     */
    @SerializedName("uhead")
    private String uhead;
    @SerializedName("uid")
    private String uid;
    @SerializedName("uname")
    private String uname;
    /**
     * Same String typing as pinlun.
     */
    @SerializedName("zan")
    private String zan;

    public String getAddtime() {
        return addtime;
    }

    public String getContent() {
        return content;
    }

    public GameDTO getGame() {
        return game;
    }

    public String getGid() {
        return gid;
    }

    public String getId() {
        return id;
    }

    public int getIsdz() {
        return isdz;
    }

    public List<String> getPics() {
        return pics;
    }

    public String getPinlun() {
        return pinlun;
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
     * Returns the text exactly as bound; null when "zan" was missing.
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

    public void setGame(GameDTO game) {
        this.game = game;
    }

    public void setGid(String gid) {
        this.gid = gid;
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

    public void setPinlun(String pinlun) {
        this.pinlun = pinlun;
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
     * Game summary nested under "game"; isband and status are ints that read 0 when absent.
     */
    public static class GameDTO {

        @SerializedName("clo")
        private String clo;
        @SerializedName("isband")
        private int isband;
        @SerializedName("logo")
        private String logo;
        @SerializedName("name")
        private String name;
        @SerializedName("sname")
        private String sname;
        @SerializedName("status")
        private int status;
        /**
         * Own uhead and uname keys, bound independently of the post's top-level uhead and uname.
         */
        @SerializedName("uhead")
        private String uhead;
        @SerializedName("uname")
        private String uname;

        public String getClo() {
            return clo;
        }

        public int getIsband() {
            return isband;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getSname() {
            return sname;
        }

        public int getStatus() {
            return status;
        }

        public String getUhead() {
            return uhead;
        }

        public String getUname() {
            return uname;
        }

        public void setClo(String clo) {
            this.clo = clo;
        }

        public void setIsband(int isband) {
            this.isband = isband;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUhead(String uhead) {
            this.uhead = uhead;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }
    }
}
