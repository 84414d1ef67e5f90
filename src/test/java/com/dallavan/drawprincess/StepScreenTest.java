/*
 * Tests ActivityDrawStep as it is opened by tapping the first row, Snow Princess, which has three
 * steps in the bundled database. Until 1500 ms of looper time pass, the screen shows a dialog and
 * has no diagram view. After that, the tests walk through the steps, load a missing image, and
 * check closing, sharing and the banner.
 */
package com.dallavan.drawprincess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class StepScreenTest extends AppTestBase {

    /** Opens the first object, Snow Princess with three steps, and waits out the 1500 ms. */
    static ActivityDrawStep openSnowPrincess() {
        ActivityDrawStep step = openStep(startMain(), 0);
        // idleFor advances the looper clock, which runs the delayed work that the screen
        // schedules.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return step;
    }

    static void assertStep(ActivityDrawStep step, String label, String imageName) throws Exception {
        // The label reads Step:n/total, for example Step:2/3 after one next.
        assertEquals(label, ((TextView) step.findViewById(R.id.txtNumPart)).getText().toString());
        assertShows(servedColour(imageName), step.findViewById(R.id.imgDiagram));
    }

    @Test
    public void theStepScreenWaitsShowsTheInterstitialThenTheFirstStep() throws Exception {
        ActivityDrawStep step = openStep(startMain(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        // No diagram view yet: the step layout is not in place before the delay has passed.
        assertNull(step.findViewById(R.id.imgDiagram));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(step.interstitialAd.isLoaded());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("Snow Princess", ((TextView) step.findViewById(R.id.txtTitle)).getText());
        assertStep(step, "Step:1/3", "snow_step1.png");
        assertShows(servedColour("snow.png"), step.findViewById(R.id.imgObject));
    }

    @Test
    public void nextAndBackMoveOneStepAndStopAtTheEnds() throws Exception {
        ActivityDrawStep step = openSnowPrincess();
        step.findViewById(R.id.txtNext).performClick();
        assertStep(step, "Step:2/3", "snow_step2.png");
        step.findViewById(R.id.txtNext).performClick();
        // From step 2, two nexts: the first reaches 3/3 and the second is ignored at the end.
        step.findViewById(R.id.txtNext).performClick();
        assertStep(step, "Step:3/3", "snow_step3.png");
        // From step 3, two backs reach step 1, and the third back is ignored there.
        for (int i = 0; i < 3; i++) {
            step.findViewById(R.id.txtBack).performClick();
        }
        assertStep(step, "Step:1/3", "snow_step1.png");
    }

    @Test
    public void anImageThatTheServerLacksEndsOnNoimage() throws Exception {
        // Every image URL then points under missing/, which ImageServer answers with a 404, so
        // Glide falls back to the error drawable.
        AppConstants.baseImageUrl = imageServerUrl + "missing/";
        ActivityDrawStep step = openSnowPrincess();
        int noimage = BitmapFactory.decodeResource(step.getResources(), R.drawable.noimage).getPixel(0, 0);
        assertShows(noimage, step.findViewById(R.id.imgDiagram));
    }

    @Test
    public void theHeaderBackButtonAndTheBackKeyCloseTheStepScreen() {
        ActivityDrawStep step = openSnowPrincess();
        step.findViewById(R.id.btnBack).performClick();
        assertTrue(step.isFinishing());

        // A second screen is opened because the first one is already finishing.
        ActivityDrawStep other = openSnowPrincess();
        // Only the down event is sent; finishing already follows from it.
        other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(other.isFinishing());
    }

    @Test
    public void shareOpensTheChooserOnBothScreens() {
        ActivityMain main = startMain();
        main.findViewById(R.id.btnShare).performClick();
        assertShareChooser(shadowOf(main).getNextStartedActivity());
        ActivityDrawStep step = openStep(main, 0);
        // The step screen's share button exists only after the same 1500 ms wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        step.findViewById(R.id.btnShare).performClick();
        assertShareChooser(shadowOf(step).getNextStartedActivity());
    }

    static void assertShareChooser(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(AppConstants.appTitle, share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the opening of the shared text is fixed.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Very good application"));
    }

    @Test
    public void theBannerJoinsOnceLoaded() {
        ActivityDrawStep step = openSnowPrincess();
        ViewGroup adLayout = step.findViewById(R.id.admodLayout);
        // The banner is added only once its load is answered, which happened during the 1500 ms
        // idle.
        assertTrue(adLayout.getChildAt(0) instanceof AdView);
    }
}
