/*
 * Stores and reads cached game page JSON in the HomeGamePageCache table through Room, keyed by
 * game id and version. Writes go through a prepared insert adapter or a shared delete statement,
 * each in its own transaction, while getCache returns LiveData that re-runs its query whenever
 * that table changes. save wraps the base class's save in one transaction, so whatever it writes
 * through this object commits or rolls back as a unit.
 */
package com.midazo.threeheros.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.midazo.threeheros.data.home.game.GamePageCache;

import dao.AbstractGamePageCacheDao;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class GamePageCacheDao extends AbstractGamePageCacheDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<GamePageCache> insertionAdapter;
    public final SharedSQLiteStatement deleteByGameIdStatement;

    public GamePageCacheDao(RoomDatabase database) {
        this.database = database;
        // Binds the three fields to the placeholders in column order gameId, version, json; a null
        // field is stored as SQL NULL rather than skipped.
        insertionAdapter = new EntityInsertionAdapter<GamePageCache>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, GamePageCache cache) {
                if (cache.getGameId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, cache.getGameId());
                }
                if (cache.getVersion() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, cache.getVersion());
                }
                if (cache.getJson() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, cache.getJson());
                }
            }

            @Override
            public String createQuery() {
                // With OR ABORT, a row that breaks a table constraint makes the insert throw, so
                // setTransactionSuccessful is skipped and the transaction rolls back.
                return "INSERT OR ABORT INTO `HomeGamePageCache` (`gameId`,`version`,`json`) VALUES (?,?,?)";
            }
        };
        // The delete is compiled once and the same statement is handed out between acquire and
        // release.
        deleteByGameIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM HomeGamePageCache WHERE gameId = ?";
            }
        };
    }

    /**
     * No type converters are needed because every column maps to a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteByGameId(String gameId) {
        // Room throws here if called inside a suspending transaction, which these blocking calls
        // cannot join.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteByGameIdStatement.acquire();
        // A null id binds NULL, and because gameId = NULL is never true in SQL, nothing is
        // deleted.
        if (gameId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, gameId);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // Ending without setTransactionSuccessful rolls back, so a failed delete leaves the
            // table unchanged; releasing afterwards lets the next call reuse the statement.
            database.endTransaction();
            deleteByGameIdStatement.release(statement);
        }
    }

    @Override
    public void insert(GamePageCache cache) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(cache);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<GamePageCache> getCache(String gameId, String version) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM HomeGamePageCache WHERE gameId = ? AND version = ?", 2);
        if (gameId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, gameId);
        }
        if (version == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, version);
        }
        // The callable runs on Room's query executor while the LiveData is observed, and again
        // after each committed write to HomeGamePageCache, including insert and deleteByGameId.
        return database.getInvalidationTracker().createLiveData(new String[]{"HomeGamePageCache"}, false, new Callable<GamePageCache>() {
            @Override
            public GamePageCache call() throws Exception {
                GamePageCache cache = null;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int gameIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameId");
                    int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                    int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
                    // Only the first matching row is read; with no match the LiveData emits null.
                    if (cursor.moveToFirst()) {
                        cache = new GamePageCache();
                        cache.setGameId(cursor.isNull(gameIdIndex) ? null : cursor.getString(gameIdIndex));
                        cache.setVersion(cursor.isNull(versionIndex) ? null : cursor.getString(versionIndex));
                        cache.setJson(cursor.isNull(jsonIndex) ? null : cursor.getString(jsonIndex));
                    }
                } finally {
                    cursor.close();
                }
                return cache;
            }

            // The query is released once the callable is collected
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    // Runs the base implementation inside a transaction
    @Override
    public void save(GamePageCache cache) {
        // Transactions begun inside super.save nest in this one, so their work commits together at
        // this endTransaction.
        database.beginTransaction();
        try {
            super.save(cache);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
