/*
 * Fetches the signed-in user's details and submits profile edits through Retrofit, then publishes
 * each outcome to a public LiveData that a screen observes. Both calls are enqueued
 * asynchronously, and their callbacks use setValue, so observers get results on the main thread.
 * Every failure path publishes null, so observers must read null as "no result".
 */
package com.pelrivo.humm.settings.updateprofile.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelrivo.humm.auth.login.api.LoginService;
import com.pelrivo.humm.auth.login.model.LoginResponse;
import com.pelrivo.humm.auth.login.model.User;
import com.pelrivo.humm.auth.registration.api.SignUpService;
import com.pelrivo.humm.auth.registration.model.RegisterResponse;
import com.pelrivo.humm.network.ApiClient;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateProfileViewModel extends AndroidViewModel {
    /**
     * Receives the fetched User with its auth key filled in, or null on an HTTP error, an empty
     * body or a network failure.
     */
    public MutableLiveData<User> userMutableLiveData = new MutableLiveData<>();
    /**
     * Holds whatever body the update call returned, or null when the request failed or no body was
     * parsed.
     */
    public MutableLiveData<RegisterResponse> updateResponseMutableLiveData = new MutableLiveData<>();
    private Application application;

    public UpdateProfileViewModel(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Sends the token, user id and login status to LoginService and publishes the resulting user.
     * Each call builds a new service from ApiClient.
     */
    public void getUserDetails(String userId, String authorizeToken, String loginStatus) {
        ApiClient.getClient(application).create(LoginService.class).getLoginUserDetails(authorizeToken, userId, loginStatus).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Copies the caller's token onto the returned user, so observers get a
                        // User that carries the key this request used. This assumes getUser() is
                        // non-null whenever a body exists.
                        response.body().getUser().setAuthKey(authorizeToken);
                        userMutableLiveData.setValue(response.body().getUser());
                    } else {
                        userMutableLiveData.setValue(null);
                    }
                } else {
                    userMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                userMutableLiveData.setValue(null);
            }
        });
    }


    /**
     * All parts go out as one multipart request, and the result lands in
     * updateResponseMutableLiveData.
     */
    public void updateProfile(MultipartBody.Part image, RequestBody username, RequestBody password, RequestBody firstname, RequestBody lastname, RequestBody email) {
        ApiClient.getClient(application).create(SignUpService.class).updateProfile(image, username, password, firstname, lastname, email).enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                if (response.isSuccessful()) {
                    updateResponseMutableLiveData.setValue(response.body());

                } else {
                    // On an error response Retrofit's body() is null, so this branch also
                    // publishes null, while the error details stay in errorBody().
                    updateResponseMutableLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                updateResponseMutableLiveData.setValue(null);
            }
        });
    }
}
