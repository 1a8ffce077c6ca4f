// Stand-in for the Facebook SDK (sign-in service): the real SDK logs in through Facebook's app or web
// pages and its servers, none of which exist here. No network, no real accounts; the user's choice in
// the login flow is played through com.facebook.login.StandInFacebookAccounts.
package com.facebook.internal;

import android.net.Uri;

public final class Utility {
    private Utility() {}

    public static boolean isFileUri(Uri uri) {
        return uri != null && "file".equalsIgnoreCase(uri.getScheme());
    }

    public static boolean isContentUri(Uri uri) {
        return uri != null && "content".equalsIgnoreCase(uri.getScheme());
    }
}
