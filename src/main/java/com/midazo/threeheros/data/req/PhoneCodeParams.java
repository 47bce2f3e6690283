/*
 * Phone-code request holding a number and a sign supplied by the caller. It extends
 * AbsQueryParams, so nothing in this class computes the sign.
 */
package com.midazo.threeheros.data.req;

public class PhoneCodeParams extends AbsQueryParams {
    private String sign;
    private String tel;

    public PhoneCodeParams(String tel, String sign) {
        this.tel = tel;
        this.sign = sign;
    }

    public String getSign() {
        return sign;
    }

    public String getTel() {
        return tel;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
