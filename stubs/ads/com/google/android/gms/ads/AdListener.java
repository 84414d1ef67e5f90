// Stand-in for the Google Mobile Ads SDK (not served by any registry here); an ad service is not rebuilt.
package com.google.android.gms.ads;

/**
 * Receives the answer to loadAd. Both callbacks do nothing here.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
