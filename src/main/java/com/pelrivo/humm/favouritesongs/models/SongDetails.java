/*
 * Gson model of a liked song's details: title, album title and artist. Each is null when it is
 * missing from the reply.
 */
package com.pelrivo.humm.favouritesongs.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SongDetails {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("albumTitle")
    @Expose
    private String albumTitle;
    @SerializedName("artist")
    @Expose
    private String artist;

    public String getTitle() {
        return title;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getArtist() {
        return artist;
    }
}
