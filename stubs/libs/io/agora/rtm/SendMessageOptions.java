// Stand-in for Agora RTM 1.4.x (io.agora.rtm): the real SDK is a native library that is not served
// here and does not load in a JVM. Only the members the app calls; the peer side is played by StandInRtm.
package io.agora.rtm;

public class SendMessageOptions {
    public boolean enableOfflineMessaging;
    public boolean enableHistoricalMessaging;
}
