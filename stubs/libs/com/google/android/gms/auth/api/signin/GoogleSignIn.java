// Stand-in for Google Sign-In (Play services auth, a sign-in service): the real one signs in through
// Google Play services and Google's servers, none of which exist here. No network, no real accounts;
// the user's choice is played through StandInGoogleAccounts.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** Status code of a sign-in the user cancelled. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private static volatile GoogleSignInAccount lastSignedInAccount;

    private GoogleSignIn() {}

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    /**
     * Reads the sign-in result handed back to onActivityResult: a completed task with the account the
     * intent carries (which also becomes the last signed-in account), or a failed one whose
     * ApiException has status 12501 (cancelled) when the intent carries no account.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = StandInGoogleAccounts.accountFrom(data);
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        lastSignedInAccount = account;
        return Tasks.forResult(account);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }

    static void clearLastSignedInAccount() {
        lastSignedInAccount = null;
    }
}
