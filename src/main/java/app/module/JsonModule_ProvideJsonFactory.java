package app.module;

import com.google.gson.Gson;

public final class JsonModule_ProvideJsonFactory {

    public static Gson provideJson(AppModule module) {
        return module.provideJson();
    }
}
