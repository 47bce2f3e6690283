/*
 * Describes one backend call for HttpClient.send: subclasses choose GET or POST and form or JSON
 * encoding, and they receive the outcome through onSuccess and onError. The base class works out
 * the full URL, the host and the body, joining a relative url to a fixed API host and leaving an
 * absolute one unchanged.
 */
package app.http;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

import app.common.QuickLoginPrefs;
import app.error.ApiException;

public abstract class ApiRequest {
    public Context context;
    public String url;
    public JSONObject params;
    public Object payload;
    public boolean sync;
    public BaseGameFragment listener;

    public ApiRequest(Context context,String url,JSONObject params,BaseGameFragment listener){
        this.context = context;
        this.url = url;
        this.params = params;
        this.listener = listener;
    }
    public void setPayload(Object  payload) {
        this.payload = payload;
    }
    public final String getUrl() {
        return url;
    }

    public String getFullUrl() {
        String url = getUrl();
        if (!url.startsWith("http") && getHost() != null) {
            url ="https://"+ getHost()+ "/" + url;
        }
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public JSONObject getParams() {
        return params;
    }
    /**
     * An explicit payload takes precedence over params, so setPayload lets a subclass send a body
     * other than the JSON params.
     */
    public Object getBody(){
        return payload == null ? params : payload;
    }
    public void setParams(JSONObject params) {
        this.params = params;
    }
    public BaseGameFragment getListener() {
        return listener;
    }
    public abstract boolean isGet();

    public abstract void onSuccess(HttpClientResponse response);

    public abstract void onError(ApiException error);

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public boolean isSync() {
        return this.sync;
    }

    public boolean isCacheable() {
        return false;
    }
    public boolean isFormEncoded() {
        return false;
    }
    /**
     * A null return here also makes HttpClient.execute leave the Host header unset.
     */
    public String getHost() {
        String url = getUrl();
        if (url.startsWith("http")) {
            return null;
        } else {
            String host = "api.backend.example";
            return host;
        }
    }
    public QuickLoginPrefs getConfig() {
        return QuickLoginPrefs.getInstance(this.context);
    }

    public void onBefore(){}

    public int getPriority(){
        return 0;
    }
    public Map<String, String> getHeaders(){
        return null;
    };
}
