package dao

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.midazo.threeheros.data.DownloadResUrlEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResUrlDao_Impl(private val database: RoomDatabase) : ResUrlDao {

    override suspend fun findUrl(id: String): String? = withContext(Dispatchers.IO) {
        val query = RoomSQLiteQuery.acquire("SELECT resourceUrl FROM DownloadResUrlEntity WHERE requestUrl = ?", 1)
        query.bindString(1, id)
        val cursor = DBUtil.query(database, query, false, null)
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    override suspend fun save(entity: DownloadResUrlEntity): Boolean = withContext(Dispatchers.IO) {
        val statement = database.compileStatement(
            "INSERT OR REPLACE INTO `DownloadResUrlEntity` (`requestUrl`,`resourceUrl`) VALUES (?,?)")
        statement.bindString(1, entity.requestUrl)
        if (entity.resourceUrl == null) statement.bindNull(2) else statement.bindString(2, entity.resourceUrl)
        database.beginTransaction()
        try {
            val rowId = statement.executeInsert()
            database.setTransactionSuccessful()
            rowId != -1L
        } finally {
            database.endTransaction()
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
