// Stand-in for Stetho: not served by the registry; only the members this app calls.
package com.facebook.stetho.common;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "stetho";

    private LogUtil() {
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
