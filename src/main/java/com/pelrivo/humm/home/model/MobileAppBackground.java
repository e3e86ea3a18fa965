package com.pelrivo.humm.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Background image of one home tile; the natural order (ascending sortOrder) is the tile order.
 */
public class MobileAppBackground implements Comparable<MobileAppBackground> {

    @SerializedName("photoPath")
    @Expose
    private String photoPath;
    @SerializedName("sortOrder")
    @Expose
    private int sortOrder;

    public String getPhotoPath() {
        return photoPath;
    }

    @Override
    public int compareTo(MobileAppBackground other) {
        return Integer.compare(sortOrder, other.sortOrder);
    }
}
