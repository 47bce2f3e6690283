/*
 * Signed request whose only field is the app token, so the signed string is apptoken=<token>
 * followed by the salt.
 */
package com.midazo.threeheros.data.req;

import com.google.gson.annotations.SerializedName;

public class UploadAvatarParams extends SignQueryParams {
    @SerializedName("apptoken")
    private String appToken;

    public String getAppToken() {
        return appToken;
    }

    public UploadAvatarParams setAppToken(String appToken) {
        this.appToken = appToken;
        return this;
    }
}
