package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The calls of the main screen's session: the heartbeat (POST account/heartbeat, JSON {standby}) that keeps
 * a user's last activity, and the global broadcast (GET common/broadcast) of the purchases the app tells
 * every user about.
 */
final class MainRoutes {
    private final State state;
    private final AccountRoutes account;

    MainRoutes(Backend backend, AccountRoutes account) {
        this.state = backend.state;
        this.account = account;
    }

    void register(Map<String, Backend.Route> routes) {
        routes.put("POST account/heartbeat", this::heartbeat);
        routes.put("GET common/broadcast", this::broadcast);
    }

    private Object heartbeat(Backend.Call call) {
        State.User user = account.user(call);
        String standby = call.text("standby");
        synchronized (state) {
            state.lastActiveAt.put(user.uid, state.now());
            state.standby.put(user.uid, Boolean.parseBoolean(standby));
        }
        return new Backend.Said("alive", "");
    }

    private Object broadcast(Backend.Call call) {
        JsonArray broadcasts = new JsonArray();
        synchronized (state) {
            state.notices.forEach(broadcasts::add);
        }
        JsonObject notice = new JsonObject();
        notice.add("broadcasts", broadcasts);
        return notice;
    }
}
