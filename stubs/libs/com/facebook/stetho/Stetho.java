// Stand-in for Facebook Stetho (debug bridge to Chrome DevTools): it serves an inspector to a desktop
// browser over adb, which has no place in a JVM run. Initialisation does nothing and the interceptor
// passes requests through unchanged.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    private Stetho() {}

    public static void initializeWithDefaults(Context context) {
    }
}
