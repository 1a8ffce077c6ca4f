// Stand-in for Google Sign-In (Play services auth, a sign-in service): the real one signs in through
// Google Play services and Google's servers, none of which exist here. No network, no real accounts;
// the user's choice is played through StandInGoogleAccounts.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    /**
     * An intent that opens nothing: action StandInGoogleAccounts.ACTION_SIGN_IN, carrying the account
     * chosen through StandInGoogleAccounts at this moment (only the details the options ask for), or
     * no account when the user is to cancel. It is the result to hand back to onActivityResult.
     */
    public Intent getSignInIntent() {
        return StandInGoogleAccounts.signInIntent(options);
    }

    public Task<Void> signOut() {
        GoogleSignIn.clearLastSignedInAccount();
        return Tasks.forResult(null);
    }

    public Task<Void> revokeAccess() {
        GoogleSignIn.clearLastSignedInAccount();
        return Tasks.forResult(null);
    }
}
