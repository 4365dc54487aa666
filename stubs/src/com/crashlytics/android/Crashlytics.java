/*
 * Stand-in for the Crashlytics SDK, which no registry here serves. The crash-report service is not
 * rebuilt: the two calls the app makes are written to the Android log instead.
 */
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "logged exception", throwable);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
