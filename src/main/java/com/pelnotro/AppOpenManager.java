/*
 * Shows an app-open ad whenever the app process comes to the foreground, and keeps one ad
 * preloaded for the next time. Constructing it registers it for process start events and
 * per-activity callbacks: the activity callbacks track the current activity, and the process start
 * calls showAdIfAvailable, which shows the cached ad over that activity or starts a fetch. The
 * cached ad, its load time and the static isShowingAd flag are the shared state. An ad counts as
 * usable only if it loaded under four hours ago, and dismissal or a failed show clears it and
 * triggers a reload.
 */
package com.pelnotro;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver,
        Application.ActivityLifecycleCallbacks{
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Null until a load succeeds, and null again after the ad is dismissed or fails to show.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final AppController myApplication;
    /**
     * Wall-clock milliseconds of the last successful load; only meaningful while appOpenAd is
     * non-null.
     */
    private long loadTime = 0;
    /**
     * Static, so it is shared by all instances; it blocks a second show while one ad is on screen.
     */
    private static boolean isShowingAd = false;
    /**
     * Set on each activity start or resume; it is the activity the ad is shown over.
     */
    private Activity currentActivity;

    public AppOpenManager(AppController myApplication) {
        this.myApplication = myApplication;
        // Both registrations happen here, so constructing the manager with the application is
        // enough to wire it up.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }
    public void showAdIfAvailable() {
        // When an ad is on screen or none is fresh, control goes to fetchAd, which itself returns
        // early if a fresh ad is already cached.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            appOpenAd = null;
                            isShowingAd = false;

                            // Preloads the next ad so the following foreground event has one
                            // ready.
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // An ad that failed to show is dropped, and a replacement fetched.
                            appOpenAd = null;
                            fetchAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // The flag turns true only once the ad is reported on screen, not when
                            // show() is called.
                            isShowingAd = true;
                        }
                    };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }
    }

    public void fetchAd() {

        // A missing ad, or one four hours old or more, falls through and gets replaced.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        // isAdAvailable measures the ad's age from this timestamp.
                        loadTime = (new Date()).getTime();
                    }

                    // A failed load leaves appOpenAd as it was; the next attempt comes from the
                    // else branch of showAdIfAvailable on a later foreground event.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                    }
                };
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                myApplication, AD_UNIT_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: an ad checked 3h59m after loading gives 14,340,000 ms, which is below 4 ×
        // 3,600,000 = 14,400,000, so it is still fresh; at exactly four hours it is not.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }



    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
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
        // Any destroyed activity clears the reference, not only the current one; the next started
        // or resumed activity sets it again.
        currentActivity = null;

    }
}
