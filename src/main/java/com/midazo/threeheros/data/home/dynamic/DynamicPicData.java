package com.midazo.threeheros.data.home.dynamic;

import com.google.gson.annotations.SerializedName;

/**
 * 图片上传服务器的回复，data 为图片地址
 */
public class DynamicPicData {
    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private String data;
    @SerializedName("msg")
    private String msg;

    public boolean isStatus() {
        return status;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
