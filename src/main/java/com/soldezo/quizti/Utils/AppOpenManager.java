/*
 * Tracks which activity is on screen through lifecycle callbacks registered at construction, and
 * holds at most one app open ad. loadAd asks the SDK for an ad, with an AppOpenLoadCallback bound
 * to this manager. isAdAvailable only checks that appOpenAd is non-null.
 */
package com.soldezo.quizti.Utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.soldezo.quizti.App;
import com.soldezo.quizti.R;

import app.ads.ui.AdStateListener;
import app.ads.ui.AppOpenLoadCallback;

/**
 * Keeps one app open ad loaded for the splash, and the activity on screen to show it over. The
 * splash sets itself as loader and shows the ad with an AppOpenAdListener.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    /**
     * True while an app open ad is on screen.
     */
    public static boolean isShowingAd = false;

    public final App app;
    public AppOpenAd appOpenAd;
    public AdStateListener loader;
    public Activity currentActivity;

    public AppOpenManager(App app) {
        this.app = app;
        // Because registration happens in the constructor, App must build this object before
        // activities start to receive every callback.
        app.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Requests an ad unless one is held already.
     */
    public void loadAd() {
        // A held ad short-circuits the request, so repeated calls do not stack loads.
        if (isAdAvailable()) {
            return;
        }
        AppOpenAd.load(app, app.getString(R.string.app_open_ad_unit), new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenLoadCallback(this));
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both start and resume update the reference, so it follows the screen in front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // After a destroy, currentActivity stays null until some activity starts or resumes again.
        currentActivity = null;
    }
}
