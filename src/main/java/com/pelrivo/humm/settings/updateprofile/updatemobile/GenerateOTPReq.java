package com.pelrivo.humm.settings.updateprofile.updatemobile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON body of api/generateOTP: receiver is the phone number with a leading "+", type is "SMS".
 */
public class GenerateOTPReq {

    @SerializedName("receiver")
    @Expose
    private String receiver;
    @SerializedName("type")
    @Expose
    private String type;

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setType(String type) {
        this.type = type;
    }
}
