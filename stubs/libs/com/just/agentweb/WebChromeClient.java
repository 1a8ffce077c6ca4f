// Part of the AgentWeb stand-in (see AgentWeb): the browser-side client the app extends (title, progress).
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
