/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this
 * project calls. It shows no ads; every load succeeds at once, and a shown ad closes at once.
 */
package com.google.android.gms.ads;

/** Why an ad failed; the stand-in never fails. */
public class AdError {
}
