package com.midazo.threeheros.data;

import com.midazo.threeheros.data.res.ApiState;

import java.util.List;

/**
 * 图片上传凭证，data 的第一个元素即上传时的 Authorization
 */
public class ImageTokenData extends ApiState {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
