// Stand-in for the app's backend (the HTTP API behind ServiceUtils' base URLs and the IP lookup): a small
// server with its own state in memory, seeded from seed.json beside it. Not part of the app.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The running stand-in server, as tests and the launcher see it.
 *
 * <p>{@link #start()} starts the server once per JVM on a free port of 127.0.0.1 and sets the JVM
 * system property {@value #SETTING} to its address ({@code http://127.0.0.1:PORT/}); the app's
 * ServiceUtils then puts every base URL (and the IP lookup) under that address. Call it before the
 * app's first request: RetrofitManager reads the base URL once. When the property already names a
 * running stand-in (started by another class loader, e.g. a Robolectric sandbox), start() returns a
 * handle to that one, so one server, one port and one state serve the whole JVM. The server's threads
 * are daemons: it ends with the JVM.
 *
 * <p>Between tests, {@link #reset()} puts the state back to the data file's instead of restarting.
 * The other methods play what lies outside the server: the region of the network, the mailbox, Facebook.
 */
public final class StandInServer {
    /** The JVM system property the app's base-URL code reads. */
    public static final String SETTING = "yseek.server";

    private static StandInServer running;
    /** The server this class loader started (null when it found one already running). */
    private static Backend backend;

    private final String url;

    private StandInServer(String url) {
        this.url = url;
    }

    /** Starts the server (once per JVM), sets {@value #SETTING}, and returns it. */
    public static synchronized StandInServer start() {
        if (running != null) return running;
        String set = System.getProperty(SETTING);
        if (set != null && !set.isEmpty()) {
            StandInServer other = new StandInServer(set.endsWith("/") ? set : set + "/");
            if (other.answers()) {
                running = other;
                return running;
            }
        }
        Backend started = new Backend();
        try {
            started.start();
        } catch (IOException e) {
            throw new IllegalStateException("the stand-in server could not start", e);
        }
        backend = started;
        running = new StandInServer(started.url());
        System.setProperty(SETTING, running.url);
        System.out.println("[stand-in] server at " + running.url);
        return running;
    }

    /** {@code http://127.0.0.1:PORT/}, the value of {@value #SETTING}. */
    public String url() {
        return url;
    }

    /** The app's base URL on this server ({@code url() + "api/"}). */
    public String api() {
        return url + "api/";
    }

    public int port() {
        return java.net.URI.create(url).getPort();
    }

    /** Back to the data file: its users, config and region; no sessions, codes or mails. */
    public void reset() {
        control("POST", "reset");
    }

    /** What the IP lookup answers: "id" (Indonesia), "ar" (Arabic), or "none" (no known region). */
    public void region(String code) {
        control("POST", "region", "code", code);
    }

    /** The last code e-mailed to {@code email} (what the user reads in the mailbox), or null. */
    public String mailedCode(String email) {
        JsonObject reply = control("GET", "mailbox", "email", email);
        return reply.get("result").getAsInt() != 0 ? null : reply.getAsJsonObject("data").get("code").getAsString();
    }

    /** Makes the stand-in's Facebook accept {@code token} as the account {@code id} named {@code name}. */
    public void facebookAccount(String token, String id, String name) {
        control("POST", "facebook", "token", token, "id", id, "name", name);
    }

    /** For tests only: gives the account {@code diamonds} bought diamonds and VIP or not. */
    public void paid(int uid, int diamonds, boolean vip) {
        control("POST", "paid", "uid", Integer.toString(uid), "diamonds", Integer.toString(diamonds), "vip", Boolean.toString(vip));
    }

    /** For tests only: the order is paid, as a payment service would report it, and its buyer gets what it bought. */
    public void orderPaid(long oid) {
        control("POST", "orderPaid", "oid", Long.toString(oid));
    }

    /** Lets the server's clock run ahead (codes and sessions age). */
    public void advanceClock(long ms) {
        control("POST", "clock", "advanceMs", Long.toString(ms));
    }

    /**
     * Calls a control route {@code /standin/<name>} with form parameters and returns its envelope;
     * a refusal of a POST control throws.
     */
    public JsonObject control(String method, String name, String... params) {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(params[i], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], StandardCharsets.UTF_8));
        }
        boolean get = method.equals("GET");
        String target = url + "standin/" + name + (get && form.length() > 0 ? "?" + form : "");
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(target).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(15000);
            c.setRequestMethod(method);
            if (!get) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            JsonElement reply;
            try (InputStream in = c.getInputStream()) {
                reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            JsonObject envelope = reply.getAsJsonObject();
            if (!get && envelope.get("result").getAsInt() != 0) {
                throw new IllegalStateException("stand-in control " + name + ": " + envelope.get("message"));
            }
            return envelope;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in control " + name + " failed", e);
        }
    }

    private boolean answers() {
        try {
            JsonObject reply = control("GET", "ping");
            return reply.get("result").getAsInt() == 0;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
