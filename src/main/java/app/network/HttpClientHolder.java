package app.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** 全应用共用的 OkHttpClient。 */
public class HttpClientHolder {

    private static OkHttpClient client;

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
