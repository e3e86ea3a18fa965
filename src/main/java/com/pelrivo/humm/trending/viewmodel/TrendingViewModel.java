/*
 * getTrendingList starts an asynchronous Retrofit call through ApiClient and, when it returns,
 * replaces the value of listMutableLiveData, the field observers watch; overlapping calls are not
 * cancelled, so the last one to finish decides the value.
 */
package com.pelrivo.humm.trending.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelrivo.humm.network.ApiClient;
import com.pelrivo.humm.trending.api.TrendingService;
import com.pelrivo.humm.trending.models.TrendingResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the whole response (featured article and list), or null on failure.
 */
public class TrendingViewModel extends AndroidViewModel {

    public MutableLiveData<TrendingResponse> listMutableLiveData = new MutableLiveData<>();
    private Application application;

    public TrendingViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void getTrendingList() {
        ApiClient.getClient(application).create(TrendingService.class).getTrendingList().enqueue(new Callback<TrendingResponse>() {
            @Override
            public void onResponse(Call<TrendingResponse> call, Response<TrendingResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Uses setValue, not postValue, so this relies on the callback running on the
                    // main thread; LiveData throws otherwise.
                    listMutableLiveData.setValue(response.body());
                } else {
                    // A non-2xx status or a 2xx with an empty body lands here and looks the same
                    // to observers as a network failure.
                    listMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<TrendingResponse> call, Throwable t) {
                listMutableLiveData.setValue(null);
            }
        });
    }
}
