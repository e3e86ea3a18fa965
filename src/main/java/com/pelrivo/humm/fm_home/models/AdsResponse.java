/*
 * Gson model of the ads reply, with one list per priority. Each list holds the Advert subclass for
 * its priority, so screens can observe the priorities separately.
 */
package com.pelrivo.humm.fm_home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Current adverts, split by priority; a list stays null when its key is absent.
 */
public class AdsResponse {

    /**
     * Null rather than empty when the key is missing, so callers must check for null as well as
     * for empty.
     */
    @SerializedName("highAdvers")
    @Expose
    private List<HighAds> highAdvers = null;
    @SerializedName("mediumAdvers")
    @Expose
    private List<MediumAds> mediumAdvers = null;
    @SerializedName("lowAdvers")
    @Expose
    private List<LowAds> lowAdvers = null;

    public List<HighAds> getHighAdvers() {
        return highAdvers;
    }

    public List<MediumAds> getMediumAdvers() {
        return mediumAdvers;
    }

    public List<LowAds> getLowAdvers() {
        return lowAdvers;
    }
}
