/*
 * Stand-in for Google Play services' App Indexing Thing (not served by any registry here).
 * Names the screen an Action is about; nothing is kept or sent anywhere.
 */
package com.google.android.gms.appindexing;

import android.net.Uri;

public class Thing {
    /**
     * Setters ignore values, unlike Play services.
     */
    public static class Builder {
        public Builder setName(String name) {
            return this;
        }

        public Builder setUrl(Uri url) {
            return this;
        }

        public Thing build() {
            return new Thing();
        }
    }
}
