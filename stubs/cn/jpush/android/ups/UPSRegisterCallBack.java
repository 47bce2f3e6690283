package cn.jpush.android.ups;

/** Stand-in for JPush's UPSRegisterCallBack (the SDK is not served): the result of registerToken. */
public interface UPSRegisterCallBack {
    void onResult(TokenResult result);
}
