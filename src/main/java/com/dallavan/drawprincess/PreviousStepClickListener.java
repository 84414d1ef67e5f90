/*
 * Moves the step screen back one step and redraws it. Clicks at index 0 do nothing, mirroring
 * NextStepClickListener.
 */
package com.dallavan.drawprincess;

import android.view.View;

final class PreviousStepClickListener implements android.view.View.OnClickListener {
    final ActivityDrawStep step;

    PreviousStepClickListener(ActivityDrawStep step) {
        this.step = step;
    }

    public final void onClick(View v) {
        if (step.stepIndex > 0) {
            step.stepIndex = step.stepIndex - 1;
            step.currentStep = step.stepList.get(step.stepIndex);
            step.showCurrentStep();
        }
    }
}
