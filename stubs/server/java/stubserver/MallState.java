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
        return new MallState(e.getAsJsonObject());
    }

    static String key(String id) {
        return id == null ? "" : id.toLowerCase(Locale.ROOT);
    }

    /** The last SMS code sent to a phone, as the phone would show it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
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
        String token = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("token", token);
        u.addProperty("tokenTime", time(System.currentTimeMillis()));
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

    LinkedHashMap<String, JsonObject> cartOf(String userId) {
        return carts.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    List<JsonObject> addressesOf(String userId) {
        return addresses.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    Set<String> collectionsOf(String userId) {
        return collections.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }
}
