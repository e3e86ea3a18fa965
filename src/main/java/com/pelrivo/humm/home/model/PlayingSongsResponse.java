/*
 * Gson fills playingSongs from the JSON array of the same name, and the list stays null when that
 * key is missing.
 */
package com.pelrivo.humm.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayingSongsResponse {

    @SerializedName("playingSongs")
    @Expose
    private List<PlayingSong> playingSongs = null;

    public List<PlayingSong> getPlayingSongs() {
        return playingSongs;
    }
}
