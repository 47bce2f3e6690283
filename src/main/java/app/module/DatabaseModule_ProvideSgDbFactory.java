package app.module;

import com.midazo.threeheros.db.SgDb;
import android.app.Application;

public final class DatabaseModule_ProvideSgDbFactory {

    public static SgDb provideSgDb(AppModule module, Application application) {
        return module.provideSgDb(application);
    }
}
