// Stand-in for Firebase Performance: not served by the registry; only the members this app calls.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /** Nothing is measured: the connection is handed back as it is. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
