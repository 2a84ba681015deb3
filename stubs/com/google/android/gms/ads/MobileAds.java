/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this
 * project calls. It shows no ads; every load succeeds at once, and a shown ad closes at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Starts the SDK: the stand-in is ready at once. */
public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back before initialize returns; the SDK's calls back later.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
