/*
 * Gives each test an empty TemporaryFolder with a StubServer on it, started after the folder
 * exists and stopped before the folder is deleted.
 */
package com.quareria.hasperong.quareria;

import org.junit.rules.TemporaryFolder;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import stubserver.StubServer;

/** Runs the stand-in server for one test, on a folder of its own that the test fills. */
public class StubServerRule extends TemporaryFolder {
	private StubServer server;

	@Override
	protected void before() throws Throwable {
		super.before();
		server = new StubServer(getRoot().toPath());
	}

	@Override
	protected void after() {
		server.stop();
		super.after();
	}

	public void stop() {
		server.stop();
	}

	public List<String> requests() {
		return server.requests;
	}

	public void store(String hostAndPath, String body) throws Exception {
		// "vimeo.com/api/v2/user1/videos.json" becomes that file under the folder, which the
		// server reads for a GET of that host and path.
		Path document = getRoot().toPath().resolve(hostAndPath);
		Files.createDirectories(document.getParent());
		Files.write(document, body.getBytes("UTF-8"));
	}
}
