// Starts the stand-ins for the outside servers the app talks to, which are not reachable here:
// BackendServer (the app's on.php / status.php) on 8480 and GraphServer (Facebook's Graph API and
// its file hosts) on 8481, both on 127.0.0.1, answering from a data directory such as stubs/data.
// Run alone: java -cp <stubs classes>:<android-all> stubs.server.StandInServers [dataDir]
package stubs.server;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.CountDownLatch;

public final class StandInServers {
    private static final int BACKEND_PORT = 8480;
    private static final int GRAPH_PORT = 8481;

    private static BackendServer backend;
    private static GraphServer graph;

    private StandInServers() {
    }

    /** Starts both servers on daemon threads; a second call while they run does nothing. */
    public static synchronized void start(final File dataDir) {
        if (graph != null) {
            return;
        }
        BackendServer newBackend = null;
        try {
            newBackend = new BackendServer(dataDir, BACKEND_PORT);
            final GraphServer newGraph = new GraphServer(dataDir, GRAPH_PORT);
            newBackend.start();
            newGraph.start();
            backend = newBackend;
            graph = newGraph;
        } catch (final IOException e) {
            if (newBackend != null) {
                newBackend.stop();
            }
            throw new UncheckedIOException("stand-in servers on " + dataDir, e);
        }
    }

    public static synchronized void stop() {
        if (graph != null) {
            graph.stop();
            backend.stop();
            graph = null;
            backend = null;
        }
    }

    public static void main(final String[] args) throws InterruptedException {
        start(new File(args.length > 0 ? args[0] : "stubs/data"));
        new CountDownLatch(1).await();
    }
}
