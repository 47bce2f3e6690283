/*
 * Holds a server reply with a string code, message and data; validate accepts only code "1000", so
 * a null code fails.
 */
package com.midazo.threeheros.data.res;

public class ApiResult<T> {

    public static final ApiResult<?> EMPTY = new ApiResult();

    /**
     * The returned result keeps the Throwable and its localized message, but code stays null, so
     * validate() returns false for it.
     */
    public static <T> ApiResult<T> exceptionResult(Throwable e) {

        ApiResult<T> result = new ApiResult<>();
        result.err = e;
        result.msg = e.getLocalizedMessage();
        return result;
    }

    public String msg;
    public String code;
    public T data;

    /**
     * Being transient, err is left out of Java serialization.
     */
    public transient Throwable err;

    public ApiResult() {
    }

    public boolean validate() {

        //1000正常
        return "1000".equals(code);
    }

}
