/*
 * Loads one interstitial ad into a shared static slot and shows it when asked. The load is
 * asynchronous, so showInterstitialAd only does something after a loadInterstitialAd call has
 * completed successfully; before that, a show request is skipped.
 */
package com.pelnotro;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobAdManager{

    /**
     * Set by the load callback, cleared on load failure, and read by showInterstitialAd; after a
     * show it still holds the shown ad until another load replaces it.
     */
    public static InterstitialAd mInterstitialAd;
    public static void loadInterstitialAd(final Context context)
    {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from string resources; this returns at once, and the result arrives
        // later in one of the two callbacks.
        InterstitialAd.load(context, context.getString(R.string.admob_interstitial_ad_id),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    public static void showInterstitialAd(Activity activity, FullScreenContentCallback fullScreenContentCallback) {
        // With no loaded ad nothing happens and the given callback is never attached, so the
        // caller gets no dismissal or failure events to continue from.
        if (mInterstitialAd != null) {
            // The callback is attached before show so every full-screen event of this ad reaches
            // the caller.
            mInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            mInterstitialAd.show(activity);
        }
    }
}
