// Part of the stand-in for the app's backend (see StandInServer): start, login and own-account endpoints.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import stubs.server.Backend.Call;
import stubs.server.Backend.Refused;
import stubs.server.Backend.Route;
import stubs.server.Backend.Said;
import stubs.server.State.Session;
import stubs.server.State.User;

/**
 * What the start of the app calls, up to the main screen: the config, the IP lookup, the logins
 * (device, e-mail with a code, Facebook, Google), the e-mail checks, the own account (read and
 * update) and the ad statistics. Rules: an e-mail code is six digits, lives ten minutes and is used
 * once; a login finds the account of its identity or creates it; the appkey of a login names the
 * session, and a call that needs one and names none gets result 2.
 */
final class AccountRoutes {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern DIGITS = Pattern.compile("^-?[0-9]{1,15}$");
    /** The fields POST v3.1.0/account may change; the others (uid, deposit, isValid, ...) are the server's. */
    private static final Set<String> EDITABLE =
            Set.of("nickname", "portrait", "gender", "birthday", "intro", "merit", "relationship", "isDND");

    private final Backend backend;
    private final State state;

    AccountRoutes(Backend backend) {
        this.backend = backend;
        this.state = backend.state;
    }

    void register(Map<String, Route> routes) {
        routes.put("GET app/config", this::config);
        routes.put("GET common/ip2location", this::location);
        routes.put("POST account/login", this::login);
        routes.put("POST account/register", this::register);
        routes.put("POST email/checkIfUsed", this::checkIfUsed);
        routes.put("POST email/send", this::sendCode);
        routes.put("GET v3.1.0/account", this::account);
        routes.put("POST v3.1.0/account", this::updateAccount);
        routes.put("POST ad/statistics", this::adStatistics);
    }

    /** The logged-in user of the call's appkey header; result 2 when it names no live session. */
    User user(Call call) {
        User user = state.userOf(call.header("appkey"));
        if (user == null) throw new Refused(Backend.SESSION_GONE, "Your session has ended, please log in again");
        return user;
    }

    /** The user's Broadcaster as the app reads it (pictures as URLs of this server). */
    JsonObject broadcaster(User user) {
        JsonObject b = user.profile.deepCopy();
        JsonElement portrait = b.get("portrait");
        if (portrait != null && portrait.isJsonPrimitive()) b.addProperty("portrait", backend.fileUrl(portrait.getAsString()));
        return b;
    }

    private Object config(Call call) {
        synchronized (state) {
            JsonObject data = new JsonObject();
            data.add("config", state.config.deepCopy());
            return data;
        }
    }

    /** LocationData of the region the state names; an unknown region answers empty fields. */
    private Object location(Call call) {
        synchronized (state) {
            JsonObject known = state.locations.getAsJsonObject(state.region);
            if (known != null) return known.deepCopy();
            JsonObject none = new JsonObject();
            none.addProperty("country", "");
            none.addProperty("province", "");
            none.addProperty("city", "");
            none.addProperty("regionCode", "none".equals(state.region) ? "" : state.region);
            return none;
        }
    }

    private Object login(Call call) {
        String type = call.text("type");
        synchronized (state) {
            if ("email".equals(type)) return emailLogin(call);
            if ("information".equals(type)) return deviceLogin(call);
            if ("facebook".equals(type)) return facebookLogin(call);
            if ("phoneNumber".equals(type)) throw new Refused(Backend.FAILED, "Phone login is not offered");
            throw new Refused(Backend.FAILED, "Unknown login type " + type);
        }
    }

    private Object emailLogin(Call call) {
        String email = email(call);
        String code = call.required("emailCode");
        state.useCode(email, code);
        User user = state.byEmail(email);
        boolean created = user == null;
        if (created) {
            user = state.create(14, null);
            user.profile.addProperty("email", email);
        }
        return loggedIn(user, created);
    }

    /** Guest login: the account is the device's, named by the device-id-ds header. */
    private Object deviceLogin(Call call) {
        String device = call.header("device-id-ds");
        if (device == null || device.trim().isEmpty()) throw new Refused(Backend.FAILED, "This device sent no device id");
        User user = state.byDevice(device.trim());
        boolean created = user == null;
        if (created) {
            user = state.create(16, null);
            user.deviceId = device.trim();
        }
        return loggedIn(user, created);
    }

    /** The token must be one the stand-in's Facebook knows (data file, or a test's control call). */
    private Object facebookLogin(Call call) {
        JsonObject person = state.facebookTokens.get(call.required("accessToken"));
        if (person == null) throw new Refused(Backend.FAILED, "Facebook login failed: the access token is not valid");
        String id = person.get("id").getAsString();
        User user = state.byFacebookId(id);
        boolean created = user == null;
        if (created) {
            user = state.create(3, text(person, "name"));
            user.facebookId = id;
            String picture = text(person, "picture");
            if (picture != null) user.profile.addProperty("portrait", picture);
        }
        return loggedIn(user, created);
    }

    /** Google sign-in: logs in the account of the Google id, or registers it with the name, gender and picture sent. */
    private Object register(Call call) {
        String id = call.required("id");
        if (!"googlepuls".equals(call.text("platform"))) throw new Refused(Backend.FAILED, "Unknown platform " + call.text("platform"));
        call.required("token");
        synchronized (state) {
            User user = state.byGoogleId(id);
            boolean created = user == null;
            if (created) {
                String gender = call.text("gender");
                int g = gender == null || gender.isEmpty() || gender.equalsIgnoreCase("male") || gender.equals("1") ? 1
                        : gender.equalsIgnoreCase("female") || gender.equals("0") ? 0 : -1;
                if (g < 0) throw new Refused(Backend.FAILED, "Unknown gender " + gender);
                user = state.create(4, call.text("nickname"));
                user.googleId = id;
                user.profile.addProperty("gender", g);
                String cover = call.text("cover");
                if (cover != null && !cover.isEmpty()) user.profile.addProperty("portrait", cover);
                String birthday = call.text("birthday");
                if (birthday != null && DIGITS.matcher(birthday).matches()) user.profile.addProperty("birthday", birthday);
            }
            return loggedIn(user, created);
        }
    }

    private JsonObject loggedIn(User user, boolean created) {
        Session session = state.openSession(user);
        JsonObject r = new JsonObject();
        r.addProperty("uid", user.uid);
        r.addProperty("appkey", session.appkey);
        r.addProperty("token", session.appkey);
        r.addProperty("expire", session.expiresAt);
        r.addProperty("newCreated", created);
        r.addProperty("nickname", user.profile.get("nickname").getAsString());
        r.add("portrait", broadcaster(user).get("portrait"));
        JsonObject rc = new JsonObject();
        rc.addProperty("token", "rc-" + user.uid + "-" + session.appkey.substring(0, 8));
        r.add("RCToken", rc);
        r.addProperty("RTMToken", "rtm-" + user.uid + "-" + session.appkey.substring(8, 16));
        r.addProperty("jpushAlias", "u" + user.uid);
        return r;
    }

    /** Success means the e-mail is free; result 1 means an account has it. */
    private Object checkIfUsed(Call call) {
        String email = email(call);
        synchronized (state) {
            if (state.byEmail(email) != null) throw new Refused(Backend.FAILED, "This e-mail is already registered");
        }
        return new Said("This e-mail can be registered", "");
    }

    private Object sendCode(Call call) {
        String email = email(call);
        String scene = call.text("type");
        if (!"login".equals(scene) && !"register".equals(scene)) throw new Refused(Backend.FAILED, "Unknown scene " + scene);
        synchronized (state) {
            if ("register".equals(scene) && state.byEmail(email) != null) {
                throw new Refused(Backend.FAILED, "This e-mail is already registered");
            }
            state.sendCode(email, scene);
        }
        return new Said("A verification code was sent to " + email, "");
    }

    private Object account(Call call) {
        synchronized (state) {
            return broadcaster(user(call));
        }
    }

    /** Checks every field first, then changes them all; answers the whole updated Broadcaster. */
    private Object updateAccount(Call call) {
        synchronized (state) {
            User user = user(call);
            if (call.params.size() == 0) throw new Refused(Backend.FAILED, "Nothing to update");
            JsonObject changes = new JsonObject();
            for (Map.Entry<String, JsonElement> e : call.params.entrySet()) {
                String key = e.getKey();
                if (!EDITABLE.contains(key)) throw new Refused(Backend.FAILED, "The field " + key + " cannot be changed");
                String value = call.text(key);
                if (value == null) throw new Refused(Backend.FAILED, "No value for " + key);
                changes.add(key, checked(key, value));
            }
            for (Map.Entry<String, JsonElement> e : changes.entrySet()) user.profile.add(e.getKey(), e.getValue());
            return broadcaster(user);
        }
    }

    private static JsonElement checked(String key, String value) {
        switch (key) {
            case "nickname":
                if (value.isEmpty() || value.length() > 30) throw new Refused(Backend.FAILED, "A nickname has 1 to 30 characters");
                return new JsonPrimitive(value);
            case "gender":
                if (!value.equals("0") && !value.equals("1")) throw new Refused(Backend.FAILED, "Gender is 0 or 1");
                return new JsonPrimitive(Integer.parseInt(value));
            case "birthday":
                if (!DIGITS.matcher(value).matches()) throw new Refused(Backend.FAILED, "Birthday is a time in milliseconds");
                return new JsonPrimitive(value);
            case "relationship":
                if (!value.matches("[012]")) throw new Refused(Backend.FAILED, "Relationship is 0, 1 or 2");
                return new JsonPrimitive(Integer.parseInt(value));
            case "isDND":
                if (value.equals("true") || value.equals("1")) return new JsonPrimitive(true);
                if (value.equals("false") || value.equals("0")) return new JsonPrimitive(false);
                throw new Refused(Backend.FAILED, "isDND is true or false");
            case "intro":
            case "merit":
                if (value.length() > 500) throw new Refused(Backend.FAILED, "At most 500 characters for " + key);
                return new JsonPrimitive(value);
            default:
                return new JsonPrimitive(value);
        }
    }

    /** Kept with the session's user when there is one; a call before login is kept too. */
    private Object adStatistics(Call call) {
        String afInfo = call.required("afInfo");
        synchronized (state) {
            User user = state.userOf(call.header("appkey"));
            JsonObject entry = new JsonObject();
            entry.addProperty("uid", user == null ? null : user.uid);
            entry.addProperty("device", call.header("device-id-ds"));
            entry.addProperty("afInfo", afInfo);
            entry.addProperty("at", state.now());
            state.adStatistics.add(entry);
        }
        return new Said("ok", "");
    }

    private static String email(Call call) {
        String email = call.required("email").toLowerCase();
        if (!EMAIL.matcher(email).matches()) throw new Refused(Backend.FAILED, "Please enter a valid e-mail address");
        return email;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
