package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the event server (port 5005). POST /events/{org}/{site}/{device} prints the
 * event's JSON, POST /frames/{org}/{site}/{device} prints the frame id and byte count; each
 * answers "ok". What it printed is kept in {@link #received}.
 */
public class EventServer {
    public static final int PORT = 5005;
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public EventServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/events/", exchange -> {
            String json = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer(exchange, "event " + exchange.getRequestURI().getPath() + " " + json);
        });
        server.createContext("/frames/", exchange -> {
            int size = exchange.getRequestBody().readAllBytes().length;
            answer(exchange, "frame " + exchange.getRequestURI().getPath()
                    + " id=" + exchange.getRequestHeaders().getFirst("x-handvision-frame_id")
                    + " type=" + exchange.getRequestHeaders().getFirst("x-handvision-type")
                    + " timestamp=" + exchange.getRequestHeaders().getFirst("x-handvision-timestamp")
                    + " bytes=" + size);
        });
        server.start();
    }

    private void answer(HttpExchange exchange, String line) throws IOException {
        System.out.println("[event server] " + line);
        received.add(line);
        byte[] ok = "ok".getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, ok.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(ok);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new EventServer(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("[event server] listening on " + PORT);
    }
}
