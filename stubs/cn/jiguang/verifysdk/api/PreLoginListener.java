package cn.jiguang.verifysdk.api;

/** Stand-in for JVerification's PreLoginListener (the SDK is not served): 7000 = number prefetched. */
public interface PreLoginListener {
    void onResult(int code, String msg);
}
