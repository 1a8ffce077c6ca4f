// Part of the AgentWeb stand-in (see AgentWeb): the built web page before its URL is loaded.
package com.just.agentweb;

public final class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /** The pages (payment forms among them) run scripts and keep DOM storage. */
    public PreAgentWeb ready() {
        agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        agentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);
        return this;
    }

    public AgentWeb go(String url) {
        return agentWeb.go(url);
    }
}
