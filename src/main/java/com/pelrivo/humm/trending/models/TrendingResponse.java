/*
 * Gson model of the trending payload: one featured article plus a list of further articles. Both
 * use the same TrendingList type.
 */
package com.pelrivo.humm.trending.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrendingResponse {

    @SerializedName("articlelist")
    @Expose
    private List<TrendingList> articlelist = null;
    @SerializedName("firstarticle")
    @Expose
    public TrendingList firstarticle;

    public List<TrendingList> getArticlelist() {
        return articlelist;
    }

    public TrendingList getFirstarticle() {
        return firstarticle;
    }

    public void setFirstarticle(TrendingList firstarticle) {
        this.firstarticle = firstarticle;
    }

    public void setArticlelist(List<TrendingList> articlelist) {
        this.articlelist = articlelist;
    }

}
