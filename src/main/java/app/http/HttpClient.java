/*
 * Sends one HTTP request over HttpURLConnection, optionally routed through a specific Android
 * Network, and returns the first line of the response body together with any Set-Cookie value.
 * send maps an ApiRequest onto execute. execute encodes the data into the query string or the
 * body, opens an HTTP or HTTPS connection, sets the headers, writes the body and follows a 302
 * with a plain GET. Every failure is caught and rethrown as a requestFailed error, so a caller
 * gets a response, null on old API levels, or that error.
 */
package app.http;

import android.content.Context;
import android.net.Network;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.Logger;
import app.common.NetworkUtil;
import app.error.ApiException;
import app.error.ErrorFactory;

public class HttpClient {
    /**
     * Hosts listed here fail hostname verification on HTTPS connections; the list is empty, so
     * only the empty-name check and the platform default verifier decide.
     */
    public static final String[] blockedHosts={};
    public static HttpClient instance;

    /**
     * In milliseconds, applied separately to the connect timeout and the read timeout.
     */
    public int timeout = 5000;
    public Context appContext;

    public HttpClient(Context context){
        appContext = context.getApplicationContext();
    }
    /**
     * Lazily creates one shared client; the context passed on the first call supplies the
     * application context, and contexts passed later are ignored.
     */
    public static HttpClient getInstance(Context context){
        if (instance == null){
            synchronized (HttpClient.class){
                if (instance == null){
                    instance = new HttpClient(context);
                }
            }
        }
        return instance;
    }

    public static String[] getBlockedHosts() {
        return blockedHosts;
    }

    /**
     * Turns a JSONObject into "key=value" pairs joined by "&", URL-encoding only the values as
     * UTF-8, so {"a":1,"b":"x y"} gives "a=1&b=x+y" in the order keys() yields them. A key whose
     * value cannot be read is skipped, the trailing "&" is trimmed, an empty object gives "", and
     * any non-JSON object is sent as its toString().
     */
    @SuppressWarnings("unchecked")
    public final String toQueryString(Object obj){
        String paramsStr;
        if (obj instanceof  JSONObject ){
            JSONObject json = (JSONObject)obj;
            Iterator<String> keys =  json.keys();
            String key,val;
            paramsStr = "";
            while(keys.hasNext()){
                key = keys.next();
                try {
                    val = URLEncoder.encode(((JSONObject)obj).get(key).toString(),"utf-8");
                    paramsStr += String.format("%s=%s&",key,val);
                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            if (paramsStr.length() > 0){
                paramsStr = paramsStr.substring(0,paramsStr.length()-1);
            }
        } else {
            paramsStr = obj.toString();
        }
        return paramsStr;
    }

    /**
     * @param method get/post
     * @param data 请求主体，get和post 根据表单提交规则，有不同的处理方式
     *             get 方式，直接拼接到uri,post方式需要将数据写入到请求体
     */
    public HttpClientResponse request(final Network network, final String url, final String method, Object data, String host, String contentType) {
        return  execute(network,url,method,null,data,host,contentType);
    }
    /**
     * The host argument controls the Host header: null leaves it unset, "" copies the URL's host,
     * and any other value is sent as given. Map headers are set after Accept and Charset, so an
     * entry with the same name replaces them.
     */
    public HttpClientResponse execute(final Network network, final String url, final String method,Map<String,String> headers, Object data, String host, String contentType) {
        Throwable th = null;

        String errMsg = null;
        String lastUrl = url;
        String body = "";
        HttpURLConnection conn = null;

        try {
            // Fails before any connection is opened when no network is available; the catch below
            // keeps this error's message.
            if (!NetworkUtil.isNetworkAvailable(this.appContext)){
                throw ErrorFactory.requestFailed.create("网络请求失败，当前无可用网络！");
            }
            long startTime = System.currentTimeMillis();

            if (data == null) {
                body = "";
            } else {
                //根据请求方式，在url后追加参数，或放到请求实体中去
                if ("get".equalsIgnoreCase(method)) {
                    String params = toQueryString(data);
                    if (url.contains("?")){
                        if (url.contains("=")){
                            lastUrl = url +"&"+params;
                        }else{
                            lastUrl = url.substring(0,url.lastIndexOf("?")+1)+params;
                        }
                    }else{
                        lastUrl = url+"?"+params;
                    }
                } else {
                    // Only the form and JSON content types produce a body; any other content type
                    // leaves it empty, and JSON data is sent as its toString().
                    if ("application/x-www-form-urlencoded".equalsIgnoreCase(contentType)) {
                        body = toQueryString(data);
                    }else if ("application/json".equalsIgnoreCase(contentType)) {
                        body = data.toString();
                    }
                }
            }
            //打开链接
            URL desUrl = new URL(lastUrl);
            // Below API 19 nothing is sent and the caller gets null instead of a response; routing
            // through a given Network likewise returns null below API 21.
            if (Build.VERSION.SDK_INT < 19){
                return null;
            }

            final boolean isHttps =  lastUrl.startsWith("https");

            if(isHttps){
                HttpsURLConnection connection;
                if (null != network) {
                    if (Build.VERSION.SDK_INT < 21){
                        return null;
                    }
                    connection = (HttpsURLConnection) network.openConnection(desUrl);
                } else {
                    connection = (HttpsURLConnection) desUrl.openConnection();
                }
                conn = connection;
                // Rejects an empty host name and any blocked host, then defers to the platform's
                // default verifier.
                HostnameVerifier hostnameVerifier = new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        if (TextUtils.isEmpty(hostname)) return false;
                        if (Arrays.asList(getBlockedHosts()).contains(hostname)) return false;
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                };
                // An empty key store is created and loaded with no data, then handed to FileUtils
                // to build the SSLContext whose socket factory this connection uses.
                KeyStore keyStore;
                keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null, null);
                FileUtils fileUtils = new FileUtils(keyStore);
                SSLContext sc = fileUtils.buildSslContext();
                SSLSocketFactory sslSocketFactory = sc.getSocketFactory();
                connection.setSSLSocketFactory(sslSocketFactory);
                connection.setHostnameVerifier(hostnameVerifier);
            }else{
                if (null == network) {
                    HttpURLConnection connection;
                    connection = (HttpURLConnection) desUrl.openConnection();
                    conn = connection;
                } else {
                    if (Build.VERSION.SDK_INT < 21){
                        return null;
                    }
                    HttpURLConnection connection;
                    connection = (HttpURLConnection) network.openConnection(desUrl);
                    conn = connection;
                }
            }

            //指定请求参数并发送请求
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setDoInput(true);
            // Only POST enables output and sends the Content-Type; GET and any other verb only set
            // the method name.
            if ("post".equalsIgnoreCase(method)) {
                //设置请求类型为post，设置主体格式
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", contentType);
                conn.setRequestMethod("POST");
            } else {
                if ("get".equalsIgnoreCase(method)) {
                    conn.setRequestMethod("GET");
                }else{
                    //其它方式
                    conn.setRequestMethod(method);
                }
            }

            // 指定应用请求接口返回接口
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("Charset", "utf-8");
            // 指定请求Host
            if (host != null) {
                String host2 = "";
                if ("".equals(host)) {
                    host2 = desUrl.getHost();
                } else {
                    host2 = host;
                }
                conn.setRequestProperty("Host", host2);
            }
           // headersBuilder only collects "key:value;" text for the log line below.
           StringBuilder headersBuilder = new StringBuilder();
            if (headers!=null&&headers.size()>0){
                Iterator<String> iterator = headers.keySet().iterator();
                while (iterator.hasNext()){
                    String key = iterator.next();
                    headersBuilder.append(key).append(":").append(headers.get(key)).append(";");
                    conn.setRequestProperty(key, headers.get(key));
                }
            }
            conn.connect();
            Logger.log("正在执行请求："+lastUrl+"，请求Header为："+headersBuilder.toString()+"，请求Body为："+body);
            // Every method except GET writes the body after connecting; the body is "" when data
            // was null or the content type produced none.
            if (!"get".equalsIgnoreCase(method)){
                OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                writer.write(body);
                writer.flush();
                writer.close();
            }
            int httpResponseCode = conn.getResponseCode();
            // Only the first line of the response body is read, so the text after the first line
            // break is not returned; the cookie itself is masked in the log.
            if (httpResponseCode == HttpURLConnection.HTTP_OK) {
                Logger.log("请求地址："+lastUrl+"\n 耗时："+(System.currentTimeMillis()-startTime)+"毫秒");
                String cookie = conn.getHeaderField("Set-Cookie");
                Logger.log("cookie:"+(cookie == null ? null : "******"));
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String returnLine = in.readLine();
                HttpClientResponse response = new HttpClientResponse();
                response.setBody(returnLine);
                response.setCookie(cookie);
                return response;
            }else if(conn.getResponseCode() == 302){
                String location = conn.getHeaderField("Location");
                HttpClientResponse response = request(network,location,"get",null,null,null);
                return response;
            } else {
                throw ErrorFactory.requestFailed.create("网络请求失败，状态码：" + conn.getResponseCode() + "，原因：" + conn.getResponseMessage());
            }
        } catch (Throwable t) {
            // Every throwable is captured here, including the ApiException thrown for a non-OK
            // status, so that finally disconnects the connection before the error is reported.
            th = t;
        }finally {
            if(conn != null){
                conn.disconnect();
            }
        }
        Logger.log(th.getMessage());
        th.printStackTrace();
        // An UnknownHostException whose message names one particular host is rethrown as an
        // unknownHost error instead of requestFailed.
        if (th instanceof UnknownHostException){
            if (th.getMessage()!=null&&th.getMessage().contains("opencloud.wostore.cn")){
                throw ErrorFactory.unknownHost.create(th.getMessage());
            }
        }
        // An ApiException keeps its own message; any other throwable gets the generic message, so
        // its exception type is not passed on.
        if (th instanceof ApiException){
            errMsg = ((ApiException)th).getErrorMessage();
        }
        if (TextUtils.isEmpty(errMsg)){
            errMsg = "网络请求失败，原因：请求发生异常";
        }

        throw ErrorFactory.requestFailed.create(errMsg);
    }

    /**
     * The request's flags pick GET or POST and form or JSON. getFullUrl makes a relative URL
     * absolute, and getHost supplies the Host header, which is null for absolute URLs.
     */
    public HttpClientResponse send(Network network, ApiRequest request){
        String method = request.isGet()?"get":"post";
        String contentType = request.isFormEncoded()?"application/x-www-form-urlencoded":"application/json";
        HttpClientResponse response =  execute(network,request.getFullUrl(),method,request.getHeaders(),request.getBody(),request.getHost(),contentType);
        return response;
    }
}
