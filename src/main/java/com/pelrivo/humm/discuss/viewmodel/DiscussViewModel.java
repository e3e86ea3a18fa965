/*
 * Holds the discussion screen's data as LiveData and fills it from network calls built through
 * ApiClient. Each public method enqueues one asynchronous Retrofit call and writes its outcome
 * into one LiveData: the message list, the low ads list, the like result or the ad click result.
 * An error status, an empty body or a failed call is posted as null, so observers must treat null
 * as "no data", which differs from an empty list. sendMessage publishes nothing of its own: on
 * success it starts getMessagesList, and the refreshed list arrives through listMutableLiveData.
 */
package com.pelrivo.humm.discuss.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelrivo.humm.common_models.BaseResponse;
import com.pelrivo.humm.discuss.api.DiscussionService;
import com.pelrivo.humm.discuss.models.DiscussList;
import com.pelrivo.humm.discuss.models.DiscussResponse;
import com.pelrivo.humm.fm_home.api.AdsService;
import com.pelrivo.humm.fm_home.models.AdsResponse;
import com.pelrivo.humm.fm_home.models.LowAds;
import com.pelrivo.humm.network.ApiClient;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscussViewModel extends AndroidViewModel {
    public MutableLiveData<List<DiscussList>> listMutableLiveData;
    public MutableLiveData<List<LowAds>> listLowAds;
    public MutableLiveData<BaseResponse> clickAdEvent;
    public MutableLiveData<BaseResponse> likeMessageResponse;
    /**
     * Holds the Application rather than a screen context, so the model can outlive configuration
     * changes while still building the API client.
     */
    private Application application;

    public DiscussViewModel(Application application) {
        super(application);
        listMutableLiveData = new MutableLiveData<>();
        listLowAds = new MutableLiveData<>();
        clickAdEvent = new MutableLiveData<>();
        likeMessageResponse = new MutableLiveData<>();
        this.application = application;
    }

    /**
     * Posts the discussions from the body, or null on any failure. setValue works here because
     * Retrofit on Android delivers these callbacks on the main thread.
     */
    public void getMessagesList() {
        ApiClient.getClient(application).create(DiscussionService.class).getMessages(0).enqueue(new Callback<DiscussResponse>() {
            @Override
            public void onResponse(Call<DiscussResponse> call, Response<DiscussResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        listMutableLiveData.setValue(response.body().getDiscussions());
                    } else {
                        listMutableLiveData.setValue(null);
                    }
                } else {
                    listMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<DiscussResponse> call, Throwable t) {
                listMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Posts the whole response body, not just a list, to likeMessageResponse; this compiles
     * because DiscussResponse is a BaseResponse. Any failure posts null.
     */
    public void likeMessage(int id) {
        ApiClient.getClient(application).create(DiscussionService.class).likeMessages(id).enqueue(new Callback<DiscussResponse>() {
            @Override
            public void onResponse(Call<DiscussResponse> call, Response<DiscussResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        likeMessageResponse.setValue(response.body());
                    } else {
                        likeMessageResponse.setValue(null);
                    }
                } else {
                    likeMessageResponse.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<DiscussResponse> call, Throwable t) {
                likeMessageResponse.setValue(null);
            }
        });
    }

    /**
     * Posts the low ads from the response into listLowAds.
     */
    public void getLowAdsList() {
        ApiClient.getClient(application).create(AdsService.class).getAds().enqueue(new Callback<AdsResponse>() {
            @Override
            public void onResponse(Call<AdsResponse> call, Response<AdsResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        listLowAds.setValue(response.body().getLowAdvers());
                    } else {
                        listLowAds.setValue(null);
                    }
                } else {
                    listLowAds.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<AdsResponse> call, Throwable t) {
                listLowAds.setValue(null);
            }
        });
    }

    /**
     * Uploads the message text and a file as multipart parts. A failed send posts null to the
     * message list, so to an observer it looks the same as a failed load.
     */
    public void sendMessage(RequestBody message, MultipartBody.Part file) {
        ApiClient.getClient(application).create(DiscussionService.class).sendMessage(message, file).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Reloads the list instead of posting the send reply, so the new message
                        // appears as part of the server's list.
                        getMessagesList();
                    } else {
                        listMutableLiveData.setValue(null);
                    }
                } else {
                    listMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                listMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Reports a click on the ad with this id and posts the server's reply to clickAdEvent, or null
     * when the call fails.
     */
    public void clickAd(int id) {
        ApiClient.getClient(application).create(AdsService.class).clickAd(id).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        clickAdEvent.setValue(response.body());
                    } else {
                        clickAdEvent.setValue(null);
                    }
                } else {
                    clickAdEvent.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                clickAdEvent.setValue(null);
            }
        });
    }
}
