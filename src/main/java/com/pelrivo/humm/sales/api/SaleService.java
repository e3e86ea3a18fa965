/*
 * Retrofit call that POSTs, with no body, to the sales path and returns a SalesResponse.
 */
package com.pelrivo.humm.sales.api;

import com.pelrivo.humm.sales.models.SalesResponse;

import retrofit2.Call;
import retrofit2.http.POST;

public interface SaleService {
    @POST("api-web/dashboard/sales")
    Call<SalesResponse> getSaleList();
}
