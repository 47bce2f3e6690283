package app.util;

import java.io.Closeable;
import java.io.IOException;
import java.nio.channels.FileLock;

/** 下载结束时释放文件锁、关闭文件，出错只忽略。 */
public class FileCloser {

    public static void release(FileLock lock) {
        if (lock == null) {
            return;
        }
        try {
            lock.release();
        } catch (IOException ignored) {
        }
    }

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
