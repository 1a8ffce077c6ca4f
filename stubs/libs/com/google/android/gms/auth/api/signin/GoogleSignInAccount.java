// Stand-in for Google Sign-In (Play services auth, a sign-in service): the real one signs in through
// Google Play services and Google's servers, none of which exist here. No network, no real accounts;
// the user's choice is played through StandInGoogleAccounts.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String id;
    private final String idToken;
    private final String email;
    private final String displayName;

    GoogleSignInAccount(String id, String idToken, String email, String displayName) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    /** Null unless the options asked for an id token. */
    public String getIdToken() {
        return idToken;
    }

    /** Null unless the options asked for the email. */
    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** Stand-in accounts have no profile photo. */
    public Uri getPhotoUrl() {
        return null;
    }
}
