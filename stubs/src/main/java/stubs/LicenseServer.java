package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the licence server (port 5010): POST /license refuses every key, always, with
 * 403 and a reason.
 */
public class LicenseServer {
    public static final int PORT = 5010;
    private final HttpServer server;

    public LicenseServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/license", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] reason = "this licence server accepts no key".getBytes(StandardCharsets.UTF_8);
            System.out.println("[licence server] refused a key");
            exchange.sendResponseHeaders(403, reason.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(reason);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new LicenseServer(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("[licence server] listening on " + PORT);
    }
}
