// Part of the stand-in for the app's backend (see StandInServer): what users do to each other, and uploads.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import stubs.server.Backend.Call;
import stubs.server.Backend.Refused;
import stubs.server.Backend.Route;
import stubs.server.Backend.Said;
import stubs.server.State.User;

/**
 * Calls that several screens share: likes (user/follow), reports and blocks (a user reported or blocked by
 * the caller leaves the caller's lists: {@link #hidden}), the greeting text, the gifts and sending one
 * (charged from the sender's diamonds, result 8 when short), and uploads (the file is kept and answered
 * as its URL under {@code /files/uploads/}). Gifts come from the data file's {@code gifts}.
 */
final class SocialRoutes {
    private final Backend backend;
    private final State state;
    private final AccountRoutes account;
    /** uid → the uids that user likes. */
    private final Map<Integer, Set<Integer>> follows = new LinkedHashMap<>();
    /** uid → the uids that user reported or blocked. */
    private final Map<Integer, Set<Integer>> hidden = new LinkedHashMap<>();
    /** Reports as received: {from, uid, kind, path, text, at}; kind 3 is the app's feedback. */
    final JsonArray reports = new JsonArray();
    private final Map<String, JsonObject> gifts = new LinkedHashMap<>();

    SocialRoutes(Backend backend, AccountRoutes account) {
        this.backend = backend;
        this.state = backend.state;
        this.account = account;
        state.onLoad(seed -> {
            follows.clear();
            hidden.clear();
            while (reports.size() > 0) reports.remove(0);
            gifts.clear();
            for (JsonElement e : seed.getAsJsonArray("gifts")) {
                gifts.put(e.getAsJsonObject().get("uid").getAsString(), e.getAsJsonObject());
            }
        });
    }

    void register(Map<String, Route> routes) {
        routes.put("POST user/follow", this::follow);
        routes.put("POST report", this::report);
        routes.put("POST block", this::block);
        routes.put("POST greeting", this::greeting);
        routes.put("GET gifts", this::gifts);
        routes.put("GET gift", this::gift);
        routes.put("POST gift/send", this::sendGift);
        routes.put("POST storage/upload", this::upload);
    }

    /** The uids {@code viewer} reported or blocked: no list of the viewer's shows them. */
    Set<Integer> hidden(int viewer) {
        synchronized (state) {
            return new LinkedHashSet<>(hidden.getOrDefault(viewer, Set.of()));
        }
    }

    /** The uids {@code uid} likes. */
    Set<Integer> follows(int uid) {
        synchronized (state) {
            return new LinkedHashSet<>(follows.getOrDefault(uid, Set.of()));
        }
    }

    /** The uids that like {@code uid}. */
    Set<Integer> followers(int uid) {
        Set<Integer> found = new LinkedHashSet<>();
        synchronized (state) {
            follows.forEach((from, liked) -> {
                if (liked.contains(uid)) found.add(from);
            });
        }
        return found;
    }

    /** {state: 1 like, 0 unlike, uid}: the like count of the liked user follows. */
    private Object follow(Call call) {
        int uid = other(call);
        String like = call.required("state");
        if (!like.equals("0") && !like.equals("1")) throw new Refused(Backend.FAILED, "state is 0 or 1");
        synchronized (state) {
            User me = account.user(call);
            Set<Integer> mine = follows.computeIfAbsent(me.uid, k -> new LinkedHashSet<>());
            boolean changed = like.equals("1") ? mine.add(uid) : mine.remove(uid);
            JsonObject profile = state.users.get(uid).profile;
            if (changed) profile.addProperty("likeCount", profile.get("likeCount").getAsInt() + (like.equals("1") ? 1 : -1));
        }
        return new Said(like.equals("1") ? "Liked" : "Like removed", "");
    }

    /** A report of a user (JSON {uid, kind, path}) hides them; feedback (form uid 0, kind 3, text) needs a text. */
    private Object report(Call call) {
        String kind = call.required("kind");
        synchronized (state) {
            User me = account.user(call);
            JsonObject entry = new JsonObject();
            entry.addProperty("from", me.uid);
            entry.addProperty("kind", kind);
            entry.addProperty("path", call.text("path"));
            entry.addProperty("text", call.text("text"));
            entry.addProperty("at", state.now());
            if (kind.equals("3") && "0".equals(call.text("uid"))) {
                call.required("text");
                entry.addProperty("uid", 0);
                reports.add(entry);
                return new Said("Thank you for your feedback", "");
            }
            int uid = other(call);
            entry.addProperty("uid", uid);
            reports.add(entry);
            hidden.computeIfAbsent(me.uid, k -> new LinkedHashSet<>()).add(uid);
        }
        return new Said("Reported successfully", "");
    }

    private Object block(Call call) {
        int uid = other(call);
        synchronized (state) {
            User me = account.user(call);
            hidden.computeIfAbsent(me.uid, k -> new LinkedHashSet<>()).add(uid);
        }
        return new Said("Blocked successfully", "");
    }

    /** The user's own greeting text (the hello a new match gets). */
    private Object greeting(Call call) {
        String text = call.required("greeting");
        if (text.length() > 200) throw new Refused(Backend.FAILED, "A greeting has at most 200 characters");
        synchronized (state) {
            account.user(call).profile.addProperty("greeting", text);
        }
        return new Said("Greeting saved", "");
    }

    private Object gifts(Call call) {
        JsonArray list = new JsonArray();
        synchronized (state) {
            account.user(call);
            gifts.values().forEach(g -> list.add(giftOut(g)));
        }
        JsonObject data = new JsonObject();
        data.add("gifts", list);
        return data;
    }

    private Object gift(Call call) {
        synchronized (state) {
            account.user(call);
            JsonObject gift = gifts.get(call.required("uid"));
            if (gift == null) throw new Refused(Backend.FAILED, "No such gift");
            return giftOut(gift);
        }
    }

    /** Gift uid × quantity to receiverId, paid from the sender's diamonds; answers {uid (the gift's gid), orderid, deposit, time}. */
    private Object sendGift(Call call) {
        String giftUid = call.required("uid");
        int receiver = intParam(call, "receiverId");
        String q = call.text("quantity");
        int quantity = q == null || q.isEmpty() ? 1 : Integer.parseInt(q);
        if (quantity < 1) throw new Refused(Backend.FAILED, "quantity is at least 1");
        synchronized (state) {
            User me = account.user(call);
            JsonObject gift = gifts.get(giftUid);
            if (gift == null) throw new Refused(Backend.FAILED, "No such gift");
            if (!state.users.containsKey(receiver) || receiver == me.uid) throw new Refused(Backend.FAILED, "No such receiver");
            state.charge(me, gift.get("diamonds").getAsInt() * quantity);
            JsonObject sent = new JsonObject();
            sent.addProperty("uid", gift.get("gid").getAsString());
            sent.addProperty("orderid", UUID.randomUUID().toString().replace("-", ""));
            sent.add("deposit", me.profile.get("deposit"));
            sent.addProperty("time", state.now());
            return sent;
        }
    }

    /** The raw body is the file; answers the URL it is served at. */
    private Object upload(Call call) {
        if (call.body.length == 0) throw new Refused(Backend.FAILED, "The file is empty");
        String filename = call.header("filename");
        String name = UUID.randomUUID().toString().replace("-", "").substring(0, 12) + "-"
                + (filename == null || filename.isEmpty() ? "file" : filename.replaceAll("[^A-Za-z0-9._-]", "_"));
        synchronized (state) {
            account.user(call);
            state.uploads.put(name, call.body);
        }
        return backend.fileUrl("files/uploads/" + name);
    }

    private JsonObject giftOut(JsonObject gift) {
        JsonObject out = gift.deepCopy();
        out.addProperty("icon", backend.fileUrl(gift.get("icon").getAsString()));
        return out;
    }

    /** The uid parameter naming another user that exists. */
    private int other(Call call) {
        int uid = intParam(call, "uid");
        synchronized (state) {
            if (!state.users.containsKey(uid)) throw new Refused(Backend.FAILED, "No such user");
        }
        return uid;
    }

    private static int intParam(Call call, String name) {
        String v = call.required(name);
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Refused(Backend.FAILED, name + " is a number");
        }
    }
}
