/*
 * Gson fills the read-only title and description from JSON keys of the same names, leaving either
 * one null when its key is missing.
 */
package com.pelrivo.humm.podcasts.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One podcast episode.
 */
public class PodcastList {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
