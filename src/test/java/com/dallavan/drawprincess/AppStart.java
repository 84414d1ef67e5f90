/*
 * Runs the whole main screen in one Robolectric test and leaves a screenshot. waitFor polls until
 * every laid-out row's icon holds the TransitionDrawable of a finished Glide load and the banner
 * layout has a child. The decor view is then drawn into a bitmap twice and written out as a PNG.
 */
package com.dallavan.drawprincess;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: launches ActivityMain as the launcher does, waits for the list's pictures and the
 * banner, prints the rows and saves the window to target/main-screen.png.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        ActivityMain main = startMain();
        ListView list = main.findViewById(R.id.listViewCategori);
        ViewGroup adLayout = main.findViewById(R.id.admodLayout);
        // waitFor gives up silently after about 10 s, so the rows may be printed and drawn before
        // every picture has arrived.
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (!(((ImageView) list.getChildAt(i).findViewById(R.id.imgIcon)).getDrawable() instanceof TransitionDrawable)) {
                    return false;
                }
            }
            // With no rows the loop passes at once, and only the banner is waited for.
            return adLayout.getChildCount() > 0;
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("row " + i + ": " + rowName(list, i));
        }
        View window = main.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Glide's crossfade from the placeholder starts at the first draw: draw again once it has run.
        window.draw(new Canvas(screen));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        window.draw(new Canvas(screen));
        // The relative path resolves against the working directory; the target folder must already
        // exist, since FileOutputStream creates no folders.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/main-screen.png");
    }
}
