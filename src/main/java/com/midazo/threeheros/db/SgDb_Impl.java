/*
 * Implements the Room database declared by SgDb. It builds an open helper that creates, drops and
 * validates seven tables at schema version 9, registers those tables for change tracking, clears
 * their rows on request, and lazily creates each DAO. On open, Room drives the delegate:
 * createAllTables for a new file, onValidateSchema to compare each table's actual columns with the
 * expected ones, and onOpen to store the database and start invalidation tracking. The three DAO
 * fields are volatile and are filled by double-checked locking on this instance, so each DAO is
 * built at most once per database object.
 */
package com.midazo.threeheros.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.GameCacheDao;
import dao.MobileNetworkCallback;
import dao.ResUrlDao;
import dao.ResUrlDao_Impl;

public final class SgDb_Impl extends SgDb {
  /**
   * The DAOs are cached here. The fields are volatile so that a DAO set inside the synchronized
   * block is fully visible to threads that read the field without taking the lock.
   */
  public volatile ResUrlDao _resUrlDao;

  /**
   * Declared as GameCacheDao; getSupportGameDao fills it with a GamePageCacheDao.
   */
  public volatile GameCacheDao _supportGameDao;

  /**
   * Declared as MobileNetworkCallback; getHomeDao fills it with a SupportGameDao.
   */
  public volatile MobileNetworkCallback _homeDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 9 passed to Delegate is the schema version. The first of the two hash strings passed
    // after the delegate is the same identity hash that createAllTables writes into
    // room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each CREATE uses IF NOT EXISTS, so rerunning it on a file that already has the table
        // leaves that table alone. The columns here must match the TableInfo expectations in
        // onValidateSchema exactly, or validation fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadResUrlEntity` (`requestUrl` TEXT NOT NULL, `resourceUrl` TEXT, PRIMARY KEY(`requestUrl`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SupportGame` (`id` TEXT NOT NULL, `name` TEXT, `logo` TEXT, `sname` TEXT, `isfixed` TEXT, `isshow` INTEGER NOT NULL, `bg` TEXT, `isband` INTEGER NOT NULL, `status` INTEGER NOT NULL, `hasjy` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomePageCacheInfo` (`gameId` TEXT NOT NULL, PRIMARY KEY(`gameId`))");
        // HomeBanner, HomeNews and HomeGuide use an AUTOINCREMENT integer key. A row inserted
        // without a key gets a new rowid, and SQLite does not reuse rowids that belonged to
        // deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeBanner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` TEXT, `content` TEXT, `gameName` TEXT, `gameId` TEXT, `jumpType` TEXT, `jump` TEXT, `pic` TEXT, `title` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeNews` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` TEXT, `id` TEXT, `gameId` TEXT, `gameName` TEXT, `gamenameclo` TEXT, `jump` TEXT, `jumpType` TEXT, `pic` TEXT, `title` TEXT, `time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeGuide` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` TEXT, `content` TEXT, `gameName` TEXT, `gameNameLong` TEXT, `gameId` TEXT, `id` TEXT, `pic` TEXT, `time` INTEGER NOT NULL, `title` TEXT, `authorAvatar` TEXT, `authorName` TEXT, `url` TEXT, `intro` TEXT, `pinlun` INTEGER NOT NULL, `zan` INTEGER NOT NULL, `isdz` INTEGER NOT NULL)");
        // The composite primary key allows one row per (gameId, version) pair, so one game can
        // hold cached JSON for several versions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeGamePageCache` (`gameId` TEXT NOT NULL, `version` TEXT NOT NULL, `json` TEXT, PRIMARY KEY(`gameId`, `version`))");
        // room_master_table holds a single row with the fixed id 42 that stores the identity hash.
        // INSERT OR REPLACE overwrites that row instead of failing when it already exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86c64ff202003e456a90b336e37abc8b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the seven entity tables but not room_master_table. Registered callbacks are told
        // about the destructive migration only after every drop has finished.
        _db.execSQL("DROP TABLE IF EXISTS `DownloadResUrlEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SupportGame`");
        _db.execSQL("DROP TABLE IF EXISTS `HomePageCacheInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `HomeBanner`");
        _db.execSQL("DROP TABLE IF EXISTS `HomeNews`");
        _db.execSQL("DROP TABLE IF EXISTS `HomeGuide`");
        _db.execSQL("DROP TABLE IF EXISTS `HomeGamePageCache`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // This step runs only the registered callbacks. RoomOpenHelper has already called
        // createAllTables, so the tables exist by the time callbacks run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The order matters here. The database is stored and the invalidation tracker is set up
        // before any user onOpen callback runs, so callbacks get a database that is ready to use.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's full-text-search sync triggers before a migration changes the tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // This schema has no step to run after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDownloadResUrlEntity = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are name, type affinity, notNull, primary-key position (0 for a
        // column outside the key, 1 for the first key column), default value (none here) and
        // origin. For example, requestUrl is TEXT, not null, at key position 1, while resourceUrl
        // is nullable and outside the key.
        _columnsDownloadResUrlEntity.put("requestUrl", new TableInfo.Column("requestUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadResUrlEntity.put("resourceUrl", new TableInfo.Column("resourceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so the actual table must have none of either to
        // compare equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadResUrlEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadResUrlEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadResUrlEntity = new TableInfo("DownloadResUrlEntity", _columnsDownloadResUrlEntity, _foreignKeysDownloadResUrlEntity, _indicesDownloadResUrlEntity);
        final TableInfo _existingDownloadResUrlEntity = TableInfo.read(_db, "DownloadResUrlEntity");
        if (! _infoDownloadResUrlEntity.equals(_existingDownloadResUrlEntity)) {
          // Returning false with both the expected and the found TableInfo makes RoomOpenHelper
          // refuse to open the database. The message shows both so the difference can be seen.
          return new RoomOpenHelper.ValidationResult(false, "DownloadResUrlEntity(com.midazo.threeheros.data.DownloadResUrlEntity).\n"
                  + " Expected:\n" + _infoDownloadResUrlEntity + "\n"
                  + " Found:\n" + _existingDownloadResUrlEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsSupportGame = new HashMap<String, TableInfo.Column>(10);
        _columnsSupportGame.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportGame.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportGame.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportGame.put("sname", new TableInfo.Column("sname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportGame.put("isfixed", new TableInfo.Column("isfixed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isshow, isband, status and hasjy are expected to be not-null INTEGER columns, as in the
        // CREATE statement. Marking any of them nullable here would make the expected info differ
        // from the table that is read back.
        _columnsSupportGame.put("isshow", new TableInfo.Column("isshow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportGame.put("bg", new TableInfo.Column("bg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportGame.put("isband", new TableInfo.Column("isband", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportGame.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportGame.put("hasjy", new TableInfo.Column("hasjy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupportGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupportGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupportGame = new TableInfo("SupportGame", _columnsSupportGame, _foreignKeysSupportGame, _indicesSupportGame);
        final TableInfo _existingSupportGame = TableInfo.read(_db, "SupportGame");
        if (! _infoSupportGame.equals(_existingSupportGame)) {
          return new RoomOpenHelper.ValidationResult(false, "SupportGame(com.midazo.threeheros.data.SupportGame).\n"
                  + " Expected:\n" + _infoSupportGame + "\n"
                  + " Found:\n" + _existingSupportGame);
        }
        final HashMap<String, TableInfo.Column> _columnsHomePageCacheInfo = new HashMap<String, TableInfo.Column>(1);
        _columnsHomePageCacheInfo.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomePageCacheInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomePageCacheInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomePageCacheInfo = new TableInfo("HomePageCacheInfo", _columnsHomePageCacheInfo, _foreignKeysHomePageCacheInfo, _indicesHomePageCacheInfo);
        final TableInfo _existingHomePageCacheInfo = TableInfo.read(_db, "HomePageCacheInfo");
        if (! _infoHomePageCacheInfo.equals(_existingHomePageCacheInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "HomePageCacheInfo(com.midazo.threeheros.data.home.HomePageCacheInfo).\n"
                  + " Expected:\n" + _infoHomePageCacheInfo + "\n"
                  + " Found:\n" + _existingHomePageCacheInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeBanner = new HashMap<String, TableInfo.Column>(9);
        // id is expected as a not-null INTEGER at key position 1, which matches the AUTOINCREMENT
        // key that createAllTables creates.
        _columnsHomeBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("gameName", new TableInfo.Column("gameName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("gameId", new TableInfo.Column("gameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("jumpType", new TableInfo.Column("jumpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("jump", new TableInfo.Column("jump", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeBanner = new TableInfo("HomeBanner", _columnsHomeBanner, _foreignKeysHomeBanner, _indicesHomeBanner);
        final TableInfo _existingHomeBanner = TableInfo.read(_db, "HomeBanner");
        if (! _infoHomeBanner.equals(_existingHomeBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeBanner(com.midazo.threeheros.data.home.circle.HomeBanner).\n"
                  + " Expected:\n" + _infoHomeBanner + "\n"
                  + " Found:\n" + _existingHomeBanner);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeNews = new HashMap<String, TableInfo.Column>(11);
        // HomeNews is keyed on dbId. Its id column is a separate nullable TEXT column with no
        // unique index, so several rows may share the same id.
        _columnsHomeNews.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeNews.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeNews.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeNews.put("gameId", new TableInfo.Column("gameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeNews.put("gameName", new TableInfo.Column("gameName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeNews.put("gamenameclo", new TableInfo.Column("gamenameclo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeNews.put("jump", new TableInfo.Column("jump", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeNews.put("jumpType", new TableInfo.Column("jumpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeNews.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeNews.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeNews.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeNews = new TableInfo("HomeNews", _columnsHomeNews, _foreignKeysHomeNews, _indicesHomeNews);
        final TableInfo _existingHomeNews = TableInfo.read(_db, "HomeNews");
        if (! _infoHomeNews.equals(_existingHomeNews)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeNews(com.midazo.threeheros.data.home.circle.HomeNews).\n"
                  + " Expected:\n" + _infoHomeNews + "\n"
                  + " Found:\n" + _existingHomeNews);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeGuide = new HashMap<String, TableInfo.Column>(17);
        // HomeGuide follows the same pattern, keyed on dbId. time, pinlun, zan and isdz are the
        // only not-null columns apart from the key.
        _columnsHomeGuide.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGuide.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGuide.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGuide.put("gameName", new TableInfo.Column("gameName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGuide.put("gameNameLong", new TableInfo.Column("gameNameLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGuide.put("gameId", new TableInfo.Column("gameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGuide.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGuide.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGuide.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGuide.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGuide.put("authorAvatar", new TableInfo.Column("authorAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGuide.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGuide.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGuide.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGuide.put("pinlun", new TableInfo.Column("pinlun", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGuide.put("zan", new TableInfo.Column("zan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGuide.put("isdz", new TableInfo.Column("isdz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeGuide = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeGuide = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeGuide = new TableInfo("HomeGuide", _columnsHomeGuide, _foreignKeysHomeGuide, _indicesHomeGuide);
        final TableInfo _existingHomeGuide = TableInfo.read(_db, "HomeGuide");
        if (! _infoHomeGuide.equals(_existingHomeGuide)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeGuide(com.midazo.threeheros.data.home.circle.HomeGuide).\n"
                  + " Expected:\n" + _infoHomeGuide + "\n"
                  + " Found:\n" + _existingHomeGuide);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeGamePageCache = new HashMap<String, TableInfo.Column>(3);
        // Key positions 1 and 2 give the order of the composite key: gameId first, then version.
        // Swapping them would no longer match PRIMARY KEY(gameId, version).
        _columnsHomeGamePageCache.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGamePageCache.put("version", new TableInfo.Column("version", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGamePageCache.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeGamePageCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeGamePageCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeGamePageCache = new TableInfo("HomeGamePageCache", _columnsHomeGamePageCache, _foreignKeysHomeGamePageCache, _indicesHomeGamePageCache);
        final TableInfo _existingHomeGamePageCache = TableInfo.read(_db, "HomeGamePageCache");
        if (! _infoHomeGamePageCache.equals(_existingHomeGamePageCache)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeGamePageCache(com.midazo.threeheros.data.home.game.GamePageCache).\n"
                  + " Expected:\n" + _infoHomeGamePageCache + "\n"
                  + " Found:\n" + _existingHomeGamePageCache);
        }
        // This is reached only when all seven tables match what is expected.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "86c64ff202003e456a90b336e37abc8b", "b1bd4d3d51feb0721b76c94bee42466e");
    // Builds the SQLite helper configuration from the database name in the Room configuration. The
    // RoomOpenHelper is set as the callback, so create, upgrade and open events reach the delegate
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteBuilder);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty. The varargs list names
    // every table whose writes should notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DownloadResUrlEntity","SupportGame","HomePageCacheInfo","HomeBanner","HomeNews","HomeGuide","HomeGamePageCache");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because deleting every row and running VACUUM can block
    // for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All the deletes run in one transaction, so a delete that throws leaves every table's rows
    // uncommitted rather than half cleared.
    try {
      super.beginTransaction();
      // DELETE FROM removes only rows. The table definitions and room_master_table are kept.
      for (String _table : new String[]{"DownloadResUrlEntity","SupportGame","HomePageCacheInfo","HomeBanner","HomeNews","HomeGuide","HomeGamePageCache"}) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run in finally, even after a failure. A full WAL checkpoint moves logged
      // changes into the main file, and its cursor is closed at once. VACUUM runs only outside a
      // transaction, because SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type-converter classes its implementation needs.
    // MobileNetworkCallback takes SupportGameDao's list and GameCacheDao takes GamePageCacheDao's,
    // which are the classes getHomeDao and getSupportGameDao build.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ResUrlDao.class, ResUrlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MobileNetworkCallback.class, SupportGameDao.getRequiredConverters());
    _typeConvertersMap.put(GameCacheDao.class, GamePageCacheDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migrations. Arrays.asList over an empty array gives a fixed-size list, so
    // callers cannot add to it.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public ResUrlDao getResUrlDao() {
    // This is double-checked locking. The read without the lock serves the usual case, and the
    // second null check inside the lock stops two threads that both saw null from each building a
    // DAO.
    if (_resUrlDao != null) {
      return _resUrlDao;
    } else {
      synchronized(this) {
        if(_resUrlDao == null) {
          // The DAO is given this database, so its queries go through the same open helper and
          // transactions.
          _resUrlDao = new ResUrlDao_Impl(this);
        }
        return _resUrlDao;
      }
    }
  }

  @Override
  public GameCacheDao getSupportGameDao() {
    if (_supportGameDao != null) {
      return _supportGameDao;
    } else {
      synchronized(this) {
        if(_supportGameDao == null) {
          // Builds a GamePageCacheDao from this package, using the same locking as getResUrlDao.
          _supportGameDao = new com.midazo.threeheros.db.GamePageCacheDao(this);
        }
        return _supportGameDao;
      }
    }
  }

  @Override
  public MobileNetworkCallback getHomeDao() {
    if (_homeDao != null) {
      return _homeDao;
    } else {
      synchronized(this) {
        if(_homeDao == null) {
          // Builds a SupportGameDao and returns it as a MobileNetworkCallback, using the same
          // locking as getResUrlDao.
          _homeDao = new com.midazo.threeheros.db.SupportGameDao(this);
        }
        return _homeDao;
      }
    }
  }
}
