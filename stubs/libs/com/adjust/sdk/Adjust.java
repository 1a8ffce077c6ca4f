// Stand-in for the Adjust SDK (ad attribution): the real one reports to a remote attribution service,
// which is neither reachable nor wanted here. It only holds what the app hands it; nothing is sent and
// no attribution ever arrives.
package com.adjust.sdk;

public final class Adjust {
    private static AdjustConfig config;

    private Adjust() {}

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    /** The event is dropped: there is no service to report it to. */
    public static void trackEvent(AdjustEvent event) {
    }

    /** No attribution ever arrives from a service, so there is none to return. */
    public static AdjustAttribution getAttribution() {
        return null;
    }
}
