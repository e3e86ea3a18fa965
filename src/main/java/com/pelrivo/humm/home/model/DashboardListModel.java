package com.pelrivo.humm.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the dashboard backgrounds call: one image per home tile.
 */
public class DashboardListModel {

    @SerializedName("mobileAppbackgrounds")
    @Expose
    private List<MobileAppBackground> mobileAppbackgrounds = null;

    public List<MobileAppBackground> getMobileAppbackgrounds() {
        return mobileAppbackgrounds;
    }
}
