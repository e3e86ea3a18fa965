/*
 * Declares the Retrofit call that posts, with no body, to fetch the podcast list.
 */
package com.pelrivo.humm.podcasts.api;

import com.pelrivo.humm.podcasts.models.PodcastResponse;

import retrofit2.Call;
import retrofit2.http.POST;

public interface PodcastService {
    /**
     * Get podcasts
     */
    @POST("api-web/dashboard/podcasts")
    Call<PodcastResponse> getPodcastList();

}
