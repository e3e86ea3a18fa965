package com.pelrivo.humm.fm_home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An advert as the server sends it, whatever its priority. photo is a base64-encoded image; summary may hold HTML.
 */
public class Advert {

    @SerializedName("adverId")
    @Expose
    private Integer adverId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("summary")
    @Expose
    private String summary;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("photo")
    @Expose
    private String photo;

    public Integer getAdverId() {
        return adverId;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public String getLink() {
        return link;
    }

    public String getPhoto() {
        return photo;
    }
}
