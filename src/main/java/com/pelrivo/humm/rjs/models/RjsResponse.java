/*
 * Gson model of the RJ-list reply, holding the rjlist array and a message string.
 */
package com.pelrivo.humm.rjs.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RjsResponse {

    /**
     * Stays null when the JSON has no rjlist key, so callers must check for null before iterating.
     */
    @SerializedName("rjlist")
    @Expose
    private List<Rjlist> rjlist = null;
    @SerializedName("message")
    @Expose
    private String message;

    public List<Rjlist> getRjlist() {
        return rjlist;
    }

    public void setRjlist(List<Rjlist> rjlist) {
        this.rjlist = rjlist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
