/*
 * Concrete AppDatabase that Room's builder instantiates by class name. createOpenHelper holds the
 * SQL that creates, drops and checks the tables, and createInvalidationTracker names the tables
 * whose changes are watched. Each DAO getter builds its DAO only once. RoomOpenHelper drives
 * opening: it runs createAllTables on a new file, compares the stored identity hash on later
 * opens, and calls onValidateSchema when it must confirm the tables. clearAllTables empties both
 * tables together.
 */
package com.pelrivo.humm.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pelrivo.humm.room.favsong.FavSongDao;
import com.pelrivo.humm.room.favsong.FavSongDao_Impl;
import com.pelrivo.humm.room.playingsong.PlayingSongDao;
import com.pelrivo.humm.room.playingsong.PlayingSongDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so a DAO published inside the synchronized block is seen by threads that read it
   * without locking.
   */
  private volatile PlayingSongDao _playingSongDao;

  private volatile FavSongDao _favSongDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is nullable except primaryKey, which AUTOINCREMENT fills, and isfav.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayingSong` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songId` INTEGER, `id` TEXT, `type` TEXT, `status` TEXT, `currentStatus` INTEGER, `number` TEXT, `title` TEXT, `artist` TEXT, `albumTitle` TEXT, `length` TEXT, `playedTime` TEXT, `songstatus` INTEGER, `isfav` INTEGER NOT NULL)");
        // songId is the key, so a song has at most one row; FavSongDao's INSERT OR REPLACE relies
        // on this to overwrite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavSongs` (`songId` INTEGER NOT NULL, `fav` INTEGER NOT NULL, PRIMARY KEY(`songId`))");
        // The identity hash stored here must equal the first hash passed to RoomOpenHelper below,
        // and a file holding a different hash is rejected on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1c0e4f3a8d2c7e9f6a1b3d5c7e9f01')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is left in place; when the tables are rebuilt, the INSERT OR REPLACE
        // in createAllTables rewrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `PlayingSong`");
        _db.execSQL("DROP TABLE IF EXISTS `FavSongs`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker bound before the builder's callbacks
        // run, so those callbacks see a ready database.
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
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFavSongs = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, type, not-null, then position in the primary key, where 1
        // marks songId as the key and 0 leaves fav outside it.
        _columnsFavSongs.put("songId", new TableInfo.Column("songId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavSongs.put("fav", new TableInfo.Column("fav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoFavSongs = new TableInfo("FavSongs", _columnsFavSongs, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingFavSongs = TableInfo.read(_db, "FavSongs");
        // A mismatch returns an invalid result carrying both table descriptions, which
        // RoomOpenHelper turns into an exception on open.
        if (! _infoFavSongs.equals(_existingFavSongs)) {
          return new RoomOpenHelper.ValidationResult(false, "FavSongs(com.pelrivo.humm.room.favsong.FavSongs).\n"
                  + " Expected:\n" + _infoFavSongs + "\n"
                  + " Found:\n" + _existingFavSongs);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b1c0e4f3a8d2c7e9f6a1b3d5c7e9f01", "0c2e4a6b8d1f3a5c7e9b1d3f5a7c9e02");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // LiveData queries on these tables, such as FavSongDao.getAllFav, re-run when Room writes to
    // them; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PlayingSong","FavSongs");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PlayingSong`");
      _db.execSQL("DELETE FROM `FavSongs`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends. VACUUM is skipped while an outer
      // transaction is still open, since SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PlayingSongDao playingSongDao() {
    if (_playingSongDao != null) {
      return _playingSongDao;
    } else {
      // The unlocked read above is the fast path; this second null check under the lock stops two
      // threads from building two DAOs.
      synchronized(this) {
        if(_playingSongDao == null) {
          _playingSongDao = new PlayingSongDao_Impl(this);
        }
        return _playingSongDao;
      }
    }
  }

  @Override
  public FavSongDao favSongDao() {
    if (_favSongDao != null) {
      return _favSongDao;
    } else {
      synchronized(this) {
        if(_favSongDao == null) {
          _favSongDao = new FavSongDao_Impl(this);
        }
        return _favSongDao;
      }
    }
  }
}
