package com.pelrivo.humm.humm_top.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list arrives under "hummtoptwentylist" but is read and written through getSaleslist and
 * setSaleslist.
 */
public class HummTopResponse {


    @SerializedName("hummtoptwentylist")
    @Expose
    private List<HummTopList> hummtoptwentylist = null;

    @SerializedName("message")
    @Expose
    private String message;

    public List<HummTopList> getSaleslist() {
        return hummtoptwentylist;
    }

    public void setSaleslist(List<HummTopList> saleslist) {
        this.hummtoptwentylist = saleslist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
