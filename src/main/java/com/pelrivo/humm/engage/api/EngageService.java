/*
 * Retrofit API that fetches the engage list with a POST carrying no body.
 */
package com.pelrivo.humm.engage.api;

import com.pelrivo.humm.engage.models.EngageResponse;

import retrofit2.Call;
import retrofit2.http.POST;

public interface EngageService {
    @POST("api-web/dashboard/engages")
    Call<EngageResponse> getEngageList();
}
