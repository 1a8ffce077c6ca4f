// Part of the Facebook SDK stand-in (sign-in service; see LoginManager): not a Facebook class. It is the
// one hook through which a test or the launcher plays the user in the Facebook login dialog.
package com.facebook.login;

/**
 * The account the "user" picks when the app starts a Facebook login. signIn(...) makes every later
 * LoginManager.logInWithReadPermissions succeed as that account until cancel() is called; with no
 * account (the initial state) each login is cancelled. The outcome is posted to the main looper, so a
 * Robolectric test idles the main looper after triggering the login.
 */
public final class StandInFacebookAccounts {
    private static String userId;
    private static String token;

    private StandInFacebookAccounts() {}

    public static synchronized void signIn(String userId, String token) {
        if (userId == null || token == null) {
            throw new IllegalArgumentException("userId and token are required");
        }
        StandInFacebookAccounts.userId = userId;
        StandInFacebookAccounts.token = token;
    }

    public static synchronized void cancel() {
        userId = null;
        token = null;
    }

    /** The chosen account as {userId, token}, or null when none is chosen. */
    static synchronized String[] chosen() {
        return userId == null ? null : new String[] {userId, token};
    }
}
