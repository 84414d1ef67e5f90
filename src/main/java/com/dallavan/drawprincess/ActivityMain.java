/*
 * Main list screen. onCreate prepares the bundled database, upgrading it when its version is not
 * 1, then calls init to bind views, search and ads, and reads the object list into the adapter and
 * into a copy in AppConstants.cachedObjects. Each use of the database opens it and closes it
 * again. Search callbacks narrow the adapter's list, a row tap is passed to
 * ObjectItemClickListener, and the back key shows the rate dialog in place of leaving.
 */
package com.dallavan.drawprincess;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.dallavan.drawprincess.adapter.ObjectListAdapter;
import com.dallavan.drawprincess.model.DrawObject;
import com.dallavan.drawprincess.util.ContentRepository;
import com.dallavan.drawprincess.util.DatabaseHelper;

import java.util.ArrayList;

public class ActivityMain extends Activity implements SearchView.OnCloseListener, SearchView.OnQueryTextListener {
    TextView titleText;
    SearchView searchView;
    ListView listView;
    ObjectListAdapter objectAdapter;
    ArrayList<DrawObject> objectList;
    SQLiteDatabase database;
    ContentRepository objectRepository;
    RelativeLayout adLayout;
    RelativeLayout sharedAdLayout;
    ImageButton shareButton;
    ImageButton backButton;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_main_layout);
        DatabaseHelper myDatabaseHelper = new DatabaseHelper(this);
        // Any exception from createDataBase is swallowed, so onCreate carries on and
        // openOrCreateDatabase below opens or creates whatever file exists under databaseName.
        try {
            myDatabaseHelper.createDataBase();
        } catch (Exception ignored) {
        }
        // Upgrade the bundled database when its version is not the expected one.
        database = openOrCreateDatabase(AppConstants.databaseName, Context.MODE_PRIVATE, null);
        int version = database.getVersion();
        if (version != 1) {
            // onUpgrade receives this handle with the old version and 1. The file is then reopened
            // only to set version 1, so on the next start getVersion returns 1 and only the else
            // branch runs.
            database.close();
            myDatabaseHelper.onUpgrade(database, version, 1);
            database = openOrCreateDatabase(AppConstants.databaseName, Context.MODE_PRIVATE, null);
            database.setVersion(1);
            database.close();
        } else {
            database.close();
        }
        // init must run before the list is read, because it creates objectRepository, which the
        // next line uses.
        init();
        database = openOrCreateDatabase(AppConstants.databaseName, Context.MODE_PRIVATE, null);
        objectList = objectRepository.getListObject(database);
        // cachedObjects becomes a new list holding the same elements, so later adds or removes on
        // objectList do not change it.
        AppConstants.cachedObjects = new ArrayList<>();
        AppConstants.cachedObjects.addAll(objectList);
        database.close();
        objectAdapter = new ObjectListAdapter(this, R.layout.item_make_object_layout, objectList);
        listView.setAdapter(objectAdapter);
        listView.setOnItemClickListener(new ObjectItemClickListener(this));
    }

    public void init() {
        listView = (ListView) findViewById(R.id.listViewCategori);
        titleText = (TextView) findViewById(R.id.txtTitle);
        titleText.setText(AppConstants.appTitle);
        adLayout = (RelativeLayout) findViewById(R.id.admodLayout);
        shareButton = (ImageButton) findViewById(R.id.btnShare);
        backButton = (ImageButton) findViewById(R.id.btnBack);
        objectRepository = new ContentRepository();
        searchView = (SearchView) findViewById(R.id.search);
        SearchManager manager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(manager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(this);
        // This looks up the same id as adLayout, so both fields refer to one view, and
        // AdPopupHelper's banner is placed there once it loads.
        sharedAdLayout = (RelativeLayout) findViewById(R.id.admodLayout);
        AdPopupHelper popupHelper = new AdPopupHelper(sharedAdLayout, this);
        popupHelper.viewPopupAdv(AppConstants.popupAdUnitId);
        shareButton.setOnClickListener(new ShareMainClickListener(this));
        backButton.setOnClickListener(new RateMainClickListener(this));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The rate dialog is shown and the event is consumed, so the superclass does not finish the
        // activity under it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppDialogs helper = new AppDialogs(this);
            helper.showAlertRateDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * An empty query clears the filter. Returning false leaves SearchView's default close handling
     * in place.
     */
    public boolean onClose() {
        objectAdapter.filter("");
        return false;
    }

    /**
     * Both query callbacks filter on submit and on every text change, and they return false so
     * SearchView also runs its own default handling.
     */
    public boolean onQueryTextSubmit(String query) {
        objectAdapter.filter(query);
        return false;
    }

    public boolean onQueryTextChange(String newText) {
        objectAdapter.filter(newText);
        return false;
    }
}
