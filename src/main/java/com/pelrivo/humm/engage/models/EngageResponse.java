/*
 * Gson model of the engage reply: the list under the "engage" key and a text under "message". Both
 * fields are marked Expose, so a Gson set to skip unexposed fields still reads them. engage is
 * null when the key is absent.
 */
package com.pelrivo.humm.engage.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EngageResponse {
    @SerializedName("engage")
    @Expose
    private List<EngageList> engage = null;

    @SerializedName("message")
    @Expose
    private String message;

    public List<EngageList> getEngage() {
        return engage;
    }

    public void setEngage(List<EngageList> engage) {
        this.engage = engage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
