package cn.jiguang.verifysdk.api;

/** Stand-in for JVerification's LoginSettings (the SDK is not served): options of one loginAuth call. */
public class LoginSettings {
    public boolean autoFinish;
    public int timeout;
    public AuthPageEventListener authPageEventListener;

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
        this.authPageEventListener = listener;
    }
}
