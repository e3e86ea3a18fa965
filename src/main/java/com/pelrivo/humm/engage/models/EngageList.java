/*
 * Gson model of one engage entry: a name, a description and the url its tap opens. Each field
 * stays null when its key is missing.
 */
package com.pelrivo.humm.engage.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One engage entry; a tap opens url in the browser.
 */
public class EngageList {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("url")
    @Expose
    private String url;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
