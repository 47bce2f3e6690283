package cn.jiguang.verifysdk.api;

/** Stand-in for JVerification's RequestCallback (the SDK is not served): the result of an async call. */
public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
