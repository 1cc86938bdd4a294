package stubs;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;

/**
 * Stand-in for the state server (port 5000, socket.io): emits "stateChanged" to every connected
 * client with each JSON object it is given, one a line on standard input when run alone.
 */
public class StateServer {
    public static final int PORT = 5000;
    private final SocketIOServer server;

    public StateServer(int port) {
        Configuration configuration = new Configuration();
        configuration.setHostname("localhost");
        configuration.setPort(port);
        configuration.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(configuration);
        server.addConnectListener(client -> System.out.println("[state server] client connected"));
        server.start();
    }

    public int clientCount() {
        return server.getAllClients().size();
    }

    public void push(String json) throws IOException {
        Map<?, ?> state = new ObjectMapper().readValue(json, Map.class);
        System.out.println("[state server] stateChanged " + json + " to " + clientCount() + " client(s)");
        server.getBroadcastOperations().sendEvent("stateChanged", state);
    }

    public void stop() {
        server.stop();
    }

    public static void main(String[] args) throws IOException {
        StateServer stateServer = new StateServer(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("[state server] listening on " + PORT);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) stateServer.push(line);
        }
    }
}
