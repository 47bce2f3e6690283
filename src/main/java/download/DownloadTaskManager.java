package download;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 下载任务管理：tag 即下载地址。init 记下应用 Context（保存目录），addListener 登记 tag 的回调，
 * start 为 tag 建立 DownloadTask（已有则重新开始）并开始下载。
 */
public class DownloadTaskManager {

    private static final DownloadTaskManager INSTANCE = new DownloadTaskManager();

    private final Map<String, DownloadListener> listeners = new HashMap<>();
    private final Map<String, DownloadTask> tasks = new HashMap<>();
    private Context context;

    public static DownloadTaskManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized void addListener(String tag, DownloadListener listener) {
        listeners.put(tag, listener);
    }

    public synchronized void start(String tag) {
        DownloadTask task = tasks.get(tag);
        if (task == null) {
            File directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            task = new DownloadTask(new DownloadConfig(tag, directory != null ? directory : context.getFilesDir()), listeners.get(tag));
            tasks.put(tag, task);
        }
        task.start();
    }
}
