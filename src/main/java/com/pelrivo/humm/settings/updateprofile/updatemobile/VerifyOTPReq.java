package com.pelrivo.humm.settings.updateprofile.updatemobile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON body of api/verifyOTP: the same receiver as the OTP request and the code the user typed.
 */
public class VerifyOTPReq {

    @SerializedName("receiver")
    @Expose
    private String receiver;
    @SerializedName("otp")
    @Expose
    private String otp;

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
