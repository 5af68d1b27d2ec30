// Stand-in for Firebase Performance: not served by the registry; only the members this app calls.
// A trace keeps its start and stop times; nothing is sent anywhere.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

public class Trace {
    private final String name;
    private long startedAt = -1;
    private long stoppedAt = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        stoppedAt = SystemClock.elapsedRealtime();
    }
}
