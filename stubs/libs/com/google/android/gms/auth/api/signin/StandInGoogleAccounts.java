// Part of the Google Sign-In stand-in (sign-in service; see GoogleSignIn): not a Google class. It is the
// one hook through which a test or the launcher plays the user in the Google account picker.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/**
 * The account the "user" picks when the app starts a Google sign-in. After signIn(...), every
 * GoogleSignInClient.getSignInIntent() carries that account until cancel() is called; with no account
 * (the initial state) the intent carries none and the sign-in reads as cancelled (status 12501).
 *
 * Nothing is opened by startActivityForResult(intent, code): the driver hands the same intent back
 * as the result, e.g. under Robolectric
 * {@code IntentForResult r = shadowOf(activity).getNextStartedActivityForResult();
 * shadowOf(activity).receiveResult(r.intent, Activity.RESULT_OK, r.intent);}
 */
public final class StandInGoogleAccounts {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.STAND_IN";

    private static final String EXTRA_ID = ACTION_SIGN_IN + ".id";
    private static final String EXTRA_ID_TOKEN = ACTION_SIGN_IN + ".idToken";
    private static final String EXTRA_EMAIL = ACTION_SIGN_IN + ".email";
    private static final String EXTRA_DISPLAY_NAME = ACTION_SIGN_IN + ".displayName";

    private static String id;
    private static String idToken;
    private static String email;
    private static String displayName;

    private StandInGoogleAccounts() {}

    public static synchronized void signIn(String id, String idToken, String email, String displayName) {
        if (id == null) {
            throw new IllegalArgumentException("id is required");
        }
        StandInGoogleAccounts.id = id;
        StandInGoogleAccounts.idToken = idToken;
        StandInGoogleAccounts.email = email;
        StandInGoogleAccounts.displayName = displayName;
    }

    public static synchronized void cancel() {
        id = null;
        idToken = null;
        email = null;
        displayName = null;
    }

    static synchronized Intent signInIntent(GoogleSignInOptions options) {
        Intent intent = new Intent(ACTION_SIGN_IN);
        if (id != null) {
            intent.putExtra(EXTRA_ID, id);
            intent.putExtra(EXTRA_DISPLAY_NAME, displayName);
            if (options.idTokenRequested) {
                intent.putExtra(EXTRA_ID_TOKEN, idToken);
            }
            if (options.emailRequested) {
                intent.putExtra(EXTRA_EMAIL, email);
            }
        }
        return intent;
    }

    /** The account an intent from signInIntent carries, or null. */
    static GoogleSignInAccount accountFrom(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_ID) == null) {
            return null;
        }
        return new GoogleSignInAccount(data.getStringExtra(EXTRA_ID), data.getStringExtra(EXTRA_ID_TOKEN),
                data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_DISPLAY_NAME));
    }
}
