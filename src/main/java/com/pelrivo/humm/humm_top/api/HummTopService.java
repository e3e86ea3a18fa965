/*
 * Retrofit interface whose single POST call fetches the top-songs list as a HummTopResponse.
 */
package com.pelrivo.humm.humm_top.api;

import com.pelrivo.humm.humm_top.model.HummTopResponse;

import retrofit2.Call;
import retrofit2.http.POST;

public interface HummTopService {
    @POST("api-web/dashboard/hummTopSongs")
    Call<HummTopResponse> getHummTopList();
}
