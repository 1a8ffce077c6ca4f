// Part of the stand-in for the app's backend (see StandInServer): the Home and Moments tabs.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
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
 * The cards of the Home tab (user/cardUser, paged, filtered by age and scope), the like of a card for an
 * unpaid user (user/postCallUser), a card video's likes and plays (media/like, media/play), where each user
 * is (geography), and the Moments tab: the feed (discover/feed), a user's own moments (user/detail/feed),
 * liking a moment (discover/feed-like) and the users nearby (discover/nearby, nearest first). Lists leave out
 * the caller and the users the caller reported or blocked. From the data file: {@code cardVideos} (uid → the
 * video its card shows), {@code geography} (uid → where that user is) and {@code feeds} (the moments).
 */
final class HomeRoutes {
    /** The Broadcaster fields a card carries (no e-mail, balance or login). */
    private static final String[] CARD_FIELDS = {"uid", "nickname", "gender", "birthday", "auth", "intro",
            "geoCountry", "geoProvince", "isValid", "lastActiveAt", "state"};
    /** A user whose heartbeat is this recent is online. */
    private static final long ONLINE_MS = 2 * 60 * 1000L;

    private final Backend backend;
    private final State state;
    private final AccountRoutes account;
    /** mid → {mid, uid, path, cover, likes, plays}. */
    private final Map<Integer, JsonObject> videos = new LinkedHashMap<>();
    /** uid → {latitude, longitude, city}. */
    private final Map<Integer, JsonObject> places = new LinkedHashMap<>();
    /** The moments, newest first: {id, uid, type (0 photos, 1 video, 2 text), content, imgUrls, videoUrl, coverUrl, likedTimes, publishTime}. */
    private final List<JsonObject> feeds = new ArrayList<>();
    /** moment id → the uids that like it. */
    private final Map<Long, Set<Integer>> feedLikes = new LinkedHashMap<>();
    /** uid → the uids that user liked on a card (user/postCallUser). */
    private final Map<Integer, Set<Integer>> offers = new LinkedHashMap<>();

    HomeRoutes(Backend backend, AccountRoutes account) {
        this.backend = backend;
        this.state = backend.state;
        this.account = account;
        state.onLoad(seed -> {
            videos.clear();
            places.clear();
            feeds.clear();
            feedLikes.clear();
            offers.clear();
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("cardVideos").entrySet()) {
                JsonObject video = e.getValue().getAsJsonObject();
                video.addProperty("uid", Integer.parseInt(e.getKey()));
                video.addProperty("likes", 0);
                video.addProperty("plays", 0);
                videos.put(video.get("mid").getAsInt(), video);
            }
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("geography").entrySet()) {
                JsonObject place = e.getValue().getAsJsonObject();
                User user = state.users.get(Integer.parseInt(e.getKey()));
                if (user != null) locate(user, place);
            }
            for (JsonElement e : seed.getAsJsonArray("feeds")) feeds.add(e.getAsJsonObject());
            feeds.sort(Comparator.comparingLong((JsonObject f) -> f.get("publishTime").getAsLong()).reversed());
        });
    }

    void register(Map<String, Route> routes) {
        routes.put("GET user/cardUser", this::cards);
        routes.put("POST user/postCallUser", this::callUser);
        routes.put("POST media/like", call -> countMedia(call, "likes"));
        routes.put("POST media/play", call -> countMedia(call, "plays"));
        routes.put("POST geography", this::geography);
        routes.put("GET discover/feed", this::feed);
        routes.put("GET user/detail/feed", this::userFeed);
        routes.put("GET discover/feed-like", this::feedLike);
        routes.put("GET discover/nearby", this::nearby);
    }

    /**
     * page (from 0) and count; with age (0: 18 to 25, 1: any) and location (0: the caller's country, 1:
     * anywhere) the cards are filtered. A page past the end is empty.
     */
    private Object cards(Call call) {
        int page = number(call, "page", 0);
        int count = number(call, "count", 10);
        if (page < 0 || count < 1) throw new Refused(Backend.FAILED, "page is at least 0 and count at least 1");
        String age = call.text("age");
        String location = call.text("location");
        JsonArray cards = new JsonArray();
        synchronized (state) {
            User me = account.user(call);
            Set<Integer> hidden = backend.social.hidden(me.uid);
            Set<Integer> liked = backend.social.follows(me.uid);
            liked.addAll(offers.getOrDefault(me.uid, Set.of()));
            String country = text(me.profile, "geoCountry");
            int skip = page * count;
            for (User u : state.users.values()) {
                if (u.uid == me.uid || hidden.contains(u.uid)) continue;
                if ("0".equals(age)) {
                    Integer years = age(u);
                    if (years == null || years < 18 || years > 25) continue;
                }
                if ("0".equals(location) && (country.isEmpty() || !country.equals(text(u.profile, "geoCountry")))) continue;
                if (skip-- > 0) continue;
                if (cards.size() == count) break;
                cards.add(card(u, liked.contains(u.uid)));
            }
        }
        return cards;
    }

    /** {like: 1 or 0, userId}: the caller likes (or no longer likes) that user; matched when the like is mutual. */
    private Object callUser(Call call) {
        String like = call.required("like");
        int uid = number(call, "userId", -1);
        if (!like.equals("0") && !like.equals("1")) throw new Refused(Backend.FAILED, "like is 0 or 1");
        JsonObject matched = new JsonObject();
        synchronized (state) {
            User me = account.user(call);
            if (!state.users.containsKey(uid) || uid == me.uid) throw new Refused(Backend.FAILED, "No such user");
            Set<Integer> mine = offers.computeIfAbsent(me.uid, k -> new LinkedHashSet<>());
            if (like.equals("1")) mine.add(uid);
            else mine.remove(uid);
            matched.addProperty("isMatched", like.equals("1") && (backend.social.follows(uid).contains(me.uid)
                    || offers.getOrDefault(uid, Set.of()).contains(me.uid)));
        }
        return matched;
    }

    /** mid of a card video: one more like or play of it. */
    private Object countMedia(Call call, String counter) {
        int mid = number(call, "mid", -1);
        synchronized (state) {
            account.user(call);
            JsonObject video = videos.get(mid);
            if (video == null) throw new Refused(Backend.FAILED, "No such video");
            video.addProperty(counter, video.get(counter).getAsInt() + 1);
        }
        return "";
    }

    /** {latitude, longitude, country, province, city} as the device's geocoder found them: kept on the caller. */
    private Object geography(Call call) {
        JsonObject place = new JsonObject();
        double latitude = decimal(call, "latitude");
        double longitude = decimal(call, "longitude");
        if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) throw new Refused(Backend.FAILED, "No such place");
        place.addProperty("latitude", latitude);
        place.addProperty("longitude", longitude);
        for (String key : new String[] {"country", "province", "city"}) {
            String v = call.text(key);
            place.addProperty(key, v == null ? "" : v);
        }
        synchronized (state) {
            locate(account.user(call), place);
        }
        return new Said("Location saved", "");
    }

    /** page (from 0) of pageSize moments, newest first. */
    private Object feed(Call call) {
        int page = number(call, "page", 0);
        int size = number(call, "pageSize", 10);
        if (page < 0 || size < 1) throw new Refused(Backend.FAILED, "page is at least 0 and pageSize at least 1");
        synchronized (state) {
            User me = account.user(call);
            Set<Integer> hidden = backend.social.hidden(me.uid);
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject f : feeds) {
                if (!hidden.contains(f.get("uid").getAsInt()) && state.users.containsKey(f.get("uid").getAsInt())) shown.add(f);
            }
            return feedPage(shown.subList(Math.min(page * size, shown.size()), Math.min(page * size + size, shown.size())), me);
        }
    }

    /** anchorId's moments older than the moment pageId (0: from the newest), pageSize of them. */
    private Object userFeed(Call call) {
        int anchor = number(call, "anchorId", -1);
        long before = number(call, "pageId", 0);
        int size = number(call, "pageSize", 10);
        if (size < 1) throw new Refused(Backend.FAILED, "pageSize is at least 1");
        synchronized (state) {
            User me = account.user(call);
            if (!state.users.containsKey(anchor)) throw new Refused(Backend.FAILED, "No such user");
            List<JsonObject> shown = new ArrayList<>();
            boolean past = before <= 0;
            for (JsonObject f : feeds) {
                if (f.get("uid").getAsInt() != anchor) continue;
                if (past && shown.size() < size) shown.add(f);
                if (f.get("id").getAsLong() == before) past = true;
            }
            return feedPage(shown, me);
        }
    }

    /** feedId, num +1 (the caller likes it) or -1 (no longer). */
    private Object feedLike(Call call) {
        long id = number(call, "feedId", -1);
        String num = call.required("num");
        if (!num.equals("1") && !num.equals("-1")) throw new Refused(Backend.FAILED, "num is 1 or -1");
        synchronized (state) {
            User me = account.user(call);
            JsonObject feed = feeds.stream().filter(f -> f.get("id").getAsLong() == id).findFirst().orElse(null);
            if (feed == null) throw new Refused(Backend.FAILED, "No such moment");
            Set<Integer> likers = feedLikes.computeIfAbsent(id, k -> new LinkedHashSet<>());
            boolean changed = num.equals("1") ? likers.add(me.uid) : likers.remove(me.uid);
            if (!changed) throw new Refused(Backend.FAILED, num.equals("1") ? "You already like this moment" : "You do not like this moment");
        }
        return new Said(num.equals("1") ? "Liked" : "Like removed", "");
    }

    /** The users whose place is known, nearest to the caller's first, with the distance in km; none while the caller's place is unknown. */
    private Object nearby(Call call) {
        JsonArray list = new JsonArray();
        synchronized (state) {
            User me = account.user(call);
            JsonObject here = places.get(me.uid);
            Set<Integer> hidden = backend.social.hidden(me.uid);
            List<JsonObject> found = new ArrayList<>();
            if (here != null) {
                places.forEach((uid, place) -> {
                    User u = state.users.get(uid);
                    if (u == null || uid == me.uid || hidden.contains(uid)) return;
                    JsonObject n = new JsonObject();
                    n.addProperty("uid", uid);
                    n.addProperty("nickName", text(u.profile, "nickname"));
                    n.addProperty("avatar", backend.fileUrl(text(u.profile, "portrait")));
                    n.addProperty("slogan", text(u.profile, "intro"));
                    n.addProperty("distance", Math.round(km(here, place) * 10) / 10.0);
                    Long active = state.lastActiveAt.get(uid);
                    n.addProperty("online", active != null && state.now() - active < ONLINE_MS
                            && !state.standby.getOrDefault(uid, false) ? 1 : 0);
                    found.add(n);
                });
            }
            found.sort(Comparator.comparingDouble(n -> n.get("distance").getAsDouble()));
            found.forEach(list::add);
        }
        JsonObject result = new JsonObject();
        result.add("nearby", list);
        return result;
    }

    private void locate(User user, JsonObject place) {
        places.put(user.uid, place);
        if (!text(place, "country").isEmpty()) user.profile.addProperty("geoCountry", text(place, "country"));
        if (!text(place, "province").isEmpty()) user.profile.addProperty("geoProvince", text(place, "province"));
    }

    private JsonObject card(User u, boolean liked) {
        JsonObject card = new JsonObject();
        for (String key : CARD_FIELDS) {
            if (u.profile.has(key)) card.add(key, u.profile.get(key));
        }
        String portrait = backend.fileUrl(text(u.profile, "portrait"));
        card.addProperty("portrait", portrait);
        card.addProperty("portraitSmall", portrait);
        card.addProperty("like", liked ? 1 : 0);
        videos.values().stream().filter(v -> v.get("uid").getAsInt() == u.uid).findFirst().ifPresent(v -> {
            JsonObject video = new JsonObject();
            video.add("mid", v.get("mid"));
            video.addProperty("path", backend.fileUrl(text(v, "path")));
            video.addProperty("cover", backend.fileUrl(text(v, "cover")));
            card.add("video", video);
        });
        return card;
    }

    private JsonObject feedPage(List<JsonObject> page, User me) {
        JsonArray list = new JsonArray();
        for (JsonObject f : page) {
            User author = state.users.get(f.get("uid").getAsInt());
            Set<Integer> likers = feedLikes.getOrDefault(f.get("id").getAsLong(), Set.of());
            JsonObject out = f.deepCopy();
            out.addProperty("nickName", text(author.profile, "nickname"));
            out.addProperty("avatar", backend.fileUrl(text(author.profile, "portrait")));
            JsonArray urls = new JsonArray();
            if (f.has("imgUrls")) f.getAsJsonArray("imgUrls").forEach(u -> urls.add(backend.fileUrl(u.getAsString())));
            out.add("imgUrls", urls);
            out.addProperty("videoUrl", backend.fileUrl(text(f, "videoUrl")));
            out.addProperty("coverUrl", backend.fileUrl(text(f, "coverUrl")));
            out.addProperty("isLike", likers.contains(me.uid));
            out.addProperty("likedTimes", f.get("likedTimes").getAsLong() + likers.size());
            out.addProperty("createdTime", Instant.ofEpochMilli(f.get("publishTime").getAsLong()).toString());
            out.addProperty("hi", false);
            list.add(out);
        }
        JsonObject bean = new JsonObject();
        bean.add("feeds", list);
        return bean;
    }

    /** Whole years since the birthday (epoch ms as text), or null when none is known. */
    private Integer age(User u) {
        String birthday = text(u.profile, "birthday");
        if (birthday.isEmpty()) return null;
        LocalDate born = Instant.ofEpochMilli(Long.parseLong(birthday)).atZone(ZoneOffset.UTC).toLocalDate();
        return Period.between(born, Instant.ofEpochMilli(state.now()).atZone(ZoneOffset.UTC).toLocalDate()).getYears();
    }

    /** Great-circle distance in km. */
    private static double km(JsonObject a, JsonObject b) {
        double la1 = Math.toRadians(a.get("latitude").getAsDouble());
        double la2 = Math.toRadians(b.get("latitude").getAsDouble());
        double dLa = la2 - la1;
        double dLo = Math.toRadians(b.get("longitude").getAsDouble() - a.get("longitude").getAsDouble());
        double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static int number(Call call, String name, int absent) {
        String v = call.text(name);
        if (v == null || v.isEmpty()) {
            if (absent < 0) throw new Refused(Backend.FAILED, "missing parameter " + name);
            return absent;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Refused(Backend.FAILED, name + " is a number");
        }
    }

    private static double decimal(Call call, String name) {
        try {
            return Double.parseDouble(call.required(name));
        } catch (NumberFormatException e) {
            throw new Refused(Backend.FAILED, name + " is a number");
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
