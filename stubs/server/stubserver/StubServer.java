/*
 * Stand-in for the video feed and blob services (vimeo.com, jsonblob.com), which can't be reached
 * here. stubs/hosts points both names at 127.0.0.1 and this server answers there on port 80. It
 * keeps documents in a folder as <folder>/<host>/<path>: GET returns the stored body (404 when
 * there is none), PUT and POST store the request body, DELETE removes it. Each request is noted
 * as "METHOD host/path" in requests.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StubServer {
	public final List<String> requests = new CopyOnWriteArrayList<String>();
	private final Path folder;
	private final HttpServer server;

	public StubServer(Path folder) throws IOException {
		this.folder = folder;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
		String path = exchange.getRequestURI().getPath();
		String method = exchange.getRequestMethod();
		requests.add(method + " " + host + path);
		Path document = folder.resolve(host + path);
		byte[] body = new byte[0];
		int status = 200;
		if (method.equals("GET")) {
			if (Files.isRegularFile(document)) {
				body = Files.readAllBytes(document);
			} else {
				status = 404;
			}
		} else if (method.equals("PUT") || method.equals("POST")) {
			Files.createDirectories(document.getParent());
			Files.write(document, exchange.getRequestBody().readAllBytes());
		} else if (method.equals("DELETE")) {
			status = Files.deleteIfExists(document) ? 200 : 404;
		} else {
			status = 405;
		}
		// Sends no Content-Type header, unlike the real services, which label their JSON answers.
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
