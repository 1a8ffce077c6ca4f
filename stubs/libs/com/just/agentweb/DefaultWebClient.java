// Part of the AgentWeb stand-in (see AgentWeb): only the choice of how other apps' pages are opened.
package com.just.agentweb;

public final class DefaultWebClient {
    private DefaultWebClient() {}

    public enum OpenOtherPageWays { DERECT }
}
