// Part of the stand-in for the app's backend (see StandInServer): the VIP tab's lists, products, orders and the pay page.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.server.Backend.Call;
import stubs.server.Backend.Refused;
import stubs.server.Backend.Route;
import stubs.server.State.User;

/**
 * The VIP tab's hosts (GET account/yseekHostList, paged, without the hosts the viewer reported or blocked)
 * and banners (GET getBanners), and what the recharge screens call: the pay methods of each country with
 * their products (GET pay/thirdPartyPayment/new: diamonds, or with isSubscription=1 the VIP subscriptions),
 * orders for diamonds (POST order/create, JSON; VIP members only) and for a subscription (POST
 * order/create/subscription, form), their states (GET order) and Google Play's purchase reports (POST
 * pay/gppay/notify and pay/gppay/subscription/notify). An order not paid through Google Play gets a pay URL
 * on this server ({@code /pay/order/<oid>}), the payment service's page: there is no payment service here,
 * so the page says so and the order stays unpaid. Every order starts unpaid; only a Google purchase report
 * for it or the tests' control makes it paid, which gives its buyer the diamonds or the VIP days. Products,
 * countries, payments and banners come from the data file's {@code pay} and {@code banners}.
 */
final class PayRoutes {
    static final int GOOGLE_PLAY = 0;
    static final int SUB_GPPAY = 3;

    /** An order as the server keeps it: status 0 unpaid, 1 paid. */
    static final class Order {
        final long oid;
        final int uid;
        final JsonObject product;
        final boolean subscription;
        final int payType;
        int status;
        String purchaseToken;

        Order(long oid, int uid, JsonObject product, boolean subscription, int payType) {
            this.oid = oid;
            this.uid = uid;
            this.product = product;
            this.subscription = subscription;
            this.payType = payType;
        }
    }

    private final Backend backend;
    private final State state;
    private final AccountRoutes account;
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private JsonObject pay;
    private JsonArray banners;
    private long nextOid;

    PayRoutes(Backend backend, AccountRoutes account) {
        this.backend = backend;
        this.state = backend.state;
        this.account = account;
        state.onLoad(seed -> {
            orders.clear();
            pay = seed.getAsJsonObject("pay");
            banners = seed.getAsJsonArray("banners");
            nextOid = pay.get("firstOrderId").getAsLong();
        });
    }

    void register(Map<String, Route> routes) {
        routes.put("GET account/yseekHostList", this::hosts);
        routes.put("GET getBanners", this::banners);
        routes.put("GET pay/thirdPartyPayment/new", this::payMethods);
        routes.put("POST order/create", call -> createOrder(call, false));
        routes.put("POST order/create/subscription", call -> createOrder(call, true));
        routes.put("GET order", this::orderStates);
        routes.put("POST pay/gppay/notify", call -> googlePurchase(call, false));
        routes.put("POST pay/gppay/subscription/notify", call -> googlePurchase(call, true));
        // for tests only: the launcher and the data file never pay an order
        routes.put("POST standin/orderPaid", call -> {
            synchronized (state) {
                Order order = orders.get(Long.parseLong(call.required("oid")));
                if (order == null) throw new Refused(Backend.FAILED, "no order " + call.text("oid"));
                paid(order);
            }
            return "";
        });
    }

    /** Hosts (auth 2) other than the viewer and those the viewer hid, by uid; {@code page} counts from 0. */
    private Object hosts(Call call) {
        User viewer = account.user(call);
        int page = number(call, "page", 0);
        int count = number(call, "count", 10);
        Set<Integer> hidden = backend.social.hidden(viewer.uid);
        JsonArray list = new JsonArray();
        synchronized (state) {
            List<User> hosts = new ArrayList<>();
            for (User u : state.users.values()) {
                if (u.uid != viewer.uid && !hidden.contains(u.uid) && u.profile.get("auth").getAsInt() == 2) hosts.add(u);
            }
            for (int i = page * count; i < Math.min(hosts.size(), (page + 1) * count); i++) {
                JsonObject b = account.broadcaster(hosts.get(i));
                JsonObject host = new JsonObject();
                for (String key : new String[]{"uid", "charge", "state", "likeCount", "auth", "nickname", "portrait", "gender"}) {
                    host.add(key, b.get(key));
                }
                host.addProperty("lastActiveAt", state.lastActiveAt.getOrDefault(hosts.get(i).uid, b.get("lastActiveAt").getAsLong()));
                list.add(host);
            }
        }
        return list;
    }

    private Object banners(Call call) {
        account.user(call);
        JsonArray list = new JsonArray();
        synchronized (state) {
            List<JsonObject> sorted = new ArrayList<>();
            banners.forEach(e -> sorted.add(e.getAsJsonObject().deepCopy()));
            sorted.sort((a, b) -> Integer.compare(a.get("ranking").getAsInt(), b.get("ranking").getAsInt()));
            for (JsonObject banner : sorted) {
                banner.addProperty("cover", backend.fileUrl(banner.get("cover").getAsString()));
                list.add(banner);
            }
        }
        return list;
    }

    /** PayMethod / SubPayMethod: each country with its payments, each payment with all the products of the kind asked for. */
    private Object payMethods(Call call) {
        boolean subscription = number(call, "isSubscription", 0) == 1;
        JsonArray countries = new JsonArray();
        synchronized (state) {
            for (JsonElement e : pay.getAsJsonArray("countries")) {
                JsonObject country = e.getAsJsonObject().deepCopy();
                country.addProperty("nationalFlagPath", backend.fileUrl(country.get("nationalFlagPath").getAsString()));
                for (JsonElement p : country.getAsJsonArray("payments")) {
                    JsonObject payment = p.getAsJsonObject();
                    payment.addProperty("payIconPath", backend.fileUrl(payment.get("payIconPath").getAsString()));
                    payment.add("commodities", pay.getAsJsonArray(subscription ? "subscriptions" : "diamonds").deepCopy());
                }
                countries.add(country);
            }
        }
        JsonObject method = new JsonObject();
        method.add("countrys", countries);
        method.add("offlineChannels", new JsonArray());
        return method;
    }

    /**
     * order/create: {uid (the product), payType, channelType, areaType}, only for a VIP member;
     * order/create/subscription: cid (the product), payType, channelType, areaType.
     * Answers OrderIdEntity {uid (the order id), payInfo} or SubOrderEntity {oid, totalFee, payInfo}.
     */
    private Object createOrder(Call call, boolean subscription) {
        User user = account.user(call);
        String productId = call.required(subscription ? "cid" : "uid");
        int payType = number(call, "payType", GOOGLE_PLAY);
        synchronized (state) {
            if (!subscription && !user.profile.get("isValid").getAsBoolean()) {
                throw new Refused(Backend.FAILED, "Diamonds are for VIP members only");
            }
            JsonObject product = null;
            for (JsonElement e : pay.getAsJsonArray(subscription ? "subscriptions" : "diamonds")) {
                if (productId.equals(e.getAsJsonObject().get(subscription ? "cid" : "uid").getAsString())) product = e.getAsJsonObject();
            }
            if (product == null) throw new Refused(Backend.FAILED, "No such product: " + productId);
            if (!offered(payType)) throw new Refused(Backend.FAILED, "No such payment method: " + payType);
            Order order = new Order(nextOid++, user.uid, product, subscription, payType);
            orders.put(order.oid, order);
            JsonObject payInfo = null;
            if (payType != GOOGLE_PLAY) {
                payInfo = new JsonObject();
                payInfo.addProperty("url", backend.url() + "pay/order/" + order.oid);
            }
            JsonObject reply = new JsonObject();
            if (subscription) {
                reply.addProperty("oid", order.oid);
                reply.add("totalFee", product.get("price"));
            } else {
                reply.addProperty("uid", Long.toString(order.oid));
            }
            reply.add("payInfo", payInfo);
            return reply;
        }
    }

    /** OrderState {uid (the order id), status, diamonds} of the caller's orders among the comma-separated ids. */
    private Object orderStates(Call call) {
        User user = account.user(call);
        JsonArray list = new JsonArray();
        synchronized (state) {
            for (String id : call.required("uid").split(",")) {
                Order order = id.trim().matches("[0-9]{1,18}") ? orders.get(Long.parseLong(id.trim())) : null;
                if (order == null || order.uid != user.uid) continue;
                JsonObject o = new JsonObject();
                o.addProperty("uid", order.oid);
                o.addProperty("status", order.status);
                o.addProperty("diamonds", order.subscription ? 0 : diamonds(order));
                list.add(o);
            }
        }
        return list;
    }

    /**
     * Google Play's purchase as the app reports it ({inAppPurchaseData, signature}): the purchase's JSON names
     * the product, the token, the state (0 purchased) and, as obfuscatedProfileId, the order this server made
     * for it. The order must be the caller's, unpaid or paid by this same token, of that product and kind.
     */
    private Object googlePurchase(Call call, boolean subscription) {
        User user = account.user(call);
        JsonObject purchase;
        try {
            purchase = JsonParser.parseString(call.required("inAppPurchaseData")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Refused(Backend.FAILED, "The purchase data could not be read");
        }
        call.required("signature");
        String token = text(purchase, "purchaseToken");
        String orderId = text(purchase, "obfuscatedProfileId");
        if (token == null || orderId == null || !orderId.matches("[0-9]{1,18}")) {
            throw new Refused(Backend.FAILED, "The purchase names no order");
        }
        String purchaseState = text(purchase, "purchaseState");
        if (purchaseState != null && !"0".equals(purchaseState)) throw new Refused(Backend.FAILED, "The purchase is not complete");
        synchronized (state) {
            Order order = orders.get(Long.parseLong(orderId));
            if (order == null || order.uid != user.uid || order.subscription != subscription || order.payType != GOOGLE_PLAY
                    || !order.product.get(subscription ? "cid" : "uid").getAsString().equals(text(purchase, "productId"))) {
                throw new Refused(Backend.FAILED, "The purchase does not match an order");
            }
            if (order.status == 1) {
                if (token.equals(order.purchaseToken)) return "success";
                throw new Refused(Backend.FAILED, "The order is already paid");
            }
            order.purchaseToken = token;
            paid(order);
        }
        return "success";
    }

    /** Marks the order paid and gives its buyer what it bought: the diamonds, or VIP for the product's days. */
    private void paid(Order order) {
        order.status = 1;
        JsonObject profile = state.users.get(order.uid).profile;
        if (order.subscription) {
            long now = state.now();
            long days = order.product.get("day").getAsLong();
            profile.addProperty("isValid", true);
            profile.addProperty("subsSystem", order.payType == GOOGLE_PLAY ? SUB_GPPAY : 1);
            profile.addProperty("level", order.product.get("level").getAsInt());
            profile.addProperty("beginDate", Long.toString(now));
            profile.addProperty("endDate", Long.toString(now + days * 24 * 60 * 60 * 1000));
        } else {
            profile.addProperty("deposit", profile.get("deposit").getAsInt() + diamonds(order));
            profile.addProperty("totalInpour", profile.get("totalInpour").getAsInt() + diamonds(order));
        }
    }

    /** The payment service's page for an order's pay URL: it names the order and takes no payment. */
    void page(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/pay/order/".length());
        String body;
        synchronized (state) {
            Order order = id.matches("[0-9]{1,18}") ? orders.get(Long.parseLong(id)) : null;
            body = order == null ? "<p>No such order.</p>"
                    : "<h1>Order " + order.oid + "</h1><p>" + order.product.get("name").getAsString() + ", "
                    + order.product.get("price").getAsLong() / 100.0 + " " + order.product.get("priceCurrencyCode").getAsString()
                    + "</p><p>" + (order.status == 1 ? "Paid." : "This payment service takes no payments here: the order stays unpaid.") + "</p>";
        }
        byte[] bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body>"
                + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private boolean offered(int payType) {
        for (JsonElement c : pay.getAsJsonArray("countries")) {
            for (JsonElement p : c.getAsJsonObject().getAsJsonArray("payments")) {
                if (p.getAsJsonObject().get("payType").getAsInt() == payType) return true;
            }
        }
        return false;
    }

    private static int diamonds(Order order) {
        return Integer.parseInt(order.product.get("value").getAsString()) + order.product.get("bonus").getAsInt();
    }

    private static int number(Call call, String name, int otherwise) {
        String v = call.text(name);
        if (v == null || v.isEmpty()) return otherwise;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Refused(Backend.FAILED, "parameter " + name + " must be a number");
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
