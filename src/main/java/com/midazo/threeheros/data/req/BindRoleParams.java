/*
 * Carries the values for a role-binding request. SignQueryParams reads every field declared here
 * by reflection, sorts them by key and signs them when the query map is built. Setters return this
 * so a request can be built in one chain.
 */
package com.midazo.threeheros.data.req;

import com.google.gson.annotations.SerializedName;

public class BindRoleParams extends SignQueryParams {
    @SerializedName("apptoken")
    private String appToken;
    /**
     * gid, roleid and sid have no annotation, so their Java names serve as the keys.
     */
    private String gid;
    @SerializedName("gametoken")
    private String gameToken;
    private String roleid;
    private String sid;
    /**
     * Sent under the key rolename. Sorted by key, the signed string runs apptoken, gametoken, gid,
     * roleid, rolelevel, rolename, sid.
     */
    @SerializedName("rolename")
    private String name;
    @SerializedName("rolelevel")
    private String roleLevel;

    public String getAppToken() {
        return appToken;
    }

    public String getGameToken() {
        return gameToken;
    }

    public String getGid() {
        return gid;
    }

    public String getName() {
        return name;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getRoleid() {
        return roleid;
    }

    public String getSid() {
        return sid;
    }

    public BindRoleParams setAppToken(String appToken) {
        this.appToken = appToken;
        return this;
    }

    public BindRoleParams setGameToken(String gameToken) {
        this.gameToken = gameToken;
        return this;
    }

    public BindRoleParams setGid(String gid) {
        this.gid = gid;
        return this;
    }

    public BindRoleParams setName(String name) {
        this.name = name;
        return this;
    }

    public BindRoleParams setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
        return this;
    }

    public BindRoleParams setRoleid(String roleid) {
        this.roleid = roleid;
        return this;
    }

    public BindRoleParams setSid(String sid) {
        this.sid = sid;
        return this;
    }
}
