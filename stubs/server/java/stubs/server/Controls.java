// Part of the stand-in for the app's backend (see StandInServer): the controls tests and the launcher use.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.Map;

import stubs.server.Backend.Refused;
import stubs.server.Backend.Route;
import stubs.server.State.Mail;

/**
 * The {@code /standin/...} routes, outside the app's {@code /api/}: they play what lies outside the
 * server (the mailbox a user reads a code in, the network region the IP lookup sees, Facebook's
 * tokens, passing time) and reset the state between tests. Being HTTP, they reach the one server of
 * the JVM from any class loader (Robolectric loads test classes in its own).
 */
final class Controls {
    private Controls() {}

    static void register(Backend backend, Map<String, Route> routes) {
        State state = backend.state;
        routes.put("GET standin/ping", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("server", "stand-in");
            return data;
        });
        routes.put("POST standin/reset", call -> {
            state.load(backend.seed);
            return "";
        });
        routes.put("POST standin/region", call -> {
            String code = call.required("code");
            synchronized (state) {
                state.region = code;
            }
            return code;
        });
        routes.put("GET standin/mailbox", call -> {
            String email = call.required("email").toLowerCase();
            synchronized (state) {
                for (int i = state.mailbox.size() - 1; i >= 0; i--) {
                    Mail mail = state.mailbox.get(i);
                    if (mail.email.equals(email)) {
                        JsonObject data = new JsonObject();
                        data.addProperty("code", mail.code);
                        data.addProperty("scene", mail.scene);
                        data.addProperty("sentAt", mail.sentAt);
                        return data;
                    }
                }
            }
            throw new Refused(Backend.FAILED, "no mail to " + email);
        });
        routes.put("POST standin/facebook", call -> {
            JsonObject person = new JsonObject();
            person.addProperty("id", call.required("id"));
            person.addProperty("name", call.text("name"));
            person.addProperty("picture", call.text("picture"));
            synchronized (state) {
                state.facebookTokens.put(call.required("token"), person);
            }
            return "";
        });
        // for tests only: the launcher and the data file never make an account paid
        routes.put("POST standin/paid", call -> {
            int uid = Integer.parseInt(call.required("uid"));
            synchronized (state) {
                State.User user = state.users.get(uid);
                if (user == null) throw new Refused(Backend.FAILED, "no user " + uid);
                int diamonds = Integer.parseInt(call.required("diamonds"));
                user.profile.addProperty("deposit", diamonds);
                user.profile.addProperty("totalInpour", diamonds);
                boolean vip = Boolean.parseBoolean(call.required("vip"));
                user.profile.addProperty("isValid", vip);
                user.profile.addProperty("level", vip ? 1 : 0);
                user.profile.addProperty("endDate", vip ? Long.toString(state.now() + 30L * 24 * 60 * 60 * 1000) : "");
            }
            return "";
        });
        routes.put("POST standin/clock", call -> {
            long ms = Long.parseLong(call.required("advanceMs"));
            synchronized (state) {
                state.clockOffset += ms;
            }
            return "";
        });
    }
}
