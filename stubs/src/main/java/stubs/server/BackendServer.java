// Stand-in for the app's own backend (on.php and status.php on a fixed outside address), which is
// not reachable here. It answers from the data file backend.json: on.php gives its "on" object
// ({"value": n}), status.php (a form post of p=<package>&v=<version>) gives its "status" object,
// the ad configuration (key spelled "intersitial"). img/ serves stubs/data/img, for the "local"
// image ad.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class BackendServer extends StandInServer {
    private static final String TAG = "backend";

    final JSONObject on;
    final JSONObject status;
    final StaticFiles images;

    public BackendServer(final File dataDir, final int port) throws IOException {
        super(TAG, port);
        final JSONObject data = Exchanges.readData(new File(dataDir, "backend.json"), base);
        on = data.optJSONObject("on");
        status = data.optJSONObject("status");
        if (on == null || status == null) {
            throw new IOException("backend.json needs \"on\" and \"status\"");
        }
        images = new StaticFiles(new File(dataDir, "img"), null);
    }

    @Override
    void serve(final HttpExchange exchange) throws IOException {
        final String path = Exchanges.path(exchange);
        if ("on.php".equals(path)) {
            Exchanges.sendJson(TAG, exchange, 200, on);
        } else if ("status.php".equals(path)) {
            final Map<String, String> params = Exchanges.params(exchange);
            System.err.println("[backend] status for p=" + params.get("p") + " v=" + params.get("v"));
            Exchanges.sendJson(TAG, exchange, 200, status);
        } else if (path.startsWith("img/")) {
            images.serve(TAG, exchange, path.substring(4));
        } else {
            Exchanges.send(TAG, exchange, 404, "text/plain; charset=UTF-8",
                    ("Not found: /" + path + "\n").getBytes(StandardCharsets.UTF_8));
        }
    }
}
