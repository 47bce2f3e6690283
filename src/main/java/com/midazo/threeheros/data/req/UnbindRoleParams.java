/*
 * Signed request whose only pairs are apptoken and roleid, signed in that order; its setters
 * return this so calls can be chained.
 */
package com.midazo.threeheros.data.req;

import com.google.gson.annotations.SerializedName;

public class UnbindRoleParams extends SignQueryParams {
    @SerializedName("apptoken")
    private String appToken;
    @SerializedName("roleid")
    private String roleId;

    public String getAppToken() {
        return appToken;
    }

    public String getRoleId() {
        return roleId;
    }

    public UnbindRoleParams setAppToken(String appToken) {
        this.appToken = appToken;
        return this;
    }

    public UnbindRoleParams setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }
}
