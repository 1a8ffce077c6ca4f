// Part of the AgentWeb stand-in (see AgentWeb): hands the activity's lifecycle on to the web view.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
