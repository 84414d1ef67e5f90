// Stand-in for the Google Mobile Ads SDK (not served by any registry here); an ad service is not rebuilt.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * A request for one ad. The stand-in answers every request later on the main looper, with the
 * listener set by then.
 */
public final class AdRequest {

    private AdRequest() {
    }

    void answer(Runnable loaded) {
        // Always succeeds here; real ad loads may fail.
        new Handler(Looper.getMainLooper()).post(loaded);
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
