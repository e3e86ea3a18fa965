/*
 * Calls the login endpoint through ApiClient and posts the outcome to loginMutableLiveData in
 * Retrofit's callback.
 */
package com.pelrivo.humm.auth.login.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelrivo.humm.auth.login.api.LoginService;
import com.pelrivo.humm.auth.login.model.LoginResponse;
import com.pelrivo.humm.network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the login reply (a user on success, only a message on refusal), or null on failure.
 */
public class LoginViewModel extends AndroidViewModel {

    public MutableLiveData<LoginResponse> loginMutableLiveData = new MutableLiveData<>();
    private Application application;

    public LoginViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void login(String username, String password) {
        // enqueue runs the request in the background. On Android, Retrofit delivers the callbacks
        // on the main thread, which setValue requires.
        ApiClient.getClient(application).create(LoginService.class).login(username, password).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // A non-2xx status posts null, the same as a network failure, so the screen sees
                // both as one failure. A 2xx with an empty body also posts null.
                loginMutableLiveData.setValue(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                loginMutableLiveData.setValue(null);
            }
        });
    }
}
