package com.fb.socialdownloader;

import android.util.Log;

import com.facebook.GraphResponse;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AnalyticsEvent;

/**
 * The app's Application, named in the manifest. It takes the analytics hits and holds the
 * in-memory cache of Graph answers. No analytics library is served, so each hit is written to the
 * log.
 */
public class Application extends android.app.Application {
    private static final String TAG = "Analytics";

    private static Application instance;

    /**
     * One map for JSON answers and Graph responses, keyed by Graph path or search text. Entries
     * live as long as the process; callers that need freshness check the data themselves.
     */
    private static final Map<String, Object> cache = Collections.synchronizedMap(new HashMap<String, Object>());

    public static Application get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void trackScreen(final String path, final String title) {
        Log.i(TAG, "screen " + path + " \"" + title + "\"");
    }

    public void trackScreen(final AnalyticsEvent params, final String path, final String title) {
        Log.i(TAG, "screen " + path + " \"" + title + "\" " + params);
    }

    public void trackEvent(final AnalyticsEvent event) {
        Log.i(TAG, "event " + event);
    }

    public void trackException(final Throwable error, final String description, final boolean fatal) {
        Log.i(TAG, "exception " + description + (fatal ? " (fatal) " : " ") + error);
    }

    public static JSONObject getFromCache(final String key) {
        final Object value = cache.get(key);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    public static GraphResponse getFromCacheGraph(final String key) {
        final Object value = cache.get(key);
        return value instanceof GraphResponse ? (GraphResponse) value : null;
    }

    public static void putCache(final String key, final JSONObject value) {
        cache.put(key, value);
    }

    public static void putCache(final String key, final GraphResponse value) {
        cache.put(key, value);
    }

    public static void removeCache(final String key) {
        cache.remove(key);
    }
}
