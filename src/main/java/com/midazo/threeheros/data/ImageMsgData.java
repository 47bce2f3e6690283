/*
 * Holds a network URL, a local URL and an int location through plain getters and setters;
 * declaring the fields after the methods changes nothing.
 */
package com.midazo.threeheros.data;

public class ImageMsgData {
    private String netUrl;

    public String getLocalUrl() {
        return localUrl;
    }

    public int getLocation() {
        return location;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    private String localUrl;
    private int location;
}
