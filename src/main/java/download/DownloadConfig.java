package download;

import java.io.File;

/**
 * 一个下载任务的设置：id 为请求的地址（DownloadTaskManager 的 tag），url 为跟随跳转后的真实地址，
 * name 为保存的文件名（由服务器返回的文件名或地址得出），directory 为保存目录。
 */
public class DownloadConfig {

    private final String id;
    private String url;
    private String name;
    private final File directory;

    public DownloadConfig(String id, File directory) {
        this.id = id;
        this.url = id;
        this.directory = directory;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setRealUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public File getDirectory() {
        return directory;
    }
}
