// Stand-in for the radio network's list server, which can't be had here: a small HTTP server on
// this machine that serves the list files found in one folder, each read afresh on every request.
// Start: java -cp target/classes listserver.ListServer stubs/lists 8446
package listserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ListServer {

	/** Serves the files of pFolder at http://localhost:pPort/NAME until stopped. */
	public static HttpServer start(final File pFolder, int pPort) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", pPort), 0);
		server.createContext("/", (HttpExchange exchange) -> {
			File file = new File(pFolder, new File(exchange.getRequestURI().getPath()).getName());
			boolean found = file.isFile();
			byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=ISO-8859-1");
			exchange.sendResponseHeaders(found ? 200 : 404, body.length == 0 ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(new File(args[0]), Integer.parseInt(args[1]));
		System.out.println("Serving " + args[0] + " at http://localhost:" + args[1] + "/");
	}
}
