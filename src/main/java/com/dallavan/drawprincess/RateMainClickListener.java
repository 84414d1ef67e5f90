/*
 * Shows the rate dialog when the main screen's back button is clicked, and either answer then
 * finishes the main activity.
 */
package com.dallavan.drawprincess;

import android.view.View;

final class RateMainClickListener implements android.view.View.OnClickListener {
    final ActivityMain activity;

    RateMainClickListener(ActivityMain activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        AppDialogs helper = new AppDialogs(activity);
        helper.showAlertRateDialog();
    }
}
