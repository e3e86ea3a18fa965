package com.pelrivo.humm.fm_home.models;

/**
 * High-priority advert (shown full screen before the player).
 */
public class HighAds extends Advert {
}
