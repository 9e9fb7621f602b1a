package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * For the tests: what the backend stand-in holds, and what befalls it outside the app: the payment
 * provider's notice (the only way an order becomes paid: the app's payment stand-ins never pay), the
 * courier's pickup, a shared red packet, a collect made elsewhere. Each call holds the state as a request does.
 */
public final class ServerSide {

    private ServerSide() {
    }

    private static MallState st() {
        return MallServer.state();
    }

    private static String uid(String phone) {
        return Json.str(st().userByPhone(phone), "id");
    }

    /** A delivery order of a signed-up phone, paid as the payment provider's notice would leave it; its id. */
    public static String paidOrder(String phone, String storeId, String specId, int count) {
        synchronized (st()) {
            JsonObject o = Orders.newOrder(st(), uid(phone), storeId, 0,
                    Collections.singletonList(Json.o("specId", specId, "count", count)));
            paid(o);
            return Json.str(o, "id");
        }
    }

    /** The payment provider's notice that an order is paid. */
    public static void payNotice(String orderId) {
        synchronized (st()) {
            paid(st().orders.get(orderId));
        }
    }

    /** A paid order handed to the courier service, as the store's pickup would leave it. */
    public static void ship(String orderId) {
        synchronized (st()) {
            st().orders.get(orderId).addProperty("logisticsStatus", 20);
            st().orders.get(orderId).addProperty("isOwn", 1);
        }
    }

    /** Adds a red packet to the balance of a signed-up phone, as a shared red packet would. */
    public static void giveRedPacket(String phone, int cents) {
        synchronized (st()) {
            st().addRedPacket(uid(phone), null, cents, 10, "分享红包", "好友分享");
        }
    }

    /** Collects a store for the account of a phone, as the store page's collect button does. */
    public static void collect(String phone, String storeId) {
        synchronized (st()) {
            st().collectionsOf(uid(phone)).add(storeId);
        }
    }

    /** Whether an order has been put on an invoice request. */
    public static boolean invoiced(String orderId) {
        synchronized (st()) {
            return Json.bool(st().orders.get(orderId), "invoiced");
        }
    }

    /** How many of a spec the server cart of a signed-up phone holds. */
    public static int cartCount(String phone, String specId) {
        synchronized (st()) {
            JsonObject line = st().cartOf(uid(phone)).get(specId);
            return line == null ? 0 : Json.num(line, "count");
        }
    }

    /** A field of the account of a phone (User bean names), or null. */
    public static String userField(String phone, String field) {
        synchronized (st()) {
            JsonObject u = st().userByPhone(phone);
            return u == null ? null : Json.str(u, field);
        }
    }

    /** A field of the last store or partner application received, or null. */
    public static String lastApplication(String field) {
        synchronized (st()) {
            List<JsonObject> p = st().profiles;
            return p.isEmpty() ? null : Json.str(p.get(p.size() - 1), field);
        }
    }

    /** The rule ids of a signed-up phone's coupons, one per coupon. */
    public static List<String> couponRules(String phone) {
        synchronized (st()) {
            List<String> out = new ArrayList<>();
            st().couponsOf(uid(phone)).forEach(c -> out.add(Json.str(c, "ruleId")));
            return out;
        }
    }

    /** Gives a store of that id as many coupon rules, 满N减1 for N from 1 up. */
    public static void storeRules(String storeId, int count) {
        synchronized (st()) {
            for (int n = 1; n <= count; n++) {
                st().rules.put(storeId + "-" + n, Json.o("id", storeId + "-" + n, "storeId", storeId, "name", "满" + n + "减1",
                        "content", "满" + n + "元减1元", "condition", n * 100, "discount", 100, "validDays", 30));
            }
        }
    }

    /** How many orders the server holds. */
    public static int orderCount() {
        synchronized (st()) {
            return st().orders.size();
        }
    }

    /** The newest order of a signed-up phone, as the server holds it. */
    public static JsonObject lastOrder(String phone) {
        synchronized (st()) {
            JsonObject last = null;
            for (JsonObject o : st().orders.values()) {
                last = uid(phone).equals(Json.str(o, "userId")) ? o : last;
            }
            return last;
        }
    }

    /** Paid: a point a yuan paid, and the e-cards that a card order buys. */
    private static void paid(JsonObject o) {
        MallState st = st();
        o.addProperty("payStatus", 10);
        o.addProperty("paidMs", System.currentTimeMillis());
        o.addProperty("logisticsStatus", 0);
        int points = Json.num(o, "totalPrice") / 100;
        if (points > 0) {
            JsonObject u = st.users.get(Json.str(o, "userId"));
            int old = Json.num(u, "point");
            u.addProperty("point", old + points);
            st.bonusPoints.computeIfAbsent(Json.str(o, "userId"), k -> new ArrayList<>()).add(0, Json.o("id", st.newId("bp"),
                    "source", 20, "change_type", 10, "points_old", old, "points_new", old + points, "points_diff", points,
                    "source_name", "订单" + Json.str(o, "orderNo"), "time_create", System.currentTimeMillis()));
        }
        JsonObject card = o.getAsJsonObject("ecard");
        for (int i = 0; card != null && i < Json.num(card, "count"); i++) {
            JsonObject c = card.deepCopy();
            c.remove("count");
            c.addProperty("id", st.newId("card"));
            c.addProperty("cardNum", Json.str(o, "orderNo") + "-" + (i + 1));
            c.addProperty("used", false);
            st.cardsOf(Json.str(o, "userId")).add(c);
        }
    }
}
