// Stand-in for the app's orders (orders.service.example/orderapi), messages (msg.example) and pay
// (pay.parcel.example/payapi) servers; part of FakeServer, used by tests and the run command.
package belmevo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static belmevo.server.FakeServer.GSON;
import static belmevo.server.FakeServer.err;
import static belmevo.server.FakeServer.flag;
import static belmevo.server.FakeServer.map;
import static belmevo.server.FakeServer.num;
import static belmevo.server.FakeServer.ok;
import static belmevo.server.FakeServer.str;

/**
 * Per-user tracked numbers (the sync records), order details and track e-mails; site messages;
 * purchase orders that stay unpaid (402) unless a test sets their status through /__test/pay.
 */
final class BuyerApi {
    static final int OTHER_ACCOUNT_EMAIL = -11010406;
    static final int REMOVED_EMAIL = -11010407;
    static final int ALREADY_MEMBER = -21010510;
    static final int PAYMENT_DECLINED = -21030301;
    static final int PAYMENT_FAILED = -21030302;
    static final int PAYMENT_NOT_FOUND = -21030303;
    /** The provider that the web pay page takes payments with (the app's ResPayPaymentProvider key "51", Google Pay). */
    static final int WEB_PAGE_PROVIDER = 51;
    private static final String[] SYNC_FIELDS = {"rm", "w1", "w2", "ts", "isa", "isw1u", "isw2u", "tag"};
    private static final int MAX_TRACK_EMAILS = 5;
    private static final DateTimeFormatter MSG_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A site message; createTime doubles as the paging cursor of GetMsgList. */
    static final class Message {
        String id;
        String title;
        String content;
        String createTime;
        int state;
        int isDel;
    }

    private static final class PayOrder {
        String id;
        UserApi.User user;
        JsonObject product;
        double amount;
        String symbol;
        int status = 402;
        int provider;
    }

    private final FakeServer server;
    private final Map<String, PayOrder> payOrders = new HashMap<>();
    private final Map<UserApi.User, List<String>> removedEmails = new HashMap<>();
    private long lastStamp;
    private long lastMessage;
    private int nextId = 1;

    BuyerApi(FakeServer server) {
        this.server = server;
    }

    void register(FakeServer s) {
        UserApi users = s.users;
        String orders = "/orderapi";
        s.api(orders, "GetOrderByUser", users.signedIn(this::getOrderByUser));
        s.api(orders, "SetOrderTrackNo", users.signedIn(this::setOrderTrackNo));
        s.api(orders, "GetTrackLimitAmount", users.signedIn((c, u, p) -> ok(map("cnum", u.trackLimit))));
        s.api(orders, "GetOrderInfoById", users.signedIn(this::getOrderInfo));
        s.api(orders, "SaveOrderInfo", users.signedIn(this::saveOrderInfo));
        s.api(orders, "SendTrackEmailCode", users.signedIn(this::sendTrackEmailCode));
        s.api(orders, "GetTrackEmail", users.signedIn((c, u, p) -> ok(map("emails",
                u.trackEmails.entrySet().stream().map(e -> map("id", e.getKey(), "e", e.getValue())).collect(Collectors.toList()),
                "maxcount", MAX_TRACK_EMAILS))));
        s.api(orders, "SaveTrackEmail", users.signedIn(this::saveTrackEmail));
        s.api(orders, "DelTrackEmail", users.signedIn((c, u, p) -> {
            String removed = u.trackEmails.remove(str(p, "id"));
            if (removed != null) removedEmails.computeIfAbsent(u, k -> new ArrayList<>()).add(removed.toLowerCase());
            return ok(null);
        }));

        String msg = ""; // msg.example serves /call at its root
        s.api(msg, "GetHasUnread", users.signedIn((c, u, p) -> ok(unreadCount(u) > 0)));
        s.api(msg, "GetMsgList", users.signedIn(this::getMsgList));
        s.api(msg, "GetMsgDetailList", users.signedIn((c, u, p) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Message m : messages(u, p)) {
                if (flag(p, "markRead")) m.state = 1;
                list.add(map("id", m.id, "state", m.state, "isDel", m.isDel, "content", m.content));
            }
            return ok(list);
        }));
        s.api(msg, "SetMsgDelState", users.signedIn((c, u, p) -> {
            messages(u, p).forEach(m -> m.isDel = 1);
            return ok(null);
        }));
        s.api(msg, "SetMsgReadState", users.signedIn((c, u, p) -> {
            messages(u, p).forEach(m -> m.state = num(p, "state"));
            return ok(null);
        }));
        s.api(msg, "SetUnreadToRead", users.signedIn((c, u, p) -> {
            String upTo = str(p, "createTime");
            u.messages.stream().filter(m -> upTo.isEmpty() || m.createTime.compareTo(upTo) <= 0).forEach(m -> m.state = 1);
            return ok(null);
        }));

        String pay = "/payapi";
        s.api(pay, "purchase", users.signedIn(this::purchase));
        s.api(pay, "validate", users.signedIn(this::validate));
        s.api(pay, "getOrderDetail", users.signedIn(this::getOrderDetail));
        s.api(pay, "getUserSubscription", users.signedIn((c, u, p) -> ok(u.subscriptions)));
        s.api(pay, "GetBuyerSkuList", (c, p) -> ok(skuList(num(p, "currency"))));
    }

    // ---- tracked numbers ----

    private FakeServer.Reply getOrderByUser(FakeServer.Call c, UserApi.User u, JsonObject p) {
        List<Object> list = new ArrayList<>();
        if (p.has("TrackNos") && p.get("TrackNos").isJsonArray()) {
            for (JsonElement no : p.getAsJsonArray("TrackNos")) {
                JsonObject rec = u.orders.get(no.getAsString());
                if (rec != null) list.add(withTracking(rec));
            }
        } else {
            u.orders.values().forEach(rec -> list.add(map("no", str(rec, "no"), "ut", str(rec, "ut"))));
        }
        return ok(map("TrackInfos", list));
    }

    /** ot 1 adds, 2 updates, 4 deletes. Deleted numbers are in neither answer list. */
    private FakeServer.Reply setOrderTrackNo(FakeServer.Call c, UserApi.User u, JsonObject p) {
        List<Object> success = new ArrayList<>();
        List<Object> failed = new ArrayList<>();
        JsonArray items = p.has("TrackInfos") ? p.getAsJsonArray("TrackInfos") : new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            String no = str(item, "no").trim();
            if (num(item, "ot") == 4) {
                u.orders.remove(no);
                continue;
            }
            if (no.isEmpty() || (!u.orders.containsKey(no) && u.orders.size() >= u.trackLimit)) {
                failed.add(map("no", no));
                continue;
            }
            JsonObject rec = u.orders.computeIfAbsent(no, k -> {
                JsonObject r = new JsonObject();
                r.addProperty("no", k);
                r.addProperty("tid", "T" + nextId++);
                return r;
            });
            for (String key : SYNC_FIELDS) {
                if (item.has(key)) rec.add(key, item.get(key));
                else rec.remove(key);
            }
            rec.addProperty("ut", FakeServer.iso(stamp()));
            success.add(withTracking(rec));
        }
        return ok(map("SuccessTrackInfos", success, "FailedTrackInfos", failed));
    }

    /** The stored record plus the parcel's latest state from the tracking data (z0, tt, e). */
    private JsonObject withTracking(JsonObject rec) {
        JsonObject full = rec.deepCopy();
        JsonObject latest = server.track.latest(str(rec, "no"), num(rec, "w1"), num(rec, "w2"));
        if (latest != null) latest.entrySet().forEach(e -> full.add(e.getKey(), e.getValue()));
        return full;
    }

    private long stamp() {
        lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
        return lastStamp;
    }

    private FakeServer.Reply getOrderInfo(FakeServer.Call c, UserApi.User u, JsonObject p) {
        String tid = str(p, "tid");
        if (u.orders.values().stream().noneMatch(o -> tid.equals(str(o, "tid")))) return err(-1, "Unknown number");
        // A number without saved order details has an empty order.
        JsonObject order = u.orderInfos.get(tid);
        if (order == null) {
            order = new JsonObject();
            order.addProperty("oimgurl", "");
            order.addProperty("source", 0);
            order.addProperty("tid", tid);
        }
        return ok(map("order", order));
    }

    private FakeServer.Reply saveOrderInfo(FakeServer.Call c, UserApi.User u, JsonObject p) {
        String tid = str(p, "tid");
        if (u.orders.values().stream().noneMatch(o -> tid.equals(str(o, "tid")))) return err(-1, "Unknown number");
        JsonObject info = new JsonObject();
        info.addProperty("oimgurl", "");
        info.add("opn", p.get("opn"));
        info.addProperty("source", 1);
        info.addProperty("tid", tid);
        info.add("pt", p.get("pt"));
        info.add("ptoid", p.get("ptoid"));
        // The app posts a java.util.Date through a default Gson; it is kept in the server's date format.
        JsonElement otime = p.get("otime");
        if (otime != null && !otime.isJsonNull()) {
            try {
                info.addProperty("otime", FakeServer.iso(GSON.fromJson(otime, Date.class).getTime()));
            } catch (RuntimeException e) {
                info.add("otime", otime);
            }
        }
        u.orderInfos.put(tid, info);
        return ok(map());
    }

    private FakeServer.Reply sendTrackEmailCode(FakeServer.Call c, UserApi.User u, JsonObject p) {
        String email = str(p, "e").trim();
        FakeServer.Reply bad = UserApi.checkEmail(email);
        if (bad != null) return bad;
        if (u.trackEmails.values().stream().anyMatch(email::equalsIgnoreCase)) return err(UserApi.REGISTERED, "This address is already in the list");
        // Both warnings are confirmed by the user, and the app then sends isin=true.
        if (!flag(p, "isin")) {
            UserApi.User owner = server.users.byEmail(email);
            if (owner != null && owner != u) return err(OTHER_ACCOUNT_EMAIL, "This email address is already used by another account. Continue?");
            if (removedEmails.getOrDefault(u, List.of()).contains(email.toLowerCase())) return err(REMOVED_EMAIL, "This email address was removed before. Add it again?");
        }
        FakeServer.Reply limited = server.users.send(email, 6);
        return limited != null ? limited : ok(map());
    }

    private FakeServer.Reply saveTrackEmail(FakeServer.Call c, UserApi.User u, JsonObject p) {
        String email = str(p, "e").trim();
        if (!server.users.check(email, 6, str(p, "c"))) return UserApi.wrongCode();
        if (u.trackEmails.size() >= MAX_TRACK_EMAILS) return err(-1, "At most " + MAX_TRACK_EMAILS + " addresses");
        server.users.consume(email, 6);
        String id = "E" + nextId++;
        u.trackEmails.put(id, email);
        return ok(map("id", id));
    }

    // ---- messages ----

    /** Posts a message to a user; the server sends one on sign-up, tests through /__test/message. */
    Message deliver(UserApi.User u, String title, String content) {
        if (u == null || title == null) return null;
        Message m = new Message();
        m.id = "M" + nextId++;
        m.title = title;
        m.content = content == null ? "" : content;
        // One second apart at least, so the time cursor of GetMsgList never skips a message.
        lastMessage = Math.max(System.currentTimeMillis() / 1000 * 1000, lastMessage + 1000);
        m.createTime = MSG_TIME.format(LocalDateTime.ofInstant(new Date(lastMessage).toInstant(), ZoneId.systemDefault()));
        u.messages.add(m);
        return m;
    }

    int unreadCount(UserApi.User u) {
        return (int) u.messages.stream().filter(m -> m.isDel == 0 && m.state == 0).count();
    }

    /** Newest first; createTime "0" starts at the newest, otherwise lists those older than it. */
    private FakeServer.Reply getMsgList(FakeServer.Call c, UserApi.User u, JsonObject p) {
        String before = str(p, "createTime");
        int state = num(p, "state");
        int count = num(p, "count") > 0 ? num(p, "count") : 10;
        return ok(u.messages.stream()
                .filter(m -> m.isDel == 0)
                .filter(m -> before.isEmpty() || before.equals("0") || m.createTime.compareTo(before) < 0)
                .filter(m -> (state != 0 && state != 1) || m.state == state)
                .sorted(Comparator.comparing((Message m) -> m.createTime).reversed())
                .limit(count)
                .map(m -> map("id", m.id, "state", m.state, "createTime", m.createTime, "title", m.title))
                .collect(Collectors.toList()));
    }

    private List<Message> messages(UserApi.User u, JsonObject p) {
        List<String> ids = new ArrayList<>();
        if (p.has("idList")) p.getAsJsonArray("idList").forEach(e -> ids.add(e.getAsString()));
        return u.messages.stream().filter(m -> m.isDel == 0 && ids.contains(m.id)).collect(Collectors.toList());
    }

    // ---- pay ----

    private static String currencyName(int currency) {
        return currency == 1 ? "CNY" : currency == 2 ? "USD" : null;
    }

    private JsonObject product(String sku) {
        for (JsonElement e : server.config().getAsJsonArray("skus")) {
            if (str(e.getAsJsonObject(), "sku").equals(sku)) return e.getAsJsonObject();
        }
        return null;
    }

    private List<Map<String, Object>> skuList(int currency) {
        List<Map<String, Object>> list = new ArrayList<>();
        String name = currencyName(currency);
        for (JsonElement e : server.config().getAsJsonArray("skus")) {
            JsonObject product = e.getAsJsonObject();
            JsonObject price = product.getAsJsonObject("prices").getAsJsonObject(name);
            if (price == null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            for (String key : new String[]{"sku", "name", "productId", "level", "senior"}) m.put(key, product.get(key));
            // The plan list gives a term's prices per month (the app shows each with "/mo").
            int months = num(product, "months");
            m.put("price", Math.round(price.get("price").getAsDouble() * 100 / months) / 100.0);
            m.put("originalPrice", Math.round(price.get("originalPrice").getAsDouble() * 100 / months) / 100.0);
            m.put("currency", name);
            m.put("currencySymbol", price.get("symbol").getAsString());
            list.add(m);
        }
        return list;
    }

    private FakeServer.Reply purchase(FakeServer.Call c, UserApi.User u, JsonObject p) {
        JsonArray skus = p.has("skuList") ? p.getAsJsonArray("skuList") : new JsonArray();
        JsonObject product = skus.size() == 0 ? null : product(str(skus.get(0).getAsJsonObject(), "sku"));
        String currency = currencyName(num(p, "currency"));
        if (product == null || currency == null || !product.getAsJsonObject("prices").has(currency)) return err(-1, "Unknown product");
        long now = System.currentTimeMillis();
        boolean member = u.subscriptions.stream().anyMatch(s -> product((String) s.get("sku")) != null
                && num(product((String) s.get("sku")), "level") == num(product, "level")
                && now < Instant.parse((String) s.get("et")).toEpochMilli());
        if (member) return err(ALREADY_MEMBER, "You are already a member of this level");
        PayOrder order = new PayOrder();
        order.id = "P" + nextId++;
        order.user = u;
        order.product = product;
        order.amount = product.getAsJsonObject("prices").getAsJsonObject(currency).get("price").getAsDouble();
        order.symbol = str(product.getAsJsonObject("prices").getAsJsonObject(currency), "symbol");
        payOrders.put(order.id, order);
        return ok(map("order", map("id", order.id, "name", str(product, "name"), "amount", order.amount, "currency", currency,
                "skuList", List.of(map("sku", str(product, "sku"), "storeSku", str(product, "storeSku"))))));
    }

    /** Status 200 paid, 402 not paid (the default), 400/501 failed. */
    private FakeServer.Reply validate(FakeServer.Call c, UserApi.User u, JsonObject p) {
        List<Object> results = new ArrayList<>();
        if (p.has("Payments")) {
            for (JsonElement e : p.getAsJsonArray("Payments")) {
                String id = str(e.getAsJsonObject(), "orderID");
                PayOrder order = payOrders.get(id);
                if (order != null && order.user == u) order.provider = num(p, "ProviderId");
                int code = order == null || order.user != u ? PAYMENT_NOT_FOUND
                        : order.status == 200 ? 0 : order.status == 402 ? PAYMENT_DECLINED : PAYMENT_FAILED;
                String text = code == 0 ? "Paid" : code == PAYMENT_DECLINED ? "Not paid" : code == PAYMENT_FAILED ? "Payment failed" : "Payment not found";
                results.add(map("OrderId", id, "Code", code, "Message", text));
            }
        }
        return ok(map("Payments", results, "ProviderId", num(p, "ProviderId")));
    }

    private FakeServer.Reply getOrderDetail(FakeServer.Call c, UserApi.User u, JsonObject p) {
        PayOrder order = payOrders.get(str(p, "OrderId"));
        if (order == null || order.user != u) return err(PAYMENT_NOT_FOUND, "Payment not found");
        return ok(map("order", map("a", order.amount, "tag", order.symbol),
                "payment", map("s", order.status, "p", order.provider)));
    }

    /**
     * The user's membership as the UserInfo "ms" message (type 40): the highest level among the
     * subscriptions not yet ended, with that subscription's end date; null without one.
     */
    Map<String, Object> membership(UserApi.User u) {
        long now = System.currentTimeMillis();
        Map<String, Object> best = null;
        for (Map<String, Object> sub : u.subscriptions) {
            JsonObject product = product((String) sub.get("sku"));
            String end = (String) sub.get("et");
            if (product == null || now >= Instant.parse(end).toEpochMilli()) continue;
            if (best == null || num(product, "level") > (int) best.get("ml")) {
                best = map("ml", num(product, "level"), "et", end.substring(0, 10), "mt", 40);
            }
        }
        return best;
    }

    /** Test hook: what a payment provider would report. A paid order starts the subscription. */
    Map<String, Object> setPayStatus(String orderId, int status) {
        PayOrder order = orderId == null ? null : payOrders.get(orderId);
        if (order == null) return null;
        boolean wasPaid = order.status == 200;
        order.status = status;
        // Reported by the web pay page, unless the app's own validation named the provider.
        if (order.provider == 0) order.provider = WEB_PAGE_PROVIDER;
        if (status == 200 && !wasPaid) {
            long now = System.currentTimeMillis();
            long end = now + num(order.product, "months") * 30L * 24 * 3600 * 1000;
            Map<String, Object> sub = new LinkedHashMap<>();
            sub.put("userId", order.user.gid);
            sub.put("productId", str(order.product, "productId"));
            sub.put("platform", 2);
            sub.put("sku", str(order.product, "sku"));
            sub.put("mapSku", str(order.product, "storeSku"));
            sub.put("st", FakeServer.iso(now));
            sub.put("et", FakeServer.iso(end));
            sub.put("loi", order.id);
            sub.put("looi", order.id);
            sub.put("ltn", "");
            sub.put("lotn", "");
            sub.put("ct", (int) (now / 1000));
            order.user.subscriptions.add(sub);
        }
        return map("orderId", order.id, "status", order.status);
    }
}
