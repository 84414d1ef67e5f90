/*
 * Closes the step screen when the back button bound by DelayedStepSetup is clicked.
 */
package com.dallavan.drawprincess;

import android.view.View;

final class CloseStepClickListener implements android.view.View.OnClickListener {
    final ActivityDrawStep step;

    CloseStepClickListener(ActivityDrawStep step) {
        this.step = step;
    }

    public final void onClick(View v) {
        step.finish();
    }
}
