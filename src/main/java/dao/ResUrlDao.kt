package dao

import com.midazo.threeheros.data.DownloadResUrlEntity

/**
 * 下载地址与真实资源地址的对应（表 DownloadResUrlEntity）
 */
interface ResUrlDao {

    suspend fun findUrl(id: String): String?

    suspend fun save(entity: DownloadResUrlEntity): Boolean
}
