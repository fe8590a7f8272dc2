// Stand-in for Facebook's Graph API servers (and the image and video hosts their answers point
// at), which are not reachable here. It answers the requests the app and the Facebook SDK
// stand-in send, from the data file graph.json: login (oauth/access_token), me, {id}/picture,
// me/likes (paged), {page}/videos, me/feed, me/videos/tagged, me/videos/uploaded, search and
// {video}?fields=source; img/ and media/ serve the files. Lists are filtered, paged and searched
// for real; errors have the Graph shape {"error":{message,type,code}}.
//
// graph.json: "access_token" and "expires_in" of the one user; "user" and "pages" (each page with
// "liked" and an int "likes"); lists of an object live under its "edges" ("videos", "feed",
// "videos/tagged", ...). A video's "hd_source" is what {id}?fields=source answers; lists show the
// standard "source". An id "owner_item" is found by its second part too.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class GraphServer extends StandInServer {
    private static final String TAG = "graph";
    /** Stored keys that are the server's own and never served as fields. */
    private static final Set<String> PRIVATE = new HashSet<String>(Arrays.asList("edges", "liked", "hd_source"));
    private static final int DEFAULT_LIMIT = 25;

    final String token;
    final long expiresIn;
    final JSONObject user;
    final List<JSONObject> pages = new ArrayList<JSONObject>();
    final Map<String, JSONObject> objects = new HashMap<String, JSONObject>();
    final Map<String, String> kinds = new HashMap<String, String>();
    final StaticFiles images;
    final StaticFiles media;

    public GraphServer(final File dataDir, final int port) throws IOException {
        super(TAG, port);
        final JSONObject data = Exchanges.readData(new File(dataDir, "graph.json"), base);
        token = data.optString("access_token");
        expiresIn = data.optLong("expires_in", 5183999L);
        user = data.optJSONObject("user");
        if (token.isEmpty() || user == null) {
            throw new IOException("graph.json needs \"access_token\" and \"user\"");
        }
        index(user, "User");
        final JSONArray pageList = data.optJSONArray("pages");
        for (int i = 0; pageList != null && i < pageList.length(); i++) {
            final JSONObject page = pageList.optJSONObject(i);
            pages.add(page);
            index(page, "Page");
        }
        indexItemParts();
        final JSONObject files = data.optJSONObject("files");
        images = new StaticFiles(new File(dataDir, "img"), files == null ? null : files.optJSONObject("img"));
        media = new StaticFiles(new File(dataDir, "media"), files == null ? null : files.optJSONObject("media"));
    }

    /** Indexes a node and the items of its edges by id; "owner_item" ids come in a second pass. */
    private void index(final JSONObject node, final String kind) {
        objects.put(node.optString("id"), node);
        kinds.put(node.optString("id"), kind);
        final JSONObject edges = node.optJSONObject("edges");
        if (edges == null) {
            return;
        }
        final Iterator<String> names = edges.keys();
        while (names.hasNext()) {
            final String edge = names.next();
            final JSONArray items = edges.optJSONArray(edge);
            for (int i = 0; items != null && i < items.length(); i++) {
                final JSONObject item = items.optJSONObject(i);
                if (!objects.containsKey(item.optString("id"))) {
                    objects.put(item.optString("id"), item);
                    kinds.put(item.optString("id"), "feed".equals(edge) ? "Post" : "Video");
                }
            }
        }
    }

    /** Makes an item with an "owner_item" id reachable by its item part, unless that is taken. */
    private void indexItemParts() {
        for (final String id : new ArrayList<String>(objects.keySet())) {
            final int cut = id.indexOf('_');
            if (cut >= 0 && !objects.containsKey(id.substring(cut + 1))) {
                objects.put(id.substring(cut + 1), objects.get(id));
                kinds.put(id.substring(cut + 1), kinds.get(id));
            }
        }
    }

    @Override
    void serve(final HttpExchange exchange) throws IOException {
        try {
            final String path = Exchanges.path(exchange);
            final String[] head = path.split("/", 2);
            if (head.length == 2 && "img".equals(head[0])) {
                images.serve(TAG, exchange, head[1]);
                return;
            }
            if (head.length == 2 && "media".equals(head[0])) {
                media.serve(TAG, exchange, head[1]);
                return;
            }
            final Map<String, String> params = Exchanges.params(exchange);
            if ("oauth/access_token".equals(path)) {
                login(exchange, params);
                return;
            }
            if (!"GET".equals(exchange.getRequestMethod())) {
                throw new GraphError(400, "GraphMethodException", 100,
                        "Unsupported " + exchange.getRequestMethod().toLowerCase(Locale.ROOT) + " request.");
            }
            checkToken(params);
            Exchanges.sendJson(TAG, exchange, 200, route(path, params));
        } catch (final GraphError e) {
            final JSONObject error = new JSONObject();
            final JSONObject body = new JSONObject();
            try {
                error.put("message", e.getMessage()).put("type", e.type).put("code", e.code);
                body.put("error", error);
            } catch (final JSONException ignored) {
                // Plain strings and ints always go in.
            }
            Exchanges.sendJson(TAG, exchange, e.status, body);
        } catch (final JSONException e) {
            System.err.println("[graph] " + e);
            Exchanges.send(TAG, exchange, 500, "text/plain; charset=UTF-8",
                    String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The user's token for whatever permissions are asked; there is no one to refuse them. */
    private void login(final HttpExchange exchange, final Map<String, String> params)
            throws IOException, JSONException {
        System.err.println("[graph] login, permissions: " + params.get("permissions"));
        final JSONObject body = new JSONObject();
        body.put("access_token", token).put("expires_in", expiresIn);
        Exchanges.sendJson(TAG, exchange, 200, body);
    }

    private void checkToken(final Map<String, String> params) throws GraphError {
        final String given = params.get("access_token");
        if (given == null || given.isEmpty()) {
            throw new GraphError(400, "OAuthException", 190,
                    "An active access token must be used to query information about the current user.");
        }
        if (!token.equals(given)) {
            throw new GraphError(400, "OAuthException", 190, "Invalid OAuth access token.");
        }
    }

    private JSONObject route(final String path, final Map<String, String> params)
            throws GraphError, JSONException, IOException {
        if ("search".equals(path)) {
            return search(params);
        }
        final String[] parts = path.split("/", 2);
        final String id = "me".equals(parts[0]) ? user.optString("id") : parts[0];
        final JSONObject node = objects.get(id);
        if (node == null || id.isEmpty()) {
            throw new GraphError(404, "GraphMethodException", 100, "Unsupported get request. Object with ID '"
                    + parts[0] + "' does not exist, cannot be loaded due to missing permissions, or does not "
                    + "support this operation.");
        }
        if (parts.length == 1) {
            return select(node, fields(params), true);
        }
        final String edge = parts[1];
        if ("picture".equals(edge)) {
            return picture(node);
        }
        if ("likes".equals(edge) && node == user) {
            final List<JSONObject> liked = new ArrayList<JSONObject>();
            for (final JSONObject page : pages) {
                if (page.optBoolean("liked", true)) {
                    liked.add(page);
                }
            }
            return list(liked, params, "me/likes");
        }
        final JSONObject edges = node.optJSONObject("edges");
        final JSONArray items = edges == null ? null : edges.optJSONArray(edge);
        if (items != null || ("Page".equals(kinds.get(id)) && ("videos".equals(edge) || "feed".equals(edge)))) {
            final List<JSONObject> list = new ArrayList<JSONObject>();
            for (int i = 0; items != null && i < items.length(); i++) {
                list.add(items.optJSONObject(i));
            }
            return list(list, params, path);
        }
        throw new GraphError(400, "OAuthException", 100,
                "(#100) Tried accessing nonexisting field (" + edge + ") on node type (" + kinds.get(id) + ")");
    }

    /** The picture's data as JSON (the app always asks with redirect=false). */
    private JSONObject picture(final JSONObject node) throws GraphError, JSONException {
        JSONObject data = null;
        final Object picture = node.opt("picture");
        if (picture instanceof JSONObject) {
            data = ((JSONObject) picture).optJSONObject("data");
        } else if (picture instanceof String) {
            data = new JSONObject().put("url", picture);
        }
        if (data == null || data.optString("url").isEmpty()) {
            throw new GraphError(400, "OAuthException", 100,
                    "(#100) Tried accessing nonexisting field (picture) on node type (" + kinds.get(node.optString("id")) + ")");
        }
        return new JSONObject().put("data", data);
    }

    /** Pages whose name holds q, ignoring case. */
    private JSONObject search(final Map<String, String> params) throws GraphError, JSONException, IOException {
        if (!"page".equals(params.get("type"))) {
            throw new GraphError(400, "OAuthException", 100, "(#100) Unsupported type for search: " + params.get("type"));
        }
        final String q = params.get("q") == null ? "" : params.get("q").trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) {
            throw new GraphError(400, "OAuthException", 100, "(#100) The parameter q is required");
        }
        final List<JSONObject> hits = new ArrayList<JSONObject>();
        for (final JSONObject page : pages) {
            if (page.optString("name").toLowerCase(Locale.ROOT).contains(q)) {
                hits.add(page);
            }
        }
        return list(hits, params, "search");
    }

    /**
     * One page of a list: "limit" items (25 when not given) after the "after" cursor, each cut to
     * the asked fields; paging.next repeats the request's parameters with the next cursor and is
     * left out on the last page.
     */
    private JSONObject list(final List<JSONObject> items, final Map<String, String> params, final String path)
            throws GraphError, JSONException, IOException {
        int limit = DEFAULT_LIMIT;
        try {
            if (params.get("limit") != null) {
                limit = Integer.parseInt(params.get("limit").trim());
            }
        } catch (final NumberFormatException e) {
            throw new GraphError(400, "OAuthException", 100, "(#100) Param limit must be a number");
        }
        if (limit < 1) {
            limit = DEFAULT_LIMIT;
        }
        int start = 0;
        final String after = params.get("after");
        if (after != null) {
            start = -1;
            for (int i = 0; i < items.size(); i++) {
                if (cursor(items.get(i)).equals(after)) {
                    start = i + 1;
                    break;
                }
            }
            if (start < 0) {
                throw new GraphError(400, "OAuthException", 100, "(#100) The after cursor is not valid");
            }
        }
        final int end = Math.min(items.size(), start + limit);
        final Set<String> fields = fields(params);
        final JSONArray data = new JSONArray();
        for (int i = start; i < end; i++) {
            data.put(select(items.get(i), fields, false));
        }
        final JSONObject result = new JSONObject().put("data", data);
        if (end > start) {
            final JSONObject paging = new JSONObject();
            paging.put("cursors", new JSONObject().put("before", cursor(items.get(start)))
                    .put("after", cursor(items.get(end - 1))));
            if (end < items.size()) {
                final StringBuilder next = new StringBuilder(base).append(path).append('?');
                for (final Map.Entry<String, String> param : params.entrySet()) {
                    if (!"after".equals(param.getKey()) && !"before".equals(param.getKey())) {
                        next.append(encode(param.getKey())).append('=').append(encode(param.getValue())).append('&');
                    }
                }
                next.append("after=").append(encode(cursor(items.get(end - 1))));
                paging.put("next", next.toString());
            }
            result.put("paging", paging);
        }
        return result;
    }

    private static String cursor(final JSONObject item) {
        return Base64.getUrlEncoder().withoutPadding()
                .encodeToString(item.optString("id").getBytes(StandardCharsets.UTF_8));
    }

    private static String encode(final String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value, "UTF-8");
    }

    /**
     * The top-level names in "fields", e.g.
     * "picture.type(normal),name,likes.limit(1).summary(true)" gives picture, name and likes; null
     * when no fields are asked.
     */
    static Set<String> fields(final Map<String, String> params) {
        final String spec = params.get("fields");
        if (spec == null || spec.trim().isEmpty()) {
            return null;
        }
        final Set<String> names = new LinkedHashSet<String>();
        int depth = 0;
        StringBuilder current = new StringBuilder();
        for (int i = 0; i <= spec.length(); i++) {
            final char c = i < spec.length() ? spec.charAt(i) : ',';
            if (c == '{' || c == '(') {
                depth++;
            } else if (c == '}' || c == ')') {
                depth--;
            } else if (c == ',' && depth <= 0) {
                final String name = current.toString().trim().split("[.{(]", 2)[0];
                if (!name.isEmpty()) {
                    names.add(name);
                }
                current = new StringBuilder();
                continue;
            }
            current.append(c);
        }
        return names;
    }

    /**
     * The stored object cut to the asked fields (all of them when none are asked), always with its
     * id. Asked for directly, a video's source is its HD source.
     */
    static JSONObject select(final JSONObject stored, final Set<String> fields, final boolean direct)
            throws JSONException {
        final JSONObject out = new JSONObject();
        if (stored.has("id")) {
            out.put("id", stored.get("id"));
        }
        final Iterator<String> keys = stored.keys();
        while (keys.hasNext()) {
            final String key = keys.next();
            if (!PRIVATE.contains(key) && (fields == null || fields.contains(key))) {
                out.put(key, stored.get(key));
            }
        }
        if (direct && stored.has("hd_source") && (fields == null || fields.contains("source"))) {
            out.put("source", stored.get("hd_source"));
        }
        return out;
    }

    /** A Graph error: HTTP status and the body's type, code and message. */
    static class GraphError extends Exception {
        private static final long serialVersionUID = 1L;

        final int status;
        final String type;
        final int code;

        GraphError(final int status, final String type, final int code, final String message) {
            super(message);
            this.status = status;
            this.type = type;
            this.code = code;
        }
    }
}
