// Part of the stand-in servers' plumbing (see Exchanges): starts an HttpServer on the thread it
// runs on, so that the server's dispatcher thread takes that thread's daemon flag.
package stubs.server;

import com.sun.net.httpserver.HttpServer;

final class ServerStarter implements Runnable {
    final HttpServer server;

    ServerStarter(final HttpServer server) {
        this.server = server;
    }

    @Override
    public void run() {
        server.start();
    }
}
