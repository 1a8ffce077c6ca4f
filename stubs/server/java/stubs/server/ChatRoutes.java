// Part of the stand-in for the app's backend (see StandInServer): the calls of the chat screens.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.server.Backend.Call;
import stubs.server.Backend.Refused;
import stubs.server.Backend.Route;
import stubs.server.Backend.Said;
import stubs.server.State.User;

/**
 * The chat screens' calls: who likes the caller (GET user/followerList, from the data file's
 * {@code likedBy} and the likes made since) and whom the caller likes (GET user/followedList), the
 * recommendation list that the visitors screen shows (GET recommend), a chat partner's profile
 * (GET account/chatuserinfo, GET account/show), and quick replies (POST users/respondMessage {userId,
 * aid}, kept in {@link #responses}). Lists leave out users the caller reported or blocked and are paged
 * by begin and count.
 */
final class ChatRoutes {
    private final Backend backend;
    private final State state;
    private final AccountRoutes account;
    /** uid → the uids the data file says like that user. */
    private final Map<Integer, Set<Integer>> likedBy = new LinkedHashMap<>();
    /** Quick replies as received: {from, to, aid, at}. */
    final JsonArray responses = new JsonArray();

    ChatRoutes(Backend backend, AccountRoutes account) {
        this.backend = backend;
        this.state = backend.state;
        this.account = account;
        state.onLoad(seed -> {
            likedBy.clear();
            while (responses.size() > 0) responses.remove(0);
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("likedBy").entrySet()) {
                Set<Integer> fans = new LinkedHashSet<>();
                e.getValue().getAsJsonArray().forEach(uid -> fans.add(uid.getAsInt()));
                likedBy.put(Integer.parseInt(e.getKey()), fans);
            }
        });
    }

    void register(Map<String, Route> routes) {
        routes.put("GET user/followerList", this::followers);
        routes.put("GET user/followedList", this::followed);
        routes.put("GET recommend", this::recommend);
        routes.put("GET account/chatuserinfo", this::profile);
        routes.put("GET account/show", this::profile);
        routes.put("POST users/respondMessage", this::respond);
    }

    private Object followers(Call call) {
        User me = account.user(call);
        Set<Integer> uids = new LinkedHashSet<>(likedBy.getOrDefault(me.uid, Set.of()));
        uids.addAll(backend.social.followers(me.uid));
        return page(call, me, uids);
    }

    private Object followed(Call call) {
        User me = account.user(call);
        return page(call, me, backend.social.follows(me.uid));
    }

    /** Every other user, the hosts first, as IndexData {broadcasters}. */
    private Object recommend(Call call) {
        User me = account.user(call);
        Set<Integer> uids = new LinkedHashSet<>();
        synchronized (state) {
            for (User u : state.users.values()) if (isHost(u)) uids.add(u.uid);
            uids.addAll(state.users.keySet());
        }
        uids.remove(me.uid);
        JsonObject index = new JsonObject();
        index.add("broadcasters", page(call, me, uids));
        index.add("banners", new JsonArray());
        return index;
    }

    private Object profile(Call call) {
        account.user(call);
        int uid = number(call.required("uid"), "uid");
        synchronized (state) {
            User user = state.users.get(uid);
            if (user == null) throw new Refused(Backend.FAILED, "No such user");
            return account.broadcaster(user);
        }
    }

    private Object respond(Call call) {
        User me = account.user(call);
        int to = number(call.required("userId"), "userId");
        int aid = number(call.required("aid"), "aid");
        synchronized (state) {
            if (!state.users.containsKey(to)) throw new Refused(Backend.FAILED, "No such user");
            JsonObject entry = new JsonObject();
            entry.addProperty("from", me.uid);
            entry.addProperty("to", to);
            entry.addProperty("aid", aid);
            entry.addProperty("at", state.now());
            responses.add(entry);
        }
        return new Said("Replied", "");
    }

    /** The uids' profiles from begin, at most count (10 when not given), less those the viewer hid. */
    private JsonArray page(Call call, User me, Set<Integer> uids) {
        String begin = call.text("begin");
        String count = call.text("count");
        int from = begin == null || begin.isEmpty() ? 0 : number(begin, "begin");
        int size = count == null || count.isEmpty() ? 10 : number(count, "count");
        if (from < 0 || size < 0) throw new Refused(Backend.FAILED, "begin and count are not negative");
        Set<Integer> hidden = backend.social.hidden(me.uid);
        List<JsonObject> all = new ArrayList<>();
        synchronized (state) {
            for (int uid : uids) {
                User u = state.users.get(uid);
                if (u != null && !hidden.contains(uid)) all.add(account.broadcaster(u));
            }
        }
        JsonArray out = new JsonArray();
        all.stream().skip(from).limit(size).forEach(out::add);
        return out;
    }

    private static boolean isHost(User u) {
        JsonElement auth = u.profile.get("auth");
        return auth != null && auth.isJsonPrimitive() && auth.getAsInt() == 2;
    }

    private static int number(String v, String name) {
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Refused(Backend.FAILED, name + " is a number");
        }
    }
}
