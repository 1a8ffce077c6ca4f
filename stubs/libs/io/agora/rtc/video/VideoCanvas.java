// Stand-in for Agora RTC 3.x (io.agora.rtc): the real SDK is a native library that is not served here
// and does not load in a JVM. A plain stand-in with only the members the app calls: no media at all.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
