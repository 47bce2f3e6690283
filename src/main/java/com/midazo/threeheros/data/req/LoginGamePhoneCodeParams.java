/*
 * Signed request carrying a phone number, an area and a game id. gameId is sent as gid, so the
 * signed pairs are ordered area, gid, iphone.
 */
package com.midazo.threeheros.data.req;

import com.google.gson.annotations.SerializedName;

public class LoginGamePhoneCodeParams extends SignQueryParams {
    private String area;
    @SerializedName("gid")
    private String gameId;
    private String iphone;

    /**
     * The argument order here (iphone, area, gameId) does not matter to the signature, whose key
     * order is fixed by sorting.
     */
    public LoginGamePhoneCodeParams(String iphone, String area, String gameId) {
        this.iphone = iphone;
        this.area = area;
        this.gameId = gameId;
    }

    public String getArea() {
        return area;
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

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setIphone(String iphone) {
        this.iphone = iphone;
    }
}
