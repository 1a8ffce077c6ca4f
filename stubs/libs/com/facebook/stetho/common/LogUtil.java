// Stand-in for Facebook Stetho (debug bridge to Chrome DevTools): it serves an inspector to a desktop
// browser over adb, which has no place in a JVM run. Initialisation does nothing and the interceptor
// passes requests through unchanged.
package com.facebook.stetho.common;

import android.util.Log;

/** Writes to the Android log, under the tag "stetho". */
public final class LogUtil {
    private static final String TAG = "stetho";

    private LogUtil() {}

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
