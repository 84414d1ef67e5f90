/*
 * Opens the share chooser through AppDialogs.shareVia when the step screen's share button is
 * clicked, with that activity as context.
 */
package com.dallavan.drawprincess;

import android.view.View;

final class ShareStepClickListener implements android.view.View.OnClickListener {
    final ActivityDrawStep step;

    ShareStepClickListener(ActivityDrawStep step) {
        this.step = step;
    }

    public final void onClick(View v) {
        AppDialogs dialogHelper = new AppDialogs(step);
        dialogHelper.shareVia();
    }
}
