// Part of the stand-in for the app's backend (see StandInServer): the Me tab's own endpoints.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.Backend.Call;
import stubs.server.Backend.Refused;
import stubs.server.Backend.Route;
import stubs.server.Backend.Said;
import stubs.server.State.User;

/**
 * What the Me tab and its screens call: the user's photos (POST account/media adds one, POST
 * account/media/removeForAndU deletes one by its media id), the profile picture (POST yseek/portrait),
 * the preset introductions (GET account/mood/list, paged by begin and count), and the binding of a
 * guest account to an e-mail (POST email/verify checks the mailed code, then POST account/bindVisitor
 * type email), a Facebook token or a Google id (POST account/bindVisitor). Rules: only a guest (device)
 * account can be bound; an e-mail, Facebook or Google id bound to another account is refused; an e-mail
 * is bound only after its code was verified by the same account. The photos and the presets come from
 * the data file's {@code media} (by uid) and {@code moods}.
 */
final class MeRoutes {
    private final State state;
    private final AccountRoutes account;
    /** Each user's photos, as the app's MediaEntity: uid is the media's own id. */
    final Map<Integer, List<JsonObject>> media = new LinkedHashMap<>();
    final List<JsonObject> moods = new ArrayList<>();
    /** The e-mails whose code an account has verified, with that account's uid. */
    final Map<String, Integer> verified = new LinkedHashMap<>();
    private int nextMediaId;

    MeRoutes(Backend backend, AccountRoutes account) {
        this.state = backend.state;
        this.account = account;
        state.onLoad(this::load);
    }

    /** Called under the state's lock, at the start and at every reset. */
    private void load(JsonObject seed) {
        media.clear();
        moods.clear();
        verified.clear();
        nextMediaId = 1;
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("media").entrySet()) {
            List<JsonObject> photos = new ArrayList<>();
            for (JsonElement photo : e.getValue().getAsJsonArray()) {
                photos.add(photo.getAsJsonObject().deepCopy());
                nextMediaId = Math.max(nextMediaId, photo.getAsJsonObject().get("uid").getAsInt() + 1);
            }
            media.put(Integer.valueOf(e.getKey()), photos);
        }
        for (JsonElement mood : seed.getAsJsonArray("moods")) moods.add(mood.getAsJsonObject().deepCopy());
    }

    void register(Map<String, Route> routes) {
        routes.put("POST account/media", this::addMedia);
        routes.put("POST account/media/removeForAndU", this::removeMedia);
        routes.put("POST yseek/portrait", this::portrait);
        routes.put("GET account/mood/list", this::moods);
        routes.put("POST email/verify", this::verifyEmail);
        routes.put("POST account/bindVisitor", this::bindVisitor);
    }

    private Object addMedia(Call call) {
        String path = call.required("path");
        String type = call.required("type");
        if (!type.equals("photo") && !type.equals("video")) throw new Refused(Backend.FAILED, "Unknown media type " + type);
        synchronized (state) {
            User user = account.user(call);
            JsonObject entity = new JsonObject();
            entity.addProperty("uid", nextMediaId++);
            entity.addProperty("userId", user.uid);
            entity.addProperty("type", type);
            entity.addProperty("url", path);
            entity.addProperty("cover", call.text("cover"));
            entity.addProperty("title", call.text("title"));
            entity.addProperty("createdAt", String.valueOf(state.now()));
            media.computeIfAbsent(user.uid, k -> new ArrayList<>()).add(entity);
            return entity;
        }
    }

    private Object removeMedia(Call call) {
        String id = call.required("uid");
        synchronized (state) {
            User user = account.user(call);
            List<JsonObject> photos = media.getOrDefault(user.uid, new ArrayList<>());
            if (!photos.removeIf(p -> p.get("uid").getAsString().equals(id))) {
                throw new Refused(Backend.FAILED, "This photo does not exist");
            }
            return new Said("Deleted", "");
        }
    }

    private Object portrait(Call call) {
        String portrait = call.required("portrait");
        synchronized (state) {
            account.user(call).profile.addProperty("portrait", portrait);
        }
        return new Said("Your picture is updated", "");
    }

    private Object moods(Call call) {
        int begin = number(call, "begin", 0);
        int count = number(call, "count", 20);
        synchronized (state) {
            account.user(call);
            JsonArray page = new JsonArray();
            for (int i = Math.max(begin, 0); i < moods.size() && page.size() < count; i++) page.add(moods.get(i).deepCopy());
            return page;
        }
    }

    /** The code mailed to the address (scene register) is checked as a login checks it, and used up. */
    private Object verifyEmail(Call call) {
        String email = call.required("email").toLowerCase();
        String code = call.required("code");
        synchronized (state) {
            User user = account.user(call);
            state.useCode(email, code);
            verified.put(email, user.uid);
            return new Said("The e-mail is verified", "");
        }
    }

    private Object bindVisitor(Call call) {
        String type = call.required("type");
        synchronized (state) {
            User user = account.user(call);
            if (user.profile.get("loginSystem").getAsInt() != 16) {
                throw new Refused(Backend.FAILED, "Only a guest account can be bound");
            }
            if ("email".equals(type)) {
                String email = call.required("email").toLowerCase();
                if (!Integer.valueOf(user.uid).equals(verified.get(email))) {
                    throw new Refused(Backend.FAILED, "Please verify this e-mail first");
                }
                if (state.byEmail(email) != null) throw new Refused(Backend.FAILED, "This e-mail is already registered");
                user.profile.addProperty("email", email);
                user.profile.addProperty("loginSystem", 14);
            } else if ("facebook".equals(type)) {
                JsonObject person = state.facebookTokens.get(call.required("accessToken"));
                if (person == null) throw new Refused(Backend.FAILED, "Facebook login failed: the access token is not valid");
                String id = person.get("id").getAsString();
                if (state.byFacebookId(id) != null) throw new Refused(Backend.FAILED, "This Facebook account is already bound");
                user.facebookId = id;
                user.profile.addProperty("loginSystem", 3);
            } else if ("google".equals(type)) {
                String id = call.required("googleId");
                call.required("token");
                if (state.byGoogleId(id) != null) throw new Refused(Backend.FAILED, "This Google account is already bound");
                user.googleId = id;
                user.profile.addProperty("loginSystem", 4);
            } else {
                throw new Refused(Backend.FAILED, "Unknown account type " + type);
            }
            return new Said("Your account is bound", "");
        }
    }

    private static int number(Call call, String name, int otherwise) {
        String value = call.text(name);
        try {
            return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Refused(Backend.FAILED, name + " is a number");
        }
    }
}
