// Part of the stand-in servers (GraphServer stands in for Facebook's image and video hosts too,
// BackendServer for the app's ad image host; none is reachable here): serves the files of one
// data directory, such as stubs/data/img or stubs/data/media. The data may map several names to
// one file ("files": {"media": {"sample.mp4": ["clip1.mp4", ...]}}). Single byte ranges are
// honoured, as media players and download managers ask for them.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves a directory's files by name, using the alias map when no file has that name; a name NAME
 * rejects, such as one with a slash, gets 404. For a 1000-byte file, bytes=-300 sends 700-999 and
 * bytes=900-5000 sends 900-999, both with 206; bytes=1200- gives 416, and any other Range form
 * sends the whole file with 200.
 */
final class StaticFiles {
    private static final Pattern NAME = Pattern.compile("[A-Za-z0-9][A-Za-z0-9._-]*");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    final File dir;
    final Map<String, String> aliases = new HashMap<String, String>();

    /** @param files file name to the names served from it, or null */
    StaticFiles(final File dir, final JSONObject files) {
        this.dir = dir;
        if (files != null) {
            final Iterator<String> keys = files.keys();
            while (keys.hasNext()) {
                final String file = keys.next();
                final JSONArray names = files.optJSONArray(file);
                for (int i = 0; names != null && i < names.length(); i++) {
                    aliases.put(names.optString(i), file);
                }
            }
        }
    }

    void serve(final String tag, final HttpExchange exchange, final String name) throws IOException {
        File file = null;
        if (NAME.matcher(name).matches()) {
            file = new File(dir, name);
            if (!file.isFile() && aliases.containsKey(name)) {
                file = new File(dir, aliases.get(name));
            }
        }
        if (file == null || !file.isFile()) {
            Exchanges.send(tag, exchange, 404, "text/plain; charset=UTF-8",
                    ("Not found: " + name + "\n").getBytes(StandardCharsets.UTF_8));
            return;
        }
        final byte[] bytes = Files.readAllBytes(file.toPath());
        int from = 0;
        int to = bytes.length - 1;
        int status = 200;
        final String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null) {
            final Matcher m = RANGE.matcher(range.trim());
            if (m.matches() && (m.group(1).length() > 0 || m.group(2).length() > 0)) {
                if (m.group(1).length() == 0) {
                    from = Math.max(0, bytes.length - Integer.parseInt(m.group(2)));
                } else {
                    from = Integer.parseInt(m.group(1));
                    if (m.group(2).length() > 0) {
                        to = Math.min(to, Integer.parseInt(m.group(2)));
                    }
                }
                if (from > to) {
                    exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                    Exchanges.send(tag, exchange, 416, "text/plain; charset=UTF-8", new byte[0]);
                    return;
                }
                status = 206;
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            }
        }
        final int length = to - from + 1;
        exchange.getResponseHeaders().set("Content-Type", type(file.getName()));
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        exchange.sendResponseHeaders(status, length);
        Exchanges.log(tag, exchange, status, length);
        final OutputStream out = exchange.getResponseBody();
        out.write(bytes, from, length);
        out.close();
    }

    static String type(final String name) {
        final String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }
}
