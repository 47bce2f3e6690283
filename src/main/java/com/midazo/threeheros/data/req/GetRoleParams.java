/*
 * Immutable signed request with no getters, so its gametoken and sid values are read only by
 * reflection during signing.
 */
package com.midazo.threeheros.data.req;

import com.google.gson.annotations.SerializedName;

public class GetRoleParams extends SignQueryParams {
    private final String sid;

    @SerializedName("gametoken")
    private final String token;

    public GetRoleParams(String token, String sid) {
        this.token = token;
        this.sid = sid;
    }
}
