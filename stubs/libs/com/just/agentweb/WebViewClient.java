// Part of the AgentWeb stand-in (see AgentWeb): the page client the app extends.
package com.just.agentweb;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    /** http(s) pages load in the web view; any other link (another app's) is intercepted and nothing opens. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request == null ? null : request.getUrl().getScheme();
        return !"http".equals(scheme) && !"https".equals(scheme);
    }
}
