// Stand-in for the Adjust SDK (ad attribution): the real one reports to a remote attribution service,
// which is neither reachable nor wanted here. It only holds what the app hands it; nothing is sent and
// no attribution ever arrives.
package com.adjust.sdk;

/** Only the level the app sets; the stand-in logs nothing. */
public enum LogLevel {
    VERBOSE
}
