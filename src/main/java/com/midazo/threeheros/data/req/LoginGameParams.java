package com.midazo.threeheros.data.req;

import com.google.gson.annotations.SerializedName;

public class LoginGameParams extends SignQueryParams {
    private String account;
    @SerializedName("gid")
    private String gameId;
    private String pass;

    public LoginGameParams(String account, String pass, String gameId) {
        this.account = account;
        this.pass = pass;
        this.gameId = gameId;
    }

    public String getAccount() {
        return account;
    }

    public String getGameId() {
        return gameId;
    }

    public String getPass() {
        return pass;
    }
}
