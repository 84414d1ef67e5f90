/*
 * Handles No in the rate dialog by finishing the helper's activity and then dismissing the dialog,
 * so declining to rate still closes that screen.
 */
package com.dallavan.drawprincess;

import android.app.Activity;
import android.content.DialogInterface;

final class RateLaterDialogListener implements android.content.DialogInterface.OnClickListener {
    final AppDialogs helper;

    RateLaterDialogListener(AppDialogs helper) {
        this.helper = helper;
    }

    public final void onClick(DialogInterface dialog, int which) {
        ((Activity) helper.context).finish();
        dialog.dismiss();
    }
}
