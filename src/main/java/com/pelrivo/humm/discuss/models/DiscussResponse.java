/*
 * Gson envelope for message lists: the BaseResponse fields plus a "discussions" array of
 * DiscussList, which stays null when the key is missing.
 */
package com.pelrivo.humm.discuss.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrivo.humm.common_models.BaseResponse;

import java.util.List;

public class DiscussResponse extends BaseResponse {
    @SerializedName("discussions")
    @Expose
    private List<DiscussList> discussions = null;

    public List<DiscussList> getDiscussions() {
        return discussions;
    }

    public void setDiscussions(List<DiscussList> discussions) {
        this.discussions = discussions;
    }
}
