/*
 * Builds the step screen when ActivityDrawStep's delayed post runs. It replaces the wait layout,
 * opens the database, reads the chosen object from the intent, binds views, loads the steps, wires
 * the navigation, close and share listeners, and starts a banner ad. It writes straight into the
 * activity's package-private fields, and the order matters: views must be found before
 * showCurrentStep runs, and stepList must be set before stepCount and the listeners that index it.
 */
package com.dallavan.drawprincess;

import com.dallavan.drawprincess.model.DrawObject;
import com.dallavan.drawprincess.util.ContentRepository;
import com.bumptech.glide.Glide;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.ImageButton;

final class DelayedStepSetup implements Runnable {
    final ActivityDrawStep step;

    DelayedStepSetup(ActivityDrawStep step) {
        this.step = step;
    }

    public final void run() {
        // setContentView must come first, because the findViewById calls below search the new
        // layout.
        step.setContentView(R.layout.activity_step_layout);
        step.database = step.openOrCreateDatabase(AppConstants.databaseName, Context.MODE_PRIVATE, null);
        // The bundle and key names must match, spelling included, the ones written by
        // ObjectItemClickListener.
        step.selectedObject = (DrawObject) step.getIntent().getBundleExtra("SelecttedDrawObjectBunder").getSerializable("SelecttedDrawObject");
        step.backText = (TextView) step.findViewById(R.id.txtBack);
        step.nextText = (TextView) step.findViewById(R.id.txtNext);
        step.stepNumberText = (TextView) step.findViewById(R.id.txtNumPart);
        step.diagramImage = (ImageView) step.findViewById(R.id.imgDiagram);
        step.backButton = (ImageButton) step.findViewById(R.id.btnBack);
        step.shareButton = (ImageButton) step.findViewById(R.id.btnShare);
        step.titleText = (TextView) step.findViewById(R.id.txtTitle);
        step.titleText.setText(step.selectedObject.getObjectName());
        step.objectImage = (ImageView) step.findViewById(R.id.imgObject);
        Glide.with(step).load(AppConstants.baseImageUrl + step.selectedObject.getImageName()).into(step.objectImage);
        step.stepList = new ContentRepository().getListStep(step.database, step.selectedObject.getID());
        // stepIndex is still 0 here, so this takes the first step, and an object with no steps
        // throws IndexOutOfBoundsException.
        step.currentStep = step.stepList.get(step.stepIndex);
        step.stepCount = step.stepList.size();
        step.showCurrentStep();
        step.nextText.setOnClickListener(new NextStepClickListener(step));
        step.backText.setOnClickListener(new PreviousStepClickListener(step));
        step.backButton.setOnClickListener(new CloseStepClickListener(step));
        step.shareButton.setOnClickListener(new ShareStepClickListener(step));
        step.adLayout = (RelativeLayout) step.findViewById(R.id.admodLayout);
        AdPopupHelper advHelper = new AdPopupHelper(step.adLayout, step);
        advHelper.viewPopupAdv(AppConstants.popupAdUnitId);
    }
}
