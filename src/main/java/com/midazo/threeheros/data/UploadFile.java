package com.midazo.threeheros.data;

import com.midazo.threeheros.data.res.ApiState;

import y9.c_2;

public class UploadFile extends ApiState {

    @c_2("img")
    private String imgpath;
}
