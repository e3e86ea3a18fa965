package com.pelrivo.humm.sales.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sales offer; description is HTML, photo an image path on the station's site.
 */
public class Saleslist {

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("photo")
    @Expose
    private String photo;

    public String getDescription() {
        return description;
    }

    public String getPhoto() {
        return photo;
    }
}
