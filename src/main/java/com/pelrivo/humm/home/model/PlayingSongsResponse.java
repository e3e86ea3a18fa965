package com.pelrivo.humm.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayingSongsResponse {

    @SerializedName("playingSongs")
    @Expose
    private List<PlayingSong> playingSongs = null;
    @SerializedName("message")
    @Expose
    private String message;

    public List<PlayingSong> getPlayingSongs() {
        return playingSongs;
    }

    public void setPlayingSongs(List<PlayingSong> playingSongs) {
        this.playingSongs = playingSongs;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
