/*
 * Declares the POST endpoint that returns the RJ list used by RjsViewModel.
 */
package com.pelrivo.humm.rjs.api;

import com.pelrivo.humm.rjs.models.RjsResponse;

import retrofit2.Call;
import retrofit2.http.POST;

public interface RjsService {
  @POST("api-web/dashboard/rjs")
  Call<RjsResponse> getRjsList();
}
