/*
 * Loads the radio jockey list with RjsService on a client built by ApiClient and exposes it
 * through listMutableLiveData. Each getRjList call sends one request. A successful response with a
 * body publishes its Rjlist entries, while an error status, a missing body or a failed call
 * publishes null.
 */
package com.pelrivo.humm.rjs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelrivo.humm.network.ApiClient;
import com.pelrivo.humm.rjs.api.RjsService;
import com.pelrivo.humm.rjs.models.RjsResponse;
import com.pelrivo.humm.rjs.models.Rjlist;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RjsViewModel extends AndroidViewModel {

    /**
     * Public and mutable so the screen can observe it; the value lives as long as the view model,
     * across rotations.
     */
    public MutableLiveData<List<Rjlist>> listMutableLiveData = new MutableLiveData<>();
    private Application application;

    public RjsViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void getRjList() {
        ApiClient.getClient(application).create(RjsService.class).getRjsList().enqueue(new Callback<RjsResponse>() {
            @Override
            public void onResponse(Call<RjsResponse> call, Response<RjsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // setValue rather than postValue works here, since ApiClient posts callbacks
                    // to the main thread.
                    listMutableLiveData.setValue(response.body().getRjlist());
                } else {
                    listMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<RjsResponse> call, Throwable t) {
                listMutableLiveData.setValue(null);
            }
        });
    }
}
