/*
 * Retrofit endpoints for shows: fetch the show list and register a reminder for one show, each
 * returned as a deferred Call.
 */
package com.pelrivo.humm.shows.api;

import com.pelrivo.humm.common_models.BaseResponse;
import com.pelrivo.humm.shows.models.ShowResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ShowService {
    @POST("api-web/dashboard/shows")
    Call<ShowResponse> getShowList();

    @FormUrlEncoded
    @POST("api/showReminder")
    Call<BaseResponse> setReminder(
            @Field("showId") int showId
    );

    /**
     * The Reminder path segment chooses the endpoint name under api/.
     */
    @FormUrlEncoded
    @POST("api/{Reminder}")
    Call<BaseResponse> addDeleteReminders(
            @Field("showId") int showId,
            @Path("Reminder") String Reminder
    );
}
