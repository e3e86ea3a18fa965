/*
 * Fetches the podcast list through ApiClient and a PodcastService and publishes the result in
 * listMutableLiveData. Each getPodcastList call builds a new client and sends one request, and its
 * outcome replaces the current value. A success publishes the body's list; anything else publishes
 * null, so HTTP errors, empty bodies and network failures all look alike to observers.
 */
package com.pelrivo.humm.podcasts.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelrivo.humm.network.ApiClient;
import com.pelrivo.humm.podcasts.api.PodcastService;
import com.pelrivo.humm.podcasts.models.PodcastList;
import com.pelrivo.humm.podcasts.models.PodcastResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PodcastViewModel extends AndroidViewModel {

    public MutableLiveData<List<PodcastList>> listMutableLiveData = new MutableLiveData<>();
    private Application application;

    public PodcastViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void getPodcastList() {
        ApiClient.getClient(application).create(PodcastService.class).getPodcastList().enqueue(new Callback<PodcastResponse>() {
            @Override
            public void onResponse(Call<PodcastResponse> call, Response<PodcastResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // setValue is allowed here because ApiClient delivers callbacks on the main
                    // looper.
                    listMutableLiveData.setValue(response.body().getPodcastLists());
                } else {
                    listMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<PodcastResponse> call, Throwable t) {
                listMutableLiveData.setValue(null);
            }
        });
    }
}
