// Stand-in for Agora RTM 1.4.x (io.agora.rtm): the real SDK is a native library that is not served
// here and does not load in a JVM. Only the members the app calls; the peer side is played by StandInRtm.
package io.agora.rtm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Login and logout keep a logged-in state and report it to the listener as the SDK does (state 3
 * CONNECTED / reason 1 LOGIN_SUCCESS, state 1 DISCONNECTED / reason 8 LOGOUT). A message sent to a
 * peer is stored and reported sent. All callbacks run on the calling thread.
 */
public class RtmClient {
    /** RtmStatusCode.LoginError.LOGIN_ERR_ALREADY_LOGIN */
    static final int LOGIN_ERR_ALREADY_LOGIN = 8;
    /** RtmStatusCode.LogoutError.LOGOUT_ERR_NOT_LOGGED_IN */
    static final int LOGOUT_ERR_NOT_LOGGED_IN = 102;

    final String appId;
    final RtmClientListener listener;
    final RtmCallManager callManager = new RtmCallManager();
    /** Messages sent to peers, in order: {peerId, text}. */
    final List<String[]> sentMessages = new ArrayList<>();
    String userId;
    String token;

    private RtmClient(String appId, RtmClientListener listener) {
        this.appId = appId;
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        RtmClient client = new RtmClient(appId, listener);
        StandInRtm.current = client;
        return client;
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        if (this.userId != null) {
            if (callback != null) {
                callback.onFailure(new ErrorInfo(LOGIN_ERR_ALREADY_LOGIN, "already logged in"));
            }
            return;
        }
        this.userId = userId;
        this.token = token;
        StandInRtm.logins++;
        if (listener != null) {
            listener.onConnectionStateChanged(3, 1);
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void logout(ResultCallback<Void> callback) {
        if (userId == null) {
            if (callback != null) {
                callback.onFailure(new ErrorInfo(LOGOUT_ERR_NOT_LOGGED_IN, "not logged in"));
            }
            return;
        }
        userId = null;
        if (listener != null) {
            listener.onConnectionStateChanged(1, 8);
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void renewToken(String token, ResultCallback<Void> callback) {
        this.token = token;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options,
                                  ResultCallback<Void> callback) {
        sentMessages.add(new String[]{peerId, message == null ? null : message.getText()});
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }
}
