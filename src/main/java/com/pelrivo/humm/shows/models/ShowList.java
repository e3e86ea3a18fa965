/*
 * Gson fills one show from an element of ShowResponse's showList, matching each JSON key named in
 * @SerializedName; there are no setters, so the values stay as parsed.
 */
package com.pelrivo.humm.shows.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One show; showStartTime/showEndTime are 24-hour "HH:mm" text (Utils.getAMPM), description is HTML.
 */
public class ShowList {

    /**
     * Boxed Integer, so it is null rather than 0 when the JSON omits showId or sends null.
     */
    @SerializedName("showId")
    @Expose
    private Integer showId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("showType")
    @Expose
    private String showType;
    @SerializedName("showStartTime")
    @Expose
    private String showStartTime;
    @SerializedName("showEndTime")
    @Expose
    private String showEndTime;
    /**
     * Any of the three photo paths may be null when its key is absent.
     */
    @SerializedName("photoPath")
    @Expose
    private String photoPath;
    @SerializedName("photo1Path")
    @Expose
    private String photo1Path;
    @SerializedName("photo2Path")
    @Expose
    private String photo2Path;

    public Integer getShowId() {
        return showId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getShowType() {
        return showType;
    }

    /**
     * Returns the raw 24-hour text, so a show just after midnight reads "00:15"; Utils.getAMPM
     * turns that into "12:15 AM".
     */
    public String getShowStartTime() {
        return showStartTime;
    }

    public String getShowEndTime() {
        return showEndTime;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getPhoto1Path() {
        return photo1Path;
    }

    public String getPhoto2Path() {
        return photo2Path;
    }
}
