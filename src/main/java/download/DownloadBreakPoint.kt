/*
 * Stores a download's position and remaining byte count in a two-slot record file so an
 * interrupted download can resume. writeRecord fills the slot the flag byte does not mark valid,
 * then flips the flag. Reader.read follows the flag to the last complete slot, or deletes the file
 * and returns null on error.
 */
package download

import android.util.Log
import java.io.File
import java.io.RandomAccessFile

/**
 * 用于断点下载的记录
 */
data class DownloadBreakPoint(

    @field:Volatile var index: Long,

    /**
     * 剩余待下载的字节长度
     */
    @field:Volatile var remaining: Long

) {

    @field:Volatile
    var completed = false

    /**
     * 记录文件结构如下（双缓冲写入）：
     *
     * | 0 byte | 1 byte - 17 byte | 17 byte - 33 byte |
     * | flag   | 记录槽#1          | 记录槽#2           |
     *
     * 每个记录槽依次存放 index 与 remaining 两个 long 值。
     * flag 为 0 时有效数据位于记录槽#1，为 1 时位于记录槽#2。
     * 写入时先写入当前无效的记录槽，再翻转 flag，保证读取到的始终是完整的一次记录。
     */

    /**
     * 写入断点记录：写入当前无效的记录槽后翻转 flag
     */
    @Synchronized
    fun writeRecord(writeFile: RandomAccessFile) {
        writeFile.seek(0)
        val rpt = writeFile.readByte()
        // Flag 0 means slot #1 is valid, so the new record goes to slot #2 at offset 17. Otherwise
        // readByte has already left the pointer at offset 1, which is slot #1.
        if (rpt.toInt() == 0) {
            writeFile.seek(17)
        }
        writeFile.writeLong(index)
        writeFile.writeLong(remaining)
        writeFile.seek(0)
        // The flag is flipped last, so a write cut short still leaves the previous slot marked
        // valid.
        writeFile.writeByte(rpt.toInt().xor(1))
    }

    companion object Reader {
        /**
         * 读取断点记录：根据 flag 选择有效的记录槽，读取失败时删除记录文件并返回 null
         */
        fun read(readFile: File): DownloadBreakPoint? {
            try {
                RandomAccessFile(readFile, "r").use {
                    it.seek(0)
                    // flag 为 1 时有效数据位于第二个记录槽
                    if (it.readByte() == 1.toByte()) {
                        it.seek(17)
                    }
                    val index = it.readLong()
                    val remaining = it.readLong()
                    return DownloadBreakPoint(index, remaining)
                }
            } catch (e: java.lang.Exception) {
                readFile.delete()
                Log.e(
                    "DownloadBreakPoint",
                    "read breakpoint record file error. cause: ${e.cause}"
                )
            }
            return null
        }
    }
}
