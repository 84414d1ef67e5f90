/*
 * Shows one object's drawing steps one at a time. onCreate shows a wait layout, starts loading an
 * interstitial ad whose listener shows it once loaded, and posts DelayedStepSetup to build the
 * real screen after 1500 ms. The step state in these package-private fields is filled by that
 * setup and then changed by the next and previous listeners, which call showCurrentStep after each
 * move. No step can be drawn before the delayed setup has run.
 */
package com.dallavan.drawprincess;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallavan.drawprincess.model.DrawObject;
import com.dallavan.drawprincess.model.DrawStep;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class ActivityDrawStep extends Activity {
    TextView titleText;
    TextView backText;
    TextView nextText;
    TextView stepNumberText;
    ImageView objectImage;
    ImageView diagramImage;
    ImageButton shareButton;
    ImageButton backButton;
    /**
     * Zero-based index into stepList, which the next and previous listeners keep within 0 to
     * stepCount - 1.
     */
    int stepIndex = 0;
    int stepCount;
    DrawObject selectedObject;
    DrawStep currentStep;
    ArrayList<DrawStep> stepList;
    RelativeLayout adLayout;
    SQLiteDatabase database;
    InterstitialAd interstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_wall_paper_list_wait_layout);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppConstants.interstitialAdUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListenerDrawStep(this));
        // The wait layout is shown first; the step screen is built after a short delay.
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new DelayedStepSetup(this), 1500);
    }

    /**
     * Loads baseImageUrl plus the step's image name into diagramImage, showing the loading
     * drawable meanwhile and noimage on error, and prints the one-based position: index 2 of 5
     * reads "Step:3/5". It does nothing while currentStep is null.
     */
    final void showCurrentStep() {
        if (currentStep != null) {
            Glide.with(this).load(AppConstants.baseImageUrl + currentStep.getImageName()).placeholder(R.drawable.loading).error(R.drawable.noimage).into(diagramImage);
            stepNumberText.setText("Step:" + (stepIndex + 1) + "/" + stepCount);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The event still goes on to the superclass after finish().
        if (keyCode == KeyEvent.KEYCODE_BACK) finish();
        return super.onKeyDown(keyCode, event);
    }
}
