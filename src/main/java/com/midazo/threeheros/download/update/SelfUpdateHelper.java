/*
 * Checks a remote XML config for a newer app version and can download and install the update while
 * showing a progress notification. Creating the helper registers a lifecycle observer and starts
 * fetching the config on a network thread. The response is parsed into the shared info object,
 * then checkVersion runs on the main thread and reports to the listener. The owner's onDestroy
 * clears the listener, so results that arrive later are dropped. handleUpdate and startDownload
 * take an Activity and read version, message, url and name from info, so they see defaults until a
 * config has been parsed.
 */
package com.midazo.threeheros.download.update;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.midazo.threeheros.ui.main.activity.CustomDialog;

import download.DownloadListener;
import download.DownloadTaskManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import com.midazo.threeheros.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import app.network.ApiClient;
import app.util.ApkUtils;
import app.util.AppExecutors;
import app.util.FileUtils;
import app.util.ToastUtils;

public class SelfUpdateHelper {

    public final static String TAG = SelfUpdateHelper.class.getSimpleName();
    private final static String CONFIG_URL = "data/config.xml";
    /**
     * The installed version that checkVersion compares against the remote one.
     */
    private final static String VERSION = "1.0.15";


    /**
     * Filled in place by parseConfig and read by checkVersion, handleUpdate and startDownload;
     * fields missing from the config keep UpdateInfo's defaults.
     */
    public final UpdateInfo info = new UpdateInfo();
    public final Lifecycle lifecycle;
    /**
     * Not final because it is cleared on destroy; every callback site checks it for null first.
     */
    public UpdateListener listener;
    public final LifecycleObserver lifecycleObserver;

    public SelfUpdateHelper(LifecycleOwner owner, UpdateListener listener) {
        lifecycle = owner.getLifecycle();
        this.listener = listener;
        lifecycleObserver = new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                // Dropping the listener stops late network results from reaching a destroyed
                // owner, and removing the observer ends the lifecycle's reference to this helper.
                SelfUpdateHelper.this.listener = null;
                SelfUpdateHelper.this.lifecycle.removeObserver(SelfUpdateHelper.this.lifecycleObserver);
            }
        };
        this.lifecycle.addObserver(lifecycleObserver);

        // The fetch starts as soon as the helper exists, with no separate start call.
        fetchConfigInBackground();
    }

    /**
     * Reports failure with null info and hasUpdate false; only the IOException path in fetchConfig
     * posts it.
     */
    private void notifyUpdateFailed() {
        if (listener != null) {
            listener.onUpdateResult(SelfUpdateHelper.this, null, false);
        }
    }

    /**
     * Runs on the network executor. On HTTP 200 the body is parsed and checkVersion is posted to
     * the main thread; any IOException posts notifyUpdateFailed instead; for other status codes an
     * error body at 400 or above is only logged, and the listener is not called.
     */
    private void fetchConfig() {
        // 新建连接
        try {
            URL url = new URL(ApiClient.url(CONFIG_URL));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Both timeouts are 5000 ms; hitting either throws an IOException, which ends in
            // notifyUpdateFailed.
            connection.setReadTimeout(5000);
            connection.setConnectTimeout(5000);
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestMethod("GET");
            // 成功返回
            if (connection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                InputStream is = connection.getInputStream();
                parseConfig(readText(is));

                AppExecutors appExecutors = AppExecutors.getInstance();
                // Posting to the main thread lets the listener touch the UI; parseConfig has
                // already finished filling info by then.
                appExecutors.mainThread().execute(SelfUpdateHelper.this::checkVersion);
            } else {
                // 失败返回
                if (connection.getResponseCode() >= HttpsURLConnection.HTTP_BAD_REQUEST) {
                    InputStream is = connection.getErrorStream();
                    String content = readText(is);
                    Log.e(TAG, content);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();

            AppExecutors appExecutors = AppExecutors.getInstance();
            appExecutors.mainThread().execute(SelfUpdateHelper.this::notifyUpdateFailed);
        }
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Bound to the confirmation dialog's positive button by handleUpdate.
     */
    private void onUpdateConfirmed(Activity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        startDownload(activity);
    }

    /**
     * 进行版本比对 判断是否更新
     */

    public final void checkVersion() {
        // Compares dot-separated parts as integers from left to right and stops at the first
        // difference. Example against 1.0.15: 1.0.16 differs at 16 > 15, giving 1; 1.0.9 gives 2
        // because 9 < 15, although as a plain string 1.0.9 would sort higher.
        String newVersion = info.getVersion();
        String currentVersion = VERSION;

        int whichVersionHighest = 0;// 0 版本相同  1 新版本更高  2 当前版本更高
        String[] newVersionSplit = newVersion.split("\\.");
        String[] currentVersionSplit = currentVersion.split("\\.");
        int minLen = Math.min(newVersionSplit.length, currentVersionSplit.length);
        for (int i = 0; i < minLen; i++) {
            // A part that is not an integer, such as 15b, makes parseInt throw
            // NumberFormatException, which is not caught here.
            int newVI = Integer.parseInt(newVersionSplit[i]);
            int currentVI = Integer.parseInt(currentVersionSplit[i]);
            if (newVI > currentVI) {
                whichVersionHighest = 1;
                break;
            }
            if (newVI < currentVI) {
                whichVersionHighest = 2;
                break;
            }
        }
        if (whichVersionHighest == 0 && newVersionSplit.length > currentVersionSplit.length) {
            whichVersionHighest = 1;
        }


        // Only a strictly newer remote version counts; an equal or older one, including the
        // default 0 when no version tag was parsed, reports false.
        boolean hasUpdate = (whichVersionHighest == 1);

        if (listener != null) {
            listener.onUpdateResult(SelfUpdateHelper.this, info, hasUpdate);
        }
    }

    // 解析配置文件
    public final void parseConfig(String content) {
        // Pull 解析器
        XmlPullParserFactory factory = null;
        try {
            factory = XmlPullParserFactory.newInstance();
            XmlPullParser xmlPullParser = factory.newPullParser();
            xmlPullParser.setInput(new StringReader(content));

            // Walks every event until END_DOCUMENT and acts only on START_TAG events; tag names
            // are matched at any nesting depth, so a later tag with the same name overwrites the
            // earlier value.
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String nodeName = xmlPullParser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG: {
                        switch (nodeName) {
                            case "version": {
                                // nextText reads the element's text and stops on its end tag, and
                                // the next() at the bottom of the loop then moves past it.
                                String version = xmlPullParser.nextText();
                                info.setVersion(version);
                                break;
                            }
                            case "name": {
                                String version = xmlPullParser.nextText();
                                info.setName(version);
                                break;
                            }
                            case "message": {
                                String version = xmlPullParser.nextText();
                                info.setMessage(version);
                                break;
                            }
                            case "url": {
                                String url = xmlPullParser.nextText();
                                info.setUrl(url);
                                break;
                            }
                            case "utype": {
                                String url = xmlPullParser.nextText();
                                // A non-numeric utype throws NumberFormatException, which this
                                // catch does not cover.
                                info.setUtype(Integer.parseInt(url));
                                break;
                            }
                        }
                        break;
                    }
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            // A malformed document stops parsing here and leaves in info whatever was set before
            // the error; fetchConfig still posts checkVersion afterwards.
            e.printStackTrace();
        }
    }

    /**
     * Line breaks are dropped, so lines are joined directly; bytes are decoded with the platform's
     * default charset.
     */
    public final String readText(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader br = new BufferedReader(new InputStreamReader(in));
        String line;
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }
        return sb.toString();
    }

    public void handleUpdate(boolean hasUpdate, Activity activity) {
        // With hasUpdate true the download starts at once; with false a confirmation dialog shows
        // the version and message, and only its positive button starts the download.
        if (hasUpdate) {
            startDownload(activity);
        } else {
            // The replace turns each literal backslash-n pair of characters in the config message
            // into a <br/> tag.
            Dialog dialog = new CustomDialog.Builder(activity)
                    .setTitle("发现新版本 v" + info.getVersion())
                    .setMessage(info.getMessage().replace("\\n", "<br/>"))
                    .setPositiveButton("确定", (DialogInterface dialogInterface, int which) -> onUpdateConfirmed(activity, dialogInterface, which))
                    .setNegativeButton("取消", (DialogInterface dialogInterface, int which) -> dismissDialog(dialogInterface, which))
                    .create();
            // Not cancelable, so a back press or an outside tap does not close it; the user must
            // choose one of the two buttons.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * The caller keeps no reference; the helper stays reachable through the lifecycle observer and
     * the queued network task.
     */
    public static void attach(LifecycleOwner owner, UpdateListener listener) {
        new SelfUpdateHelper(owner, listener);
    }

    public final void fetchConfigInBackground() {
        AppExecutors appExecutors = AppExecutors.getInstance();
        appExecutors.networkIO().execute(() -> fetchConfig());
    }

    public void startDownload(Activity activity) {
        ToastUtils.show("开始下载更新...");

        DownloadTaskManager.getInstance().init(activity.getApplicationContext());

        // This key both registers the listener and starts the task, so the two calls must use the
        // same url plus name.
        String tag = info.getUrl() + info.getName();

        final Notification.Builder builder = new Notification.Builder(activity);
        builder.setContentTitle("正在下载更新")
                .setContentText("正在开始下载")
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setOnlyAlertOnce(true)
                .setSmallIcon(2131623969);

        // 判断当前是某个版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0 and later do not show notifications that name no channel, so a channel
            // with sound turned off is created and set on the builder first.
            NotificationManager mManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            String NOTIFICATION_CHANNEL_ID = "CHANNEL_100";

            String NOTIFICATION_CHANNEL_NAME = "123";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel mChannel = null;
            mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance);
            mChannel.setDescription(activity.getString(R.string.app_name));
            mChannel.canShowBadge();
            mChannel.setShowBadge(true);
            mChannel.setSound(null, null);
            mManager.createNotificationChannel(mChannel);
            builder.setChannelId(NOTIFICATION_CHANNEL_ID);
        }
        Notification notification = builder.build();


        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(activity);

        // Id 100 is reused by every progress update and by the cancel in onSuccess, so each
        // replaces or removes this same notification.
        notificationManager.notify(100, notification);
        DownloadTaskManager.getInstance().addListener(tag, new DownloadListener() {
            // Set when the listener is created, so the first progress update shows no sooner than
            // 500 ms after that.
            public long previousTime = System.currentTimeMillis();

            @Override
            public void onProgress(String url, long total, long current) {
                long currentTime = System.currentTimeMillis();
                // Limits notification updates to one per 500 ms; updates in between are dropped,
                // not queued.
                if (currentTime - previousTime < 500) {
                    return;
                }
                // Example: total 2000000 and current 500000 give 0.25, so the bar shows 25 of 100
                // and the text shows the formatted sizes of 500000 and 2000000.
                float progress = (float) (current / (double) total);
                Notification newNotification = builder.setProgress(100, (int) (progress * 100), false)
                        .setContentText(String.format("%s / %s", FileUtils.formatSize(total * progress), FileUtils.formatSize(total)))
                        .build();
                notificationManager.notify(100, newNotification);
                previousTime = System.currentTimeMillis();

            }

            @Override
            public void onFailure(String url, Exception e) {
                // 下载失败
            }

            @Override
            public void onRename(String url, String newName) {
            }

            @Override
            public void onRetry(String url, long totalSize) {
            }

            @Override
            public void onStart(String url) {
            }

            @Override
            public void onSuccess(String url, String path) {
                // 下载成功
                notificationManager.cancel(100);
                // The activity captured when startDownload was called is used for the install and
                // then finished.
                ApkUtils.install(activity, new File(path), -1);
                activity.finish();
            }

            @Override
            public void onPause(String url) {
            }
        });
        // Called after addListener, so the listener is registered before the task begins.
        DownloadTaskManager.getInstance().start(tag);

    }

    public interface UpdateListener {
        /**
         * info is null and hasUpdate false when the config fetch failed with an IOException;
         * otherwise info is the helper's shared UpdateInfo.
         */
        void onUpdateResult(SelfUpdateHelper helper, UpdateInfo info, boolean hasUpdate);
    }


}
