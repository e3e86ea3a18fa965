/*
 * Gson maps songId, title, artist and albumTitle from same-named JSON keys. The class has getters
 * but no setters, so values come only from parsing, and a missing key stays null.
 */
package com.pelrivo.humm.request.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RandomSongList {

    /**
     * Boxed, so an absent songId reads as null rather than 0.
     */
    @SerializedName("songId")
    @Expose
    private Integer songId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("artist")
    @Expose
    private String artist;
    @SerializedName("albumTitle")
    @Expose
    private String albumTitle;

    public Integer getSongId() {
        return songId;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }
}
