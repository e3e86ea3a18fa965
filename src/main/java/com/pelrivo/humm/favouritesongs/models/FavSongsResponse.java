package com.pelrivo.humm.favouritesongs.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavSongsResponse {

    @SerializedName("likedSongs")
    @Expose
    private List<LikedSong> likedSongs = null;
    @SerializedName("message")
    @Expose
    private String message;

    public List<LikedSong> getLikedSongs() {
        return likedSongs;
    }

    public void setLikedSongs(List<LikedSong> likedSongs) {
        this.likedSongs = likedSongs;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
