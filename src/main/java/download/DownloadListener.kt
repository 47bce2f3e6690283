package download

/**
 * Every callback carries the uuid, so one listener can tell several downloads apart.
 */
interface DownloadListener {
    /**
     * 下载进度更新
     */
    fun onProgress(uuid: String, total: Long, current: Long)

    /**
     * 新的名字更新
     * @param newName 下载完成后的文件新名字
     */
    fun onRename(uuid: String, newName: String)

    /**
     * 操作重试
     * @param count 重试次数
     */
    fun onRetry(uuid: String, count: Long)

    /**
     * 开始下载
     */
    fun onStart(uuid: String)

    /**
     * 下载暂停
     */
    fun onPause(uuid: String)

    /**
     * 下载成功
     */
    fun onSuccess(uuid: String, path: String)

    /**
     * 下载失败
     * @param e 异常
     */
    fun onFailure(uuid: String, e: Exception)
}
