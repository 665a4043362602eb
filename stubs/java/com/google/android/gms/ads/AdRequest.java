// Stand-in for AdMob's AdRequest: an empty request made by its Builder.
package com.google.android.gms.ads;

/**
 * A request for one ad.
 */
public final class AdRequest {

    private AdRequest() {
    }

    /**
     * Builds an AdRequest.
     */
    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
