/*
 * Shows only a JavaScript-enabled WebView and loads whatever videoUrl makes of the "URL" extra;
 * SampleActivity overrides that hook.
 */
package com.quareria.hasperong.quareria;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Plays a football video: a WebView, with JavaScript on, shows the Vimeo page given as the "URL"
 * extra.
 */
public class test extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		setContentView(webView);
		webView.loadUrl(videoUrl(getIntent().getStringExtra("URL")));
	}

	/**
	 * Returns the extra unchanged, so a missing extra reaches loadUrl as null.
	 */
	protected String videoUrl(String extra) {
		return extra;
	}
}
