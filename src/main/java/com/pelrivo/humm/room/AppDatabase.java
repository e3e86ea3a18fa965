/*
 * Room database at schema version 1 holding the PlayingSong and FavSongs tables. Callers reach
 * rows only through the two DAO getters, and with exportSchema false no schema file is written.
 */
package com.pelrivo.humm.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.pelrivo.humm.home.model.PlayingSong;
import com.pelrivo.humm.room.favsong.FavSongDao;
import com.pelrivo.humm.room.favsong.FavSongs;
import com.pelrivo.humm.room.playingsong.PlayingSongDao;

@Database(entities = {PlayingSong.class, FavSongs.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract PlayingSongDao playingSongDao();

    public abstract FavSongDao favSongDao();
}
