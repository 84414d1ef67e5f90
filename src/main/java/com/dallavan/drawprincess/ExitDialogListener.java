/*
 * Finishes the helper's activity when the network-error dialog's button is pressed. The cast
 * throws unless that context is an Activity.
 */
package com.dallavan.drawprincess;

import android.app.Activity;
import android.content.DialogInterface;

final class ExitDialogListener implements android.content.DialogInterface.OnClickListener {
    final AppDialogs helper;

    ExitDialogListener(AppDialogs helper) {
        this.helper = helper;
    }

    public final void onClick(DialogInterface dialog, int which) {
        ((Activity) helper.context).finish();
    }
}
