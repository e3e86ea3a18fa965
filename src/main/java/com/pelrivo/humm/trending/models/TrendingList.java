/*
 * Gson builds one article from the JSON keys in each @SerializedName, and every field also has a
 * setter, so code holding the object can replace values after parsing; nothing here validates or
 * copies them.
 */
package com.pelrivo.humm.trending.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One article; name, summary and description are HTML, photo an image path on the station's site.
 */
public class TrendingList {

    /**
     * Boxed, like trandrank, so a missing or null key leaves it null; unboxing it into an int
     * would then throw NullPointerException.
     */
    @SerializedName("articleId")
    @Expose
    private Integer articleId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("summary")
    @Expose
    private String summary;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("trandrank")
    @Expose
    private Integer trandrank;

    public Integer getArticleId() {
        return articleId;
    }

    public void setArticleId(Integer articleId) {
        this.articleId = articleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public Integer getTrandrank() {
        return trandrank;
    }

    public void setTrandrank(Integer trandrank) {
        this.trandrank = trandrank;
    }
}
