/*
 * ApiState response model that also reads the img key into one extra string field.
 */
package com.midazo.threeheros.data;

import com.midazo.threeheros.data.res.ApiState;

import com.google.gson.annotations.SerializedName;

public class UploadFile extends ApiState {

    @SerializedName("img")
    private String imgpath;
}
