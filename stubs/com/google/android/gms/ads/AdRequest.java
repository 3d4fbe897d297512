/*
 * Stands in for the Google Mobile Ads SDK, which no registry here serves: a plain stand-in with
 * only the members this app calls. No ad service is reached.
 */
package com.google.android.gms.ads;

/** A request for one ad; it carries nothing here. */
public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
