/* Stand-in for the Google Mobile Ads SDK's RemoteLogger: logs errors to Logcat (not the library's code). */
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class RemoteLogger {
    private static final String TAG = "Ads";

    private RemoteLogger() {
    }

    public static void logError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
