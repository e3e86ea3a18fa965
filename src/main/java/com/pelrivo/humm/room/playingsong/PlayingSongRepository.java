/*
 * Wraps PlayingSongDao for the rest of the app: it obtains the DAO once from the shared database
 * client and keeps its three LiveData queries, so every getter returns the same observable
 * instance. Insert replaces the table contents by chaining two AsyncTasks: a delete runs in the
 * background, and when it finishes on the main thread it starts an insert of the new list.
 */
package com.pelrivo.humm.room.playingsong;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.pelrivo.humm.home.model.PlayingSong;
import com.pelrivo.humm.room.DatabaseClient;

import java.util.List;

public class PlayingSongRepository {

    private static final String TAG = "PlayingSongRepository";
    private PlayingSongDao playingSongDao;
    private LiveData<List<PlayingSong>> playingSongList;
    private LiveData<List<PlayingSong>> currentAndFutureSongList;
    private LiveData<PlayingSong> currentPlayingSong;

    public PlayingSongRepository(Application application) {
        // The LiveData queries are created here but run only when observed, so creating the
        // repository does not touch the database.
        playingSongDao = DatabaseClient.getInstance(application).getAppDatabase().playingSongDao();
        playingSongList = playingSongDao.playingSongList();
        currentAndFutureSongList = playingSongDao.currentAndFutureSongList();
        currentPlayingSong = playingSongDao.currentPlayingSong();
    }


    //****************getters*******************//

    public LiveData<List<PlayingSong>> getCurrentAndFutureSongList() {
        return currentAndFutureSongList;
    }

    public LiveData<PlayingSong> getCurrentPlayingSong() {
        return currentPlayingSong;
    }

    public LiveData<List<PlayingSong>> getPlayingSongList() {
        return playingSongList;
    }

    /**
     * getValue stays null until the LiveData has been observed and its query has produced a
     * result, so this returns 0 in that case as well as for an empty table.
     */
    public int getPlayingSongListSize() {
        return playingSongList.getValue() == null ? 0 : playingSongList.getValue().size();
    }


    //************************Room DB Operations***************************//

    public void Insert(List<PlayingSong> playingSongList) {
        // Only the delete is started here; the insert follows from DeleteAsync.onPostExecute, so
        // the new rows are written after the old ones are gone.
        new DeleteAsync(playingSongDao).execute(playingSongList);

    }


    //************************Async Classes *************************************//

    private class InsertAsync extends AsyncTask<List<PlayingSong>, Void, Void> {

        PlayingSongDao playingSongDao;

        public InsertAsync(PlayingSongDao dao) {
            playingSongDao = dao;
        }

        @SafeVarargs
        @Override
        protected final Void doInBackground(List<PlayingSong>... playingSongLists) {
            playingSongDao.insertAll(playingSongLists[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }

    }

    private class DeleteAsync extends AsyncTask<List<PlayingSong>, Void, List<PlayingSong>> {

        PlayingSongDao playingSongDao;

        public DeleteAsync(PlayingSongDao dao) {
            playingSongDao = dao;
        }

        @SafeVarargs
        @Override
        protected final List<PlayingSong> doInBackground(List<PlayingSong>... playingSongLists) {
            playingSongDao.deleteAllSongs();
            Log.d(TAG, "DELETE");
            // The list passed in is handed through unchanged as the result, so onPostExecute can
            // insert it.
            return playingSongLists[0];
        }

        @Override
        protected void onPostExecute(List<PlayingSong> playingSongLists) {
            super.onPostExecute(playingSongLists);
            // A new task is created for each run, since an AsyncTask executes only once; this runs
            // in onPostExecute, which follows the delete.
            new InsertAsync(playingSongDao).execute(playingSongLists);
        }

    }

}
