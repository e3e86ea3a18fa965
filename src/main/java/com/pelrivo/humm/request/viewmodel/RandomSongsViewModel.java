/*
 * Keeps two LiveData channels that the screen observes: one for the random-song list and one for
 * the result of a song request. getRandomSongsList and requestSong each build a RequestSongService from
 * ApiClient, queue an asynchronous Retrofit call, and publish the outcome into their own LiveData
 * with setValue. On Android, Retrofit delivers these callbacks on the main thread. A null value
 * means the request failed, whether the status was not 2xx, the body was empty or the network call
 * threw, so observers cannot tell those cases apart.
 */
package com.pelrivo.humm.request.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelrivo.humm.common_models.BaseResponse;
import com.pelrivo.humm.network.ApiClient;
import com.pelrivo.humm.request.api.RequestSongService;
import com.pelrivo.humm.request.model.RandomSongList;
import com.pelrivo.humm.request.model.RandomSongsResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RandomSongsViewModel extends AndroidViewModel {

    private Application application;
    /**
     * Holds the latest song list or null. Each getRandomSongsList call overwrites it, so the response
     * that arrives last wins.
     */
    public MutableLiveData<List<RandomSongList>> listMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the latest request result or null. It is written only by requestSong.
     */
    public MutableLiveData<BaseResponse> requestMutableLiveData = new MutableLiveData<>();

    public RandomSongsViewModel(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Sends title, album title and artist as form fields unchanged. The result is delivered
     * later through listMutableLiveData, never returned.
     */
    public void getRandomSongsList(String title, String albumTitle, String artist) {

        RequestSongService requestSongService = ApiClient.getClient(application).create(RequestSongService.class);

        Call<RandomSongsResponse> call = requestSongService.getRandomSongsList(title, albumTitle, artist);

        call.enqueue(new Callback<RandomSongsResponse>() {
            @Override
            public void onResponse(Call<RandomSongsResponse> call, Response<RandomSongsResponse> response) {
                // A successful response with a body publishes getRandomSongs(). Every other
                // outcome publishes null, so observers need a null check.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        listMutableLiveData.setValue(response.body().getRandomSongs());
                    } else {
                        listMutableLiveData.setValue(null);
                    }
                } else {
                    listMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<RandomSongsResponse> call, Throwable t) {
                listMutableLiveData.setValue(null);
            }
        });

    }

    /**
     * Sends the request for songId and publishes the whole BaseResponse rather than a field of it,
     * so the observer reads its own status.
     */
    public void requestSong(int songId) {

        RequestSongService requestSongService = ApiClient.getClient(application).create(RequestSongService.class);

        Call<BaseResponse> call = requestSongService.requestSong(songId);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        requestMutableLiveData.setValue(response.body());
                    } else {
                        requestMutableLiveData.setValue(null);
                    }
                } else {
                    requestMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Network and conversion errors end up as the same null that a non-2xx reply
                // produces.
                requestMutableLiveData.setValue(null);
            }
        });

    }

}
