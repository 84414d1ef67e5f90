/*
 * Listens to the step screen's interstitial ad and shows it as soon as it reports loaded. A failed
 * load only reaches the base listener, and no retry is made.
 */
package com.dallavan.drawprincess;

final class AdListenerDrawStep extends com.google.android.gms.ads.AdListener {
    final ActivityDrawStep step;

    AdListenerDrawStep(ActivityDrawStep step) {
        super();
        this.step = step;
    }

    @Override
    public final void onAdLoaded() {
        if (step.interstitialAd.isLoaded()) {
            step.interstitialAd.show();
        }
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }
}
