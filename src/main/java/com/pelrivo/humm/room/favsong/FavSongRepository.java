/*
 * Gives callers one LiveData of all favourites plus writes that return at once. The LiveData is
 * obtained once in the constructor, and the same object is returned on every call. insert and
 * delete each start a one-shot AsyncTask with no completion signal, and observers see the change
 * when Room reports the table changed.
 */
package com.pelrivo.humm.room.favsong;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.pelrivo.humm.room.DatabaseClient;

import java.util.List;

public class FavSongRepository {

    private FavSongDao favSongDao;
    private LiveData<List<FavSongs>> getAllFav;

    public FavSongRepository(Application application) {
        favSongDao = DatabaseClient.getInstance(application).getAppDatabase().favSongDao();
        // No query runs here; Room runs it when the LiveData is first observed.
        getAllFav = favSongDao.getAllFav();
    }

    public LiveData<List<FavSongs>> getGetAllFav() {
        return getAllFav;
    }

    public void insert(FavSongs favSongs) {
        // AsyncTask.execute runs tasks one at a time in submission order, so an insert followed by
        // a delete of the same song is applied in that order.
        new InsertAsync(favSongDao).execute(favSongs);
    }

    public void delete(FavSongs favSongs) {
        new DeleteAsync(favSongDao).execute(favSongs);
    }

    //************************Async Classes *************************************//
    // Room rejects writes on the main thread, so both run in the background.

    private static class InsertAsync extends AsyncTask<FavSongs, Void, Void> {

        private final FavSongDao favSongDao;

        InsertAsync(FavSongDao dao) {
            favSongDao = dao;
        }

        @Override
        protected Void doInBackground(FavSongs... favSongs) {
            // execute is given exactly one object here, so only the first vararg is read.
            favSongDao.insert(favSongs[0]);
            return null;
        }
    }

    private static class DeleteAsync extends AsyncTask<FavSongs, Void, Void> {

        private final FavSongDao favSongDao;

        DeleteAsync(FavSongDao dao) {
            favSongDao = dao;
        }

        @Override
        protected Void doInBackground(FavSongs... favSongs) {
            favSongDao.delete(favSongs[0]);
            return null;
        }
    }
}
