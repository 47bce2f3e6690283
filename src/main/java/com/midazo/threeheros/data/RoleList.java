/*
 * Gson response model that adds to ApiState a map from string keys to lists of GameRole, read from
 * the rolelist key.
 */
package com.midazo.threeheros.data;

import com.midazo.threeheros.data.res.ApiState;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class RoleList extends ApiState {
    @SerializedName("rolelist")
    private Map<String, List<GameRole>> roles;

    public Map<String, List<GameRole>> getRoles() {
        return roles;
    }
}
