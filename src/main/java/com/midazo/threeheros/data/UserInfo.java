/*
 * User profile holder: avatar comes from the JSON key img, while nickname and signature use their
 * own field names. Each setter returns this, so new UserInfo().setAvatar(a).setNickname(n) builds
 * one object in a single expression.
 */
package com.midazo.threeheros.data;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("img")
    private String avatar;
    private String nickname;
    private String signature;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSignature() {
        return signature;
    }

    public UserInfo setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public UserInfo setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public UserInfo setSignature(String signature) {
        this.signature = signature;
        return this;
    }
}
