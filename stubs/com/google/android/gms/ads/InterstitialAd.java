/*
 * Stands in for the Google Mobile Ads SDK, which no registry here serves: a plain stand-in with
 * only the members this app calls. No ad service is reached: loadAd makes a placeholder ad ready
 * at once, and show() puts it up as a dialog naming the ad unit.
 */
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A full-screen ad: load it, then show it once; the listener hears when it is dismissed. */
public class InterstitialAd {

	private final Context context;
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		// Here the request is ignored and the ad is ready at once, whereas the real SDK loads the
		// ad over the network and reports it loaded only later.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** Shows a loaded ad once; dismissing it tells the listener onAdClosed. */
	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		AlertDialog ad = new AlertDialog.Builder(context).setTitle("Ad").setMessage(adUnitId)
				.setPositiveButton("Close", null).create();
		ad.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				if (adListener != null) {
					adListener.onAdClosed();
				}
			}
		});
		ad.show();
	}
}
