// Stand-in for Agora RTM 1.4.x (io.agora.rtm): the real SDK is a native library that is not served
// here and does not load in a JVM. Only the members the app calls; the peer side is played by StandInRtm.
package io.agora.rtm;

/** An invitation a peer sent to this user (made by StandInRtm.incoming). */
public class RemoteInvitation {
    private final String callerId;
    private final String channelId;
    private final String content;
    private String response = "";

    RemoteInvitation(String callerId, String channelId, String content) {
        this.callerId = callerId;
        this.channelId = channelId;
        this.content = content;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContent() {
        return content;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
