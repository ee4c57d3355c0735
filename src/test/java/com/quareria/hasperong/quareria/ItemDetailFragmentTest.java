/*
 * Opens ItemDetailActivity with a "type" or "item_id" extra and checks the rows, the loading
 * dialog, the requests and the player. Feeds come from StubServerRule: a test stores a document
 * under a host and path and reads back the requests made. Two tests instead run their own server
 * on the same port, holding one chosen feed between the asked and answer latches so they can look
 * at the screen mid-load. stopFeeds releases the latch and stops that server after every test.
 */
package com.quareria.hasperong.quareria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ItemDetailFragmentTest {
	/**
	 * Host and path without a scheme, the form that store and requests() use.
	 */
	private static final String GOLF_BLOB = "jsonblob.com/api/jsonBlob/54d2e7dce4b0488219ac81df";

	@Rule
	public StubServerRule server = new StubServerRule();

	/**
	 * asked falls when the held feed is requested, and answer lets it reply; JUnit builds a new
	 * instance per test, so each test gets fresh latches.
	 */
	private final CountDownLatch asked = new CountDownLatch(1);
	private final CountDownLatch answer = new CountDownLatch(1);
	private HttpServer feeds;

	private static String video(int id, String title) {
		return "{\"id\":" + id + ",\"title\":\"" + title + "\",\"url\":\"http://vimeo.com/" + id
				+ "\",\"thumbnail_large\":\"http://i.vimeocdn.com/video/" + id + ".jpg\"}";
	}

	/**
	 * Opens the football screen with a feed server in place of the rule's: each feed answers with
	 * one video, but the one whose path holds the user counts down asked, then waits for answer.
	 * Returns once that feed is asked.
	 */
	private ActivityController<ItemDetailActivity> openFootballHolding(String user) throws Exception {
		// The rule's server already holds port 80, so it must stop before this one can bind there.
		server.stop();
		feeds = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		feeds.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			if (path.contains(user)) {
				asked.countDown();
				try {
					answer.await(5, TimeUnit.SECONDS);
				} catch (InterruptedException e) {
					throw new IOException(e);
				}
			}
			// Only the user6002300 feed answers with "Cup 2014" (video 2); every other path gets
			// "Goal A" (video 1).
			String body = "[" + (path.contains("user6002300") ? video(2, "Cup 2014") : video(1, "Goal A")) + "]";
			// The length is counted in chars, which equals the byte count only because these
			// bodies are ASCII.
			exchange.sendResponseHeaders(200, body.length());
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body.getBytes("UTF-8"));
			}
		});
		feeds.start();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemDetailActivity.class);
		ActivityController<ItemDetailActivity> screen = Robolectric
				.buildActivity(ItemDetailActivity.class, intent.putExtra("type", "football")).setup();
		// The main looper is not idled from here while the feed is awaited.
		assertTrue(asked.await(5, TimeUnit.SECONDS));
		return screen;
	}

	@After
	public void stopFeeds() {
		answer.countDown();
		if (feeds != null) {
			feeds.stop(0);
		}
	}

	private static Activity open(String extra, String value) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemDetailActivity.class);
		return AppDriver.openDetail(intent.putExtra(extra, value));
	}

	@Test
	public void footballShowsTheFirstFeedThenThe2014EntriesOfTheSecond() throws Exception {
		server.store("vimeo.com/api/v2/user29328757/videos.json",
				"[" + video(1, "Goal A") + "," + video(2, "Goal B") + "]");
		server.store("vimeo.com/api/v2/user6002300/videos.json", "[" + video(3, "Cup 2013") + ","
				+ video(4, "Cup 2014 final") + "," + video(5, "2014 saves") + "]");

		Activity detail = open("type", "Football");

		// Expects both first-feed videos, then the second feed's two titles containing 2014, in
		// feed order, with "Cup 2013" left out.
		assertEquals(Arrays.asList("Goal A", "Goal B", "Cup 2014 final", "2014 saves"),
				AppDriver.rowTitles(detail));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Row 2, counting from 0, is "Cup 2014 final", video 4, so test must load its url.
		Activity player = AppDriver.tapThumbnail(detail, 2);
		assertTrue(player instanceof test);
		assertEquals("http://vimeo.com/4", AppDriver.loadedUrl(player));
	}

	@Test
	public void footballAsksForTheSecondFeedWhileTheScreenStaysFree() throws Exception {
		Activity detail = openFootballHolding("user6002300").get();
		Dialog loading = ShadowDialog.getLatestDialog();

		assertTrue(loading.isShowing());
		// Releasing the held handler lets it reply; idleUntil then runs the main-thread callbacks
		// that close the dialog.
		answer.countDown();
		AppDriver.idleUntil(() -> !loading.isShowing());
		assertEquals(Arrays.asList("Goal A", "Cup 2014"), AppDriver.rowTitles(detail));
	}

	@Test
	public void leavingWhileLoadingClosesTheLoadingDialog() throws Exception {
		ActivityController<ItemDetailActivity> screen = openFootballHolding("user29328757");
		ItemDetailFragment fragment = (ItemDetailFragment) screen.get().getSupportFragmentManager()
				.findFragmentById(android.R.id.content);
		Dialog loading = ShadowDialog.getLatestDialog();

		// The first feed is still held, so the dialog must close because of the destroy, not
		// because an answer arrived.
		screen.pause().stop().destroy();

		assertFalse(loading.isShowing());
		answer.countDown();
		// Lets the held request finish and waits for the task, so its late answer is handled
		// before the server stops.
		AppDriver.idleUntil(() -> fragment.downloadFilesTask.getStatus() == AsyncTask.Status.FINISHED);
	}

	@Test
	public void golfAsksTheBlobServiceThenShowsItsTenBuiltInRows() throws Exception {
		// The blob is an empty object, yet ten rows are expected, so the rows do not come from its
		// body.
		server.store(GOLF_BLOB, "{}");

		Activity detail = open("type", "golf");

		assertEquals(Collections.singletonList("GET " + GOLF_BLOB), server.requests());
		List<String> titles = AppDriver.rowTitles(detail);
		assertEquals(10, titles.size());
		assertEquals("Best Golf Shot Ever Played From Tiger Woods", titles.get(0));
		Activity player = AppDriver.tapThumbnail(detail, 1);
		assertTrue(player instanceof SampleActivity);
		assertEquals("http://www.dailymotion.com/embed/video/x27p39z", AppDriver.loadedUrl(player));
	}

	@Test
	public void golfShowsNothingWhenTheBlobServiceCannotBeReached() throws Exception {
		// With port 80 closed the blob request fails, and then no rows are expected, not the ten
		// built-in ones.
		server.stop();

		Activity detail = open("type", "golf");

		assertEquals(Collections.emptyList(), AppDriver.rowTitles(detail));
	}

	@Test
	public void anUnknownTypeRequestsNothingAndLeavesTheListEmpty() throws Exception {
		Activity detail = open("type", "tennis");

		assertEquals("tennis", AppDriver.heading(detail));
		assertEquals(Collections.emptyList(), AppDriver.rowTitles(detail));
		assertEquals(Collections.emptyList(), server.requests());
	}

	@Test
	public void aPlaceholderItemShowsItsContentRequestsNothingAndLoadsTheAds() throws Exception {
		// Clears earlier logs so that only this screen's "Ads" entries are counted.
		ShadowLog.clear();

		// Id "4" is Golf in DummyContent; an id without a type is expected to request nothing.
		Activity detail = open(ItemDetailFragment.ARG_ITEM_ID, "4");

		assertEquals("Golf", AppDriver.heading(detail));
		assertEquals(Collections.emptyList(), server.requests());
		assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
	}
}
