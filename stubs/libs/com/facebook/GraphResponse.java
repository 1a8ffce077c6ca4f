// Stand-in for the Facebook SDK (sign-in service): the real SDK logs in through Facebook's app or web
// pages and its servers, none of which exist here. No network, no real accounts; the user's choice in
// the login flow is played through com.facebook.login.StandInFacebookAccounts.
package com.facebook;

/** Only named by GraphRequest.Callback: the stand-in executes no request, so none is ever made. */
public final class GraphResponse {
    private GraphResponse() {}
}
