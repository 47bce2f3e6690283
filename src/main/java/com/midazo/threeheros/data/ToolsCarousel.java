/*
 * Serializable carousel entry holding a picture string, a jump string, a HomeJumpType and a title.
 * Java serialization writes all four fields, so writing an instance needs its jumptype to be
 * serializable or null.
 */
package com.midazo.threeheros.data;

import com.midazo.threeheros.data.home.circle.HomeJumpType;

import java.io.Serializable;

public class ToolsCarousel implements Serializable {

    private String pic;
    private String jump;
    private HomeJumpType jumptype;
    private String title;

    public String getPic() {
        return pic;
    }

    public String getJump() {
        return jump;
    }

    public HomeJumpType getJumptype() {
        return jumptype;
    }

    public String getTitle() {
        return title;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setJumptype(HomeJumpType jumptype) {
        this.jumptype = jumptype;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
