/*
 * Retrofit declarations for requesting songs. One is a form-encoded search that returns random
 * songs matching title, album and artist; the other is a form-encoded request for a single song by
 * its id.
 */
package com.pelrivo.humm.request.api;

import com.pelrivo.humm.common_models.BaseResponse;
import com.pelrivo.humm.request.model.RandomSongsResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RequestSongService {

    /**
     * Each argument is sent as a form field; Retrofit leaves out a field whose value is null.
     */
    @FormUrlEncoded
    @POST("api-web/dashboard/getRandomSongsBySearch")
    Call<RandomSongsResponse> getRandomSongsList(@Field("title") String title,
                                                 @Field("albumTitle") String albumTitle,
                                                 @Field("artist") String artist);


    @FormUrlEncoded
    @POST("api/songRequest")
    Call<BaseResponse> requestSong(@Field("songId") int songId);


}
