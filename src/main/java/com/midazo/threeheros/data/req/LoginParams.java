/*
 * Holds login values together with a sign computed by the caller. It extends AbsQueryParams rather
 * than SignQueryParams, so no signature is derived from these fields here.
 */
package com.midazo.threeheros.data.req;

public class LoginParams extends AbsQueryParams {
    private String code;
    private String sign;
    private String tel;
    private String yqm;

    /**
     * This three-argument form leaves yqm null.
     */
    public LoginParams(String tel, String code, String sign) {
        this.tel = tel;
        this.code = code;
        this.sign = sign;
    }

    /**
     * Sets yqm in addition to the three values taken by the shorter constructor.
     */
    public LoginParams(String tel, String code, String sign, String yqm) {
        this.tel = tel;
        this.code = code;
        this.sign = sign;
        this.yqm = yqm;
    }

    public String getCode() {
        return code;
    }

    public String getSign() {
        return sign;
    }

    public String getTel() {
        return tel;
    }

    public String getYqm() {
        return yqm;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setYqm(String yqm) {
        this.yqm = yqm;
    }
}
