/*
 * Signed request carrying an app token, an open value and a role id; the signed keys sort as
 * apptoken, open, roleid. Setters return this for chaining.
 */
package com.midazo.threeheros.data.req;

import com.google.gson.annotations.SerializedName;

public class SwitchOfflineNotifyParams extends SignQueryParams {
    @SerializedName("apptoken")
    private String appToken;
    private String open;
    @SerializedName("roleid")
    private String roleId;

    public String getAppToken() {
        return appToken;
    }

    public String getOpen() {
        return open;
    }

    public String getRoleId() {
        return roleId;
    }

    public SwitchOfflineNotifyParams setAppToken(String appToken) {
        this.appToken = appToken;
        return this;
    }

    /**
     * open is a String, so the exact text the caller passes is both signed and sent.
     */
    public SwitchOfflineNotifyParams setOpen(String open) {
        this.open = open;
        return this;
    }

    public SwitchOfflineNotifyParams setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }
}
