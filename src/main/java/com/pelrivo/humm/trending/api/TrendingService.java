/*
 * Retrofit endpoint that fetches the trending article set with a body-less POST.
 */
package com.pelrivo.humm.trending.api;

import com.pelrivo.humm.trending.models.TrendingResponse;

import retrofit2.Call;
import retrofit2.http.POST;

public interface TrendingService {

    /**
     * Relative path, resolved against the Retrofit instance's base URL.
     */
    String URL = "api-web/dashboard/articles";

    @POST(URL)
    Call<TrendingResponse> getTrendingList(
    );

}
