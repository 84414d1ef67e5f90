// Stand-in for the Google Mobile Ads SDK (not served by any registry here); an ad service is not rebuilt.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A plain view that shows where the banner stands.
 */
public class AdView extends TextView {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        // A fixed label replaces the ad content that the real AdView fetches.
        setText("Banner ad");
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(255, 213, 79));
        setGravity(Gravity.CENTER);
    }

    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setMinWidth((int) (size.width * density));
        setMinHeight((int) (size.height * density));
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
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
