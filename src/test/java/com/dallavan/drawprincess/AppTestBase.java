/*
 * Shared setup and helpers for the app's Robolectric tests. Before each test, ImageServer is
 * started if it is not running yet, and AppConstants.baseImageUrl is pointed at it. Posted work
 * runs only when a test idles the main looper. So startMain, pressDialogButton and waitFor each
 * idle it, and waitFor also sleeps so that Glide's own threads can finish. shownColour and
 * servedColour both read a centre pixel, which lets assertShows compare what a view shows with the
 * file served.
 */
package com.dallavan.drawprincess;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import imageserver.ImageServer;

/**
 * Starts the app as its launcher does, with the image-server stand-in behind
 * AppConstants.baseImageUrl; native graphics so that loaded pictures have real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
    /**
     * Null until the first test starts the server; later tests reuse that URL.
     */
    static String imageServerUrl;

    @Before
    public void pointAtImageServer() throws Exception {
        if (imageServerUrl == null) {
            imageServerUrl = ImageServer.start();
        }
        // Reset before every test, because a test may change it, as the missing-image test does by
        // appending missing/.
        AppConstants.baseImageUrl = imageServerUrl;
    }

    static ActivityMain startMain() {
        // setup takes the activity through create, start and resume and makes it visible; the idle
        // then runs what it posted meanwhile.
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps a row of the main list and starts the step screen that the tap asks for. */
    static ActivityDrawStep openStep(ActivityMain main, int position) {
        ListView list = main.findViewById(R.id.listViewCategori);
        list.performItemClick(list.getChildAt(position), position, position);
        // The click only records the intent; the step activity is then built from that intent by
        // hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ActivityDrawStep.class, intent).setup().get();
    }

    static String rowName(ListView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.txtName)).getText().toString();
    }

    /** Presses a button of the latest dialog; the dialog hands the press on through the looper. */
    static void pressDialogButton(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms looper time plus 20 ms real sleep, about 10 s in all; it
        // returns without failing when time runs out.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Real sleep gives Glide's background threads time to deliver; advancing the looper
            // clock alone would not.
            Thread.sleep(20);
        }
    }

    /** The centre pixel of what the view shows; after Glide's crossfade, its loaded image. */
    static int shownColour(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Glide's crossfade holds the placeholder as layer 0 and the loaded image as layer 1, so
        // layer 1 is measured.
        if (drawable instanceof TransitionDrawable) {
            drawable = ((TransitionDrawable) drawable).getDrawable(1);
        }
        if (drawable == null) {
            return 0;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        // The centre pixel: for a 64 by 64 image this is pixel (32, 32).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static int servedColour(String imageName) throws IOException {
        // Read from the same folder that ImageServer serves, relative to the working directory.
        byte[] png = Files.readAllBytes(Paths.get("stubs/imageserver/images", imageName));
        Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Waits until the view shows the colour, as Glide loads off the main thread. */
    static void assertShows(int colour, ImageView view) throws InterruptedException {
        waitFor(() -> shownColour(view) == colour);
        // Asserted after the wait, because waitFor itself never fails.
        assertEquals(colour, shownColour(view));
    }
}
