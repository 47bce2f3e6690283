/*
 * Holds content, game id and app token for sending a dynamic; the request is signed by
 * SignQueryParams from the fields declared in this class.
 */
package com.midazo.threeheros.data.req;

import com.google.gson.annotations.SerializedName;

public class DynamicSendParams extends SignQueryParams {
    @SerializedName("apptoken")
    private String appToken;
    private String content;
    private String gid;
    private String sign;
    private String time;

    public String getContent() {
        return content;
    }

    public String getGid() {
        return gid;
    }

    /**
     * Sets the token, time and sign together. Because time and sign are declared in this class,
     * both are among the fields joined into the computed signature.
     */
    public DynamicSendParams setAppToken(String appToken, String time, String sign) {
        this.appToken = appToken;
        this.time = time;
        this.sign = sign;
        return this;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }
}
