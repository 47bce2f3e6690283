/*
 * Keeps one shared OaidManager and runs each OAID request on a new thread through a fresh
 * OaidFetcher. requestOaid stores the callback and starts the fetch. The thread reads the callback
 * field only when it runs, so a later request can replace it first.
 */
package app.oaid;

import android.app.Application;
import android.content.Context;

@SuppressWarnings("WeakerAccess")
public class OaidManager {

    public static volatile OaidManager instance = null;
    public OaidCallback callback = null;

    public static OaidManager getInstance() {
        if (instance == null) {
            instance = new OaidManager();
        }
        return instance;
    }

    public final void startFetch(final Context context) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                new OaidFetcher(context).fetchOaid(callback);
            }
        });
        thread.start();
    }

    public void requestOaid(final Context context, final OaidCallback callback) {
        // A null context returns silently and never invokes the callback.
        if (context == null) {
            return;
        }
        this.callback = callback;
        if (context instanceof Application) {
            startFetch(context);
        } else {
            startFetch(context.getApplicationContext());
        }
    }
}
