/*
 * Runs the liked-songs fetch and the like/unlike call through ApiClient and posts each result to
 * its own LiveData in the Retrofit callback. A 2xx reply with a body posts the list or the body,
 * and anything else posts null. insertFav and deleteFav pass a FavSongs row to FavSongRepository
 * and are separate from both network calls.
 */
package com.pelrivo.humm.favouritesongs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelrivo.humm.common_models.BaseResponse;
import com.pelrivo.humm.favouritesongs.api.FavSongsListService;
import com.pelrivo.humm.favouritesongs.models.FavSongsResponse;
import com.pelrivo.humm.favouritesongs.models.LikedSong;
import com.pelrivo.humm.home.api.PlayingSongsService;
import com.pelrivo.humm.network.ApiClient;
import com.pelrivo.humm.room.favsong.FavSongRepository;
import com.pelrivo.humm.room.favsong.FavSongs;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's liked songs from the server, and the like/unlike call with its local FavSongs row.
 * Each network result is posted as the body (or its list) or null.
 */
public class FavouriteSongViewModel extends AndroidViewModel {

    /**
     * Null after a failure, after an empty body, or when the body has no likedSongs key.
     */
    public MutableLiveData<List<LikedSong>> listMutableLiveData = new MutableLiveData<>();
    /**
     * Like and unlike replies share this one stream, so an observer can't tell which call a value
     * answers.
     */
    public MutableLiveData<BaseResponse> favMutableLiveData = new MutableLiveData<>();
    private Application application;
    private FavSongRepository favSongRepository;

    public FavouriteSongViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        favSongRepository = new FavSongRepository(application);
    }

    public void getFavSongList() {
        // Needs no arguments; the request carries whatever ApiClient adds.
        ApiClient.getClient(application).create(FavSongsListService.class).getLikeSong().enqueue(new Callback<FavSongsResponse>() {
            @Override
            public void onResponse(Call<FavSongsResponse> call, Response<FavSongsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    listMutableLiveData.setValue(response.body().getLikedSongs());
                } else {
                    listMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<FavSongsResponse> call, Throwable t) {
                listMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * status becomes the endpoint path in PlayingSongsService: "likeSong" calls api/likeSong and
     * "unLikeSong" calls api/unLikeSong.
     */
    public void likeSong(int songId, String status) {
        ApiClient.getClient(application).create(PlayingSongsService.class).getLikeUnLikeSongStatus(songId, status).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A 2xx with an empty body counts as a failure and posts null.
                if (response.isSuccessful() && response.body() != null) {
                    favMutableLiveData.setValue(response.body());
                } else {
                    favMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                favMutableLiveData.setValue(null);
            }
        });
    }

    public void insertFav(FavSongs favSongs) {
        // Runs apart from likeSong, so the local row is added whatever the server later replies.
        favSongRepository.insert(favSongs);
    }

    public void deleteFav(FavSongs favSongs) {
        // Like insertFav, this does not wait for the server's answer.
        favSongRepository.delete(favSongs);
    }
}
