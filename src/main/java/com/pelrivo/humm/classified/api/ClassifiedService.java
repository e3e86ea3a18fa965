/*
 * Retrofit declaration of the classifieds list call, a POST with no body.
 */
package com.pelrivo.humm.classified.api;

import com.pelrivo.humm.classified.models.ClassifiedResponse;

import retrofit2.Call;
import retrofit2.http.POST;

public interface ClassifiedService {
    @POST("api-web/dashboard/classifieds")
    Call<ClassifiedResponse> getClassifiedList();
}
