package download;

import java.io.IOException;

import app.network.HttpClientHolder;
import okhttp3.Request;
import okhttp3.Response;

/** 下载用的 HTTP 请求：整个资源（取长度与文件名），或 Range 指定的一段。 */
public class MobileNetworkCallback {

    private static final MobileNetworkCallback INSTANCE = new MobileNetworkCallback();

    public static MobileNetworkCallback getInstance() {
        return INSTANCE;
    }

    public Response request(String url) throws IOException {
        return HttpClientHolder.getClient().newCall(new Request.Builder().url(url).build()).execute();
    }

    public Response requestRange(String url, long from, long to) throws IOException {
        Request request = new Request.Builder().url(url).header("Range", "bytes=" + from + "-" + to).build();
        return HttpClientHolder.getClient().newCall(request).execute();
    }
}
