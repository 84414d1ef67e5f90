/*
 * Moves the step screen forward one step and redraws it. Clicks at the last step do nothing.
 */
package com.dallavan.drawprincess;

import android.view.View;

final class NextStepClickListener implements android.view.View.OnClickListener {
    final ActivityDrawStep step;

    NextStepClickListener(ActivityDrawStep step) {
        this.step = step;
    }

    public final void onClick(View v) {
        // With 5 steps, index 4 fails the test 4 < 4, so clicks stop at "Step:5/5".
        if (step.stepIndex < step.stepCount - 1) {
            step.stepIndex = step.stepIndex + 1;
            step.currentStep = step.stepList.get(step.stepIndex);
            step.showCurrentStep();
        }
    }
}
