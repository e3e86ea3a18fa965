/*
 * Retrofit declarations for the dashboard's playing-songs and backgrounds calls, the like/unlike
 * call whose path is chosen when it is made, and the FCM token update.
 */
package com.pelrivo.humm.home.api;

import com.pelrivo.humm.common_models.BaseResponse;
import com.pelrivo.humm.home.model.DashboardListModel;
import com.pelrivo.humm.home.model.PlayingSongsResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PlayingSongsService {
    /**
     * A POST with no body; the reply lists the station's songs.
     */
    @POST("api-web/dashboard/playingSongs")
    Call<PlayingSongsResponse> getPlayingSongs();

    /**
     * The backgrounds reply has one image per home tile.
     */
    @POST("api-web/dashboard/backgrounds")
    Call<DashboardListModel> getBackgroundImages();

    /**
     * status is "likeSong" or "unLikeSong" and chooses the endpoint name under api/.
     */
    @FormUrlEncoded
    @POST("api/{status}")
    Call<BaseResponse> getLikeUnLikeSongStatus(@Field("songId") int songId,
                                               @Path("status") String status);

    /**
     * Sends the push token and the device token as form fields of one POST.
     */
    @FormUrlEncoded
    @POST("api/updateFCMToken")
    Call<BaseResponse> updateFCMToken(@Field("fcmToken") String fcmToken,
                                      @Field("deviceToken") String deviceToken);
}
