package com.midazo.threeheros.data.req;

import com.google.gson.annotations.SerializedName;

public class AppTokenParams extends SignQueryParams {
    @SerializedName("apptoken")
    private String appToken;

    public AppTokenParams(String appToken) {
        this.appToken = appToken;
    }

    public String getAppToken() {
        return appToken;
    }
}
