/*
 * Gson target for the shows reply; getShowList returns null when the JSON has no showList key.
 */
package com.pelrivo.humm.shows.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShowResponse {

    @SerializedName("showList")
    @Expose
    private List<ShowList> showList = null;

    public List<ShowList> getShowList() {
        return showList;
    }
}
