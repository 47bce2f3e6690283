package app.module;

import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideOkHttpClientFactory {

    public static OkHttpClient provideOkHttpClient(AppModule module) {
        return module.provideOkHttpClient();
    }
}
