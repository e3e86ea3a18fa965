/*
 * Declares the Room queries for the PlayingSong table: a batch insert, a delete of every row,
 * three LiveData reads that refresh on table changes, and one single read that blocks the caller.
 */
package com.pelrivo.humm.room.playingsong;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.pelrivo.humm.home.model.PlayingSong;

import java.util.List;

@Dao
public interface PlayingSongDao {

    /**
     * With ABORT, a row whose key already exists fails the insert.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<PlayingSong> playingSongList);

    @Query("DELETE FROM PlayingSong")
    void deleteAllSongs();

    @Query("SELECT * FROM PlayingSong")
    LiveData<List<PlayingSong>> playingSongList();

    /**
     * BETWEEN is inclusive and skips NULL, so rows with currentStatus 0 or 1 are returned.
     */
    @Query("SELECT * FROM PlayingSong WHERE currentStatus BETWEEN 0 AND 1")
    LiveData<List<PlayingSong>> currentAndFutureSongList();

    @Query("SELECT * FROM PlayingSong WHERE currentStatus==0 limit 1")
    LiveData<PlayingSong> currentPlayingSong();

    @Query("SELECT * FROM PlayingSong WHERE currentStatus==0 limit 1")
    PlayingSong RxCurrentPlayingSong();
}
