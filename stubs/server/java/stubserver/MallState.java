// Stand-in for the mall's backend server: the in-memory store, seeded from mall-seed.json and changed by the requests.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Everything the server knows. Guarded by the server: one request at a time touches it. */
public final class MallState {
    static final String SEED = "/stubserver/mall-seed.json";
    final SecureRandom random = new SecureRandom();

    final JsonObject seed;
    final Map<String, JsonObject> stores = new LinkedHashMap<>();
    final Map<String, JsonObject> products = new LinkedHashMap<>();
    /** Spec id to spec (each spec carries "productId"). */
    final Map<String, JsonObject> specs = new LinkedHashMap<>();
    final Map<String, JsonObject> rules = new LinkedHashMap<>();

    /** User id to user, in the User bean's shape. */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** Phone to the last SMS code sent to it. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** User id to cart lines (spec id to line {id, specId, storeId, count}). */
    final Map<String, LinkedHashMap<String, JsonObject>> carts = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> addresses = new HashMap<>();
    final Map<String, LinkedHashSet<String>> collections = new HashMap<>();
    /** User id to claimed coupons (Coupon bean shape). */
    final Map<String, List<JsonObject>> coupons = new HashMap<>();
    /** User id to red-packet entries (RedPacketBean shape, newest first). */
    final Map<String, List<JsonObject>> redPackets = new HashMap<>();
    final Map<String, List<JsonObject>> bonusPoints = new HashMap<>();
    /** User id to gift cards (GifCardList shape plus id, cardNum and used), given by paid e-card orders. */
    final Map<String, List<JsonObject>> cards = new HashMap<>();
    final List<JsonObject> invoices = new ArrayList<>();
    final List<JsonObject> profiles = new ArrayList<>();
    /** The user who signed in last: requests that carry no identity are taken to be theirs. */
    String lastUserId;
    private int serial = 1000;

    private MallState(JsonObject seed) {
        this.seed = seed;
        for (JsonObject s : Json.list(seed.get("stores"))) {
            stores.put(key(Json.str(s, "id")), s);
        }
        for (JsonObject p : Json.list(seed.get("products"))) {
            products.put(Json.str(p, "id"), p);
            for (JsonObject k : Json.list(p.get("specs"))) {
                k.addProperty("productId", Json.str(p, "id"));
                specs.put(Json.str(k, "id"), k);
            }
        }
        for (JsonObject r : Json.list(seed.get("rules"))) {
            rules.put(Json.str(r, "id"), r);
        }
    }

    static MallState load() {
        InputStream in = MallState.class.getResourceAsStream(SEED);
        if (in == null) {
            throw new IllegalStateException("seed " + SEED + " is not on the class path");
        }
        JsonElement e = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        MallState st = new MallState(e.getAsJsonObject());
        st.seedDemoUser();
        return st;
    }

    static String key(String id) {
        return id == null ? "" : id.toLowerCase(Locale.ROOT);
    }

    /** The last SMS code sent to a phone, as the phone would show it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** A delivery order of a signed-up phone, paid as the payment provider's notice would leave it; its id. */
    public synchronized String paidOrder(String phone, String storeId, String specId, int count) {
        JsonObject o = Orders.newOrder(this, Json.str(userByPhone(phone), "id"), storeId, 0,
                java.util.Collections.singletonList(Json.o("specId", specId, "count", count)));
        Orders.markPaid(this, o);
        return Json.str(o, "id");
    }

    /** A paid order handed to the courier service, as the store's pickup would leave it. */
    public synchronized void ship(String orderId) {
        orders.get(orderId).addProperty("logisticsStatus", 20);
        orders.get(orderId).addProperty("isOwn", 1);
    }

    /** Whether an order has been put on an invoice request. */
    public synchronized boolean invoiced(String orderId) {
        return Json.bool(orders.get(orderId), "invoiced");
    }

    /** How many of a spec the server cart of a signed-up phone holds. */
    public synchronized int cartCount(String phone, String specId) {
        JsonObject line = cartOf(Json.str(userByPhone(phone), "id")).get(specId);
        return line == null ? 0 : Json.num(line, "count");
    }

    /** Adds a red packet to the balance of a signed-up phone, as a shared red packet would. */
    public synchronized void giveRedPacket(String phone, int cents) {
        addRedPacket(Json.str(userByPhone(phone), "id"), null, cents, 10, "分享红包", "好友分享");
    }

    /** A field of the account of a phone (User bean names), or null. */
    public synchronized String userField(String phone, String field) {
        JsonObject u = userByPhone(phone);
        return u == null ? null : Json.str(u, field);
    }

    /** Collects a store for the account of a phone, as the store page's collect button does. */
    public synchronized void collect(String phone, String storeId) {
        collectionsOf(Json.str(userByPhone(phone), "id")).add(storeId);
    }

    /** A field of the last store or partner application received, or null. */
    public synchronized String lastApplication(String field) {
        return profiles.isEmpty() ? null : Json.str(profiles.get(profiles.size() - 1), field);
    }

    JsonObject store(String id) {
        return id == null ? null : stores.get(key(id));
    }

    JsonObject product(String id) {
        return id == null ? null : products.get(id);
    }

    String newId(String prefix) {
        return prefix + "-" + (++serial) + "-" + UUID.randomUUID().toString().substring(0, 8);
    }

    String orderNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + (++serial);
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(ms));
    }

    static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(ms));
    }

    // ---------------------------------------------------------------- users

    JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (phone != null && phone.equals(Json.str(u, "phone"))) {
                return u;
            }
        }
        return null;
    }

    JsonObject userByOpenId(String openId) {
        for (JsonObject u : users.values()) {
            if (openId != null && openId.equals(Json.str(u, "weixinOpenid"))) {
                return u;
            }
        }
        return null;
    }

    /** A new account: a welcome red packet and the new-user coupons. */
    JsonObject createUser(String phone, String nick) {
        String id = newId("u");
        long now = System.currentTimeMillis();
        JsonObject u = Json.o("id", id, "username", phone, "realname", nick, "avatar", "", "birthday", "",
                "sex", 0, "nick", nick, "email", "", "phone", phone, "status", 1, "createTime", time(now),
                "token", null, "balance", 0, "point", 0, "weixinOpenid", null, "province", "", "city", "",
                "district", "");
        users.put(id, u);
        int welcome = Json.num(seed, "welcomeRedPacket");
        if (welcome > 0) {
            addRedPacket(id, null, welcome, 10, "新人红包", "注册赠送");
        }
        for (JsonObject r : rules.values()) {
            if (Json.bool(r, "newUser")) {
                claim(id, r, 10);
            }
        }
        return u;
    }

    String signIn(JsonObject u) {
        String old = Json.str(u, "token");
        if (old != null) {
            tokens.remove(old);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("token", token);
        u.addProperty("tokenTime", time(System.currentTimeMillis()));
        tokens.put(token, Json.str(u, "id"));
        lastUserId = Json.str(u, "id");
        return token;
    }

    String newSmsCode(String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[mall server] SMS to " + phone + ": 您的验证码是 " + code);
        return code;
    }

    /** True once per code: a matching code is used up. */
    boolean useSmsCode(String phone, String code) {
        String want = phone == null ? null : smsCodes.get(phone);
        if (want != null && want.equals(code)) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- money

    void addRedPacket(String userId, String refId, int diff, int changeType, String changeTypeValue, String remark) {
        JsonObject u = users.get(userId);
        int old = Json.num(u, "balance");
        u.addProperty("balance", old + diff);
        List<JsonObject> l = redPackets.computeIfAbsent(userId, k -> new ArrayList<>());
        l.add(0, Json.o("id", newId("rp"), "storeId", "", "refId", refId, "balanceOld", old, "balanceNew", old + diff,
                "amountDiff", Math.abs(diff), "changeType", changeType, "changeTypeValue", changeTypeValue,
                "inoutType", diff >= 0 ? 10 : 20, "inoutTypeValue", diff >= 0 ? "收入" : "支出", "remark", remark,
                "status", 10, "createTime", time(System.currentTimeMillis())));
    }

    void addPoints(String userId, int diff, int source, String sourceName) {
        JsonObject u = users.get(userId);
        int old = Json.num(u, "point");
        u.addProperty("point", old + diff);
        bonusPoints.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, Json.o("id", newId("bp"), "source", source,
                "change_type", diff >= 0 ? 10 : 20, "points_old", old, "points_new", old + diff, "points_diff", diff,
                "source_name", sourceName, "time_create", System.currentTimeMillis()));
    }

    /** Gives a user one coupon made from a rule (Coupon bean shape). getType 10: gift, 20: claimed. */
    JsonObject claim(String userId, JsonObject rule, int getType) {
        long now = System.currentTimeMillis();
        int days = Math.max(1, Json.num(rule, "validDays"));
        JsonObject store = store(Json.str(rule, "storeId"));
        JsonObject c = Json.o("id", newId("cp"), "num", "NO" + (++serial), "startDate", date(now),
                "endDate", date(now + days * 86400000L), "startMinute", 0, "endMinute", 1439, "validDateType", 20,
                "useContinueDay", days, "isUsed", 0, "conditionAmount", Json.num(rule, "condition"),
                "discountAmount", Json.num(rule, "discount"), "getType", getType, "getTime", time(now),
                "ruleId", Json.str(rule, "id"), "ruleName", Json.str(rule, "name"),
                "ruleContent", Json.str(rule, "content"), "ruleDiscountType", 10,
                "storeId", store == null ? "" : Json.str(store, "id"),
                "storeName", store == null ? "全平台" : Json.str(store, "name"), "is_available", true,
                "endTime", now + days * 86400000L);
        coupons.computeIfAbsent(userId, k -> new ArrayList<>()).add(c);
        return c;
    }

    List<JsonObject> couponsOf(String userId) {
        return coupons.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    List<JsonObject> cardsOf(String userId) {
        return cards.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** The payment provider's notice that an order is paid (the app's payment stand-ins never pay). */
    public synchronized void payNotice(String orderId) {
        Orders.markPaid(this, orders.get(orderId));
    }

    /** The rule ids of a signed-up phone's coupons, one per coupon. */
    public synchronized List<String> couponRules(String phone) {
        List<String> out = new ArrayList<>();
        couponsOf(Json.str(userByPhone(phone), "id")).forEach(c -> out.add(Json.str(c, "ruleId")));
        return out;
    }

    /** How many orders the server holds. */
    public synchronized int orderCount() {
        return orders.size();
    }

    /** The newest order of a signed-up phone, as the server holds it. */
    public synchronized JsonObject lastOrder(String phone) {
        JsonObject last = null;
        for (JsonObject o : orders.values()) {
            last = Json.str(userByPhone(phone), "id").equals(Json.str(o, "userId")) ? o : last;
        }
        return last;
    }

    LinkedHashMap<String, JsonObject> cartOf(String userId) {
        return carts.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    List<JsonObject> addressesOf(String userId) {
        return addresses.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    Set<String> collectionsOf(String userId) {
        return collections.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    // ---------------------------------------------------------------- demo account

    /** One known account with a finished paid order and an unpaid one, for order and invoice screens. */
    private void seedDemoUser() {
        JsonObject d = seed.getAsJsonObject("demoUser");
        if (d == null) {
            return;
        }
        JsonObject u = createUser(Json.str(d, "phone"), Json.str(d, "nick"));
        String uid = Json.str(u, "id");
        addPoints(uid, Json.num(d, "bonusPoints"), 10, "注册赠送");
        for (JsonObject o : Json.list(seed.get("demoOrders"))) {
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement pair : o.getAsJsonArray("items")) {
                lines.add(Json.o("specId", pair.getAsJsonArray().get(0).getAsString(), "count",
                        pair.getAsJsonArray().get(1).getAsInt()));
            }
            JsonObject order = Orders.newOrder(this, uid, Json.str(o, "storeId"), 0, lines);
            order.add("receiver", Json.o("name", Json.str(d, "nick"), "phone", Json.str(d, "phone"),
                    "address", "福州市鼓楼区五四路100号", "doorNumber", "1单元", "lngX", 119.2990, "latY", 26.0800));
            order.addProperty("createMs", System.currentTimeMillis() - Json.num(o, "daysAgo") * 86400000L);
            if (Json.bool(o, "paid")) {
                Orders.markPaid(this, order);
                order.addProperty("paidMs", order.get("createMs").getAsLong() + 60000L);
            }
            if (Json.bool(o, "finished")) {
                order.addProperty("orderStatus", 10);
                order.addProperty("logisticsStatus", 40);
            }
        }
    }
}
