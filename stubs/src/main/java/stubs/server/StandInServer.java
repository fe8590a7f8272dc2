// Part of the stand-in servers' plumbing: what BackendServer and GraphServer share. Binds the
// loopback port, knows its base URL, hands every exchange to handle and closes it, and starts and
// stops on daemon threads (see Exchanges).
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;

abstract class StandInServer implements HttpHandler {
    final String tag;
    final HttpServer server;
    final String base;
    private ExecutorService executor;

    StandInServer(final String tag, final int port) throws IOException {
        this.tag = tag;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    abstract void serve(HttpExchange exchange) throws IOException;

    public void start() {
        server.createContext("/", this);
        executor = Exchanges.start(server, tag + "-server");
        System.err.println("[" + tag + "] serving " + base);
    }

    public void stop() {
        server.stop(0);
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    @Override
    public void handle(final HttpExchange exchange) throws IOException {
        try {
            serve(exchange);
        } catch (final RuntimeException e) {
            e.printStackTrace();
            throw e;
        } finally {
            exchange.close();
        }
    }
}
