// Stand-in for Google Play services' ApiException, part of the Google Sign-In stand-in (a sign-in
// service that cannot run here; see auth.api.signin.GoogleSignIn). A failed call with its status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    private final Status status;

    public ApiException(Status status) {
        super("status " + status.getStatusCode());
        this.status = status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }
}
