package com.pelrivo.humm.fm_home.models;

/**
 * Low-priority advert (shown on the discussion wall).
 */
public class LowAds extends Advert {
}
