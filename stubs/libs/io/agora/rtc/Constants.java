// Stand-in for Agora RTC 3.x (io.agora.rtc): the real SDK is a native library that is not served here
// and does not load in a JVM. A plain stand-in with only the members the app calls: no media at all.
package io.agora.rtc;

public class Constants {
    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    public static final int STREAM_FALLBACK_OPTION_AUDIO_ONLY = 2;
}
