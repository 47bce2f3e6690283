package download

import kotlinx.coroutines.CoroutineScope

/** DownloadTask 的旧名（其协程仍名为 "DownloadTask2"）：各步骤类以此名取任务。 */
typealias DownloadTask2 = DownloadTask

// DownloadTask 以函数形式调用的各步骤
internal suspend fun connectUrl(task: DownloadTask): String? = ConnectUrl(task)()

internal suspend fun contentLength(url: String, task: DownloadTask): RemoteFileInfo = ContentLength(url, task)()

internal suspend fun createFile(task: DownloadTask, info: RemoteFileInfo) = CreateFile(task, info)()

internal suspend fun lockFile(task: DownloadTask) = LockFile(task)()

internal suspend fun CoroutineScope.downloadJob(point: DownloadBreakPoint, task: DownloadTask, index: Int) =
    with(DownloadJob(point, task, index)) { this@downloadJob.invoke() }

/** 地址或路径的最后一段作文件名（去掉查询串）。 */
fun String.toFileName(): String = substringBefore('?').substringAfterLast('/')

object FileNames {
    @JvmStatic
    fun getFileNameByUrl(url: String): String = url.toFileName()
}
