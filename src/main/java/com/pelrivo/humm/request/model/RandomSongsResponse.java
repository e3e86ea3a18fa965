/*
 * Gson model for the reply to the random-songs search: a message string and the list of matching
 * songs, each read into a RandomSongList.
 */
package com.pelrivo.humm.request.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RandomSongsResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("randomSongs")
    @Expose
    private List<RandomSongList> randomSongs = null;

    public List<RandomSongList> getRandomSongs() {
        return randomSongs;
    }

    public void setRandomSongs(List<RandomSongList> randomSongs) {
        this.randomSongs = randomSongs;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
