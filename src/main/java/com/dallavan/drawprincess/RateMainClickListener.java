package com.dallavan.drawprincess;

import android.view.View;

final class RateMainClickListener implements android.view.View.OnClickListener {
    final ActivityMain activity;

    RateMainClickListener(ActivityMain activity2) {
        activity = activity2;
    }

    /**
     * Shows the rate dialog; both of its buttons finish ActivityMain.
     */
    public final void onClick(View v) {
        AppDialogs helper = new AppDialogs(activity);
        helper.showAlertRateDialog();
    }
}
