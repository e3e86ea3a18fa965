/*
 * Gson fills seven string fields from keys of the same names: a name, a description, one main
 * photo path and four numbered ones. Only getters exist, and any absent key leaves its field null.
 */
package com.pelrivo.humm.rjs.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One radio jockey; description is HTML, the photo paths are image paths on the station's site.
 */
public class Rjlist {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("photoPath")
    @Expose
    private String photoPath;
    /**
     * photo1Path to photo4Path are separate fields rather than a list, so a reader wanting every
     * photo calls four getters and handles a null from each.
     */
    @SerializedName("photo1Path")
    @Expose
    private String photo1Path;
    @SerializedName("photo2Path")
    @Expose
    private String photo2Path;
    @SerializedName("photo3Path")
    @Expose
    private String photo3Path;
    @SerializedName("photo4Path")
    @Expose
    private String photo4Path;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getPhoto1Path() {
        return photo1Path;
    }

    public String getPhoto2Path() {
        return photo2Path;
    }

    public String getPhoto3Path() {
        return photo3Path;
    }

    public String getPhoto4Path() {
        return photo4Path;
    }
}
