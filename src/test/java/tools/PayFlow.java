package tools;

import android.view.View;

import app.manager.KvStore;
import app.manager.LiveBoxStore;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.base.bean.Broadcaster;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * What the purchase tests share: a login as the app makes it, without its screens (the login flow tests cover
 * those), its session and account stored where the app keeps them; a call to the stand-in as the app makes it;
 * a tap on a text.
 */
public final class PayFlow {
    private PayFlow() {}

    /** The stand-in mails a code, the login takes it. */
    public static Broadcaster email(String address) {
        call("POST", "email/send", null, "email=" + address + "&type=login");
        return session(call("POST", "account/login", null,
                "type=email&email=" + address + "&emailCode=" + AppFlow.SERVER.mailedCode(address)).getAsJsonObject());
    }

    /** A guest: the device's account. */
    public static Broadcaster guest(String deviceId) {
        return session(call("POST", "account/login?type=information", "device:" + deviceId, null).getAsJsonObject());
    }

    private static Broadcaster session(JsonObject login) {
        String appkey = login.get("appkey").getAsString();
        KvStore.INSTANCE.putString("apikey", appkey);
        KvStore.INSTANCE.putString("my_userid", login.get("uid").getAsString());
        Broadcaster me = new Gson().fromJson(call("GET", "v3.1.0/account", appkey, null), Broadcaster.class);
        LiveBoxStore.INSTANCE.saveBroadcaster(me);
        return me;
    }

    /** The data of one call to the app's API on the stand-in (a form for POST), with the appkey or {@code device:<id>}. */
    public static JsonElement call(String method, String path, String appkey, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppFlow.SERVER.api() + path).openConnection();
            c.setRequestMethod(method);
            if (appkey != null) c.setRequestProperty(appkey.startsWith("device:") ? "device-id-ds" : "appkey", appkey.replace("device:", ""));
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                if (reply.get("result").getAsInt() != 0) throw new IllegalStateException(path + ": " + reply.get("message"));
                return reply.get("data");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Taps the clickable view around the visible text, once the app shows it. */
    public static void tap(View root, String text) {
        View[] found = new View[1];
        AppFlow.await(() -> (found[0] = AppFlow.withText(root, text)) != null);
        View v = found[0];
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing to tap at " + text);
        v.performClick();
        AppFlow.settle(100);
    }
}
