/*
 * Stand-in for the content server that the app reads at http://www.content.example:1628/: a file
 * server on 127.0.0.1:1628 over the data files in stubs/content. The host name reaches it through
 * the hosts file stubs/hosts, named by -Djdk.net.hosts.file.
 */
package contentstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ContentServer implements HttpHandler {
    public static final int PORT = 1628;
    private static HttpServer server;

    private final File root;

    private ContentServer(File root) {
        this.root = root;
    }

    /** Starts the server once per JVM, serving the files below stubs/content. */
    public static synchronized void start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            server.createContext("/", new ContentServer(new File("stubs/content").getAbsoluteFile()));
            server.start();
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        File file = new File(root, exchange.getRequestURI().getPath());
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        if (name.endsWith(".zip")) {
            return "application/zip";
        }
        return "application/json; charset=utf-8";
    }
}
