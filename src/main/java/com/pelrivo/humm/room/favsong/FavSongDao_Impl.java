/*
 * Implements FavSongDao with prepared SQL. insert and delete each bind one FavSongs object into a
 * reusable statement and run it in a transaction of their own. getAllFav hands a SELECT to the
 * invalidation tracker, which wraps it in LiveData. fav is stored as 1 or 0, and any non-zero
 * value reads back as true.
 */
package com.pelrivo.humm.room.favsong;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FavSongDao_Impl implements FavSongDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavSongs> __insertionAdapterOfFavSongs;

  private final EntityDeletionOrUpdateAdapter<FavSongs> __deletionAdapterOfFavSongs;

  public FavSongDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavSongs = new EntityInsertionAdapter<FavSongs>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FavSongs` (`songId`,`fav`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavSongs value) {
        stmt.bindLong(1, value.getSongId());
        final int _tmp;
        // true becomes 1 and false becomes 0, fitting the INTEGER NOT NULL fav column.
        _tmp = value.getFav() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__deletionAdapterOfFavSongs = new EntityDeletionOrUpdateAdapter<FavSongs>(__db) {
      @Override
      public String createQuery() {
        // Only songId is bound, so the fav value of the object passed to delete has no effect.
        return "DELETE FROM `FavSongs` WHERE `songId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavSongs value) {
        stmt.bindLong(1, value.getSongId());
      }
    };
  }

  @Override
  public void insert(final FavSongs favSongs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavSongs.insert(favSongs);
      // If the insert throws, this line is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavSongs favSongs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavSongs.handle(favSongs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FavSongs>> getAllFav() {
    final String _sql = "SELECT * FROM FavSongs";
    // The pooled statement is released in the callable's finalize, so it is held for as long as
    // the LiveData can re-run the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on Room's query executor when the LiveData becomes active, and again after
    // each change to FavSongs while it is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavSongs"}, false, new Callable<List<FavSongs>>() {
      @Override
      public List<FavSongs> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
          final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
          // An empty table yields an empty list, never null.
          final List<FavSongs> _result = new ArrayList<FavSongs>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavSongs _item;
            _item = new FavSongs();
            _item.setSongId(_cursor.getInt(_cursorIndexOfSongId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFav);
            _item.setFav(_tmp != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when a missing column throws above.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
