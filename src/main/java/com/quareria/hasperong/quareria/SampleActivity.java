/*
 * Reuses test's WebView player and changes only the URL: the extra "x1" loads .../embed/video/x1,
 * and no extra loads .../embed/video/null.
 */
package com.quareria.hasperong.quareria;

/**
 * Plays the video of another sport: the "URL" extra is a Dailymotion video id, shown through its
 * embed page.
 */
public class SampleActivity extends test {

	@Override
	protected String videoUrl(String extra) {
		return "http://www.dailymotion.com/embed/video/" + extra;
	}
}
