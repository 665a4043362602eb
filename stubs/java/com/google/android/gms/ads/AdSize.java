// Stand-in for AdMob's AdSize: the banner size in dp.
package com.google.android.gms.ads;

/**
 * Size of an ad in dp.
 */
public final class AdSize {

    /** Standard banner, 320x50 dp. */
    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
