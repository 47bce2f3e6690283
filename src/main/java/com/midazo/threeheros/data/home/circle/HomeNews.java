/*
 * Holds one record that Gson builds from JSON. Gson writes the fields directly, so the setters
 * only let callers replace values afterwards. Fields without @SerializedName take their JSON key
 * from the field name under Gson's default naming.
 */
package com.midazo.threeheros.data.home.circle;

import com.google.gson.annotations.SerializedName;

public class HomeNews {

    /**
     * Gson reads the addtime key into a long. A quoted numeric string such as "42" also parses,
     * non-numeric text makes parsing fail, and a missing key leaves 0.
     */
    @SerializedName("addtime")
    private long time;

    /**
     * id, parentId, jump, pic and title carry no annotation, so Gson fills each one only from a
     * key spelled exactly like the field, and leaves it null otherwise.
     */
    private String id;

    private String parentId;

    @SerializedName("jumptype")
    private HomeJumpType jumpType;

    private String jump;

    private String pic;

    private String title;

    private String gamenameclo;

    @SerializedName("gamename")
    private String gameName;

    @SerializedName("gid")
    private String gameId;

    /**
     * No annotation, so Gson sets this only from a dbId key. Otherwise it stays 0 until setDbId
     * assigns it.
     */
    private int dbId;

    public int getDbId() {
        return dbId;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGamenameclo() {
        return gamenameclo;
    }

    public String getId() {
        return id;
    }

    public String getJump() {
        return jump;
    }

    public HomeJumpType getJumpType() {
        return jumpType;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPic() {
        return pic;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setDbId(int dbId) {
        this.dbId = dbId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGamenameclo(String gamenameclo) {
        this.gamenameclo = gamenameclo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setJumpType(HomeJumpType jumpType) {
        this.jumpType = jumpType;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
