// Shared plumbing of the stand-in servers (GraphServer for Facebook's Graph API servers and
// BackendServer for the app's own backend, neither reachable here): data loading with ${base}
// substitution, request parameters, responses, the request log and daemon start-up.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class Exchanges {
    static final String JSON = "application/json; charset=UTF-8";

    private Exchanges() {
    }

    /** Reads a JSON data file, putting the serving machine's base URL where it says ${base}. */
    static JSONObject readData(final File file, final String base) throws IOException {
        final String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        try {
            return new JSONObject(text.replace("${base}", base));
        } catch (final JSONException e) {
            throw new IOException(file + ": " + e.getMessage(), e);
        }
    }

    /**
     * The request's path without leading, trailing or doubled slashes: "//me/likes/" gives
     * "me/likes". (URI would read the "me" of "//me/likes" as a host.)
     */
    static String path(final HttpExchange exchange) throws UnsupportedEncodingException {
        String raw = exchange.getRequestURI().toString();
        if (raw.startsWith("http://") || raw.startsWith("https://")) {
            raw = exchange.getRequestURI().getRawPath();
        }
        final int end = raw.indexOf('?');
        if (end >= 0) {
            raw = raw.substring(0, end);
        }
        return normalise(URLDecoder.decode(raw.replace("+", "%2B"), "UTF-8"));
    }

    private static String normalise(final String path) {
        final StringBuilder out = new StringBuilder();
        for (final String part : path.split("/")) {
            if (part.length() > 0) {
                if (out.length() > 0) {
                    out.append('/');
                }
                out.append(part);
            }
        }
        return out.toString();
    }

    /** The query parameters, plus the form fields of a url-encoded POST body. */
    static Map<String, String> params(final HttpExchange exchange) throws IOException {
        final Map<String, String> params = new LinkedHashMap<String, String>();
        addPairs(params, exchange.getRequestURI().getRawQuery());
        final String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if ("POST".equals(exchange.getRequestMethod()) && type != null
                && type.startsWith("application/x-www-form-urlencoded")) {
            addPairs(params, new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void addPairs(final Map<String, String> params, final String pairs)
            throws UnsupportedEncodingException {
        if (pairs == null || pairs.isEmpty()) {
            return;
        }
        for (final String pair : pairs.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            final int eq = pair.indexOf('=');
            final String name = eq < 0 ? pair : pair.substring(0, eq);
            final String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    static byte[] readAll(final InputStream in) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static void sendJson(final String tag, final HttpExchange exchange, final int status, final JSONObject body)
            throws IOException {
        send(tag, exchange, status, JSON, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void send(final String tag, final HttpExchange exchange, final int status, final String type,
            final byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        log(tag, exchange, status, body.length);
        if (body.length > 0) {
            final OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    static void log(final String tag, final HttpExchange exchange, final int status, final long length) {
        String target = exchange.getRequestURI().toString();
        if (target.length() > 160) {
            target = target.substring(0, 157) + "...";
        }
        System.err.println("[" + tag + "] " + exchange.getRequestMethod() + " " + target + " -> " + status
                + " (" + length + " B)");
    }

    /**
     * Starts the server from a daemon thread, so its dispatcher thread is a daemon too, and hands
     * the exchanges to daemon worker threads. The executor is returned for shutting down.
     */
    static ExecutorService start(final HttpServer server, final String name) {
        final ExecutorService executor = Executors.newCachedThreadPool(new DaemonThreads(name));
        server.setExecutor(executor);
        final Thread starter = new Thread(new ServerStarter(server), name + "-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return executor;
    }
}
