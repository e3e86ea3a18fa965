/*
 * Sends the OTP request for UpdateMobileActivity. generateOTP builds a GenerateOTPReq for SMS
 * delivery and posts it, and every outcome lands in generateOTPObserver: the parsed body on
 * success, and null on an HTTP error, an empty body or a network failure. The activity observes
 * that LiveData; because it keeps its last value, a new observer gets the latest reply at once.
 */
package com.pelrivo.humm.settings.updateprofile.updatemobile;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelrivo.humm.common_models.BaseResponse;
import com.pelrivo.humm.network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateMobileViewModel extends AndroidViewModel {
    public MutableLiveData<BaseResponse> generateOTPObserver = new MutableLiveData<>();
    private Application application;

    public UpdateMobileViewModel(Application application) {
        super(application);
        this.application = application;
    }


    public void generateOTP(String mobNo) {
        // The caller passes digits only and the plus is added here, so "6421" becomes "+6421".
        String receiver = "+" + mobNo;
        GenerateOTPReq genreq = new GenerateOTPReq();
        genreq.setReceiver(receiver);
        genreq.setType("SMS");
        ApiClient.getClient(application).create(UpdateMobileService.class).generateOTP(genreq).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {

                    if (response.body() != null) {
                        // setValue works here because Retrofit on Android delivers callbacks on
                        // the main thread.
                        generateOTPObserver.setValue(response.body());

                    } else {
                        generateOTPObserver.setValue(null);
                    }

                } else {
                    generateOTPObserver.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                generateOTPObserver.setValue(null);
            }
        });
    }
}
