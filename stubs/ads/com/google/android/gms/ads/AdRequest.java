/*
 * Stand-in for the ad SDK's AdRequest (the real SDK is not served on Maven Central). It only
 * carries a request from the Builder to the ad views; no ad service is asked.
 */
package com.google.android.gms.ads;

public class AdRequest {

	/**
	 * Has no setters, unlike the SDK's Builder.
	 */
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
