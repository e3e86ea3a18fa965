/*
 * Fetches the classified listings and publishes them through listMutableLiveData.
 * getClassifiedList builds a ClassifiedService from ApiClient and enqueues the request, and the
 * callback stores the list, or null on any failure. As an AndroidViewModel it outlives
 * configuration changes, so a recreated activity gets the last list at once.
 */
package com.pelrivo.humm.classified.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelrivo.humm.classified.api.ClassifiedService;
import com.pelrivo.humm.classified.models.ClassifiedList;
import com.pelrivo.humm.classified.models.ClassifiedResponse;
import com.pelrivo.humm.network.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassifiedViewModel extends AndroidViewModel {

    private Application application;
    /**
     * Public and mutable: the activity observes it and only the callbacks below write it. It holds
     * null before the first response and after any failed one.
     */
    public MutableLiveData<List<ClassifiedList>> listMutableLiveData = new MutableLiveData<>();

    public ClassifiedViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void getClassifiedList() {
        ClassifiedService service = ApiClient.getClient(application).create(ClassifiedService.class);
        // enqueue runs the call off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, which setValue requires. Each call starts a new request;
        // with overlapping calls the last to finish sets the final value.
        service.getClassifiedList().enqueue(new Callback<ClassifiedResponse>() {
            @Override
            public void onResponse(Call<ClassifiedResponse> call, Response<ClassifiedResponse> response) {
                // A non-2xx status, an empty body, and a network or parse failure (via onFailure)
                // all end as null, so the observer cannot tell them apart.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // getClassifieds() can itself be null when the JSON lacks the key.
                        listMutableLiveData.setValue(response.body().getClassifieds());
                    } else {
                        listMutableLiveData.setValue(null);
                    }
                } else {
                    listMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<ClassifiedResponse> call, Throwable t) {
                listMutableLiveData.setValue(null);
            }
        });
    }
}
