/*
 * Puts a loaded banner into the helper's layout, clearing whatever was there first. On a failed
 * load it empties the layout and requests again on the same AdView, so each failure starts a new
 * request at once.
 */
package com.dallavan.drawprincess;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class PopupAdListener extends AdListener {
    final AdPopupHelper helper;

    PopupAdListener(AdPopupHelper helper) {
        super();
        this.helper = helper;
    }

    public final void onAdLoaded() {
        super.onAdLoaded();
        helper.adLayout.removeAllViews();
        helper.adLayout.addView(helper.adView);
    }

    public final void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        helper.adLayout.removeAllViews();
        AdRequest adRequest = new AdRequest.Builder().build();
        helper.adView.loadAd(adRequest);
    }
}
