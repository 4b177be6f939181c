/*
 * Stand-in for Google Play services' App Indexing entry point (not served by any registry here).
 * App Indexing only reports screens to a Google service; this stand-in reports nothing.
 */
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;

public final class AppIndex {
    public static final String API = "AppIndex.API";

    public static final AppIndexApi AppIndexApi = new AppIndexApi();

    private AppIndex() {
    }

    /**
     * Reports nothing, unlike real Play services.
     */
    public static class AppIndexApi {
        public void start(GoogleApiClient client, Action action) {
        }

        public void end(GoogleApiClient client, Action action) {
        }
    }
}
