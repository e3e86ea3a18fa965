/*
 * Retrofit calls for the OTP flow: one POSTs a GenerateOTPReq to start it, the other POSTs a
 * VerifyOTPReq to confirm it, and both are answered with a BaseResponse.
 */
package com.pelrivo.humm.settings.updateprofile.updatemobile;

import com.pelrivo.humm.common_models.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UpdateMobileService {
    @POST("api/generateOTP")
    Call<BaseResponse> generateOTP(@Body GenerateOTPReq generateOTPReq);

    @POST("api/verifyOTP")
    Call<BaseResponse> verifyOTP(@Body VerifyOTPReq verifyOTPReq);
}
