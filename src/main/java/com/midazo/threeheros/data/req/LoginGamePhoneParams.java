/*
 * Signed request for logging in to a game with a phone number and a code. gameId is sent as gid,
 * so the signed pairs sort as area, code, gid, iphone before the salt is appended.
 */
package com.midazo.threeheros.data.req;

import com.google.gson.annotations.SerializedName;

public class LoginGamePhoneParams extends SignQueryParams {
    private String area;
    private String code;
    @SerializedName("gid")
    private String gameId;
    private String iphone;

    /**
     * All four values are Strings, and a null one is still signed, appearing as the text null in
     * its pair.
     */
    public LoginGamePhoneParams(String iphone, String area, String code, String gameId) {
        this.iphone = iphone;
        this.area = area;
        this.code = code;
        this.gameId = gameId;
    }

    public String getArea() {
        return area;
    }

    public String getCode() {
        return code;
    }

    public String getGameId() {
        return gameId;
    }

    public String getIphone() {
        return iphone;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setIphone(String iphone) {
        this.iphone = iphone;
    }
}
