package cn.jpush.android.ups;

/** Stand-in for JPush's TokenResult (the SDK is not served): returnCode 0 = registered, token = registration id. */
public class TokenResult {
    private final String token;
    private final int returnCode;

    public TokenResult(String token, int returnCode) {
        this.token = token;
        this.returnCode = returnCode;
    }

    public String getToken() {
        return token;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
