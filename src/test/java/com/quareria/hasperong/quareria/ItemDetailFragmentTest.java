package com.quareria.hasperong.quareria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemDetailFragmentTest {
	private static final String GOLF_BLOB = "jsonblob.com/api/jsonBlob/54d2e7dce4b0488219ac81df";

	@Rule
	public StubServerRule server = new StubServerRule();

	private static String video(int id, String title) {
		return "{\"id\":" + id + ",\"title\":\"" + title + "\",\"url\":\"http://vimeo.com/" + id
				+ "\",\"thumbnail_large\":\"http://i.vimeocdn.com/video/" + id + ".jpg\"}";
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

		assertEquals(Arrays.asList("Goal A", "Goal B", "Cup 2014 final", "2014 saves"),
				AppDriver.rowTitles(detail));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		Activity player = AppDriver.tapThumbnail(detail, 2);
		assertTrue(player instanceof test);
		assertEquals("http://vimeo.com/4", AppDriver.loadedUrl(player));
	}

	@Test
	public void golfAsksTheBlobServiceThenShowsItsTenBuiltInRows() throws Exception {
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
		ShadowLog.clear();

		Activity detail = open(ItemDetailFragment.ARG_ITEM_ID, "4");

		assertEquals("Golf", AppDriver.heading(detail));
		assertEquals(Collections.emptyList(), server.requests());
		assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
	}
}
