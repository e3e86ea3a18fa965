/*
 * Implements the PlayingSong queries on a RoomDatabase. The constructor builds an insert adapter
 * and a shared delete statement once, and later calls reuse them; each read acquires a pooled
 * RoomSQLiteQuery and maps cursor rows to PlayingSong objects one column at a time. Writes run
 * inside a transaction that commits only if setTransactionSuccessful is reached, so a thrown error
 * rolls the whole call back. The three LiveData reads register with the invalidation tracker on
 * the PlayingSong table and rerun their query when it changes, while RxCurrentPlayingSong queries
 * once on the calling thread.
 */
package com.pelrivo.humm.room.playingsong;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelrivo.humm.home.model.PlayingSong;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method goes through the one database handle given to the constructor, and the two
 * statement helpers are bound to that same handle.
 */
public final class PlayingSongDao_Impl implements PlayingSongDao {
  private final RoomDatabase __db;

  /**
   * Binds a PlayingSong into the fourteen INSERT placeholders; it is reused for every row of every
   * insertAll call.
   */
  private final EntityInsertionAdapter<PlayingSong> __insertionAdapterOfPlayingSong;

  /**
   * Acquired and released around each deleteAllSongs call, so one compiled DELETE serves repeated
   * calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSongs;

  public PlayingSongDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayingSong = new EntityInsertionAdapter<PlayingSong>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a primaryKey of 0 into NULL, so the database can assign the key,
        // while a nonzero key is inserted as given; with OR ABORT, a key that is already present
        // throws and stops the statement.
        return "INSERT OR ABORT INTO `PlayingSong` (`primaryKey`,`songId`,`id`,`type`,`status`,`currentStatus`,`number`,`title`,`artist`,`albumTitle`,`length`,`playedTime`,`songstatus`,`isfav`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayingSong value) {
        // Placeholder indexes must follow the column order in createQuery: 1 is primaryKey and 14
        // is isfav. The primaryKey getter is bound as a plain number, so a value of 0 reaches
        // nullif unchanged.
        stmt.bindLong(1, value.getPrimaryKey());
        // Each nullable field binds SQL NULL when its getter returns null; otherwise it binds as
        // an integer or as text to match the field's Java type.
        if (value.getSongId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSongId());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        // currentStatus selects the rows for the filtered reads: 0 marks the row returned by the
        // single-song reads, and 0 or 1 pass the range read.
        if (value.getCurrentStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCurrentStatus());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNumber());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getArtist() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArtist());
        }
        if (value.getAlbumTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAlbumTitle());
        }
        if (value.getLength() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLength());
        }
        if (value.getPlayedTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlayedTime());
        }
        // Songstatus is a nullable Boolean, so it is stored in three states: true binds 1, false
        // binds 0 and null binds NULL.
        final Integer _tmp;
        if (value.getSongstatus() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSongstatus() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        // isfav is a primitive boolean and so never binds NULL; for example, false is stored as 0.
        final int _tmp_1;
        _tmp_1 = value.isIsfav() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
      }
    };
    // The statement takes no arguments, so it can be shared and needs no binding before it runs.
    this.__preparedStmtOfDeleteAllSongs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PlayingSong";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<PlayingSong> playingSongList) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Wrapping the batch in one transaction makes it all-or-nothing: if the third of five rows
    // aborts on a duplicate key, the exception skips setTransactionSuccessful and endTransaction
    // rolls back the first two rows as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayingSong.insert(playingSongList);
      // This line is reached only when every row was inserted, and it marks the transaction for
      // commit in endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is always closed; an exception
      // from insert still propagates to the caller after the rollback.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSongs() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // no other caller reuses it while the delete is running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSongs.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; an empty table is not an error, and the call simply
      // changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is returned to the helper even when
      // the delete throws.
      __preparedStmtOfDeleteAllSongs.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PlayingSong>> playingSongList() {
    final String _sql = "SELECT * FROM PlayingSong";
    // The query has no bind arguments, hence the 0 argument count; the pooled statement is kept by
    // the callable below for as long as the LiveData lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable each time the PlayingSong table is invalidated while the LiveData
    // is observed; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlayingSong"}, false, new Callable<List<PlayingSong>>() {
      @Override
      public List<PlayingSong> call() throws Exception {
        // The cursor is read directly rather than copied, with no cancellation signal; it is
        // closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, not position, so column order in the table does not
          // matter, but a missing column throws before any row is read.
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
          final int _cursorIndexOfAlbumTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "albumTitle");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
          final int _cursorIndexOfSongstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "songstatus");
          final int _cursorIndexOfIsfav = CursorUtil.getColumnIndexOrThrow(_cursor, "isfav");
          // Presizing to the row count avoids growing the list; an empty table yields an empty
          // list, never null.
          final List<PlayingSong> _result = new ArrayList<PlayingSong>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlayingSong _item;
            _item = new PlayingSong();
            // primaryKey is read with getInt and has no null check, unlike the boxed fields below.
            _item.setPrimaryKey(_cursor.getInt(_cursorIndexOfPrimaryKey));
            // Integer columns are tested with isNull first, because getInt cannot express NULL;
            // this keeps a stored NULL as a null songId.
            final Integer _tmpSongId;
            if (_cursor.isNull(_cursorIndexOfSongId)) {
              _tmpSongId = null;
            } else {
              _tmpSongId = _cursor.getInt(_cursorIndexOfSongId);
            }
            _item.setSongId(_tmpSongId);
            // Text columns need no check, since getString already returns null for a NULL value.
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setType(_cursor.getString(_cursorIndexOfType));
            _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            final Integer _tmpCurrentStatus;
            if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
              _tmpCurrentStatus = null;
            } else {
              _tmpCurrentStatus = _cursor.getInt(_cursorIndexOfCurrentStatus);
            }
            _item.setCurrentStatus(_tmpCurrentStatus);
            _item.setNumber(_cursor.getString(_cursorIndexOfNumber));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setArtist(_cursor.getString(_cursorIndexOfArtist));
            _item.setAlbumTitle(_cursor.getString(_cursorIndexOfAlbumTitle));
            _item.setLength(_cursor.getString(_cursorIndexOfLength));
            _item.setPlayedTime(_cursor.getString(_cursorIndexOfPlayedTime));
            // Reverses the binding rule: NULL gives null, and any nonzero integer gives true, so a
            // stored 2 also reads as true.
            final Boolean _tmpSongstatus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSongstatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSongstatus);
            }
            if (_tmp == null) {
              _tmpSongstatus = null;
            } else {
              _tmpSongstatus = _tmp != 0;
            }
            _item.setSongstatus(_tmpSongstatus);
            final boolean _tmpIsfav;
            final int _tmp_1;
            // isfav has no NULL path, so any nonzero value reads as true and 0 as false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsfav);
            _tmpIsfav = _tmp_1 != 0;
            _item.setIsfav(_tmpIsfav);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column lookup or a setter throws.
          _cursor.close();
        }
      }

      // The pooled query statement is returned only when this callable is garbage collected,
      // because the LiveData may rerun the query at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PlayingSong>> currentAndFutureSongList() {
    // Matches rows with currentStatus 0 or 1, both ends included; for stored values 0, 1, 2 and
    // NULL, only the first two rows are returned.
    final String _sql = "SELECT * FROM PlayingSong WHERE currentStatus BETWEEN 0 AND 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same invalidation setup as playingSongList, so the filtered list refreshes after any write
    // to the table, including writes that change no matching row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlayingSong"}, false, new Callable<List<PlayingSong>>() {
      @Override
      public List<PlayingSong> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
          final int _cursorIndexOfAlbumTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "albumTitle");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
          final int _cursorIndexOfSongstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "songstatus");
          final int _cursorIndexOfIsfav = CursorUtil.getColumnIndexOrThrow(_cursor, "isfav");
          // Row mapping below follows the same column and null rules as playingSongList.
          final List<PlayingSong> _result = new ArrayList<PlayingSong>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlayingSong _item;
            _item = new PlayingSong();
            _item.setPrimaryKey(_cursor.getInt(_cursorIndexOfPrimaryKey));
            final Integer _tmpSongId;
            if (_cursor.isNull(_cursorIndexOfSongId)) {
              _tmpSongId = null;
            } else {
              _tmpSongId = _cursor.getInt(_cursorIndexOfSongId);
            }
            _item.setSongId(_tmpSongId);
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setType(_cursor.getString(_cursorIndexOfType));
            _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            final Integer _tmpCurrentStatus;
            if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
              _tmpCurrentStatus = null;
            } else {
              _tmpCurrentStatus = _cursor.getInt(_cursorIndexOfCurrentStatus);
            }
            _item.setCurrentStatus(_tmpCurrentStatus);
            _item.setNumber(_cursor.getString(_cursorIndexOfNumber));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setArtist(_cursor.getString(_cursorIndexOfArtist));
            _item.setAlbumTitle(_cursor.getString(_cursorIndexOfAlbumTitle));
            _item.setLength(_cursor.getString(_cursorIndexOfLength));
            _item.setPlayedTime(_cursor.getString(_cursorIndexOfPlayedTime));
            final Boolean _tmpSongstatus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSongstatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSongstatus);
            }
            if (_tmp == null) {
              _tmpSongstatus = null;
            } else {
              _tmpSongstatus = _tmp != 0;
            }
            _item.setSongstatus(_tmpSongstatus);
            final boolean _tmpIsfav;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsfav);
            _tmpIsfav = _tmp_1 != 0;
            _item.setIsfav(_tmpIsfav);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<PlayingSong> currentPlayingSong() {
    // LIMIT 1 keeps at most one row; if several rows have currentStatus 0, only one is returned,
    // and without ORDER BY which one is not fixed.
    final String _sql = "SELECT * FROM PlayingSong WHERE currentStatus==0 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData carries a single entity, and it emits null whenever no row has currentStatus 0.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlayingSong"}, false, new Callable<PlayingSong>() {
      @Override
      public PlayingSong call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
          final int _cursorIndexOfAlbumTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "albumTitle");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
          final int _cursorIndexOfSongstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "songstatus");
          final int _cursorIndexOfIsfav = CursorUtil.getColumnIndexOrThrow(_cursor, "isfav");
          final PlayingSong _result;
          // moveToFirst is false on an empty result, which sends the method to the null branch and
          // never to the setters.
          if(_cursor.moveToFirst()) {
            _result = new PlayingSong();
            _result.setPrimaryKey(_cursor.getInt(_cursorIndexOfPrimaryKey));
            final Integer _tmpSongId;
            if (_cursor.isNull(_cursorIndexOfSongId)) {
              _tmpSongId = null;
            } else {
              _tmpSongId = _cursor.getInt(_cursorIndexOfSongId);
            }
            _result.setSongId(_tmpSongId);
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
            final Integer _tmpCurrentStatus;
            if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
              _tmpCurrentStatus = null;
            } else {
              _tmpCurrentStatus = _cursor.getInt(_cursorIndexOfCurrentStatus);
            }
            _result.setCurrentStatus(_tmpCurrentStatus);
            _result.setNumber(_cursor.getString(_cursorIndexOfNumber));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setArtist(_cursor.getString(_cursorIndexOfArtist));
            _result.setAlbumTitle(_cursor.getString(_cursorIndexOfAlbumTitle));
            _result.setLength(_cursor.getString(_cursorIndexOfLength));
            _result.setPlayedTime(_cursor.getString(_cursorIndexOfPlayedTime));
            final Boolean _tmpSongstatus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSongstatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSongstatus);
            }
            if (_tmp == null) {
              _tmpSongstatus = null;
            } else {
              _tmpSongstatus = _tmp != 0;
            }
            _result.setSongstatus(_tmpSongstatus);
            final boolean _tmpIsfav;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsfav);
            _tmpIsfav = _tmp_1 != 0;
            _result.setIsfav(_tmpIsfav);
          } else {
            // A null result means no row currently has currentStatus 0.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as the list queries, since this LiveData also reruns its query after
      // table changes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PlayingSong RxCurrentPlayingSong() {
    // Same query as currentPlayingSong, but it runs once and synchronously on the caller's thread
    // and returns the row as it is at that moment.
    final String _sql = "SELECT * FROM PlayingSong WHERE currentStatus==0 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before any query so that this blocking read is refused inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
      final int _cursorIndexOfAlbumTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "albumTitle");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
      final int _cursorIndexOfSongstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "songstatus");
      final int _cursorIndexOfIsfav = CursorUtil.getColumnIndexOrThrow(_cursor, "isfav");
      final PlayingSong _result;
      // On an empty result, the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new PlayingSong();
        _result.setPrimaryKey(_cursor.getInt(_cursorIndexOfPrimaryKey));
        final Integer _tmpSongId;
        if (_cursor.isNull(_cursorIndexOfSongId)) {
          _tmpSongId = null;
        } else {
          _tmpSongId = _cursor.getInt(_cursorIndexOfSongId);
        }
        _result.setSongId(_tmpSongId);
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        final Integer _tmpCurrentStatus;
        if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
          _tmpCurrentStatus = null;
        } else {
          _tmpCurrentStatus = _cursor.getInt(_cursorIndexOfCurrentStatus);
        }
        _result.setCurrentStatus(_tmpCurrentStatus);
        _result.setNumber(_cursor.getString(_cursorIndexOfNumber));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setArtist(_cursor.getString(_cursorIndexOfArtist));
        _result.setAlbumTitle(_cursor.getString(_cursorIndexOfAlbumTitle));
        _result.setLength(_cursor.getString(_cursorIndexOfLength));
        _result.setPlayedTime(_cursor.getString(_cursorIndexOfPlayedTime));
        final Boolean _tmpSongstatus;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSongstatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSongstatus);
        }
        if (_tmp == null) {
          _tmpSongstatus = null;
        } else {
          _tmpSongstatus = _tmp != 0;
        }
        _result.setSongstatus(_tmpSongstatus);
        final boolean _tmpIsfav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsfav);
        _tmpIsfav = _tmp_1 != 0;
        _result.setIsfav(_tmpIsfav);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen on success and on
      // error.
      _cursor.close();
      // Nothing keeps this statement after the method returns, so it is returned to the pool at
      // once, unlike the LiveData queries.
      _statement.release();
    }
  }
}
