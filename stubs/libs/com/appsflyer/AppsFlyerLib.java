// Stand-in for the AppsFlyer SDK (ad attribution, 5.x API): the real one reports installs and events to
// a remote attribution service, which is neither reachable nor wanted here. It only holds what the app
// hands it; nothing is sent and the conversion listener is never called.
package com.appsflyer;

import android.content.Context;
import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private AppsFlyerConversionListener conversionListener;

    private AppsFlyerLib() {}

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        this.devKey = devKey;
        this.conversionListener = conversionListener;
        return this;
    }

    public void startTracking(Context context) {
    }

    /** The event is dropped: there is no service to report it to. */
    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
