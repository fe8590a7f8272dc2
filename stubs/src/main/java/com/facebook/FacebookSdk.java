// Stand-in for the Facebook SDK's FacebookSdk, which is not served here. Instead of Facebook's
// servers it points the stand-in at the Graph server named by the manifest meta-data
// com.facebook.sdk.GraphBaseUrl (e.g. http://127.0.0.1:8481/, ending in "/").
package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class FacebookSdk {
    static final String GRAPH_BASE_URL_KEY = "com.facebook.sdk.GraphBaseUrl";

    private static Context applicationContext;
    private static String graphBaseUrl;

    private FacebookSdk() {
    }

    /** Stores the application context and reads the Graph base URL from the manifest. */
    public static void sdkInitialize(final Context context) {
        final Context appContext = context.getApplicationContext();
        final ApplicationInfo info;
        try {
            info = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (final PackageManager.NameNotFoundException e) {
            throw new FacebookException(e.getMessage());
        }
        final Bundle metaData = info.metaData;
        final String baseUrl = metaData == null ? null : metaData.getString(GRAPH_BASE_URL_KEY);
        if (baseUrl == null) {
            throw new FacebookException("The manifest has no meta-data " + GRAPH_BASE_URL_KEY);
        }
        FacebookSdk.applicationContext = appContext;
        FacebookSdk.graphBaseUrl = baseUrl;
    }

    public static Context getApplicationContext() {
        return FacebookSdk.applicationContext;
    }

    /** The Graph server's base URL, ending in "/". */
    public static String getGraphBaseUrl() {
        if (FacebookSdk.graphBaseUrl == null) {
            throw new FacebookException("FacebookSdk.sdkInitialize has not been called");
        }
        return FacebookSdk.graphBaseUrl;
    }
}
