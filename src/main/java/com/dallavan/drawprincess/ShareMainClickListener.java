/*
 * Opens the share chooser through AppDialogs.shareVia when the main screen's share button is
 * clicked, with the activity as context.
 */
package com.dallavan.drawprincess;

import android.view.View;

final class ShareMainClickListener implements android.view.View.OnClickListener {
    final ActivityMain activity;

    ShareMainClickListener(ActivityMain activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        AppDialogs helper = new AppDialogs(activity);
        helper.shareVia();
    }
}
