/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this
 * project calls. It shows no ads; every load succeeds at once, and a shown ad closes at once.
 */
package com.google.android.gms.ads;

/** The size of a banner. */
public class AdSize {
    /**
     * Carries no dimensions, unlike the SDK's.
     */
    public static final AdSize SMART_BANNER = new AdSize();
}
