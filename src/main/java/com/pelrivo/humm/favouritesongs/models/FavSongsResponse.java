/*
 * Gson model of the liked-songs reply. The list stays null when the likedSongs key is missing.
 */
package com.pelrivo.humm.favouritesongs.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavSongsResponse {

    @SerializedName("likedSongs")
    @Expose
    private List<LikedSong> likedSongs = null;

    public List<LikedSong> getLikedSongs() {
        return likedSongs;
    }
}
