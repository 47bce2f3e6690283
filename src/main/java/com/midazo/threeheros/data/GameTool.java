/*
 * Plain holder for one game tool entry: gid, title, pic, a jump target with its HomeJumpType,
 * addtime and gamename. The fields are public and also have getters and setters, so reading or
 * writing either way has the same effect, and nothing is checked.
 */
package com.midazo.threeheros.data;

import com.midazo.threeheros.data.home.circle.HomeJumpType;

public class GameTool {

    public String gid;
    public String title;
    public String pic;
    public HomeJumpType jumptype;
    public String jump;
    public String addtime;
    public String gamename;

    public String getAddtime() {
        return addtime;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGid() {
        return gid;
    }

    public String getJump() {
        return jump;
    }

    public HomeJumpType getJumptype() {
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

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    /**
     * jump and jumptype are set separately; nothing keeps the two consistent.
     */
    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setJumptype(HomeJumpType jumptype) {
        this.jumptype = jumptype;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
