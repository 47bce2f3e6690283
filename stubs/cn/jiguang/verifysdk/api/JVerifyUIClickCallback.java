package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

/** Stand-in for JVerification's JVerifyUIClickCallback (the SDK is not served): a custom view on the auth page was clicked. */
public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
