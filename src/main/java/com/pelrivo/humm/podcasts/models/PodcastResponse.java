/*
 * Holds the parsed podcasts reply. Gson fills podcastLists from the "podcasts" key and message
 * from "message", and either field stays null when its key is absent.
 */
package com.pelrivo.humm.podcasts.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PodcastResponse {
    @SerializedName("podcasts")
    @Expose
    private List<PodcastList> podcastLists = null;
    @SerializedName("message")
    @Expose
    private String message = null;

    /**
     * Callers get null, not an empty list, when the reply carried no podcasts.
     */
    public List<PodcastList> getPodcastLists() {
        return podcastLists;
    }

    public void setPodcastLists(List<PodcastList> podcastLists) {
        this.podcastLists = podcastLists;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
