package app.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例。服务器地址只有一个设置：系统属性 threeheros.server（默认是占位地址），
 * 接口、图片上传和升级配置的地址都由它拼出；测试和本机运行把它指向 stubs 里的替身服务器。
 */
public class ApiClient {

    public static final String SERVER_PROPERTY = "threeheros.server";

    private static Retrofit instance;

    public static String serverUrl() {
        String url = System.getProperty(SERVER_PROPERTY, "https://api.example/");
        return url.endsWith("/") ? url : url + "/";
    }

    public static String url(String path) {
        return serverUrl() + path;
    }

    public static synchronized Retrofit getInstance() {
        if (instance == null || !instance.baseUrl().toString().equals(serverUrl())) {
            instance = build(new Gson(), HttpClientHolder.getClient());
        }
        return instance;
    }

    public static Retrofit build(Gson gson, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(serverUrl())
                .client(client)
                // 回调交给主线程，同 Retrofit 在设备上一样（Robolectric 里它认不出 Android）
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
