/*
 * Fetches the NZ top songs from the server and publishes the outcome through listMutableLiveData,
 * which the screen observes. A successful reply publishes its list, which may itself be null. An
 * HTTP error, an empty body or a network failure publishes null, so observers cannot tell these
 * cases apart.
 */
package com.pelrivo.humm.nz_top.viewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelrivo.humm.network.ApiClient;
import com.pelrivo.humm.nz_top.api.NZTopService;
import com.pelrivo.humm.nz_top.models.NZTopList;
import com.pelrivo.humm.nz_top.models.NZTopResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NZTopViewModel extends AndroidViewModel {
    public MutableLiveData<List<NZTopList>> listMutableLiveData = new MutableLiveData<>();
    private Application application;

    public NZTopViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public void getNZTopList() {
       // A new service and call are built on every request. Calling this again while a request is
       // pending sends a second one, and whichever answers last sets the value.
       NZTopService nzTopService = ApiClient.getClient(application).create(NZTopService.class);
        Call<NZTopResponse> call = nzTopService.getNZTopList();
        call.enqueue(new Callback<NZTopResponse>() {
            @Override
            public void onResponse(Call<NZTopResponse> call, Response<NZTopResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        listMutableLiveData.setValue(response.body().getNZTopList());
                    } else {
                        listMutableLiveData.setValue(null);
                    }
                } else {
                    listMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<NZTopResponse> call, Throwable t) {
                listMutableLiveData.setValue(null);
            }
        });
    }
}
