// Part of the stand-in for the app's backend (see StandInServer): the controls of the web, links and attribution jobs.
package stubs.server;

import com.google.gson.JsonArray;

import java.util.Map;

/**
 * Plays what ends a session outside the app ({@code POST standin/endSession}: the account logged in
 * elsewhere, so its appkey names no session and the app's next call gets result 2), and tells what
 * {@code ad/statistics} received ({@code GET standin/adStatistics}).
 */
final class WebRoutes {
    private final State state;

    WebRoutes(Backend backend) {
        this.state = backend.state;
    }

    void register(Map<String, Backend.Route> routes) {
        routes.put("POST standin/endSession", this::endSession);
        routes.put("GET standin/adStatistics", this::adStatistics);
    }

    private Object endSession(Backend.Call call) {
        String appkey = call.required("appkey");
        synchronized (state) {
            if (state.sessions.remove(appkey) == null) throw new Backend.Refused(Backend.FAILED, "no session " + appkey);
        }
        return "";
    }

    private Object adStatistics(Backend.Call call) {
        JsonArray received = new JsonArray();
        synchronized (state) {
            state.adStatistics.forEach(received::add);
        }
        return received;
    }
}
