/* Stand-in for the mobile ads client's RemoteLogger: logs errors to Logcat (not the library's code). */
package vendor.mobile.ads.sdk.common.logging;

import android.util.Log;

public final class RemoteLogger {
    private static final String TAG = "Ads";

    private RemoteLogger() {
    }

    public static void logError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
