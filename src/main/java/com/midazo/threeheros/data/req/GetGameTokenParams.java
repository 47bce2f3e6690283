/*
 * Signed request holding an app token and a role id, sent under the keys apptoken and roleid. In
 * the signed string apptoken sorts first, giving apptoken=<token>&roleid=<id> followed by the
 * salt.
 */
package com.midazo.threeheros.data.req;

import com.google.gson.annotations.SerializedName;

public class GetGameTokenParams extends SignQueryParams {
    @SerializedName("apptoken")
    private String appToken;
    @SerializedName("roleid")
    private String roleId;

    public GetGameTokenParams(String appToken, String roleId) {
        this.appToken = appToken;
        this.roleId = roleId;
    }

    public String getAppToken() {
        return appToken;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
