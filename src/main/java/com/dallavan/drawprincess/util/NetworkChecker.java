/*
 * Answers whether the device has a connected active network, so that callers can check before work
 * that needs it.
 */
package com.dallavan.drawprincess.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {
    private final Context context;

    public NetworkChecker(Context context) {
        this.context = context;
    }

    /**
     * True when the device's active network is connected.
     */
    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the manager gives null, which counts as not connected.
        return info != null && info.isConnected();
    }
}
