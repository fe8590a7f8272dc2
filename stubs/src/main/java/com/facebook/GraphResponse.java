// Stand-in for the Facebook SDK's GraphResponse, which is not served here: the answer of the
// stand-in Graph server to one GraphRequest. Either the JSON object or the error is set.
package com.facebook;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject jsonObject;
    private final FacebookRequestError error;

    public enum PagingDirection {
        NEXT
    }

    GraphResponse(final JSONObject jsonObject, final FacebookRequestError error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public final JSONObject getJSONObject() {
        return this.jsonObject;
    }

    public final FacebookRequestError getError() {
        return this.error;
    }

    /**
     * The request for the page named by paging.next, used verbatim (it carries its own token), or
     * null when there is none. The caller sets the callback.
     */
    public GraphRequest getRequestForPagedResults(final PagingDirection direction) {
        final JSONObject paging = this.jsonObject == null ? null : this.jsonObject.optJSONObject("paging");
        if (paging == null || paging.isNull("next")) {
            return null;
        }
        final String link = paging.optString("next");
        if (link.isEmpty()) {
            return null;
        }
        try {
            return new GraphRequest(new URL(link));
        } catch (final MalformedURLException e) {
            return null;
        }
    }
}
