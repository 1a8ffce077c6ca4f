// Stand-in for Agora RTM 1.4.x (io.agora.rtm): the real SDK is a native library that is not served
// here and does not load in a JVM. Only the members the app calls; the peer side is played by StandInRtm.
package io.agora.rtm;

/** An invitation this user sends; kept by the call manager until it is answered or canceled. */
public class LocalInvitation {
    private final String calleeId;
    private String channelId = "";
    private String content = "";
    private String response = "";

    LocalInvitation(String calleeId) {
        this.calleeId = calleeId;
    }

    public String getCalleeId() {
        return calleeId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** The callee's answer text, set when StandInRtm plays an accept or refuse. */
    public String getResponse() {
        return response;
    }

    void setResponse(String response) {
        this.response = response;
    }
}
