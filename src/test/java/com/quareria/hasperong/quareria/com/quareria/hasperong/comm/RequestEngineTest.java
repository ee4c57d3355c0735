/*
 * Tests RequestEngine against StubServerRule: a path such as "user1/doc" is expected to go out
 * under vimeo.com/api/v2 with the given method, and the Answer handler records what comes back.
 * Answer.await idles the main looper until a callback has set body, so a test reads status and
 * body only after the reply. The stored file and server.requests() show what was actually sent.
 */
package com.quareria.hasperong.quareria.com.quareria.hasperong.comm;

import static org.junit.Assert.assertEquals;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.quareria.hasperong.quareria.AppDriver;
import com.quareria.hasperong.quareria.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import cz.msebera.android.httpclient.Header;

@RunWith(RobolectricTestRunner.class)
public class RequestEngineTest {

	@Rule
	public StubServerRule server = new StubServerRule();

	/** Keeps the answer that the engine hands on. */
	static class Answer extends AsyncHttpResponseHandler {
		int status;
		String body;

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			status = statusCode;
			// A success with no body gives "" rather than null, so await still ends.
			body = responseBody == null ? "" : new String(responseBody);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			status = statusCode;
			// A failure also sets body, to "failed", which ends await; the status is whatever the
			// library passes.
			body = "failed";
		}

		Answer await() throws InterruptedException {
			AppDriver.idleUntil(() -> body != null);
			return this;
		}
	}

	private static String get(String path) throws InterruptedException {
		Answer answer = new Answer();
		RequestEngine.RequestWithOperationPath(path, "GET", answer);
		return answer.await().body;
	}

	@Test
	public void aGetHandsTheStoredDocumentToTheHandler() throws Exception {
		server.store("vimeo.com/api/v2/user1/videos.json", "[{\"id\":1}]");

		Answer answer = new Answer();
		RequestEngine.RequestWithOperationPath("user1/videos.json", "GET", answer);

		assertEquals("[{\"id\":1}]", answer.await().body);
		assertEquals(200, answer.status);
	}

	@Test
	public void aPostWithParamsStoresThemFormEncoded() throws Exception {
		RequestParams params = new RequestParams();
		params.put("title", "Cup 2014");

		Answer answer = new Answer();
		RequestEngine.RequestOperationPathWithHeader(RuntimeEnvironment.getApplication(),
				"user1/form", params, "POST", answer);

		assertEquals(200, answer.await().status);
		// The stored file is read back with a GET, showing that the params went out form-encoded,
		// with + for the space.
		assertEquals("title=Cup+2014", get("user1/form"));
	}

	@Test
	public void postPutAndDeleteGoOutAsThemselves() throws Exception {
		for (String method : Arrays.asList("POST", "PUT", "DELETE")) {
			Answer answer = new Answer();
			RequestEngine.RequestWithOperationPath("user1/doc", method, answer);
			answer.await();
		}

		assertEquals(Arrays.asList("POST vimeo.com/api/v2/user1/doc", "PUT vimeo.com/api/v2/user1/doc",
				"DELETE vimeo.com/api/v2/user1/doc"), server.requests());
	}

	@Test
	public void anUnmatchedMethodSendsNothing() throws Exception {
		// Lowercase "get" is expected to send nothing, so no request is logged for it.
		RequestEngine.RequestWithOperationPath("user1/videos.json", "get", new Answer());

		// Nothing is stored at that path, so the real GET gets a 404 and the handler's failure
		// gives "failed".
		assertEquals("failed", get("user1/videos.json"));
		assertEquals(Arrays.asList("GET vimeo.com/api/v2/user1/videos.json"), server.requests());
	}
}
