/*
 * Fetches the engage list over the network and hands it to observers through listMutableLiveData.
 * getEngageList builds the service from ApiClient with the stored Application and enqueues the call,
 * and every outcome ends in a setValue, so an observer always hears back once per request.
 */
package com.pelrivo.humm.engage.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelrivo.humm.engage.api.EngageService;
import com.pelrivo.humm.engage.models.EngageList;
import com.pelrivo.humm.engage.models.EngageResponse;
import com.pelrivo.humm.network.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EngageViewModel extends AndroidViewModel {
    public MutableLiveData<List<EngageList>> listMutableLiveData = new MutableLiveData<>();
    private Application application;

    public EngageViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public void getEngageList() {
        ApiClient.getClient(application).create(EngageService.class).getEngageList().enqueue(new Callback<EngageResponse>() {
            @Override
            public void onResponse(Call<EngageResponse> call, Response<EngageResponse> response) {
                // Only a successful status with a body publishes real data; an empty body, an
                // error status and a failed call all publish null, so observers cannot tell these
                // cases apart.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        listMutableLiveData.setValue(response.body().getEngage());
                    } else {
                        listMutableLiveData.setValue(null);
                    }
                } else {
                    listMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<EngageResponse> call, Throwable t) {
                listMutableLiveData.setValue(null);
            }
        });
    }
}
