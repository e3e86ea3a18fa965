package com.pelrivo.humm.fm_home.models;

/**
 * Medium-priority advert (shown on the player screen).
 */
public class MediumAds extends Advert {
}
