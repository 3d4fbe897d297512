/*
 * Stands in for the Google Mobile Ads SDK, which no registry here serves: a plain stand-in with
 * only the members this app calls. No ad service is reached.
 */
package com.google.android.gms.ads;

/** Told by InterstitialAd when its ad is dismissed. */
public abstract class AdListener {

	public void onAdClosed() {
	}
}
