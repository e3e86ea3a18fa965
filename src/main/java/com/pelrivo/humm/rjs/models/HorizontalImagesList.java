/*
 * Gson maps the photoPath key onto one field. Unlike the other models here, a setter also lets
 * code set or replace the path after parsing.
 */
package com.pelrivo.humm.rjs.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image of a horizontal photo strip.
 */
public class HorizontalImagesList {

    @SerializedName("photoPath")
    @Expose
    private String photoPath;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
