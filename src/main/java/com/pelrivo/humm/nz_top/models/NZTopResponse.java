package com.pelrivo.humm.nz_top.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NZTopResponse {

    /**
     * Gson fills this from the JSON key nztoptwentylist; it stays null when the key is absent, so
     * callers must handle null.
     */
    @SerializedName("nztoptwentylist")
    @Expose
    private List<NZTopList> nztoptwentylist = null;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Returns the NZ top list despite the name; the view model passes it straight to the screen.
     */
    public List<NZTopList> getSaleslist() {
        return nztoptwentylist;
    }

    public void setSaleslist(List<NZTopList> saleslist) {
        this.nztoptwentylist = saleslist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
