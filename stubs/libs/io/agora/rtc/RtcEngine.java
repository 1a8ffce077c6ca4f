// Stand-in for Agora RTC 3.x (io.agora.rtc): the real SDK is a native library that is not served here
// and does not load in a JVM. A plain stand-in with only the members the app calls: no media at all.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * One engine at a time, as in the SDK. joinChannel reports onJoinChannelSuccess to the handler;
 * every other call only answers 0 (success). Renderer views are plain SurfaceViews.
 */
public class RtcEngine {
    static RtcEngine instance;

    final IRtcEngineEventHandler handler;
    String channel;
    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (instance == null) {
            instance = new RtcEngine(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int enableVideo() {
        return 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setRemoteSubscribeFallbackOption(int option) {
        return 0;
    }

    public int setLocalPublishFallbackOption(int option) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int renewToken(String token) {
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        channel = channelName;
        if (handler != null) {
            handler.onJoinChannelSuccess(channelName, optionalUid, 0);
        }
        StandInRtc.joined(this);
        return 0;
    }

    public int leaveChannel() {
        channel = null;
        return 0;
    }
}
