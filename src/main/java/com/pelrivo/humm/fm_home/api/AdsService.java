/*
 * Retrofit declarations that fetch the current ads and report a tap on one, sent as the adverId
 * form field.
 */
package com.pelrivo.humm.fm_home.api;

import com.pelrivo.humm.common_models.BaseResponse;
import com.pelrivo.humm.fm_home.models.AdsResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdsService {
    @POST("api-web/dashboard/ads")
    Call<AdsResponse> getAds();

    @FormUrlEncoded
    @POST("api-web/dashboard/clickAd")
    Call<BaseResponse> clickAd(@Field("adverId") int adverId);
}
