/*
 * Stand-in for the ad SDK's InterstitialAd. loadAd only logs the request and the ad unit id under
 * the tag "Ads"; no ad service is asked and no ad is shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * Logs null when no id is set; the SDK throws instead.
	 */
	public void loadAd(AdRequest request) {
		Log.i("Ads", "interstitial loadAd " + adUnitId);
	}
}
