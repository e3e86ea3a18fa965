/*
 * Gson model for the top-songs reply: a list of HummTopList entries plus a message string, each
 * filled from the JSON key named in its SerializedName annotation.
 */
package com.pelrivo.humm.humm_top.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list arrives under "hummtoptwentylist" and is read and written through getHummTopList and
 * setHummTopList.
 */
public class HummTopResponse {


    /**
     * Starts as null, so it stays null when the key is absent from the JSON.
     */
    @SerializedName("hummtoptwentylist")
    @Expose
    private List<HummTopList> hummtoptwentylist = null;

    @SerializedName("message")
    @Expose
    private String message;

    public List<HummTopList> getHummTopList() {
        return hummtoptwentylist;
    }

    public void setHummTopList(List<HummTopList> hummTopList) {
        this.hummtoptwentylist = hummTopList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
