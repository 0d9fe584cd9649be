package com.renletia.freelivehotstarappguide.myads;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad network (Facebook Audience Network) behind the screens' ad calls. It serves
 * no ads: every ad slot stays empty, and no interstitial ever fills, so FBInterstitial opens the
 * next screen at once.
 */
public class MyAdsManager {

    public static void Load_Native(Context context, String id, LinearLayout container) {
    }

    public static void Load_FB_Native_Banner(Context context, String id, LinearLayout container) {
    }

    public static void Load_FB_Banner(Context context, LinearLayout container, String id) {
    }

    public static void FBInterstitial(Context context, Intent next, String id) {
        Log.d("MyAdsManager", "no interstitial for " + id);
        context.startActivity(next);
    }
}
