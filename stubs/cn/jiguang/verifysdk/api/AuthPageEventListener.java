package cn.jiguang.verifysdk.api;

/** Stand-in for JVerification's AuthPageEventListener (the SDK is not served): events of the auth page. */
public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
