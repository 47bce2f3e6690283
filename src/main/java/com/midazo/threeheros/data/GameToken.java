package com.midazo.threeheros.data;

import com.midazo.threeheros.data.res.ApiState;

import com.google.gson.annotations.SerializedName;

public class GameToken extends ApiState {

    @SerializedName("gametoken")
    private String gameToken;

    public String getGameToken() {
        return gameToken;
    }
}
