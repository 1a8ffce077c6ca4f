// Stand-in for the AppsFlyer SDK (ad attribution, 5.x API): the real one reports installs and events to
// a remote attribution service, which is neither reachable nor wanted here. It only holds what the app
// hands it; nothing is sent and the conversion listener is never called.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
