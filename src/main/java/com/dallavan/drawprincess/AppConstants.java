/*
 * Holds static settings read across the app, plus cachedObjects, which ActivityMain fills with a
 * copy of the object list. None of the fields is final, so any class may reassign them at run
 * time, and every reader sees the new value.
 */
package com.dallavan.drawprincess;

import com.dallavan.drawprincess.model.DrawObject;

import java.util.ArrayList;

public final class AppConstants {
    public static String databaseName = "drp.mp3";
    public static String appTitle = "How To Draw Princess";
    public static String baseImageUrl = "http://www.cdn.example/drawprincess/";
    public static boolean featureFlag = false;
    public static ArrayList<DrawObject> cachedObjects;
    public static String popupAdUnitId = "ca-app-pub-0000000000000000/0000000000";
    public static String interstitialAdUnitId = "ca-app-pub-0000000000000000/1111111111";
    public static String appStoreUrl = "https://play.google.com/store/apps/details?id=com.dallavan.drawprincess";
}
