// Part of the stand-in for the app's backend (see StandInServer): video calls.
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
import java.util.UUID;

import stubs.server.Backend.Call;
import stubs.server.Backend.Refused;
import stubs.server.Backend.Route;
import stubs.server.State.User;

/**
 * Video calls: the RTM token (getRTMToken), placing a call (chat/video/call: the callee's channel, refused
 * with 8 when the caller cannot pay the callee's first minute, 33 when either side is in a call), joining
 * it (chat/video/join/new), starting it (chat/video/createCall: the first minute is charged), renewing it
 * every minute (chat/video/renew: the caller pays the callee's {@code charge} once more, 8 when short),
 * ending it (chat/video/end: the cost, what else the caller spent meanwhile, how long it took), cancel and
 * refuse (form or JSON), the calls the app reports (chat/video/report), the new user's top-up offer
 * (video/newUserPay), the tags a user gives the other after a call (user/load-tags, user/submit-tags), a
 * host the server puts through to a user (chat/callAIB), the virtual calls (chat/vvideo/channel and end)
 * and the profile a call screen shows (account/show/new). The control {@code standin/call} plays a peer
 * who places a call; {@code GET standin/call} tells a call's state and {@code GET standin/tags} the tags a user was given,
 * {@code GET standin/virtual} the virtual calls a user cancelled or watched. From the data file: {@code tags}.
 */
final class CallRoutes {
    static final int BUSY = 33;

    /** One call: who calls whom on which channel, at what price a minute, and how it went. */
    static final class VideoCall {
        final int channel;
        final int caller;
        final int callee;
        final int price;
        final long createdAt;
        /** ringing, talking, ended, cancelled or refused. */
        String status = "ringing";
        long startedAt;
        long endedAt;
        int minutes;
        int depositAtStart;
        int endType = -1;

        VideoCall(int channel, int caller, int callee, int price, long createdAt) {
            this.channel = channel;
            this.caller = caller;
            this.callee = callee;
            this.price = price;
            this.createdAt = createdAt;
        }

        boolean open() {
            return status.equals("ringing") || status.equals("talking");
        }
    }

    private final Backend backend;
    private final State state;
    private final AccountRoutes account;
    private final Map<Integer, VideoCall> calls = new LinkedHashMap<>();
    private final List<JsonObject> tags = new ArrayList<>();
    /** anchor uid → tag id → how many users gave it. */
    private final Map<Integer, Map<Integer, Integer>> given = new LinkedHashMap<>();
    /** uid → the call records that user's app reported. */
    private final Map<Integer, List<JsonObject>> reported = new LinkedHashMap<>();
    /** The channels on which a new user's top-up offer was made. */
    private final Set<String> offers = new LinkedHashSet<>();
    /** uid → the virtual calls that user cancelled or watched to the end. */
    private final Map<Integer, List<String>> virtual = new LinkedHashMap<>();
    private int nextChannel;

    CallRoutes(Backend backend, AccountRoutes account) {
        this.backend = backend;
        this.state = backend.state;
        this.account = account;
        state.onLoad(seed -> {
            calls.clear();
            tags.clear();
            given.clear();
            reported.clear();
            offers.clear();
            virtual.clear();
            nextChannel = 700001;
            for (JsonElement e : seed.getAsJsonArray("tags")) tags.add(e.getAsJsonObject());
        });
    }

    void register(Map<String, Route> routes) {
        routes.put("GET getRTMToken", this::rtmToken);
        routes.put("POST chat/video/call", this::call);
        routes.put("POST chat/video/join/new", this::join);
        routes.put("POST chat/video/createCall", this::create);
        routes.put("POST chat/video/renew", this::renew);
        routes.put("POST chat/video/end", this::end);
        routes.put("POST chat/video/cancel", this::cancel);
        routes.put("POST chat/video/refuse", this::refuse);
        routes.put("POST chat/video/report", this::report);
        routes.put("POST video/newUserPay", this::newUserPay);
        routes.put("GET user/load-tags", this::loadTags);
        routes.put("GET user/submit-tags", this::submitTags);
        routes.put("POST chat/callAIB", this::callAib);
        routes.put("POST chat/vvideo/channel", call -> virtualCall(call, "cancelled"));
        routes.put("POST chat/vvideo/end", call -> virtualCall(call, "ended"));
        routes.put("GET account/show/new", this::show);
        routes.put("POST standin/call", call -> {
            synchronized (state) {
                return channelOf(place(user(call, "from"), user(call, "to")));
            }
        });
        routes.put("GET standin/tags", call -> {
            synchronized (state) {
                return Backend.GSON.toJsonTree(given.getOrDefault(number(call, "uid"), Map.of()));
            }
        });
        routes.put("GET standin/virtual", call -> {
            synchronized (state) {
                return Backend.GSON.toJsonTree(virtual.getOrDefault(number(call, "uid"), List.of()));
            }
        });
        routes.put("GET standin/call", call -> {
            synchronized (state) {
                VideoCall c = calls.get(number(call, "channel"));
                if (c == null) throw new Refused(Backend.FAILED, "No such call");
                return Backend.GSON.toJsonTree(c);
            }
        });
    }

    private Object rtmToken(Call call) {
        JsonObject token = new JsonObject();
        synchronized (state) {
            token.addProperty("token", "rtm-" + account.user(call).uid + "-" + UUID.randomUUID().toString().replace("-", ""));
        }
        return token;
    }

    private Object call(Call call) {
        synchronized (state) {
            User me = account.user(call);
            User callee = user(call, "uid");
            if (callee.uid == me.uid) throw new Refused(Backend.FAILED, "You cannot call yourself");
            int price = callee.profile.get("charge").getAsInt();
            if (price > me.profile.get("deposit").getAsInt()) {
                throw new Refused(Backend.DIAMONDS_SHORT, "Not enough diamonds, please recharge");
            }
            return channelOf(place(me, callee));
        }
    }

    private VideoCall place(User caller, User callee) {
        for (VideoCall c : calls.values()) {
            if (c.open() && (c.caller == callee.uid || c.callee == callee.uid || c.caller == caller.uid || c.callee == caller.uid)) {
                throw new Refused(BUSY, "The user is busy");
            }
        }
        VideoCall c = new VideoCall(nextChannel++, caller.uid, callee.uid, callee.profile.get("charge").getAsInt(), state.now());
        calls.put(c.channel, c);
        return c;
    }

    private Object join(Call call) {
        synchronized (state) {
            User me = account.user(call);
            VideoCall c = mine(call, me);
            if (!c.open()) throw new Refused(Backend.FAILED, "The call has ended");
            if (me.uid == c.caller && c.price > me.profile.get("deposit").getAsInt()) {
                throw new Refused(Backend.DIAMONDS_SHORT, "Not enough diamonds, please recharge");
            }
            return key(c, me);
        }
    }

    private Object create(Call call) {
        synchronized (state) {
            User me = account.user(call);
            VideoCall c = mine(call, me);
            if (!c.open()) throw new Refused(Backend.FAILED, "The call has ended");
            if (c.startedAt == 0) {
                User payer = state.users.get(c.caller);
                c.depositAtStart = payer.profile.get("deposit").getAsInt();
                state.charge(payer, c.price);
                c.minutes = 1;
                c.startedAt = state.now();
                c.status = "talking";
            }
            return key(c, me);
        }
    }

    /** The caller's app renews once a minute: one more minute is charged to the caller. */
    private Object renew(Call call) {
        synchronized (state) {
            User me = account.user(call);
            VideoCall c = mine(call, me);
            if (!c.status.equals("talking")) throw new Refused(Backend.FAILED, "The call is not in progress");
            if (me.uid == c.caller) {
                state.charge(me, c.price);
                c.minutes++;
            }
            return key(c, me);
        }
    }

    private Object end(Call call) {
        synchronized (state) {
            User me = account.user(call);
            VideoCall c = mine(call, me);
            if (c.open()) {
                c.status = "ended";
                c.endedAt = state.now();
                String type = call.text("type");
                c.endType = type == null || type.isEmpty() ? 0 : (int) Double.parseDouble(type);
            }
            int video = c.minutes * c.price;
            int spent = c.startedAt == 0 ? 0 : c.depositAtStart - state.users.get(c.caller).profile.get("deposit").getAsInt();
            long seconds = c.startedAt == 0 ? 0 : (c.endedAt - c.startedAt) / 1000;
            JsonObject bean = new JsonObject();
            bean.addProperty("video", video);
            bean.addProperty("gift", Math.max(0, spent - video));
            bean.addProperty("callTime", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            return bean;
        }
    }

    private Object cancel(Call call) {
        return close(call, "cancelled", true);
    }

    /** Form {channel, type} or JSON {channel, type, sendId}. */
    private Object refuse(Call call) {
        return close(call, "refused", false);
    }

    private Object close(Call call, String status, boolean byCaller) {
        synchronized (state) {
            User me = account.user(call);
            VideoCall c = mine(call, me);
            if ((me.uid == c.caller) != byCaller) throw new Refused(Backend.FAILED, "Not your call");
            if (c.status.equals("ringing")) {
                c.status = status;
                c.endedAt = state.now();
                String type = call.text("type");
                if (type != null && !type.isEmpty()) c.endType = (int) Double.parseDouble(type);
            }
            return "";
        }
    }

    /** JSON {calls: [{channelId, endedAt, duration}]}. */
    private Object report(Call call) {
        JsonElement list = call.params.get("calls");
        if (list == null || !list.isJsonArray()) throw new Refused(Backend.FAILED, "missing parameter calls");
        synchronized (state) {
            List<JsonObject> mine = reported.computeIfAbsent(account.user(call).uid, k -> new ArrayList<>());
            for (JsonElement e : list.getAsJsonArray()) mine.add(e.getAsJsonObject());
        }
        return "";
    }

    private Object newUserPay(Call call) {
        String channel = call.required("cid");
        synchronized (state) {
            offers.add(account.user(call).uid + "@" + channel);
        }
        return "";
    }

    private Object loadTags(Call call) {
        JsonArray list = new JsonArray();
        synchronized (state) {
            account.user(call);
            tags.forEach(list::add);
        }
        JsonObject data = new JsonObject();
        data.add("tags", list);
        return data;
    }

    /** anchorId and up to three tag ids, "4,9,12". */
    private Object submitTags(Call call) {
        String[] ids = call.required("tagIds").split(",");
        if (ids.length > 3) throw new Refused(Backend.FAILED, "At most three tags");
        synchronized (state) {
            account.user(call);
            User anchor = user(call, "anchorId");
            Map<Integer, Integer> counts = given.computeIfAbsent(anchor.uid, k -> new LinkedHashMap<>());
            for (String id : ids) {
                int tag = Integer.parseInt(id.trim());
                if (tags.stream().noneMatch(t -> t.get("id").getAsInt() == tag)) throw new Refused(Backend.FAILED, "No such tag");
                counts.merge(tag, 1, Integer::sum);
            }
        }
        return "";
    }

    /** A free host, not the caller, not in a call and not hidden by the caller; type "1" = the caller holds diamonds. */
    private Object callAib(Call call) {
        synchronized (state) {
            User me = account.user(call);
            Set<Integer> hidden = backend.social.hidden(me.uid);
            boolean paying = "1".equals(call.text("type"));
            int deposit = me.profile.get("deposit").getAsInt();
            for (User host : state.users.values()) {
                if (host.uid == me.uid || host.profile.get("auth").getAsInt() != 2 || hidden.contains(host.uid)) continue;
                if (paying && host.profile.get("charge").getAsInt() > deposit) continue;
                if (calls.values().stream().anyMatch(c -> c.open() && (c.caller == host.uid || c.callee == host.uid))) continue;
                return show(host);
            }
            throw new Refused(Backend.FAILED, "No host is free");
        }
    }

    private Object virtualCall(Call call, String how) {
        String userId = call.required("userId");
        synchronized (state) {
            virtual.computeIfAbsent(account.user(call).uid, k -> new ArrayList<>()).add(userId + " " + how);
        }
        return "";
    }

    private Object show(Call call) {
        synchronized (state) {
            account.user(call);
            return show(user(call, "uid"));
        }
    }

    /** A user's profile as another user sees it: no e-mail, balance or login. */
    private JsonObject show(User user) {
        JsonObject b = account.broadcaster(user);
        b.remove("email");
        b.remove("deposit");
        b.remove("loginSystem");
        return b;
    }

    private VideoCall mine(Call call, User me) {
        VideoCall c = calls.get(number(call, "channel"));
        if (c == null || (c.caller != me.uid && c.callee != me.uid)) throw new Refused(Backend.FAILED, "No such call");
        return c;
    }

    private User user(Call call, String name) {
        User u = state.users.get(number(call, name));
        if (u == null) throw new Refused(Backend.FAILED, "No such user");
        return u;
    }

    private static JsonObject channelOf(VideoCall c) {
        JsonObject data = new JsonObject();
        data.addProperty("channel", Integer.toString(c.channel));
        return data;
    }

    /** What the app passes to the RTC engine: a key for this channel, the balance, the minutes left. */
    private JsonObject key(VideoCall c, User me) {
        int deposit = state.users.get(c.caller).profile.get("deposit").getAsInt();
        int minutesLeft = c.price == 0 ? -1 : deposit / c.price;
        JsonObject key = new JsonObject();
        key.addProperty("key", "rtc-" + c.channel + "-" + me.uid + "-" + UUID.randomUUID().toString().replace("-", "").substring(0, 8));
        key.add("deposit", me.profile.get("deposit"));
        key.addProperty("sustain", me.uid == c.caller ? minutesLeft : -1);
        key.addProperty("peerSustain", me.uid == c.caller ? -1 : minutesLeft);
        key.addProperty("expireAt", Long.toString(state.now() + 60_000));
        return key;
    }

    private static int number(Call call, String name) {
        String v = call.required(name);
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Refused(Backend.FAILED, name + " is a number");
        }
    }
}
