/*
 * Holds the parsed NZ top songs reply. Gson fills the list from the "nztoptwentylist" key and the
 * message from "message", and leaves either field null when its key is missing.
 */
package com.pelrivo.humm.nz_top.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NZTopResponse {

    /**
     * Stays null rather than becoming an empty list when the reply has no such key.
     */
    @SerializedName("nztoptwentylist")
    @Expose
    private List<NZTopList> nztoptwentylist = null;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Returns the NZ top list; the view model passes it straight to the screen.
     */
    public List<NZTopList> getNZTopList() {
        return nztoptwentylist;
    }

    public void setNZTopList(List<NZTopList> nzTopList) {
        this.nztoptwentylist = nzTopList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
