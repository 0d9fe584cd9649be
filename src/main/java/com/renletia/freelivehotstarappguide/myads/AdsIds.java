/*
 * Carries the ad placement ids and the Qureka URL. It has no setters: Utils, in the same package,
 * writes the fields directly, and any field it skips reads back as null.
 */
package com.renletia.freelivehotstarappguide.myads;

/**
 * The ad placement ids and the Qureka URL, as read by Utils.getAdIds.
 */
public class AdsIds {
    /**
     * The fields are package-private so that only classes in this package can fill them.
     */
    String fb_banner_id, fb_native_id, fb_native_banner_id;
    String fb_interstitial_id, fb_interstitial_id1, fb_interstitial_id2;
    String qurekaid;

    public String getFb_banner_id() {
        return fb_banner_id;
    }

    public String getFb_native_id() {
        return fb_native_id;
    }

    public String getFb_native_banner_id() {
        return fb_native_banner_id;
    }

    public String getFb_interstitial_id() {
        return fb_interstitial_id;
    }

    public String getFb_interstitial_id1() {
        return fb_interstitial_id1;
    }

    public String getFb_interstitial_id2() {
        return fb_interstitial_id2;
    }

    public String getQurekaid() {
        return qurekaid;
    }
}
