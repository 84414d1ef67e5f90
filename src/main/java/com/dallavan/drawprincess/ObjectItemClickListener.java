/*
 * Handles a tap on a list row. When NetworkChecker reports a connection, it sends the tapped
 * DrawObject, serialized in a bundle, to ActivityDrawStep, which loads its images from
 * baseImageUrl. Otherwise it shows the no-connection dialog, whose button closes the main screen.
 */
package com.dallavan.drawprincess;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dallavan.drawprincess.model.DrawObject;
import com.dallavan.drawprincess.util.NetworkChecker;

final class ObjectItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ActivityMain activity;

    ObjectItemClickListener(ActivityMain activity) {
        this.activity = activity;
    }

    public final void onItemClick(android.widget.AdapterView<?> adapterView, View view, int position, long id) {
        NetworkChecker networkChecker = new NetworkChecker(activity);
        boolean isConnected = networkChecker.isConnected();
        if (isConnected) {
            // position indexes objectList, the list handed to the adapter.
            DrawObject selectedObject = activity.objectList.get(position);
            Intent stepActivityIntent = new Intent(activity, ActivityDrawStep.class);
            // The inner and outer key strings must match, spelling included, what DelayedStepSetup
            // reads.
            Bundle bundle = new Bundle();
            bundle.putSerializable("SelecttedDrawObject", selectedObject);
            stepActivityIntent.putExtra("SelecttedDrawObjectBunder", bundle);
            activity.startActivity(stepActivityIntent);
            // Returning here keeps the no-connection dialog from also showing.
            return;
        }
        new AppDialogs(activity).alertNoInternetConnection();
    }
}
