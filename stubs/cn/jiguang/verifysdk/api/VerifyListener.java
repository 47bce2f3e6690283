package cn.jiguang.verifysdk.api;

/** Stand-in for JVerification's VerifyListener (the SDK is not served): 6000 = content is the loginToken. */
public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
