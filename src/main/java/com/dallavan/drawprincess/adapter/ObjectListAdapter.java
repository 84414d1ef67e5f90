/*
 * Turns DrawObject items into list rows: getView binds each object's name to txtName and has Glide
 * fetch AppConstants.baseImageUrl plus the image name into imgIcon. filter rebuilds the adapter's
 * items from AppConstants.cachedObjects, not from its current items. So that cache must hold every
 * object before the first search, and two searches in a row never narrow each other.
 */
package com.dallavan.drawprincess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dallavan.drawprincess.AppConstants;
import com.dallavan.drawprincess.R;
import com.dallavan.drawprincess.model.DrawObject;

import java.util.ArrayList;

/**
 * Shows each object's name and picture. Works on the very list it is given, which filter refills.
 */
public class ObjectListAdapter extends ArrayAdapter<DrawObject> {
    private final int resource;

    public ObjectListAdapter(Context context, int resource, ArrayList<DrawObject> objects) {
        super(context, resource, objects);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound in place; inflating with the parent but without attaching lets
        // the ListView add the row itself.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        DrawObject object = getItem(position);
        ((TextView) view.findViewById(R.id.txtName)).setText(object.getObjectName());
        // The loading drawable shows until the fetch ends, and noimage replaces it when the fetch
        // fails, for example on a 404 for a name the server lacks.
        Glide.with(getContext()).load(AppConstants.baseImageUrl + object.getImageName()).placeholder(R.drawable.loading).error(R.drawable.noimage).into((ImageView) view.findViewById(R.id.imgIcon));
        return view;
    }

    /**
     * Refills the list with the cached objects whose name contains the text, ignoring case; an
     * empty text gives them all. Each change redraws the list.
     */
    public void filter(String text) {
        String query = text.toLowerCase();
        clear();
        for (DrawObject object : AppConstants.cachedObjects) {
            if (object.getObjectName().toLowerCase().contains(query)) {
                add(object);
            }
        }
    }
}
