/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this
 * project calls. It shows no ads; every load succeeds at once, and a shown ad closes at once.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/** A full-screen ad shown between screens. */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback loadCallback) {
        // Calls back before returning; the SDK's calls back later.
        loadCallback.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows nothing: reports the ad shown, then closed. */
    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            // Sent before show returns, unlike the SDK's.
            callback.onAdDismissedFullScreenContent();
        }
    }
}
