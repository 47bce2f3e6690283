/*
 * Exposes methods that page scripts in a WebView can call through @JavascriptInterface. Each
 * method logs its string argument, and saveEvent also shows it as a short toast on the WebView
 * obtained from the holder.
 */
package cn.jiguang.analytics.android.view;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

final class JsBridge {

    public final WebViewHolder host;

    public JsBridge(WebViewHolder webViewHolder) {
        host = webViewHolder;
    }

    @JavascriptInterface
    public final void hoverNodes(String str) {
        Log.e("JAnalyticsJsHelper", "hoverNodes:" + str);
    }

    @JavascriptInterface
    public final void saveCustomEvent(String str) {
        Log.e("JAnalyticsJsHelper", "saveCustomEvent :" + str);
    }

    @JavascriptInterface
    public final void saveEvent(String str) {
        Log.e("JAnalyticsJsHelper", "saveEvent :" + str);
        // The toast uses the WebView's context and is skipped when the holder's get() yields null.
        if (WebViewHolder.getWebView(host).get() != null) {
            Toast.makeText(((WebView) WebViewHolder.getWebView(host).get()).getContext(), str, 0).show();
        }
    }

}
