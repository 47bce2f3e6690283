/*
 * Extends AbsQueryParams directly, so nothing is signed here. The caller computes sign beforehand
 * and passes it in with the app token through the constructor.
 */
package com.midazo.threeheros.data.req;

public class LoginCancelParams extends AbsQueryParams {
    private String apptoken;
    private String sign;

    public LoginCancelParams(String apptoken, String sign) {
        this.apptoken = apptoken;
        this.sign = sign;
    }

    public String getApptoken() {
        return apptoken;
    }

    public String getSign() {
        return sign;
    }

    public void setApptoken(String apptoken) {
        this.apptoken = apptoken;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
