/*
 * Stand-in for the ad SDK's banner AdView: an empty view that a layout can inflate. loadAd only
 * logs the request under the tag "Ads"; no ad service is asked and nothing is drawn.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	/**
	 * Ignores the adSize and adUnitId attributes that the SDK reads.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "banner loadAd");
	}
}
