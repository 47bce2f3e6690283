/*
 * Signed request carrying a nickname and a signature together with an app token; the signed keys
 * sort as apptoken, nickname, signature.
 */
package com.midazo.threeheros.data.req;

import com.google.gson.annotations.SerializedName;

public class UpdateUserInfoParams extends SignQueryParams {

    @SerializedName("apptoken")
    private String appToken;
    private String nickname;
    /**
     * This is profile text, separate from the request sign, which SignQueryParams adds under the
     * key sign.
     */
    private String signature;

    public String getAppToken() {
        return appToken;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSignature() {
        return signature;
    }

    public UpdateUserInfoParams setAppToken(String appToken) {
        this.appToken = appToken;
        return this;
    }

    public UpdateUserInfoParams setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public UpdateUserInfoParams setSignature(String signature) {
        this.signature = signature;
        return this;
    }
}
