/*
 * Gson model of the sales reply: the JSON keys message and saleslist map to the two fields, which
 * are read and written through plain getters and setters.
 */
package com.pelrivo.humm.sales.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesResponse {
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("saleslist")
    @Expose
    private List<Saleslist> saleslist = null;

    public List<Saleslist> getSaleslist() {
        return saleslist;
    }

    public void setSaleslist(List<Saleslist> saleslist) {
        this.saleslist = saleslist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
