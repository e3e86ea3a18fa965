package com.pelrivo.humm.favouritesongs.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SongDetails {

    @SerializedName("songId")
    @Expose
    private Integer songId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("albumTitle")
    @Expose
    private String albumTitle;
    @SerializedName("artist")
    @Expose
    private String artist;

    public Integer getSongId() {
        return songId;
    }

    public void setSongId(Integer songId) {
        this.songId = songId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }
}
