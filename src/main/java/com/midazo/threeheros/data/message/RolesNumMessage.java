package com.midazo.threeheros.data.message;

import com.midazo.threeheros.data.res.ApiState;

import com.google.gson.annotations.SerializedName;

/**
 * 尚未绑定角色的游戏数
 */
public class RolesNumMessage extends ApiState {
    @SerializedName("num")
    private int num;

    public int getNum() {
        return num;
    }
}
