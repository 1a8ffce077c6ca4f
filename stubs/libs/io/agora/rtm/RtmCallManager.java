// Stand-in for Agora RTM 1.4.x (io.agora.rtm): the real SDK is a native library that is not served
// here and does not load in a JVM. Only the members the app calls; the peer side is played by StandInRtm.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the invitations: those sent and not yet answered or canceled, and those received. Answers
 * from the peer come from StandInRtm.
 */
public class RtmCallManager {
    private RtmCallEventListener listener;
    final List<LocalInvitation> sent = new ArrayList<>();
    final List<RemoteInvitation> received = new ArrayList<>();
    final List<RemoteInvitation> accepted = new ArrayList<>();
    final List<RemoteInvitation> refused = new ArrayList<>();

    RtmCallManager() {
    }

    public void setEventListener(RtmCallEventListener listener) {
        this.listener = listener;
    }

    RtmCallEventListener listener() {
        return listener;
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new LocalInvitation(calleeId);
    }

    public void sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        if (invitation != null) {
            sent.add(invitation);
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        boolean kept = sent.remove(invitation);
        if (callback != null) {
            callback.onSuccess(null);
        }
        if (kept && listener != null) {
            listener.onLocalInvitationCanceled(invitation);
        }
    }

    public void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        boolean kept = received.remove(invitation);
        if (kept) {
            accepted.add(invitation);
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
        if (kept && listener != null) {
            listener.onRemoteInvitationAccepted(invitation);
        }
    }

    public void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        boolean kept = received.remove(invitation);
        if (kept) {
            refused.add(invitation);
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
        if (kept && listener != null) {
            listener.onRemoteInvitationRefused(invitation);
        }
    }
}
