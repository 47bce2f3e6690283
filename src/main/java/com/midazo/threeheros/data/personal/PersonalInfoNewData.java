package com.midazo.threeheros.data.personal;

import com.midazo.threeheros.data.res.ApiState;

import com.google.gson.annotations.SerializedName;

/**
 * 个人主页的用户资料；1041 表示用户已不存在
 */
public class PersonalInfoNewData extends ApiState {
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("img")
        private String img;
        @SerializedName("name")
        private String name;
        @SerializedName("signature")
        private String signature;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getSignature() {
            return signature;
        }
    }
}
