// Stand-in for the Google Mobile Ads SDK (not served by any registry here); an ad service is not rebuilt.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A full-screen ad, shown here as a plain dialog.
 */
public final class InterstitialAd {
    private final Context context;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * The stand-in serves every ad unit alike.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        request.answer(() -> {
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        // A dialog here; the real SDK opens a full-screen ad activity.
        new AlertDialog.Builder(context).setMessage("Interstitial ad").show();
    }
}
