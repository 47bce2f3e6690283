/*
 * Carries an integer status code and message, treats 1000 as the valid code, and writes or reads
 * both fields to an Android Parcel in a fixed order.
 */
package com.midazo.threeheros.data.res;

import android.os.Parcel;

import java.lang.reflect.Type;

public class ApiState {

    /**
     * 创建一个ApiState对象，用于传递msg
     */
    public static <T extends ApiState> T messageResult(Type type, String msg) {

        // The Type must be a Class with an accessible no-arg constructor; if creating it fails,
        // the error becomes a RuntimeException naming the class.
        Class<T> klass = (Class<T>) type;
        try {
            T rs = klass.newInstance();
            rs.setMsg(msg);
            return rs;
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
            throw new RuntimeException("Can't instantiate " + klass.getName());
        }
    }

    public String msg;
    public int code;

    public ApiState() {
    }

    public final int getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }

    public ApiState setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public ApiState setCode(int code) {
        this.code = code;
        return this;
    }

    public boolean validate() {

        return code == 1000;
    }


    /**
     * The code is written before msg, and readParcel must read them back in that same order.
     */
    public void writeParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.msg);
    }

    public void readParcel(Parcel source) {
        this.code = source.readInt();
        this.msg = source.readString();
    }
}
