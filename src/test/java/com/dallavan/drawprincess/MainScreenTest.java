/*
 * Tests ActivityMain against the bundled database of three objects. The cases are first launch,
 * replacing a stale database, search, tapping rows with and without network, the rating dialog
 * from both back paths, and the banner. Results are read from views, from Robolectric's records of
 * started activities and dialogs, and from the database file itself.
 */
package com.dallavan.drawprincess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.dallavan.drawprincess.model.DrawObject;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

public class MainScreenTest extends AppTestBase {

    /** The name of the object that the latest started activity was handed. */
    static String openedName(ActivityMain main) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start,
        // and null once none is left.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityDrawStep.class.getName(), intent.getComponent().getClassName());
        // The object comes out of a bundle extra under these keys as spelled, which must match
        // what ActivityMain puts in.
        return ((DrawObject) intent.getBundleExtra("SelecttedDrawObjectBunder").getSerializable("SelecttedDrawObject")).getObjectName();
    }

    @Test
    public void firstLaunchCopiesTheDatabaseAndListsItsObjectsWithPictures() throws Exception {
        ActivityMain main = startMain();
        ListView list = main.findViewById(R.id.listViewCategori);
        // A fresh Robolectric app has no database file, so this proves the copy ran.
        assertTrue(main.getDatabasePath(AppConstants.databaseName).exists());
        assertEquals(AppConstants.appTitle, ((TextView) main.findViewById(R.id.txtTitle)).getText());
        // All three rows fit on screen, so each has a child view.
        assertEquals(3, list.getChildCount());
        assertEquals("Snow Princess", rowName(list, 0));
        assertEquals("Rose Princess", rowName(list, 2));
        assertEquals(3, AppConstants.cachedObjects.size());
        ImageView picture = list.getChildAt(1).findViewById(R.id.imgIcon);
        // Row 1's icon must come to show the centre colour of sea.png as the server sends it.
        assertShows(servedColour("sea.png"), picture);
    }

    @Test
    public void aStaleDatabaseIsReplacedByTheBundledOneAndStampedVersionOne() {
        File path = RuntimeEnvironment.getApplication().getDatabasePath(AppConstants.databaseName);
        // A file already at the database path stops createDataBase from copying; this one holds a
        // single different row and version 2.
        path.getParentFile().mkdirs();
        SQLiteDatabase stale = SQLiteDatabase.openOrCreateDatabase(path, null);
        stale.execSQL("CREATE TABLE object (id INTEGER PRIMARY KEY, name TEXT, image TEXT)");
        stale.execSQL("INSERT INTO object VALUES (9, 'Old', 'old.png')");
        stale.setVersion(2);
        stale.close();

        ListView list = startMain().findViewById(R.id.listViewCategori);
        // Three rows, the bundled first name and version 1 afterwards show that the bundled file
        // took the stale one's place.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Snow Princess", rowName(list, 0));
        SQLiteDatabase database = SQLiteDatabase.openDatabase(path.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(1, database.getVersion());
        database.close();
    }

    @Test
    public void searchFiltersOnChangeAndSubmitAndClosingShowsAllAgain() {
        ActivityMain main = startMain();
        SearchView search = main.findViewById(R.id.search);
        ListView list = main.findViewById(R.id.listViewCategori);
        // Passing false does not submit, but the text change alone filters to one row.
        search.setQuery("sea", false);
        assertEquals(1, list.getAdapter().getCount());
        search.setQuery("ROSE", true);
        // Checks the backing list itself, which the submitted search has narrowed to one entry.
        assertEquals(1, main.objectList.size());
        // Idling lets the ListView lay out the refilled rows before row 0 is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rose Princess", rowName(list, 0));

        list.performItemClick(list.getChildAt(0), 0, 0);
        // Positions follow the filtered list: row 0 is now Rose Princess, not Snow Princess.
        assertEquals("Rose Princess", openedName(main));

        // The close button is found by its framework id name; clicking it clears the query, and
        // filtering with empty text brings back all three.
        search.findViewById(main.getResources().getIdentifier("search_close_btn", "id", "android")).performClick();
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void aTapOpensTheStepScreenOnlyWhenConnected() {
        ActivityMain main = startMain();
        ListView list = main.findViewById(R.id.listViewCategori);
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("Sea Princess", openedName(main));

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the connectivity check reports false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        list.performItemClick(list.getChildAt(1), 1, 1);
        // Offline, the tap starts nothing and shows a dialog instead, whose positive button
        // finishes the activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        pressDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void theHeaderBackButtonAsksForARatingAndYesOpensTheStore() {
        ActivityMain main = startMain();
        main.findViewById(R.id.btnBack).performClick();
        // The rating dialog's yes button must start a view intent on the store URL and finish the
        // screen.
        pressDialogButton(AlertDialog.BUTTON_POSITIVE);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(AppConstants.appStoreUrl, intent.getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void theBackKeyAsksForARatingAndNoFinishes() {
        ActivityMain main = startMain();
        // Down and up are both sent, as a real key press sends them.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(main.isFinishing());
        pressDialogButton(AlertDialog.BUTTON_NEGATIVE);
        // No on the rating dialog starts nothing but still finishes.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.isFinishing());
    }

    @Test
    public void theBannerJoinsOnceLoadedAndAFailedLoadClearsAndAsksAgain() {
        ActivityMain main = startMain();
        RelativeLayout adLayout = main.findViewById(R.id.admodLayout);
        // One child right after startMain: AdRequest's answer, posted during setup, has been run
        // by the idle.
        assertEquals(1, adLayout.getChildCount());
        // A helper wired by hand to the same layout and banner, so that the listener's failure
        // path can be called directly.
        AdPopupHelper helper = new AdPopupHelper();
        helper.adLayout = adLayout;
        helper.adView = (AdView) adLayout.getChildAt(0);
        // The failure must empty the layout at once, and work it posts must fill it again once the
        // looper idles.
        new PopupAdListener(helper).onAdFailedToLoad(0);
        assertEquals(0, adLayout.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adLayout.getChildCount());
    }
}
