// Stand-in for Google Sign-In (Play services auth, a sign-in service): the real one signs in through
// Google Play services and Google's servers, none of which exist here. No network, no real accounts;
// the user's choice is played through StandInGoogleAccounts.
package com.google.android.gms.auth.api.signin;

/** Which account details the app asks for; the stand-in hands out only those. */
public class GoogleSignInOptions {
    /** The user's id and basic profile (display name). */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, null, false);

    final boolean idTokenRequested;
    final String serverClientId;
    final boolean emailRequested;

    private GoogleSignInOptions(boolean idTokenRequested, String serverClientId, boolean emailRequested) {
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
        this.emailRequested = emailRequested;
    }

    public static final class Builder {
        private boolean idTokenRequested;
        private String serverClientId;
        private boolean emailRequested;

        public Builder(GoogleSignInOptions options) {
            idTokenRequested = options.idTokenRequested;
            serverClientId = options.serverClientId;
            emailRequested = options.emailRequested;
        }

        public Builder requestIdToken(String serverClientId) {
            this.idTokenRequested = true;
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            this.emailRequested = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(idTokenRequested, serverClientId, emailRequested);
        }
    }
}
