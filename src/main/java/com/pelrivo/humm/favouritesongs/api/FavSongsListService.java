/*
 * Retrofit interface for a POST with no body to the liked-songs endpoint, with the reply parsed
 * into FavSongsResponse.
 */
package com.pelrivo.humm.favouritesongs.api;

import com.pelrivo.humm.favouritesongs.models.FavSongsResponse;

import retrofit2.Call;
import retrofit2.http.POST;

public interface FavSongsListService {
    @POST("api/dashboard/userLikedSongs")
    Call<FavSongsResponse> getLikeSong();
}
