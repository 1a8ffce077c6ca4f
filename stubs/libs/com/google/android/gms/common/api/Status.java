// Stand-in for Google Play services' result status, part of the Google Sign-In stand-in (a sign-in
// service that cannot run here; see auth.api.signin.GoogleSignIn). Holds a status code.
package com.google.android.gms.common.api;

public final class Status {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
