/*
 * Room DAO over FavSongs. getAllFav returns LiveData that re-queries whenever the table changes,
 * and insert overwrites any row that has the same songId.
 */
package com.pelrivo.humm.room.favsong;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface FavSongDao {

    @Query("SELECT * FROM FavSongs")
    LiveData<List<FavSongs>> getAllFav();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FavSongs favSongs);

    /**
     * Deletes the row with the same songId.
     */
    @Delete
    void delete(FavSongs favSongs);
}
