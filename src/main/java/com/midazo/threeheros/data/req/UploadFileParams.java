/*
 * Holds an app token, a time and a caller-computed sign for an upload. It extends AbsQueryParams
 * directly, so it computes no signature itself.
 */
package com.midazo.threeheros.data.req;

public class UploadFileParams extends AbsQueryParams {
    private String apptoken;
    private String sign;
    private String time;

    /**
     * Arguments come in the order apptoken, time, sign, the same order
     * DynamicSendParams.setAppToken takes.
     */
    public UploadFileParams(String apptoken, String time, String sign) {
        this.apptoken = apptoken;
        this.time = time;
        this.sign = sign;
    }

    public String getApptoken() {
        return apptoken;
    }

    public String getSign() {
        return sign;
    }

    public String getTime() {
        return time;
    }

    public void setApptoken(String apptoken) {
        this.apptoken = apptoken;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
