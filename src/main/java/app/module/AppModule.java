package app.module;

import android.app.Application;

import androidx.room.Room;

import com.google.gson.Gson;
import com.midazo.threeheros.db.SgDb;

import api.ApiService;
import app.network.ApiClient;
import app.network.HttpClientHolder;
import okhttp3.OkHttpClient;

/** 单例层的依赖：数据库、Gson、OkHttpClient 和 ApiService。 */
public class AppModule {

    public SgDb provideSgDb(Application application) {
        return Room.databaseBuilder(application, SgDb.class, "sg_db").build();
    }

    public Gson provideJson() {
        return new Gson();
    }

    public OkHttpClient provideOkHttpClient() {
        return HttpClientHolder.getClient();
    }

    public ApiService provideApiService(Gson gson, OkHttpClient client) {
        return ApiClient.build(gson, client).create(ApiService.class);
    }
}
