// Part of the stand-in for the app's backend (see StandInServer): the HTTP side, a table of path -> handler.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * An HTTP server on a free loopback port. The app's calls arrive under {@code /api/} (its base URL's
 * path); each is looked up as "VERB path" in {@link #routes} and answered with HTTP 200 and the
 * envelope {@code {"result", "message", "data"}}: result 0 for success, else the code of the
 * {@link Refused} a handler threw (2 = session gone, 8 = diamonds short, 1 = any other refusal).
 * {@code /standin/...} are the tests' and launcher's controls (reset, region, mailbox, ...), and
 * {@code /files/...} serves the pictures the data file names. All threads are daemons, so the server
 * ends with the JVM.
 */
final class Backend {
    /** A handler: reads the call, changes or reads the state, returns the reply's data (non-null when the app needs it). */
    interface Route {
        Object handle(Call call);
    }

    /** A refusal: the envelope gets this result code and message, and no data. */
    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Success with a message of the handler's choosing (the app toasts it for some calls). */
    static final class Said {
        final String message;
        final Object data;

        Said(String message, Object data) {
            this.message = message;
            this.data = data;
        }
    }

    static final int FAILED = 1;
    static final int SESSION_GONE = 2;
    static final int DIAMONDS_SHORT = 8;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final State state = new State();
    final JsonObject seed = State.readSeed();
    final Map<String, Route> routes = new LinkedHashMap<>();
    final SocialRoutes social;
    final PayRoutes pay;
    private HttpServer server;
    private String url;

    Backend() {
        state.load(seed);
        AccountRoutes account = new AccountRoutes(this);
        account.register(routes);
        new MainRoutes(this, account).register(routes);
        social = new SocialRoutes(this, account);
        social.register(routes);
        new HomeRoutes(this, account).register(routes);
        new DetailsRoutes(this, account).register(routes);
        pay = new PayRoutes(this, account);
        pay.register(routes);
        new MeRoutes(this, account).register(routes);
        new ChatRoutes(this, account).register(routes);
        new CallRoutes(this, account).register(routes);
        Controls.register(this, routes);
        new WebRoutes(this).register(routes);
    }

    /** Binds 127.0.0.1 on a free port. The dispatcher thread is created from a daemon thread, so it is a daemon too. */
    void start() throws IOException {
        IOException[] failure = new IOException[1];
        Thread starter = new Thread(() -> {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                    Thread t = new Thread(r, "stand-in-server");
                    t.setDaemon(true);
                    return t;
                }));
                server.createContext("/", this::serve);
                server.start();
            } catch (IOException e) {
                failure[0] = e;
            }
        }, "stand-in-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (failure[0] != null) throw failure[0];
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    String url() {
        return url;
    }

    /** A picture path of the data file ("files/...") as the URL the app loads it from. */
    String fileUrl(String path) {
        return path == null || path.isEmpty() || path.contains("://") ? path : url + path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            if (path.startsWith("/pay/order/")) {
                pay.page(exchange);
                return;
            }
            JsonObject envelope = new JsonObject();
            String key = exchange.getRequestMethod() + " " + (path.startsWith("/api/") ? path.substring(5)
                    : path.startsWith("/") ? path.substring(1) : path);
            Route route = path.startsWith("/api/") || path.startsWith("/standin/") ? routes.get(key) : null;
            try {
                if (route == null) throw new Refused(FAILED, "stand-in server: no handler for " + key);
                Object data = route.handle(new Call(exchange));
                String message = "success";
                if (data instanceof Said) {
                    message = ((Said) data).message;
                    data = ((Said) data).data;
                }
                envelope.addProperty("result", 0);
                envelope.addProperty("message", message);
                envelope.add("data", data == null ? JsonNull.INSTANCE
                        : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            } catch (Refused r) {
                envelope.addProperty("result", r.code);
                envelope.addProperty("message", r.getMessage());
                envelope.add("data", JsonNull.INSTANCE);
            } catch (RuntimeException e) {
                e.printStackTrace();
                envelope.addProperty("result", FAILED);
                envelope.addProperty("message", "stand-in server error: " + e);
                envelope.add("data", JsonNull.INSTANCE);
            }
            if (!path.startsWith("/standin/")) {
                System.out.println("[stand-in] " + key + " -> " + envelope.get("result") + " " + envelope.get("message"));
            }
            byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] bytes;
        synchronized (state) {
            bytes = name.startsWith("uploads/") ? state.uploads.get(name.substring("uploads/".length())) : null;
        }
        InputStream in = bytes != null || name.contains("..") ? null : Backend.class.getResourceAsStream("files/" + name);
        if (in == null && bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        if (in != null) {
            try (in) {
                bytes = in.readAllBytes();
            }
        }
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * One request as a handler sees it: its headers, and its parameters in one JSON object, whether
     * they came as a query, a form or a JSON body (form and query values are strings).
     */
    static final class Call {
        final HttpExchange exchange;
        final JsonObject params = new JsonObject();
        /** The request body as sent (an upload's file bytes). */
        final byte[] body;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            addForm(exchange.getRequestURI().getRawQuery());
            body = exchange.getRequestBody().readAllBytes();
            if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8);
                String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
                if (type.contains("json")) {
                    JsonElement json = JsonParser.parseString(text);
                    if (!json.isJsonObject()) throw new Refused(FAILED, "a JSON object was expected");
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        params.add(e.getKey(), e.getValue());
                    }
                } else if (type.contains("x-www-form-urlencoded")) {
                    addForm(text);
                }
            }
        }

        private void addForm(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.add(k, new JsonPrimitive(v));
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The parameter as text (trimmed), or null when absent or JSON null. */
        String text(String name) {
            JsonElement e = params.get(name);
            if (e == null || e.isJsonNull()) return null;
            return (e.isJsonPrimitive() ? e.getAsString() : e.toString()).trim();
        }

        /** The parameter as text; refused (result 1) when missing or empty. */
        String required(String name) {
            String v = text(name);
            if (v == null || v.isEmpty()) throw new Refused(FAILED, "missing parameter " + name);
            return v;
        }
    }
}
