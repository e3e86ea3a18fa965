/*
 * Gson fills the five chart-entry fields from JSON keys of the same names, and the class offers
 * getters only. Any key that is absent leaves its field null.
 */
package com.pelrivo.humm.humm_top.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chart entry; photo is an image path on the station's site.
 */
public class HummTopList {

    /**
     * Boxed Integer, so a missing position stays null, and unboxing it straight into an int would
     * throw.
     */
    @SerializedName("position")
    @Expose
    private Integer position;
    @SerializedName("songname")
    @Expose
    private String songname;
    @SerializedName("artist")
    @Expose
    private String artist;
    @SerializedName("album")
    @Expose
    private String album;
    @SerializedName("photo")
    @Expose
    private String photo;

    public Integer getPosition() {
        return position;
    }

    public String getSongname() {
        return songname;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }

    public String getPhoto() {
        return photo;
    }
}
