// Stand-in for Agora RTM 1.4.x (io.agora.rtm): the real SDK is a native library that is not served
// here and does not load in a JVM. Only the members the app calls; the peer side is played by StandInRtm.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Plays the other side of RTM for the client the app created last: the peer's answer to an
 * invitation this user sent, an invitation a peer sends, a peer's text message. Also tells what the
 * app did (logged in as whom, how often, what it sent).
 */
public final class StandInRtm {
    static volatile RtmClient current;
    static volatile int logins;

    private StandInRtm() {
    }

    private static RtmClient client() {
        RtmClient client = current;
        if (client == null) {
            throw new IllegalStateException("the app has created no RtmClient");
        }
        return client;
    }

    /** Whether the app created a client at all. */
    public static boolean hasClient() {
        return current != null;
    }

    /** The user id the client is logged in as, or null when logged out. */
    public static String loggedInUser() {
        return client().userId;
    }

    /** How many logins succeeded in this JVM, over every client the app created. */
    public static int loginCount() {
        return logins;
    }

    /** The texts sent to a peer, in order. */
    public static List<String> sentTo(String peerId) {
        List<String> texts = new ArrayList<>();
        for (String[] m : client().sentMessages) {
            if (Objects.equals(m[0], peerId)) {
                texts.add(m[1]);
            }
        }
        return texts;
    }

    /** The invitations this user sent that are neither answered nor canceled yet. */
    public static List<LocalInvitation> pendingInvitations() {
        return new ArrayList<>(client().callManager.sent);
    }

    /** The callee of the last pending invitation accepts it with this response. */
    public static void accept(String response) {
        LocalInvitation invitation = takeLastSent();
        invitation.setResponse(response);
        client().callManager.listener().onLocalInvitationAccepted(invitation, response);
    }

    /** The callee of the last pending invitation refuses it with this response. */
    public static void refuse(String response) {
        LocalInvitation invitation = takeLastSent();
        invitation.setResponse(response);
        client().callManager.listener().onLocalInvitationRefused(invitation, response);
    }

    /** A peer invites this user to a call; the invitation is kept until accepted, refused or canceled. */
    public static RemoteInvitation incoming(String callerId, String channelId, String content) {
        RemoteInvitation invitation = new RemoteInvitation(callerId, channelId, content);
        RtmCallManager calls = client().callManager;
        calls.received.add(invitation);
        if (calls.listener() != null) {
            calls.listener().onRemoteInvitationReceived(invitation);
        }
        return invitation;
    }

    /** The caller of a kept incoming invitation hangs up before it is answered. */
    public static void cancelIncoming(RemoteInvitation invitation) {
        RtmCallManager calls = client().callManager;
        if (calls.received.remove(invitation) && calls.listener() != null) {
            calls.listener().onRemoteInvitationCanceled(invitation);
        }
    }

    /** Whether this user accepted (true), refused (false) or has not answered (null) the invitation. */
    public static Boolean answered(RemoteInvitation invitation) {
        RtmCallManager calls = client().callManager;
        if (calls.accepted.contains(invitation)) {
            return Boolean.TRUE;
        }
        if (calls.refused.contains(invitation)) {
            return Boolean.FALSE;
        }
        return null;
    }

    /** A peer sends this user a text message. */
    public static void receive(String peerId, String text) {
        RtmMessage message = new RtmMessage();
        message.setText(text);
        client().listener.onMessageReceived(message, peerId);
    }

    private static LocalInvitation takeLastSent() {
        List<LocalInvitation> sent = client().callManager.sent;
        if (sent.isEmpty()) {
            throw new IllegalStateException("no pending invitation to answer");
        }
        return sent.remove(sent.size() - 1);
    }
}
