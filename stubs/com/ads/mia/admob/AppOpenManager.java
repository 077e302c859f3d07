// Stand-in for com.ads.mia.admob.AppOpenManager, the app-open ad manager of the outside "com.ads.mia" AdMob
// wrapper library (its short member names as the app calls them), which no registry here serves.
package com.ads.mia.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a stand-in app-open ad when the app comes to the foreground, unless resume ads are off,
 * the current screen is excluded, or an interstitial is up. A clicked ad's return is skipped once.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private static AppOpenManager instance;

    /** App-open ad unit id. */
    public String adUnitId;
    /** The application this manager watches. */
    public Application application;
    /** Show the app-open ad when the app returns to the foreground. */
    public boolean resumeAdsEnabled;
    /** An interstitial is being shown from a tab switch. */
    public boolean tabSwitchInterstitialShowing;
    /** An app-open ad is on screen. */
    public boolean showingAd;
    public boolean isAdClicked;
    public boolean isInterstitialShowing;
    public boolean isInterstitialClosed;

    private final List<Class<?>> excluded = new ArrayList<>();
    private Activity currentActivity;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }

    /** Never shows the app-open ad over this activity. */
    public void excludeActivity(Class<?> activityClass) {
        if (!excluded.contains(activityClass)) excluded.add(activityClass);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (isAdClicked) {
            isAdClicked = false;
            return;
        }
        Activity activity = currentActivity;
        if (!resumeAdsEnabled || application == null || adUnitId == null || adUnitId.isEmpty()
                || showingAd || tabSwitchInterstitialShowing || isInterstitialShowing || activity == null
                || excluded.contains(activity.getClass())) {
            return;
        }
        showingAd = true;
        Log.i("AppOpenManager", "app-open ad shown over " + activity.getClass().getSimpleName());
        new Handler(Looper.getMainLooper()).post(() -> showingAd = false);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (currentActivity == activity) currentActivity = null;
    }
}
