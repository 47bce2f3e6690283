/*
 * Persists SupportGame rows in the SupportGame table through Room and exposes them as LiveData.
 * insertAll writes a batch through a prepared insert adapter, deleteAll clears the table with a
 * shared statement, and saveAll runs the base class's saveAll inside one transaction so its steps
 * commit or roll back together. getAll maps every row back into a SupportGame and runs again
 * whenever the table changes.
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

import com.midazo.threeheros.data.SupportGame;

import dao.AbstractSupportGameDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SupportGameDao extends AbstractSupportGameDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SupportGame> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public SupportGameDao(RoomDatabase database) {
        this.database = database;
        // Binds the ten fields in the same order as the column list in createQuery; the five
        // String fields bind NULL when null, while isshow, isband, status and hasjy are ints and
        // always bind as numbers.
        insertionAdapter = new EntityInsertionAdapter<SupportGame>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, SupportGame game) {
                if (game.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, game.getId());
                }
                if (game.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, game.getName());
                }
                if (game.getLogo() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, game.getLogo());
                }
                if (game.getSname() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, game.getSname());
                }
                if (game.getIsfixed() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, game.getIsfixed());
                }
                statement.bindLong(6, game.getIsshow());
                if (game.getBg() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, game.getBg());
                }
                statement.bindLong(8, game.getIsband());
                statement.bindLong(9, game.getStatus());
                statement.bindLong(10, game.getHasjy());
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw out of insertAll.
                return "INSERT OR ABORT INTO `SupportGame` (`id`,`name`,`logo`,`sname`,`isfixed`,`isshow`,`bg`,`isband`,`status`,`hasjy`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so each run empties the table; SQL table names ignore
                // case, so supportgame names the same table as SupportGame.
                return "DELETE FROM supportgame";
            }
        };
    }

    /**
     * No type converters are needed because every column is a String or an int.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The delete is compiled once; acquire here and release in finally let later calls reuse
        // it.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    // Runs the base implementation inside a transaction
    @Override
    public void saveAll(SupportGame... games) {
        // Transactions that the base saveAll opens through this object's methods join this one,
        // and Room refreshes its invalidation tracker only when the outermost transaction ends, so
        // getAll observers see one change after the commit rather than each step.
        database.beginTransaction();
        try {
            super.saveAll(games);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(SupportGame... games) {
        // Room throws here if called inside a suspending transaction, which this blocking call
        // cannot join.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole array goes in one transaction: if any row aborts, setTransactionSuccessful
            // is never reached and the rows already inserted roll back. Example: three games where
            // the second fails leave the table as it was before the call. An empty array inserts
            // nothing.
            insertionAdapter.insert(games);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<SupportGame>> getAll() {
        // The query has no arguments, so it is acquired with zero bind slots.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM supportGame", 0);
        // Room's tracker matches table names without regard to case, so writes made through
        // insertAll, deleteAll or saveAll all trigger a new query.
        return database.getInvalidationTracker().createLiveData(new String[]{"supportGame"}, false, new Callable<List<SupportGame>>() {
            @Override
            public List<SupportGame> call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                List<SupportGame> list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                    int snameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sname");
                    int isfixedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isfixed");
                    int isshowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isshow");
                    int bgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bg");
                    int isbandIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isband");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int hasjyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasjy");
                    // Sized from the row count; an empty table yields an empty list, not null.
                    list = new ArrayList<>(cursor.getCount());
                    // Each row becomes a new SupportGame; String columns are checked for NULL,
                    // while the four int columns are read directly with getInt.
                    while (cursor.moveToNext()) {
                        SupportGame game = new SupportGame();
                        game.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                        game.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                        game.setLogo(cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex));
                        game.setSname(cursor.isNull(snameIndex) ? null : cursor.getString(snameIndex));
                        game.setIsfixed(cursor.isNull(isfixedIndex) ? null : cursor.getString(isfixedIndex));
                        game.setIsshow(cursor.getInt(isshowIndex));
                        game.setBg(cursor.isNull(bgIndex) ? null : cursor.getString(bgIndex));
                        game.setIsband(cursor.getInt(isbandIndex));
                        game.setStatus(cursor.getInt(statusIndex));
                        game.setHasjy(cursor.getInt(hasjyIndex));
                        list.add(game);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            // The query is released once the callable is collected
            @Override
            public void finalize() {
                query.release();
            }
        });
    }
}
