/*
 * Retrofit declaration of the multipart profile update call.
 */
package com.pelrivo.humm.auth.registration.api;

import com.pelrivo.humm.auth.registration.model.RegisterResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface SignUpService {
    /**
     * The image part carries its own name ("profilepicture") and file name.
     */
    @Multipart
    @POST("api/updateProfile")
    Call<RegisterResponse> updateProfile(@Part MultipartBody.Part image,
                                         @Part("username") RequestBody username,
                                         @Part("password") RequestBody password,
                                         @Part("firstname") RequestBody firstname,
                                         @Part("lastname") RequestBody lastname,
                                         @Part("email") RequestBody email);
}
