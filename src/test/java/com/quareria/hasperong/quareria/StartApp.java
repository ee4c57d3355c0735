/*
 * Runs as one JUnit test so that Robolectric can host the app, steered by system properties and
 * printing results instead of asserting them. The server starts before anything else and stops in
 * the finally block, so port 80 is freed on every exit, early returns included.
 */
package com.quareria.hasperong.quareria;

import android.app.Activity;
import android.content.Intent;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.quareria.hasperong.quareria.com.quareria.hasperong.comm.RequestEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.List;

import cz.msebera.android.httpclient.Header;
import stubserver.StubServer;

/**
 * Starts the app under Robolectric, with the stand-in server on the sample data in stubs/data:
 * prints the launcher's rows; with -Dtype taps that sport and prints the detail screen; with
 * -Drow (from 1) taps that row's thumbnail and prints the player and the URL it loaded. With
 * -Dget=PATH it sends a GET of PATH through RequestEngine instead and prints the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		StubServer server = new StubServer(Paths.get("stubs/data").toAbsolutePath());
		try {
			// -Dget skips the screens, so no launcher is opened.
			if (System.getProperty("get") != null) {
				get(System.getProperty("get"));
				return;
			}
			ItemListActivity launcher = Robolectric.setupActivity(ItemListActivity.class);
			System.out.println("Launcher rows:");
			printNumbered(AppDriver.launcherRows(launcher));
			String type = System.getProperty("type");
			if (type == null) {
				return;
			}
			Intent intent = AppDriver.tapSport(launcher, type);
			// Null means no launcher row matched the type, ignoring case.
			if (intent == null) {
				System.out.println("The launcher has no row " + type);
				return;
			}
			Activity detail = AppDriver.openDetail(intent);
			System.out.println("Detail screen: " + AppDriver.heading(detail));
			printNumbered(AppDriver.rowTitles(detail));
			String row = System.getProperty("row");
			if (row != null) {
				// -Drow counts from 1 like the printed list, so 1 taps row 0; a value that is not
				// a number throws NumberFormatException.
				Activity player = AppDriver.tapThumbnail(detail, Integer.parseInt(row) - 1);
				System.out.println("Player: " + player.getClass().getSimpleName());
				System.out.println("Loaded: " + AppDriver.loadedUrl(player));
			}
		} finally {
			server.stop();
		}
	}

	private static void printNumbered(List<String> rows) {
		for (int i = 0; i < rows.size(); i++) {
			// Numbers from 1, the same base that -Drow takes.
			System.out.println("  " + (i + 1) + ". " + rows.get(i));
		}
	}

	private static void get(String path) throws InterruptedException {
		final StringBuilder answer = new StringBuilder();
		RequestEngine.RequestWithOperationPath(path, "GET", new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int status, Header[] headers, byte[] body) {
				answer.append(status + " " + new String(body));
			}

			@Override
			public void onFailure(int status, Header[] headers, byte[] body, Throwable error) {
				answer.append("failed: " + status + " " + error);
			}
		});
		// Waits until either callback has appended; if neither comes within idleUntil's limit, an
		// empty line is printed.
		AppDriver.idleUntil(() -> answer.length() > 0);
		System.out.println(answer);
	}
}
