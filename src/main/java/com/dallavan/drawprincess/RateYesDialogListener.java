/*
 * Handles Yes in the rate dialog: it opens the store page with an ACTION_VIEW intent, then
 * finishes the helper's activity and dismisses the dialog. startActivity runs before finish, so
 * the store page still opens as this screen closes.
 */
package com.dallavan.drawprincess;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class RateYesDialogListener implements android.content.DialogInterface.OnClickListener {
    final AppDialogs helper;

    RateYesDialogListener(AppDialogs helper) {
        this.helper = helper;
    }

    public final void onClick(DialogInterface dialog, int which) {
        Intent rateIntent = new Intent(Intent.ACTION_VIEW);
        rateIntent.setData(Uri.parse(AppConstants.appStoreUrl));
        helper.context.startActivity(rateIntent);
        ((Activity) helper.context).finish();
        dialog.dismiss();
    }
}
