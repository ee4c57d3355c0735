/*
 * Drives the app's activities under Robolectric as a user would, for the tests and StartApp. The
 * usual path is launcherRows and tapSport on the launcher, then openDetail with the intent that
 * tap sent, then rowTitles, then tapThumbnail and loadedUrl on the player. Robolectric only
 * records started intents, so each step builds the next activity from the intent itself.
 */
package com.quareria.hasperong.quareria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays the user's part for the start and the tests: opens screens from intents the app sends,
 * waits for the detail screen's loading dialog to close, reads rows and taps them.
 */
public class AppDriver {

	/** Idles the main looper, where the app's background work answers, until done or 10 s pass. */
	public static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// The limit is 500 rounds of 20 ms, and reaching it returns quietly, so callers assert the
		// outcome themselves. Idling after each sleep runs callbacks posted in the meantime before
		// done is checked again.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static List<String> launcherRows(ItemListActivity launcher) {
		List<String> rows = new ArrayList<String>();
		ListAdapter adapter = launcher.getListView().getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			rows.add(adapter.getItem(i).toString());
		}
		return rows;
	}

	/**
	 * Taps the launcher's row whose text is the type, ignoring case; returns the intent it sends,
	 * or null when there is no such row.
	 */
	static Intent tapSport(ItemListActivity launcher, String type) {
		List<String> rows = launcherRows(launcher);
		for (int i = 0; i < rows.size(); i++) {
			if (rows.get(i).equalsIgnoreCase(type)) {
				// A null view, with the position also passed as the id, is enough because
				// onListItemClick reads only the position; every matching row is clicked, not just
				// the first.
				launcher.getListView().performItemClick(null, i, i);
			}
		}
		// Gives null when no row matched, since nothing was started; the shadow also removes the
		// intent it returns.
		return shadowOf(launcher).getNextStartedActivity();
	}

	/** Opens the detail screen and waits until its "Loading..." dialog has been dismissed. */
	static Activity openDetail(Intent intent) throws InterruptedException {
		Activity activity = Robolectric.buildActivity(ItemDetailActivity.class, intent).setup().get();
		// The latest dialog after setup is taken as the loading one; idleUntil returns at its
		// limit even if that dialog still shows.
		Dialog loading = ShadowDialog.getLatestDialog();
		idleUntil(() -> !loading.isShowing());
		return activity;
	}

	static String heading(Activity detail) {
		return ((TextView) detail.findViewById(R.id.item_detail)).getText().toString();
	}

	/**
	 * Binds each of the rows that the list counts through its adapter, as the list does, and reads
	 * its title.
	 */
	static List<String> rowTitles(Activity detail) {
		ListView list = (ListView) detail.findViewById(R.id.listDetail);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			titles.add(((TextView) row.findViewById(R.id.tv_title)).getText().toString());
		}
		return titles;
	}

	/** Taps the thumbnail of the row (from 0) and opens the player that the tap starts. */
	static Activity tapThumbnail(Activity detail, int row) throws ClassNotFoundException {
		ListView list = (ListView) detail.findViewById(R.id.listDetail);
		View view = list.getAdapter().getView(row, null, list);
		view.findViewById(R.id.iv_video).performClick();
		Intent started = shadowOf(detail).getNextStartedActivity();
		// The player class comes from the intent's component, so a row may open test or
		// SampleActivity, and this builds whichever one is named.
		Class<? extends Activity> player = Class.forName(started.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(player, started).setup().get();
	}

	static String loadedUrl(Activity player) {
		WebView webView = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
		return shadowOf(webView).getLastLoadedUrl();
	}
}
