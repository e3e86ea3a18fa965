/*
 * Holds the sales list for SalesActivity. getSaleList posts through SaleService asynchronously and
 * writes the outcome into listMutableLiveData, which the activity observes. Every outcome writes a
 * value, so the activity always hears back: the parsed list on success, and null on an HTTP error,
 * an empty body or a network failure.
 */
package com.pelrivo.humm.sales.viewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelrivo.humm.network.ApiClient;
import com.pelrivo.humm.sales.api.SaleService;
import com.pelrivo.humm.sales.models.SalesResponse;
import com.pelrivo.humm.sales.models.Saleslist;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SalesViewModel extends AndroidViewModel {
    /**
     * Passed to ApiClient.getClient each time a request is built.
     */
    private Application application;
    public MutableLiveData<List<Saleslist>> listMutableLiveData = new MutableLiveData<>();

    public SalesViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public void getSaleList() {
        ApiClient.getClient(application).create(SaleService.class).getSaleList().enqueue(new Callback<SalesResponse>() {
            @Override
            public void onResponse(Call<SalesResponse> call, Response<SalesResponse> response) {
                // setValue can be called here because Retrofit on Android runs callbacks on the
                // main thread.
                if (response.isSuccessful()) {

                    if (response.body() != null) {
                        // This can still be null when the reply has no saleslist key.
                        listMutableLiveData.setValue(response.body().getSaleslist());

                    } else {
                        listMutableLiveData.setValue(null);
                    }

                } else {
                    listMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<SalesResponse> call, Throwable t) {
                listMutableLiveData.setValue(null);
            }
        });
    }

}
