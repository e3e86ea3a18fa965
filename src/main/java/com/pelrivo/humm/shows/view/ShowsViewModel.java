/*
 * Loads the show list and registers show reminders through ShowService, publishing each outcome to
 * LiveData that ShowsActivity observes. Calls are enqueued asynchronously, and results are set on
 * the main thread. Every failure becomes null: an HTTP error, an empty body or a network
 * exception. Observers must therefore read null as a failed result.
 */
package com.pelrivo.humm.shows.view;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelrivo.humm.common_models.BaseResponse;
import com.pelrivo.humm.network.ApiClient;
import com.pelrivo.humm.shows.api.ShowService;
import com.pelrivo.humm.shows.models.ShowList;
import com.pelrivo.humm.shows.models.ShowResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowsViewModel extends AndroidViewModel {


    /**
     * Lives as long as the ViewModel, so a recreated screen receives the last delivered list as
     * soon as it observes.
     */
    public MutableLiveData<List<ShowList>> showListMutableLiveData = new MutableLiveData<>();
    /**
     * Any value, null included, means the reminder call has finished; ShowsActivity uses it only
     * to hide its spinner.
     */
    public MutableLiveData<BaseResponse> setReminderMutableLiveData = new MutableLiveData<>();
    private Application application;


    public ShowsViewModel(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Each call sends a new request. If calls overlap, whichever response finishes last sets the
     * value.
     */
    void getShowList() {
        ApiClient.getClient(application).create(ShowService.class).getShowList().enqueue(new Callback<ShowResponse>() {
            @Override
            public void onResponse(Call<ShowResponse> call, Response<ShowResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        showListMutableLiveData.setValue(response.body().getShowList());
                    } else {
                        showListMutableLiveData.setValue(null);
                    }
                } else {
                    showListMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<ShowResponse> call, Throwable t) {
                showListMutableLiveData.setValue(null);
            }
        });
    }


    /**
     * Sends the show id as a form field. Overlapping calls share one LiveData, so only the last
     * result to finish remains.
     */
    void setShowReminder(int id) {
        ApiClient.getClient(application).create(ShowService.class).setReminder(id).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {

                        setReminderMutableLiveData.setValue(response.body());
                    } else {
                        setReminderMutableLiveData.setValue(null);
                    }
                } else {
                    setReminderMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                setReminderMutableLiveData.setValue(null);
            }
        });

    }
}
