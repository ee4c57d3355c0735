/*
 * Checks that the launcher lists the four sports in DummyContent order and that tapping one starts
 * ItemDetailActivity with its name as the "type" extra.
 */
package com.quareria.hasperong.quareria;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Test
	public void listsTheSportsAndOpensTheDetailScreenWithTheTappedType() {
		ItemListActivity launcher = Robolectric.setupActivity(ItemListActivity.class);
		assertEquals(Arrays.asList("Football", "Badminton", "Ping Pong", "Golf"),
				AppDriver.launcherRows(launcher));

		// Lowercase on purpose: tapSport matches rows ignoring case, while the extra keeps the
		// row's own capitals.
		Intent intent = AppDriver.tapSport(launcher, "ping pong");
		assertEquals(ItemDetailActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Ping Pong", intent.getStringExtra("type"));
	}
}
