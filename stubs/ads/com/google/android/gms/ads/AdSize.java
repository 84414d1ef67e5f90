// Stand-in for the Google Mobile Ads SDK (not served by any registry here); an ad service is not rebuilt.
package com.google.android.gms.ads;

/**
 * A banner's size in dp; BANNER is the standard 320x50 banner.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
