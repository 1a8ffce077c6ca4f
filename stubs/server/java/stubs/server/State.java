// Part of the stand-in for the app's backend (see StandInServer): what the server knows, kept in memory.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * The server's state: users (each a Broadcaster profile plus the identities it logs in with),
 * sessions by appkey, e-mail codes and the mails that carried them, the app config, the region the
 * IP lookup answers, Facebook tokens the stand-in accepts, and the ad statistics received.
 * {@link #load} fills it from the data file {@code seed.json} beside this class; every handler reads
 * and changes it under the lock of this object.
 */
final class State {
    static final long CODE_TTL_MS = 10 * 60 * 1000L;
    static final long SESSION_TTL_MS = 30L * 24 * 60 * 60 * 1000;

    /** One account: its Broadcaster fields (JSON keys as the app reads them) and how it logs in. */
    static final class User {
        final int uid;
        final JsonObject profile;
        String googleId;
        String facebookId;
        String deviceId;

        User(int uid, JsonObject profile) {
            this.uid = uid;
            this.profile = profile;
            profile.addProperty("uid", uid);
        }

        String email() {
            JsonElement e = profile.get("email");
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    static final class Session {
        final String appkey;
        final int uid;
        final long expiresAt;

        Session(String appkey, int uid, long expiresAt) {
            this.appkey = appkey;
            this.uid = uid;
            this.expiresAt = expiresAt;
        }
    }

    /** A code sent by e-mail: the mailbox the tests read, and what account/login checks. */
    static final class Mail {
        final String email;
        final String code;
        final String scene;
        final long sentAt;

        Mail(String email, String code, String scene, long sentAt) {
            this.email = email;
            this.code = code;
            this.scene = scene;
            this.sentAt = sentAt;
        }
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    /** The code that account/login accepts for each e-mail (the last one sent, until used or expired). */
    final Map<String, Mail> codes = new LinkedHashMap<>();
    final List<Mail> mailbox = new ArrayList<>();
    final Map<String, JsonObject> facebookTokens = new LinkedHashMap<>();
    final List<JsonObject> adStatistics = new ArrayList<>();
    /** The purchases the whole app is told of (the global broadcast): {nickName, type 0 diamonds / 1 VIP, diamond}. */
    final List<JsonObject> notices = new ArrayList<>();
    /** When each user's app last sent a heartbeat, and whether it was then in the background. */
    final Map<Integer, Long> lastActiveAt = new LinkedHashMap<>();
    final Map<Integer, Boolean> standby = new LinkedHashMap<>();
    JsonObject config;
    JsonObject newUser;
    JsonObject locations;
    /** What the IP lookup answers: a region code ("id", "ar", ...) or "none". */
    String region;
    int nextUid;
    /** Added to the wall clock, so a test can let codes and sessions age. */
    long clockOffset;
    /** Files the app uploaded (storage/upload), by name; served under /files/uploads/. */
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** What the route classes keep of their own, rebuilt from the seed by each {@link #load}. */
    private final List<Consumer<JsonObject>> loaders = new ArrayList<>();

    private final SecureRandom random = new SecureRandom();

    static JsonObject readSeed() {
        try (InputStream in = State.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path beside State");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A route class's own state: {@code loader} fills it from the seed now and at every {@link #load}. */
    synchronized void onLoad(Consumer<JsonObject> loader) {
        loaders.add(loader);
        if (config != null) loader.accept(readSeed());
    }

    /** Forgets everything and takes the seed's users, config, region and tokens. */
    synchronized void load(JsonObject seed) {
        users.clear();
        sessions.clear();
        codes.clear();
        mailbox.clear();
        facebookTokens.clear();
        adStatistics.clear();
        notices.clear();
        lastActiveAt.clear();
        standby.clear();
        clockOffset = 0;
        uploads.clear();
        seed = seed.deepCopy();
        config = seed.getAsJsonObject("config");
        newUser = seed.getAsJsonObject("newUser");
        locations = seed.getAsJsonObject("locations");
        region = seed.get("region").getAsString();
        nextUid = seed.get("nextUid").getAsInt();
        for (JsonElement e : seed.getAsJsonArray("notices")) {
            notices.add(e.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("facebookTokens").entrySet()) {
            facebookTokens.put(e.getKey(), e.getValue().getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject entry = e.getAsJsonObject();
            JsonObject profile = newUser.deepCopy();
            for (Map.Entry<String, JsonElement> field : entry.getAsJsonObject("profile").entrySet()) {
                profile.add(field.getKey(), field.getValue());
            }
            User user = new User(profile.get("uid").getAsInt(), profile);
            user.googleId = text(entry, "googleId");
            user.facebookId = text(entry, "facebookId");
            user.deviceId = text(entry, "deviceId");
            users.put(user.uid, user);
            nextUid = Math.max(nextUid, user.uid + 1);
        }
        for (Consumer<JsonObject> loader : loaders) loader.accept(seed.deepCopy());
    }

    /** Takes {@code diamonds} from the user's balance (deposit); refused with result 8 when it is short. */
    void charge(User user, int diamonds) {
        int deposit = user.profile.get("deposit").getAsInt();
        if (diamonds > deposit) throw new Backend.Refused(Backend.DIAMONDS_SHORT, "Not enough diamonds, please recharge");
        user.profile.addProperty("deposit", deposit - diamonds);
    }

    long now() {
        return java.time.Instant.now().toEpochMilli() + clockOffset;
    }

    /** A new account from the data file's template; loginSystem as Broadcaster numbers it (16 device, 14 e-mail, 3 Facebook, 4 Google). */
    User create(int loginSystem, String nickname) {
        int uid = nextUid++;
        JsonObject profile = newUser.deepCopy();
        profile.addProperty("nickname", nickname == null || nickname.trim().isEmpty() ? "User" + uid : nickname.trim());
        profile.addProperty("loginSystem", loginSystem);
        profile.addProperty("registerTime", now());
        User user = new User(uid, profile);
        users.put(uid, user);
        return user;
    }

    User byEmail(String email) {
        for (User u : users.values()) if (email.equalsIgnoreCase(u.email())) return u;
        return null;
    }

    User byGoogleId(String id) {
        for (User u : users.values()) if (id.equals(u.googleId)) return u;
        return null;
    }

    User byFacebookId(String id) {
        for (User u : users.values()) if (id.equals(u.facebookId)) return u;
        return null;
    }

    User byDevice(String deviceId) {
        for (User u : users.values()) if (deviceId.equals(u.deviceId)) return u;
        return null;
    }

    Session openSession(User user) {
        String appkey = UUID.randomUUID().toString().replace("-", "");
        Session s = new Session(appkey, user.uid, now() + SESSION_TTL_MS);
        sessions.put(appkey, s);
        return s;
    }

    /** The user an appkey names, or null when the session is unknown or has expired. */
    User userOf(String appkey) {
        Session s = appkey == null ? null : sessions.get(appkey);
        if (s == null) return null;
        if (s.expiresAt <= now()) {
            sessions.remove(appkey);
            return null;
        }
        return users.get(s.uid);
    }

    Mail sendCode(String email, String scene) {
        Mail mail = new Mail(email, String.format("%06d", random.nextInt(1_000_000)), scene, now());
        codes.put(email, mail);
        mailbox.add(mail);
        return mail;
    }

    /** Uses up the code last sent to the e-mail; refused when none was sent, it has expired or it is another. */
    void useCode(String email, String code) {
        Mail sent = codes.get(email);
        if (sent == null) throw new Backend.Refused(Backend.FAILED, "Please request a verification code first");
        if (sent.sentAt + CODE_TTL_MS <= now()) {
            codes.remove(email);
            throw new Backend.Refused(Backend.FAILED, "The verification code has expired, please request a new one");
        }
        if (!sent.code.equals(code)) throw new Backend.Refused(Backend.FAILED, "Wrong verification code");
        codes.remove(email);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
