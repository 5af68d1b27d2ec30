// Stand-in for Google Analytics (play-services-analytics): not served by the registry; only the
// members this app calls.
package com.google.android.gms.analytics;

public class Tracker {
    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }
}
