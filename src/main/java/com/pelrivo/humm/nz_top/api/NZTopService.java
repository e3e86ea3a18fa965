/*
 * Declares the Retrofit call that posts, with no body, for the NZ top songs list.
 */
package com.pelrivo.humm.nz_top.api;

import com.pelrivo.humm.nz_top.models.NZTopResponse;

import retrofit2.Call;
import retrofit2.http.POST;

public interface NZTopService {

    @POST("api-web/dashboard/nzTopSongs")
    Call<NZTopResponse> getNZTopList();
}
