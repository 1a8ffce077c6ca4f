// Part of the stand-in for the app's backend (see StandInServer): a user's profile page and album.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import stubs.server.Backend.Call;
import stubs.server.Backend.Refused;
import stubs.server.Backend.Route;
import stubs.server.Backend.Said;
import stubs.server.State.User;

/**
 * A user's profile as the details screen reads it (GET user/detail/main: name, intro, like count, whether the
 * caller likes them, tags, voice introduction, call price, pictures), their album (GET user/detail/album,
 * paged by the last media id the app holds), the same items of one type as MediaEntity (GET account/media),
 * and unlocking a locked item (POST payMediaLocked), paid from the caller's diamonds at the item's price:
 * refused with result 8 when the balance is short. Tags, voice and answer rate come from the data file's
 * {@code details}, album items from {@code albums}, both keyed by uid.
 */
final class DetailsRoutes {
    private final Backend backend;
    private final State state;
    private final AccountRoutes account;
    private final Map<Integer, JsonObject> details = new LinkedHashMap<>();
    /** uid → that user's album items {id, type 0 photo / 1 video, res, cover, diamonds, locked}, by id. */
    private final Map<Integer, List<JsonObject>> albums = new LinkedHashMap<>();
    /** uid → the ids of the locked items that user has paid for. */
    private final Map<Integer, Set<Long>> unlocked = new LinkedHashMap<>();

    DetailsRoutes(Backend backend, AccountRoutes account) {
        this.backend = backend;
        this.state = backend.state;
        this.account = account;
        state.onLoad(seed -> {
            details.clear();
            albums.clear();
            unlocked.clear();
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("details").entrySet()) {
                details.put(Integer.parseInt(e.getKey()), e.getValue().getAsJsonObject());
            }
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("albums").entrySet()) {
                List<JsonObject> items = new ArrayList<>();
                e.getValue().getAsJsonArray().forEach(item -> items.add(item.getAsJsonObject()));
                items.sort((a, b) -> Long.compare(a.get("id").getAsLong(), b.get("id").getAsLong()));
                albums.put(Integer.parseInt(e.getKey()), items);
            }
        });
    }

    void register(Map<String, Route> routes) {
        routes.put("GET user/detail/main", this::main);
        routes.put("GET user/detail/album", this::album);
        routes.put("GET account/media", this::media);
        routes.put("POST payMediaLocked", this::payMediaLocked);
    }

    /** DetailsResult: nickName, uid, slogan, likedTimes, followed (1 when the caller likes them), tags, voiceUrl, connectRate, charge, imgUrls (none: null). */
    private Object main(Call call) {
        synchronized (state) {
            User me = account.user(call);
            User user = known(call.required("anchorId"));
            JsonObject more = details.getOrDefault(user.uid, new JsonObject());
            JsonObject out = new JsonObject();
            out.addProperty("uid", user.uid);
            out.add("nickName", user.profile.get("nickname"));
            out.add("slogan", user.profile.get("intro"));
            out.add("likedTimes", user.profile.get("likeCount"));
            out.addProperty("followed", backend.social.follows(me.uid).contains(user.uid) ? 1 : 0);
            out.add("charge", user.profile.get("charge"));
            out.addProperty("connectRate", more.has("connectRate") ? more.get("connectRate").getAsString() : "0%");
            out.add("tags", more.has("tags") ? more.get("tags") : new JsonArray());
            out.addProperty("voiceUrl", more.has("voice") ? backend.fileUrl(more.get("voice").getAsString()) : null);
            JsonArray pictures = new JsonArray();
            String portrait = user.profile.get("portrait").getAsString();
            if (!portrait.isEmpty()) pictures.add(backend.fileUrl(portrait));
            for (JsonObject item : albums.getOrDefault(user.uid, List.of())) {
                if (item.get("type").getAsInt() == 0 && !locked(me, user, item)) pictures.add(backend.fileUrl(item.get("res").getAsString()));
            }
            out.add("imgUrls", pictures.size() == 0 ? JsonNull.INSTANCE : pictures);
            return out;
        }
    }

    /** MediaResult {media}: the items after pageId (0 = from the start), at most pageSize; locked ones carry no picture. */
    private Object album(Call call) {
        long after = (long) number(call, "pageId");
        int size = (int) number(call, "pageSize");
        if (size < 1) throw new Refused(Backend.FAILED, "pageSize is at least 1");
        JsonArray media = new JsonArray();
        synchronized (state) {
            User me = account.user(call);
            User user = known(call.required("anchorId"));
            for (JsonObject item : albums.getOrDefault(user.uid, List.of())) {
                if (item.get("id").getAsLong() <= after) continue;
                if (media.size() == size) break;
                boolean locked = locked(me, user, item);
                JsonObject out = new JsonObject();
                out.add("id", item.get("id"));
                out.add("type", item.get("type"));
                out.add("diamonds", item.get("diamonds"));
                out.addProperty("locked", locked ? 1 : 0);
                out.addProperty("resUrl", locked ? null : backend.fileUrl(item.get("res").getAsString()));
                out.addProperty("coverUrl", item.has("cover") ? backend.fileUrl(item.get("cover").getAsString()) : null);
                media.add(out);
            }
        }
        JsonObject data = new JsonObject();
        data.add("media", media);
        return data;
    }

    /** The album items of {@code type} (photo or video) as MediaEntity: uid is the item's id; locked ones carry no url. */
    private Object media(Call call) {
        int type = call.required("type").equals("video") ? 1 : 0;
        JsonArray media = new JsonArray();
        synchronized (state) {
            User me = account.user(call);
            User user = known(call.required("uid"));
            for (JsonObject item : albums.getOrDefault(user.uid, List.of())) {
                if (item.get("type").getAsInt() != type) continue;
                boolean locked = locked(me, user, item);
                JsonObject out = new JsonObject();
                out.add("uid", item.get("id"));
                out.addProperty("url", locked ? null : backend.fileUrl(item.get("res").getAsString()));
                out.addProperty("cover", item.has("cover") ? backend.fileUrl(item.get("cover").getAsString()) : null);
                out.add("diamonds", item.get("diamonds"));
                out.addProperty("locked", locked);
                media.add(out);
            }
        }
        return media;
    }

    /** {mid, uid (the album's owner)}: charges the item's price and unlocks it for the caller. */
    private Object payMediaLocked(Call call) {
        long mid = (long) number(call, "mid");
        synchronized (state) {
            User me = account.user(call);
            User owner = known(call.required("uid"));
            JsonObject item = null;
            for (JsonObject candidate : albums.getOrDefault(owner.uid, List.of())) {
                if (candidate.get("id").getAsLong() == mid) item = candidate;
            }
            if (item == null) throw new Refused(Backend.FAILED, "No such media");
            if (!locked(me, owner, item)) throw new Refused(Backend.FAILED, "This media is not locked");
            state.charge(me, item.get("diamonds").getAsInt());
            unlocked.computeIfAbsent(me.uid, k -> new LinkedHashSet<>()).add(mid);
        }
        return new Said("Unlocked", "");
    }

    private boolean locked(User viewer, User owner, JsonObject item) {
        return item.get("locked").getAsInt() == 1 && viewer.uid != owner.uid
                && !unlocked.getOrDefault(viewer.uid, Set.of()).contains(item.get("id").getAsLong());
    }

    private User known(String uid) {
        User user = null;
        try {
            user = state.users.get((int) Double.parseDouble(uid));
        } catch (NumberFormatException ignored) {
        }
        if (user == null) throw new Refused(Backend.FAILED, "This user does not exist");
        return user;
    }

    private static double number(Call call, String name) {
        try {
            return Double.parseDouble(call.required(name));
        } catch (NumberFormatException e) {
            throw new Refused(Backend.FAILED, name + " is a number");
        }
    }
}
