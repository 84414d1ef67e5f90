/*
 * Wraps a Context to show the app's dialogs and its share chooser. The button listeners read that
 * context back and cast it to Activity to finish it, so the context passed in must be an Activity
 * for those buttons to work.
 */
package com.dallavan.drawprincess;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

public final class AppDialogs {
    Context context;

    public AppDialogs(Context activity) {
        context = activity;
    }

    /**
     * Its only button finishes the calling activity, so acknowledging the network error closes
     * that screen.
     */
    public final void alertNoInternetConnection() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("There is a problem with the network connection.").setMessage("Please check your network connection.").setPositiveButton(android.R.string.yes, new ExitDialogListener(this)).setIcon(R.drawable.no_internet_icon).show();
    }

    /**
     * Both answers finish the activity: No through RateLaterDialogListener, and Yes through
     * RateYesDialogListener after it opens the store page.
     */
    public final void showAlertRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setTitle(AppConstants.appTitle);
        builder.setIcon(R.drawable.titleicon);
        builder.setMessage("Please rate 5 stars if you love this app.\n 1. Click [Yes] in this dialog\n 2. Scroll down and click 5 stars \n 3.Leave us review \n Thanks you for support!");
        builder.setNegativeButton("No", new RateLaterDialogListener(this));
        builder.setPositiveButton("Yes", new RateYesDialogListener(this));
        builder.create().show();
    }

    /**
     * Sends plain text with the app title as subject, through a chooser titled with the same
     * string, started from the stored context.
     */
    public final void shareVia() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, AppConstants.appTitle);
        intent.putExtra(Intent.EXTRA_TEXT, "Very good application, It's very good to learn how to draw Tattoos and easy to use.");
        context.startActivity(Intent.createChooser(intent, AppConstants.appTitle));
    }
}
