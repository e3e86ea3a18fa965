package com.pelrivo.humm.shows.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShowResponse {

    @SerializedName("showList")
    @Expose
    private List<ShowList> showList = null;
    @SerializedName("message")
    @Expose
    private String message;

    public List<ShowList> getShowList() {
        return showList;
    }

    public void setShowList(List<ShowList> showList) {
        this.showList = showList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
