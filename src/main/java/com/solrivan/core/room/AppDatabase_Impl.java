/*
 * Stores search history entries in SQLite, as a single table keyed by `name` with an integer
 * `idTime` column. createOpenHelper hands the open helper a delegate that creates, drops and
 * validates that table at schema version 1. The delegate also records an identity hash in
 * room_master_table. dao() lazily builds one SearchHistoryDaoImpl that every caller shares.
 * createInvalidationTracker watches the same table so observers learn of writes, and
 * clearAllTables empties it and then compacts the file.
 */
package com.solrivan.core.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.model.ModelStore;
import app.data.model.SearchHistoryDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked fast-path read in dao() sees a fully built instance once another
   * thread has published it.
   */
  public volatile ModelStore searchHistoryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version, and RoomOpenHelper compares the hash passed as its first string
    // against the one stored in room_master_table to detect a schema that does not match the
    // entities.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `name` is the primary key, so saving the same name twice hits the key constraint instead
        // of adding a second row, and both columns reject null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `yxq_search_history_model` (`name` TEXT NOT NULL, `idTime` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row, however often creation
        // runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd694e9221358d36230ce97d28c1ab5a1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration: the table is dropped first, and only then are the
        // registered callbacks told about it.
        _db.execSQL("DROP TABLE IF EXISTS `yxq_search_history_model`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the tracker set up before user callbacks run, so an onOpen
        // callback already sees a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column entries give the type, NOT NULL and the primary-key position: 1 for `name`, and 0
        // for `idTime`, meaning it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsYxqSearchHistoryModel = new HashMap<String, TableInfo.Column>(2);
        _columnsYxqSearchHistoryModel.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYxqSearchHistoryModel.put("idTime", new TableInfo.Column("idTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYxqSearchHistoryModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYxqSearchHistoryModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYxqSearchHistoryModel = new TableInfo("yxq_search_history_model", _columnsYxqSearchHistoryModel, _foreignKeysYxqSearchHistoryModel, _indicesYxqSearchHistoryModel);
        final TableInfo _existingYxqSearchHistoryModel = TableInfo.read(_db, "yxq_search_history_model");
        // Any difference from the live schema, such as a missing column or a changed type, yields
        // a failed result carrying both descriptions, and the open helper refuses the database.
        if (!_infoYxqSearchHistoryModel.equals(_existingYxqSearchHistoryModel)) {
          return new RoomOpenHelper.ValidationResult(false, "yxq_search_history_model(com.solrivan.core.room.table.SearchHistoryModel).\n"
                  + " Expected:\n" + _infoYxqSearchHistoryModel + "\n"
                  + " Found:\n" + _existingYxqSearchHistoryModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d694e9221358d36230ce97d28c1ab5a1", "663a5e58e45a4ab4bf84596bfb490f18");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist, so only this one table triggers invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "yxq_search_history_model");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `yxq_search_history_model`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Sits in finally so the checkpoint runs even if the DELETE fails, and VACUUM is skipped
      // while a transaction is still open because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by the DAO type, with the converter classes that SearchHistoryDaoImpl reports it
    // needs.
    _typeConvertersMap.put(ModelStore.class, SearchHistoryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty because this schema declares no auto-migrations, which matches the empty list below.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ModelStore dao() {
    // Double-checked locking: the common path returns without locking, and the second null check
    // inside the lock stops two threads that raced past the first check from each creating an
    // instance.
    if (searchHistoryDao != null) {
      return searchHistoryDao;
    } else {
      synchronized(this) {
        if(searchHistoryDao == null) {
          searchHistoryDao = new SearchHistoryDaoImpl(this);
        }
        return searchHistoryDao;
      }
    }
  }
}
