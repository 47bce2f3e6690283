/*
 * Plain holder pairing an image's remote URL with a local path and an int position; fields start
 * as null and 0, and nothing checks them.
 */
package com.midazo.threeheros.data;

public class PicData {

    private String netUrl;
    private int position;
    private String localUrl;

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }
}
