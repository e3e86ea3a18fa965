/*
 * Declares the Retrofit calls for the discussion wall: two form-encoded posts, one to like a
 * message by id and one to fetch messages by index, and a multipart post that sends text with an
 * optional file.
 */
package com.pelrivo.humm.discuss.api;

import com.pelrivo.humm.common_models.BaseResponse;
import com.pelrivo.humm.discuss.models.DiscussResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface DiscussionService {
    @FormUrlEncoded
    @POST("api/likeDiscussion")
    Call<DiscussResponse> likeMessages(@Field("discussionId") int msgId);

    @FormUrlEncoded
    @POST("api-web/dashboard/getMessages")
    Call<DiscussResponse> getMessages(@Field("index") int index);

    /**
     * The file part carries its own form name; Retrofit leaves a null part out, which is how
     * text-only sends are made.
     */
    @Multipart
    @POST("api/sendMessages")
    Call<BaseResponse> sendMessage(
            @Part("message") RequestBody message,
            @Part MultipartBody.Part file);

}
