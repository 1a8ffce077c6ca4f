// Stand-in for Agora RTC (io.agora.rtc): plays the remote user of the channel the app's engine is in.
package io.agora.rtc;

/**
 * The peer of a call: it joins the engine's channel (at once, or as soon as the app joins it),
 * sends video (each stats report is one of the engine's two-second reports) and leaves.
 * Events reach the handler on the caller's thread; a join that waited for the app's, just after it.
 */
public final class StandInRtc {
    private static volatile int waitingPeer;
    private static volatile String waitingChannel;

    private StandInRtc() {
    }

    /** The peer joins the channel; if the app is not in it yet, when it joins it. */
    public static synchronized void join(int uid, String channel) {
        RtcEngine engine = RtcEngine.instance;
        if (engine != null && channel.equals(engine.channel)) {
            engine.handler.onUserJoined(uid, 0);
        } else {
            waitingPeer = uid;
            waitingChannel = channel;
        }
    }

    /** The peer leaves the channel: reason 0 = hung up, 1 = dropped. */
    public static void leave(int uid, int reason) {
        RtcEngine engine = RtcEngine.instance;
        if (engine != null && engine.channel != null) {
            engine.handler.onUserOffline(uid, reason);
        }
    }

    /** The engine reports the peer's video this many times, as it does every two seconds. */
    public static void video(int uid, int reports) {
        RtcEngine engine = RtcEngine.instance;
        for (int i = 0; i < reports && engine != null && engine.channel != null; i++) {
            IRtcEngineEventHandler.RemoteVideoStats stats = new IRtcEngineEventHandler.RemoteVideoStats();
            stats.uid = uid;
            stats.decoderOutputFrameRate = 15;
            stats.rendererOutputFrameRate = 15;
            engine.handler.onRemoteVideoStats(stats);
        }
    }

    /** Whether the app's engine is in a channel, and which. */
    public static String channel() {
        RtcEngine engine = RtcEngine.instance;
        return engine == null ? null : engine.channel;
    }

    static synchronized void joined(RtcEngine engine) {
        int uid = waitingPeer;
        if (uid == 0 || !engine.channel.equals(waitingChannel)) return;
        waitingPeer = 0;
        if (engine.handler != null) {
            // after joinChannel returns, as the SDK reports from its own thread
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> engine.handler.onUserJoined(uid, 0));
        }
    }
}
