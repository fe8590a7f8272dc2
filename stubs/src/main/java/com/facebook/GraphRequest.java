// Stand-in for the Facebook SDK's GraphRequest, which is not served here: a real HTTP GET to the
// stand-in Graph server (FacebookSdk.getGraphBaseUrl()), sent on a background thread; the callback
// runs on the main thread.
//   GET {base}{graph path without its leading "/"}?{parameters}&access_token={token}&format=json
// A paged request (GraphResponse.getRequestForPagedResults) uses its URL verbatim.
package com.facebook;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each request becomes a URL when executeAsync is called. A RequestTask then fetches it on a
 * shared cached pool of daemon threads, toResponse turns the result into a GraphResponse holding
 * either a JSON object or an error, and a DeliverTask posts that back. The callback is captured at
 * executeAsync, so a later setCallback does not reach a request already sent. In toResponse an
 * "error" object in the body wins over the HTTP status, and a 2xx body that is not a JSON object
 * also counts as an error. Unlike the SDK, batches and methods other than GET are not supported.
 */
public class GraphRequest {
    private static final int TIMEOUT_MS = 15000;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new DaemonThreadFactory());

    private final URL url;
    private final AccessToken accessToken;
    private final String graphPath;
    private final Bundle parameters;
    private Callback callback;

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    /** Only GET is sent: HttpMethod has no other value. */
    public GraphRequest(final AccessToken accessToken, final String graphPath, final Bundle parameters,
            final HttpMethod httpMethod, final Callback callback) {
        this.url = null;
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.callback = callback;
    }

    /** A request for this exact URL; nothing is added to it. */
    public GraphRequest(final URL url) {
        this.url = url;
        this.accessToken = null;
        this.graphPath = null;
        this.parameters = null;
    }

    /** GET {base}me; the callback gets the JSON object (null on an error) and the response. */
    public static GraphRequest newMeRequest(final AccessToken accessToken, final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET, new JsonObjectCallback(callback));
    }

    public final void setCallback(final Callback callback) {
        this.callback = callback;
    }

    /** Sends the request in the background; the callback, if any, runs on the main thread. */
    public final void executeAsync() {
        // Unlike the SDK, whose executeAsync returns a GraphRequestAsyncTask, this one returns
        // nothing, so the caller cannot wait on or cancel the request.
        final URL requestUrl = this.url != null ? this.url : buildUrl();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new RequestTask(requestUrl, this.callback, mainHandler));
    }

    private URL buildUrl() {
        final String path = this.graphPath.startsWith("/") ? this.graphPath.substring(1) : this.graphPath;
        final StringBuilder query = new StringBuilder();
        if (this.parameters != null) {
            for (final String key : this.parameters.keySet()) {
                appendParameter(query, key, String.valueOf(this.parameters.get(key)));
            }
        }
        if (this.accessToken != null) {
            appendParameter(query, "access_token", this.accessToken.getToken());
        }
        appendParameter(query, "format", "json");
        try {
            return new URL(FacebookSdk.getGraphBaseUrl() + path + "?" + query);
        } catch (final MalformedURLException e) {
            throw new FacebookException(e.getMessage());
        }
    }

    private static void appendParameter(final StringBuilder query, final String key, final String value) {
        if (query.length() > 0) {
            query.append('&');
        }
        query.append(Uri.encode(key)).append('=').append(Uri.encode(value));
    }

    /** Runs on the background thread: one GET, answered as a GraphResponse. */
    static GraphResponse fetch(final URL url) {
        try {
            final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                final int status = connection.getResponseCode();
                final boolean ok = status >= 200 && status < 300;
                final InputStream in = ok ? connection.getInputStream() : connection.getErrorStream();
                return toResponse(status, in == null ? "" : readAll(in));
            } finally {
                connection.disconnect();
            }
        } catch (final IOException e) {
            return new GraphResponse(null, new FacebookRequestError(e.getMessage()));
        }
    }

    private static GraphResponse toResponse(final int status, final String body) {
        JSONObject json;
        try {
            json = new JSONObject(body);
        } catch (final JSONException e) {
            json = null;
        }
        final JSONObject error = json == null ? null : json.optJSONObject("error");
        if (error != null) {
            return new GraphResponse(null, new FacebookRequestError(error.optString("message", null)));
        }
        if (status < 200 || status >= 300) {
            return new GraphResponse(null, new FacebookRequestError("HTTP " + status + ": " + body));
        }
        if (json == null) {
            return new GraphResponse(null, new FacebookRequestError("Not a JSON object: " + body));
        }
        return new GraphResponse(json, null);
    }

    private static String readAll(final InputStream in) throws IOException {
        try {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /** Sends one request, then posts the response to the main thread. */
    private static final class RequestTask implements Runnable {
        private final URL url;
        private final Callback callback;
        private final Handler mainHandler;

        RequestTask(final URL url, final Callback callback, final Handler mainHandler) {
            this.url = url;
            this.callback = callback;
            this.mainHandler = mainHandler;
        }

        @Override
        public void run() {
            final GraphResponse response = fetch(this.url);
            if (this.callback != null) {
                this.mainHandler.post(new DeliverTask(this.callback, response));
            }
        }
    }

    /** Hands a response to its callback on the main thread. */
    private static final class DeliverTask implements Runnable {
        private final Callback callback;
        private final GraphResponse response;

        DeliverTask(final Callback callback, final GraphResponse response) {
            this.callback = callback;
            this.response = response;
        }

        @Override
        public void run() {
            this.callback.onCompleted(this.response);
        }
    }

    /** Adapts newMeRequest's JSON-object callback to a Callback. */
    private static final class JsonObjectCallback implements Callback {
        private final GraphJSONObjectCallback callback;

        JsonObjectCallback(final GraphJSONObjectCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onCompleted(final GraphResponse response) {
            this.callback.onCompleted(response.getJSONObject(), response);
        }
    }

    /** Background threads that do not keep the process alive. */
    private static final class DaemonThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(final Runnable runnable) {
            final Thread thread = new Thread(runnable, "GraphRequest");
            thread.setDaemon(true);
            return thread;
        }
    }
}
