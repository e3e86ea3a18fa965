package com.pelrivo.humm.favouritesongs.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One song the user has liked, with the song's details nested.
 */
public class LikedSong {

    @SerializedName("songId")
    @Expose
    private Integer songId;
    @SerializedName("songDetails")
    @Expose
    private SongDetails songDetails;

    public Integer getSongId() {
        return songId;
    }

    public SongDetails getSongDetails() {
        return songDetails;
    }
}
