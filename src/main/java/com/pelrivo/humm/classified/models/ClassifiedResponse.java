/*
 * Wraps the server's reply for the classified list: the listings under "classifieds" and a
 * "message" string. ClassifiedViewModel passes getClassifieds() straight to the activity.
 */
package com.pelrivo.humm.classified.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassifiedResponse {

    @SerializedName("classifieds")
    @Expose
    private List<ClassifiedList> classifieds = null;
    @SerializedName("message")
    @Expose
    private String message;

    public List<ClassifiedList> getClassifieds() {
        return classifieds;
    }

    public void setClassifieds(List<ClassifiedList> classifieds) {
        this.classifieds = classifieds;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
