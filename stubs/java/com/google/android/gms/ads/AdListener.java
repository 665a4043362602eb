// Stand-in for AdMob's AdListener: callbacks of an AdView, empty by default.
package com.google.android.gms.ads;

/**
 * Receives the events of an AdView. Every method does nothing unless overridden.
 */
public class AdListener {

    /** The ad has loaded. */
    public void onAdLoaded() {
    }

    /** The ad was tapped. */
    public void onAdClicked() {
    }

    /** The ad opened after a tap. */
    public void onAdOpened() {
    }
}
