// Stand-in for the Facebook SDK (sign-in service): the real SDK logs in through Facebook's app or web
// pages and its servers, none of which exist here. No network, no real accounts; the user's choice in
// the login flow is played through com.facebook.login.StandInFacebookAccounts.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    /**
     * Returns whether the result belonged to a Facebook request. The stand-in login starts no
     * activity (it answers through the main looper), so no result is ever one of its own.
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
