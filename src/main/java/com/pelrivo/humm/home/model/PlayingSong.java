/*
 * Serves as both the Gson model of a playlist row and a Room entity, so the same object is parsed
 * from the server and written to the PlayingSong table. primaryKey is the one field with no Gson
 * annotation, and Room generates it on insert. The Gson-annotated fields mirror the server's JSON
 * keys, songId and id among them.
 */
package com.pelrivo.humm.home.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the station's playlist, as sent by the server and stored in the PlayingSong table.
 * currentStatus 0 is the song on air; primaryKey 0 lets the database assign the key.
 */
@Entity(tableName = "PlayingSong")
public class PlayingSong {

    @PrimaryKey(autoGenerate = true)
    private int primaryKey;

    /**
     * Boxed, so null when the key is missing; check for null before unboxing.
     */
    @SerializedName("songId")
    @Expose
    private Integer songId;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Boxed and possibly null, so check for null before comparing it with 0.
     */
    @SerializedName("currentStatus")
    @Expose
    private Integer currentStatus;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("artist")
    @Expose
    private String artist;
    @SerializedName("albumTitle")
    @Expose
    private String albumTitle;
    /**
     * Kept as text, in whatever form the server sends it.
     */
    @SerializedName("length")
    @Expose
    private String length;
    @SerializedName("playedTime")
    @Expose
    private String playedTime;
    /**
     * A boxed Boolean with three states: true, false, or null when missing.
     */
    @SerializedName("songstatus")
    @Expose
    private Boolean songstatus;
    /**
     * Primitive, so a missing isfav key leaves it false.
     */
    @SerializedName("isfav")
    @Expose
    private boolean isfav;

    public int getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Room uses this when it reads rows. Setting it to 0 gets a fresh key on the next insert.
     */
    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    public Integer getSongId() {
        return songId;
    }

    public void setSongId(Integer songId) {
        this.songId = songId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(Integer currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getPlayedTime() {
        return playedTime;
    }

    public void setPlayedTime(String playedTime) {
        this.playedTime = playedTime;
    }

    public Boolean getSongstatus() {
        return songstatus;
    }

    public void setSongstatus(Boolean songstatus) {
        this.songstatus = songstatus;
    }

    /**
     * The getter is named isIsfav after the field isfav. Room takes the column name from the
     * field, so renaming the field renames the column.
     */
    public boolean isIsfav() {
        return isfav;
    }

    public void setIsfav(boolean isfav) {
        this.isfav = isfav;
    }
}
