/*
 * Builds a banner AdView for the given ad unit and starts loading it. It then hands itself to
 * PopupAdListener, which reads adLayout and adView to place the banner once loaded or to retry on
 * failure. Use the two-argument constructor before viewPopupAdv, because the empty one leaves
 * context and adLayout null.
 */
package com.dallavan.drawprincess;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class AdPopupHelper {
    AdView adView;
    /**
     * The layout of the screen that made this helper; PopupAdListener places its ad there.
     */
    RelativeLayout adLayout;
    Context context;

    public AdPopupHelper() {
    }

    public AdPopupHelper(RelativeLayout adLayout, Context activity) {
        this.adLayout = adLayout;
        context = activity;
    }

    public final void viewPopupAdv(String adUnitId) {
        adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new PopupAdListener(this));
    }
}
