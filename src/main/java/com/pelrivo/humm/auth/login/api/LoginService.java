package com.pelrivo.humm.auth.login.api;

import com.pelrivo.humm.auth.login.model.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LoginService {
    /**
     * username is the user's email; the reply's user carries the auth key for later api/ calls.
     */
    @FormUrlEncoded
    @POST("api-web/login")
    Call<LoginResponse> login(@Field("username") String username,
                              @Field("password") String password);

    @FormUrlEncoded
    @POST("api/getUserDetails")
    Call<LoginResponse> getLoginUserDetails(@Header("Authorization") String token,
                                            @Field("userId") String userId,
                                            @Field("loginStatus") String loginStatus);
}
