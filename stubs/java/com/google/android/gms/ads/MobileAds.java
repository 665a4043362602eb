// Stand-in for AdMob's MobileAds: accepts the initialization call, no network.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Entry point of the ad service.
 */
public class MobileAds {

    private MobileAds() {
    }

    /**
     * Accepts the application id; there is nothing to set up.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
