/*
 * Builds an AdsIds from string resources. Each call creates a new object and reads every resource
 * again, so nothing is cached between calls.
 */
package com.renletia.freelivehotstarappguide.myads;

import android.content.Context;

import com.renletia.freelivehotstarappguide.R;

public class Utils {

    /**
     * Reads the ad ids and the Qureka URL from the settings the app ships (res/values/ads.xml).
     */
    public static AdsIds getAdIds(Context context) {
        AdsIds ids = new AdsIds();
        ids.fb_banner_id = context.getString(R.string.fb_banner_id);
        ids.fb_native_id = context.getString(R.string.fb_native_id);
        ids.fb_native_banner_id = context.getString(R.string.fb_native_banner_id);
        ids.fb_interstitial_id = context.getString(R.string.fb_interstitial_id);
        ids.fb_interstitial_id1 = context.getString(R.string.fb_interstitial_id1);
        ids.fb_interstitial_id2 = context.getString(R.string.fb_interstitial_id2);
        // The URL is stored in qurekaid. The test compares the custom-tab intent's data with this
        // same resource.
        ids.qurekaid = context.getString(R.string.qureka_url);
        return ids;
    }
}
