package com.midazo.threeheros.data;

import com.midazo.threeheros.data.res.ApiState;

import java.util.List;
import java.util.Map;

import y9.c_2;

public class RoleList extends ApiState {
    @c_2("rolelist")
    private Map<String, List<GameRole>> roles;

    public Map<String, List<GameRole>> getRoles() {
        return roles;
    }
}
