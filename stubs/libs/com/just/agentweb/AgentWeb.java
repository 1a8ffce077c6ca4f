// Stand-in for AgentWeb (com.just.agentweb), a wrapper around the platform WebView of which no build is
// served: only the members the app calls. The builder puts the app's web view (or a plain WebView) into
// the given parent with the app's clients, and go(url) loads the URL there; the platform WebView does the
// rest. There is no progress indicator, and the error page shows when there is no URL to load.
package com.just.agentweb;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public final class AgentWeb {
    public enum SecurityType { STRICT_CHECK }

    private final ViewGroup parent;
    private final WebView webView;
    private final int errorLayout;

    private AgentWeb(CommonBuilder builder) {
        parent = builder.parent;
        webView = builder.webView != null ? builder.webView : new WebView(builder.activity);
        errorLayout = builder.errorLayout;
        webView.setWebViewClient(builder.webViewClient != null ? builder.webViewClient : new WebViewClient());
        if (builder.webChromeClient != null) webView.setWebChromeClient(builder.webChromeClient);
        parent.addView(webView, builder.params);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /** Loads the URL; with none, the page cannot load and the error page shows in its place. */
    AgentWeb go(String url) {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else if (errorLayout != 0) {
            webView.setVisibility(View.GONE);
            parent.addView(LayoutInflater.from(parent.getContext()).inflate(errorLayout, parent, false));
        }
        return this;
    }

    /** Goes one page back in the web view's history; false when there is none. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
            }

            @Override
            public void onPause() {
                webView.onPause();
            }

            @Override
            public void onDestroy() {
                parent.removeView(webView);
                webView.destroy();
            }
        };
    }

    public IAgentWebSettings getAgentWebSettings() {
        return webView::getSettings;
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            CommonBuilder builder = new CommonBuilder(activity);
            builder.parent = parent;
            builder.params = params;
            return new IndicatorBuilder(builder);
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            return builder;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private WebView webView;
        private android.webkit.WebViewClient webViewClient;
        private android.webkit.WebChromeClient webChromeClient;
        private int errorLayout;

        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public CommonBuilder setMainFrameErrorView(int layout, int clickViewId) {
            errorLayout = layout;
            return this;
        }

        /** JavaScript bridges are all this checks, and the app adds none. */
        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        /** Other apps are never opened here (see WebViewClient), so the way to open them does not matter. */
        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /** Links the web view cannot show are always intercepted (see WebViewClient). */
        public CommonBuilder interceptUnkownUrl() {
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
