package app.module;

import api.ApiService;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideApiServiceFactory {

    public static ApiService provideApiService(AppModule module, Gson gson, OkHttpClient client) {
        return module.provideApiService(gson, client);
    }
}
