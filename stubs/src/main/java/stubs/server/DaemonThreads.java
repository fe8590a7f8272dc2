// Part of the stand-in servers' plumbing (see Exchanges): worker threads that never keep the JVM
// alive.
package stubs.server;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class DaemonThreads implements ThreadFactory {
    final String name;
    final AtomicInteger count = new AtomicInteger();

    DaemonThreads(final String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        final Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
