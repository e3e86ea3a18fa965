/*
 * Sends a mobile number and OTP to the update-mobile verify endpoint and publishes the outcome
 * through verifyOTPObserver. verifyOTP builds the request and enqueues it, and the callback sets
 * the LiveData to the response body or to null.
 */
package com.pelrivo.humm.settings.updateprofile.updatemobile;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelrivo.humm.common_models.BaseResponse;
import com.pelrivo.humm.network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyOTPViewModel extends AndroidViewModel {

    /**
     * Holds the server's response on success; null on an HTTP error, an empty body or a network
     * failure, so observers cannot tell those apart.
     */
    public MutableLiveData<BaseResponse> verifyOTPObserver = new MutableLiveData<>();

    private Application application;

    public VerifyOTPViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void verifyOTP(String mobNo, String otp) {

        // The number is passed without a plus sign; for example "15550100" is sent as "+15550100".
        String receiver = "+" + mobNo;
        VerifyOTPReq verifyOTPReq = new VerifyOTPReq();
        verifyOTPReq.setReceiver(receiver);
        verifyOTPReq.setOtp(otp);

        ApiClient.getClient(application).
                create(UpdateMobileService.class).
                verifyOTP(verifyOTPReq).enqueue(new Callback<BaseResponse>() {
            // Retrofit delivers these callbacks on the Android main thread, which setValue
            // requires.
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null)
                        verifyOTPObserver.setValue(response.body());
                    else
                        verifyOTPObserver.setValue(null);
                } else
                    verifyOTPObserver.setValue(null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                verifyOTPObserver.setValue(null);
            }
        });


    }
}
