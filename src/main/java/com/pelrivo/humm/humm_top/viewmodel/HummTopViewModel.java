/*
 * Fetches the top list each time getHummTopList is called and writes the result into
 * listMutableLiveData for observers to read. Each call builds a new service and Call from
 * ApiClient.
 */
package com.pelrivo.humm.humm_top.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelrivo.humm.humm_top.api.HummTopService;
import com.pelrivo.humm.humm_top.model.HummTopList;
import com.pelrivo.humm.humm_top.model.HummTopResponse;
import com.pelrivo.humm.network.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the Humm top list through Retrofit and exposes it as LiveData; observers receive either
 * the list or null.
 */
public class HummTopViewModel extends AndroidViewModel {

    /**
     * Each completed request overwrites the previous value, so observers see only the latest
     * response.
     */
    public MutableLiveData<List<HummTopList>> listMutableLiveData = new MutableLiveData<>();
    private Application application;

    public HummTopViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void getHummTopList() {
        HummTopService hummTopService = ApiClient.getClient(this.application).create(HummTopService.class);
        Call<HummTopResponse> call = hummTopService.getHummTopList();
        // enqueue sends the request off the calling thread. Retrofit on Android delivers these
        // callbacks on the main thread, which is why setValue can be used here instead of
        // postValue.
        call.enqueue(new Callback<HummTopResponse>() {
            @Override
            public void onResponse(Call<HummTopResponse> call, Response<HummTopResponse> response) {
                if (response.isSuccessful()) {
                    // A missing body, a non-success status code (below) and a network failure
                    // (onFailure) all publish null, so observers cannot tell these cases apart.
                    if(response.body() != null) {
                        listMutableLiveData.setValue(response.body().getHummTopList());
                    }else {
                        listMutableLiveData.setValue( null);
                    }
                }else {
                    listMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<HummTopResponse> call, Throwable t) {
                listMutableLiveData.setValue(null);
            }
        });
    }


}
