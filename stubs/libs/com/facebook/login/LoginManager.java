// Stand-in for the Facebook SDK (sign-in service): the real SDK logs in through Facebook's app or web
// pages and its servers, none of which exist here. No network, no real accounts; the user's choice in
// the login flow is played through com.facebook.login.StandInFacebookAccounts.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private volatile FacebookCallback<LoginResult> callback;

    LoginManager() {}

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** The most recently registered callback receives the outcome of the next login. */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /**
     * Opens no login page: the account chosen through StandInFacebookAccounts (at this moment) is
     * delivered, posted to the main looper, as onSuccess with a new current token; with no account
     * chosen the user is taken to have cancelled.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final FacebookCallback<LoginResult> target = callback;
        final String[] account = StandInFacebookAccounts.chosen();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (account == null) {
                if (target != null) {
                    target.onCancel();
                }
                return;
            }
            AccessToken accessToken = new AccessToken(account[1], FacebookSdk.getApplicationId(), account[0]);
            AccessToken.setCurrentAccessToken(accessToken);
            if (target != null) {
                target.onSuccess(new LoginResult(accessToken));
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
