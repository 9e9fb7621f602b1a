// Stand-in for the mall's backend server: cart, orders, payment parameters, coupons, red packets, points, gift cards, invoices and addresses.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Routes.fail;
import static stubserver.Routes.needLogin;
import static stubserver.Routes.ok;
import static stubserver.Routes.okMsg;
import static stubserver.Routes.page;

final class TradeRoutes {
    private final Routes rt;
    private final MallState st;

    TradeRoutes(Routes rt) {
        this.rt = rt;
        this.st = rt.st;
    }

    /** A handler that needs a signed-in user. */
    interface UserHandler {
        JsonElement handle(Req r, String uid) throws Exception;
    }

    private Routes.Handler user(UserHandler h) {
        return r -> {
            String uid = rt.uid(r);
            return uid == null ? needLogin() : h.handle(r, uid);
        };
    }

    void register() {
        registerCart();
        registerOrders();
        registerCoupons();
        registerCards();
        registerInvoices();
        registerAddresses();
    }

    // ---------------------------------------------------------------- cart

    /** Adds delta of a spec to the user's cart; a count reaching 0 removes the line. */
    private String addToCart(String uid, String specId, int delta) {
        JsonObject spec = st.specs.get(specId);
        if (spec == null) {
            return "商品规格不存在";
        }
        JsonObject p = st.product(Json.str(spec, "productId"));
        LinkedHashMap<String, JsonObject> cart = st.cartOf(uid);
        JsonObject line = cart.get(specId);
        int count = (line == null ? 0 : Json.num(line, "count")) + delta;
        if (count > Json.num(spec, "stock")) {
            return "库存不足";
        }
        if (count <= 0) {
            cart.remove(specId);
        } else if (line == null) {
            cart.put(specId, Json.o("id", st.newId("cart"), "specId", specId, "storeId", Json.str(p, "storeId"), "count", count));
        } else {
            line.addProperty("count", count);
        }
        return null;
    }

    private void clearStoreCart(String uid, String storeId) {
        st.cartOf(uid).values().removeIf(l -> MallState.key(storeId).equals(MallState.key(Json.str(l, "storeId"))));
    }

    private List<JsonObject> storeLines(String uid, String storeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : st.cartOf(uid).values()) {
            if (storeId == null || MallState.key(storeId).equals(MallState.key(Json.str(l, "storeId")))) {
                out.add(l);
            }
        }
        return out;
    }

    /** CartItems (jeecg cart line). */
    private JsonObject cartItems(JsonObject l) {
        JsonObject k = st.specs.get(Json.str(l, "specId"));
        JsonObject p = st.product(Json.str(k, "productId"));
        return Json.o("id", Json.str(l, "id"), "storeId", Json.str(l, "storeId"), "productId", Json.str(p, "id"),
                "productSpecId", Json.str(k, "id"), "specId", Json.str(k, "id"), "productName", Json.str(p, "name"),
                "specName", Json.str(k, "name"), "price", Json.num(k, "price"), "count", Json.num(l, "count"),
                "stock", Json.num(k, "stock"), "picUrl", Json.str(p, "pic"));
    }

    /** OnLineBean: the user's cart grouped by store. */
    private List<JsonObject> onlineCart(String uid, String storeId) {
        Map<String, JsonObject> byStore = new LinkedHashMap<>();
        for (JsonObject l : storeLines(uid, storeId)) {
            JsonObject s = st.store(Json.str(l, "storeId"));
            JsonObject g = byStore.get(Json.str(s, "id"));
            if (g == null) {
                g = Json.o("store_id", Json.str(s, "id"), "store_name", Json.str(s, "name"), "tatal_price", 0,
                        "fee_starting", Json.num(s, "startMoney"), "shipping_fee", Json.num(s, "deliveryFee"),
                        "items", new JsonArray());
                byStore.put(Json.str(s, "id"), g);
            }
            JsonObject ci = cartItems(l);
            g.getAsJsonArray("items").add(Json.o("id", Json.str(ci, "id"), "product_id", Json.str(ci, "productId"),
                    "product_spec_id", Json.str(ci, "productSpecId"), "name", Json.str(ci, "productName"),
                    "spec_name", Json.str(ci, "specName"), "price", Json.num(ci, "price"), "count", Json.num(ci, "count"),
                    "pic_url", Json.str(ci, "picUrl"), "stock", Json.num(ci, "stock")));
            g.addProperty("tatal_price", Json.num(g, "tatal_price") + Json.num(ci, "price") * Json.num(ci, "count"));
        }
        return new ArrayList<>(byStore.values());
    }

    private void registerCart() {
        rt.on("POST", "jeecg-boot/caro/client/caroShoppingCart/add", user((r, uid) -> {
            String spec = r.q("productspecid");
            if (!r.qb("addOrDetele") || spec == null) {
                // addOrDetele false: the store's cart (or that one spec) is emptied.
                if (spec == null) {
                    clearStoreCart(uid, r.q("storeid"));
                } else {
                    st.cartOf(uid).remove(spec);
                }
                return okMsg("已清空");
            }
            String err = addToCart(uid, spec, r.qi("count", 1));
            return err == null ? okMsg(r.qi("count", 1) >= 0 ? "添加成功" : "已减少") : fail(err);
        }));
        rt.on("POST", "jeecg-boot/caro/client/caroShoppingCart/queryByStoreId", user((r, uid) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : storeLines(uid, r.q("storeid"))) {
                out.add(cartItems(l));
            }
            return ok(out);
        }));
        rt.on("POST", "jeecg-boot/caro/client/caroShoppingCart/deleteByStoreId", user((r, uid) -> {
            clearStoreCart(uid, r.q("storeid"));
            return okMsg("已清空购物车");
        }));
        rt.on("POST", "jeecg-boot/caro/client/caroShoppingCart/getShoppingCartList",
                user((r, uid) -> page(onlineCart(uid, null), r)));
        rt.on("GET", "Mall/ShoppingCart", user((r, uid) -> ok(onlineCart(uid, r.q("store_id")))));
        rt.on("POST", "Mall/ShoppingCart", user((r, uid) -> {
            JsonObject b = r.obj();
            String storeId = Json.str(b, "store_id");
            if (!Json.bool(b, "is_add")) {
                clearStoreCart(uid, storeId);
            }
            for (JsonObject it : Json.list(b.get("items"))) {
                String id = Json.str(it, "product_spec_id", "product_id", "productId");
                if (!st.specs.containsKey(id) && st.product(id) != null) {
                    id = Json.str(Json.list(st.product(id).get("specs")).get(0), "id");
                }
                // each uploaded line sets its spec's count; with is_add the store's other lines stay
                JsonObject line = st.cartOf(uid).get(id);
                addToCart(uid, id, Json.num(it, "count") - (line == null ? 0 : Json.num(line, "count")));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : storeLines(uid, storeId)) {
                out.add(Json.o("product_id", Json.str(l, "specId"), "count", Json.num(l, "count")));
            }
            return ok(out);
        }));
    }

    // ---------------------------------------------------------------- orders

    /** The best single coupon of the user for this store and amount. */
    private JsonObject bestCoupon(String uid, String storeId, int goods) {
        JsonObject best = null;
        for (JsonObject c : st.couponsOf(uid)) {
            if (Orders.fits(c, storeId, goods) && (best == null || Json.num(c, "discountAmount") > Json.num(best, "discountAmount"))) {
                best = c;
            }
        }
        return best;
    }

    private JsonObject myOrder(String uid, String id) {
        JsonObject o = id == null ? null : st.orders.get(id);
        if (o == null) {
            for (JsonObject x : st.orders.values()) {
                if (id != null && id.equals(Json.str(x, "orderNo"))) {
                    o = x;
                }
            }
        }
        return o != null && uid.equals(Json.str(o, "userId")) ? o : null;
    }

    private static JsonObject receiver(JsonObject rc) {
        JsonObject in = rc == null ? new JsonObject() : rc;
        return Json.o("name", Json.str(in, "name"), "phone", Json.str(in, "phone"),
                "address", (Json.str(in, "city") == null ? "" : Json.str(in, "city"))
                        + (Json.str(in, "area") == null ? "" : Json.str(in, "area"))
                        + (Json.str(in, "address") == null ? "" : Json.str(in, "address")),
                "doorNumber", Json.str(in, "doorNumber"), "lngX", parse(Json.str(in, "lngX")), "latY", parse(Json.str(in, "latY")));
    }

    private static double parse(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The continued payment's reply: the order detail takes the order's id from errMsg. */
    private static JsonObject withOrderId(JsonObject reply, JsonObject o) {
        reply.addProperty("errMsg", Json.str(o, "id"));
        return reply;
    }

    private void registerOrders() {
        rt.on("POST", "jeecg-boot/caro/client/caroOrder/getOrderInfo", user((r, uid) -> {
            String storeId = r.b("storeId");
            int goods = 0;
            List<JsonObject> lines = Json.list(r.obj().get("caroShoppingProductModels"));
            if (lines.isEmpty()) {
                lines = storeLines(uid, storeId);
            }
            for (JsonObject l : lines) {
                JsonObject k = st.specs.get(Json.str(l, "productSpecId", "specId"));
                if (k != null) {
                    goods += Json.num(k, "price") * Math.max(1, Json.num(l, "count"));
                }
            }
            JsonObject best = bestCoupon(uid, storeId, goods);
            int dif = best == null ? 0 : Math.min(goods, Json.num(best, "discountAmount"));
            JsonObject s = st.store(storeId);
            return ok(Json.o("totalMoney", goods - dif, "difPrice", dif, "goodsMoney", goods,
                    "deliveryFee", s == null ? 0 : Json.num(s, "deliveryFee"),
                    "discountId", best == null ? null : Json.str(best, "id"),
                    "balance", Json.num(st.users.get(uid), "balance")));
        }));
        rt.on("POST", "jeecg-boot/caro/client/caroOrder/addOrder", user((r, uid) -> {
            JsonObject b = r.obj();
            String storeId = Json.str(b, "storeId");
            JsonObject s = st.store(storeId);
            if (s == null) {
                return fail("店铺不存在");
            }
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject it : Json.list(b.get("caroShoppingProductModels"))) {
                lines.add(Json.o("specId", Json.str(it, "productSpecId", "specId"), "count", Json.num(it, "count")));
            }
            if (lines.isEmpty()) {
                for (JsonObject l : storeLines(uid, storeId)) {
                    lines.add(Json.o("specId", Json.str(l, "specId"), "count", Json.num(l, "count")));
                }
            }
            if (lines.isEmpty()) {
                return fail("购物车是空的");
            }
            JsonObject o = Orders.newOrder(st, uid, storeId, 0, lines);
            if (Json.num(o, "goods") < Json.num(s, "startMoney")) {
                st.orders.remove(Json.str(o, "id"));
                return fail("未达到起送金额");
            }
            o.add("receiver", receiver(b.getAsJsonObject("caroOrderReceiverModel")));
            o.addProperty("remark", Json.str(b, "remark"));
            o.addProperty("deliveryPromiseTime", Json.str(b, "deliveryPromiseTime"));
            o.addProperty("payType", Json.num(b, "payType"));
            List<String> couponIds = new ArrayList<>();
            for (JsonElement e : b.has("discountIdList") && b.get("discountIdList").isJsonArray()
                    ? b.getAsJsonArray("discountIdList") : new JsonArray()) {
                if (!e.isJsonNull()) {
                    couponIds.add(e.getAsString());
                }
            }
            Orders.price(st, o, couponIds, Json.num(b, "balance") == 1, Json.num(s, "deliveryFee"));
            clearStoreCart(uid, storeId);
            return ok(Orders.payInfo(st, o, Json.num(b, "payType")));
        }));
        rt.on("POST", "jeecg-boot/caro/client/caroOrder/payOrderAgain", user((r, uid) -> {
            JsonObject o = myOrder(uid, r.q("orderid"));
            if (o == null) {
                return fail("订单不存在");
            }
            if (Json.num(o, "orderStatus") != 0 || Json.num(o, "payStatus") == 10) {
                return fail("订单不需要支付");
            }
            return ok(Orders.payInfo(st, o, r.qi("payType", 0)));
        }));
        rt.on("POST", "WeixinPay/AppUnifiedorderV2", user((r, uid) -> {
            JsonObject o = myOrder(uid, r.q("order_id"));
            if (o == null || Json.num(o, "payStatus") == 10 || Json.num(o, "orderStatus") != 0) {
                return fail("订单不能支付");
            }
            return withOrderId(ok(Orders.payInfo(st, o, 0).get("wxMsg")), o);
        }));
        rt.on("POST", "Alipay/SignPayInfo", user((r, uid) -> {
            JsonObject o = myOrder(uid, r.q("order_num"));
            if (o == null || Json.num(o, "payStatus") == 10 || Json.num(o, "orderStatus") != 0) {
                return fail("订单不能支付");
            }
            return withOrderId(ok(Orders.payInfo(st, o, 10).get("aliMsg")), o);
        }));
        rt.on("POST", "jeecg-boot/caro/client/caroOrder/directCancelOrder", user((r, uid) -> {
            JsonObject o = myOrder(uid, r.q("id"));
            if (o == null) {
                return fail("订单不存在");
            }
            String err = Orders.cancel(st, o);
            return err == null ? okMsg("订单已取消") : fail(err);
        }));
        rt.on("POST", "jeecg-boot/caro/client/caroOrder/getOrderListByUserId", user((r, uid) -> {
            String filter = r.q("AllOrWaitpayOrWaitreceiveOrEndOrCancel");
            int type = r.qi("order_type", -1);
            int status = r.qi("order_status", -1);
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> all = new ArrayList<>(st.orders.values());
            all.sort((a, c) -> Long.compare(c.get("createMs").getAsLong(), a.get("createMs").getAsLong()));
            for (JsonObject o : all) {
                boolean typeOk = type < 0 ? Json.num(o, "orderType") < 20 : Json.num(o, "orderType") == type;
                if (uid.equals(Json.str(o, "userId")) && typeOk && Orders.matches(o, filter)
                        && (status < 0 || Json.num(o, "orderStatus") == status)) {
                    out.add(Orders.row(st, o));
                }
            }
            return page(out, r);
        }));
        rt.on("POST", "jeecg-boot/caro/client/caroOrder/buyAgain", user((r, uid) -> {
            JsonObject o = myOrder(uid, r.q("orderid"));
            if (o == null) {
                return fail("订单不存在");
            }
            for (JsonObject l : Json.list(o.get("lines"))) {
                String err = addToCart(uid, Json.str(l, "specId"), Json.num(l, "count"));
                if (err != null) {
                    return fail(Json.str(l, "name") + ": " + err);
                }
            }
            return okMsg("已加入购物车");
        }));
        rt.on("POST", "jeecg-boot/caro/client/caroOrder/exchangeOrderInfoById", user((r, uid) -> {
            JsonObject o = myOrder(uid, r.q("orderid"));
            return o == null ? fail("订单不存在") : ok(Orders.detail(st, o));
        }));
        rt.onId("GET", "DaDa/DaDaOrders", user((r, uid) -> {
            JsonObject o = myOrder(uid, r.id);
            if (o == null) {
                return fail("订单不存在");
            }
            // The courier moves from the store to the receiver over the promised minutes after payment.
            JsonObject s = st.store(Json.str(o, "storeId"));
            JsonObject rc = o.getAsJsonObject("receiver");
            double toLat = Json.dbl(rc, "latY") == 0 ? Json.dbl(s, "lat") : Json.dbl(rc, "latY");
            double toLng = Json.dbl(rc, "lngX") == 0 ? Json.dbl(s, "lng") : Json.dbl(rc, "lngX");
            long since = o.has("paidMs") ? System.currentTimeMillis() - o.get("paidMs").getAsLong() : 0;
            double f = Math.max(0, Math.min(1, since / (Json.num(s, "minutes") * 60000.0)));
            return ok(Json.o("transporterLat", String.valueOf(Json.dbl(s, "lat") + (toLat - Json.dbl(s, "lat")) * f),
                    "transporterLng", String.valueOf(Json.dbl(s, "lng") + (toLng - Json.dbl(s, "lng")) * f)));
        }));
        rt.onId("GET", "Mall/ExpInfo", user((r, uid) -> {
            JsonObject o = myOrder(uid, r.id);
            if (o == null) {
                return fail("订单不存在");
            }
            JsonArray list = new JsonArray();
            list.add(Json.o("datetime", MallState.time(o.get("createMs").getAsLong()), "remark", "订单已提交"));
            if (o.has("paidMs")) {
                list.add(Json.o("datetime", MallState.time(o.get("paidMs").getAsLong()), "remark", "已支付，商家备货中"));
            }
            if (Json.num(o, "orderStatus") == 10) {
                list.add(Json.o("datetime", MallState.time(System.currentTimeMillis()), "remark", "已签收"));
            } else if (Json.num(o, "orderStatus") == 20) {
                list.add(Json.o("datetime", MallState.time(System.currentTimeMillis()), "remark", "订单已取消"));
            }
            JsonArray rev = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                rev.add(list.get(i));
            }
            return ok(Json.o("company", "同城配送", "no", Json.str(o, "orderNo"), "list", rev));
        }));
        rt.on("POST", "Mall/Orders", user((r, uid) -> {
            JsonObject b = r.obj();
            JsonObject s = st.store(Json.str(b, "pre_store_id"));
            if (s == null) {
                return fail("店铺不存在");
            }
            if (Json.str(b, "name") == null || Json.str(b, "phone") == null) {
                return fail("请填写联系人和电话");
            }
            int type = r.qi("orderType", 20);
            JsonObject o = Orders.newOrder(st, uid, Json.str(s, "id"), type, new ArrayList<>());
            o.add("receiver", Json.o("name", Json.str(b, "name"), "phone", Json.str(b, "phone")));
            long pre = b.has("pre_time") ? b.get("pre_time").getAsLong() : System.currentTimeMillis();
            o.addProperty("deliveryPromiseTime", MallState.time(pre));
            Orders.price(st, o, new ArrayList<>(), false, 0);
            return ok(Json.o("order_id", Json.str(o, "id"), "order_num", Json.str(o, "orderNo"),
                    "pre_order_id", Json.str(o, "id"), "name", Json.str(b, "name"), "phone", Json.str(b, "phone"),
                    "num", Json.str(b, "num"), "is_room", Json.bool(b, "is_room") || type == 30, "pre_time", pre,
                    "store_name", Json.str(s, "name"), "time", System.currentTimeMillis()));
        }));
    }

    // ---------------------------------------------------------------- coupons, red packets, points

    private void registerCoupons() {
        rt.on("POST", "jeecg-boot/caro/client/caroDiscountSet/getDiscountList", user((r, uid) -> {
            int platform = r.qi("isplatform", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.couponsOf(uid)) {
                boolean isPlatform = Json.str(c, "storeId") == null || Json.str(c, "storeId").isEmpty();
                if (Json.num(c, "isUsed") == 0 && isPlatform == (platform == 1)) {
                    out.add(c);
                }
            }
            return page(out, r);
        }));
        rt.on("POST", "jeecg-boot/caro/client/caroDiscountSet/getDiscountListByStoreId", r -> {
            String uid = rt.uid(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rule : st.rules.values()) {
                if (MallState.key(r.q("storeid")).equals(MallState.key(Json.str(rule, "storeId")))) {
                    out.add(rt.ruleCoupon(rule, uid));
                }
            }
            return page(out, r);
        });
        rt.on("POST", "jeecg-boot/caro/client/caroDiscountSet/getDiscount", user((r, uid) -> {
            JsonObject rule = st.rules.get(r.q("ruleid"));
            if (rule == null) {
                return fail("优惠券不存在");
            }
            for (JsonObject c : st.couponsOf(uid)) {
                if (Json.str(rule, "id").equals(Json.str(c, "ruleId"))) {
                    return fail("您已领取过该优惠券");
                }
            }
            st.claim(uid, rule, 20);
            return okMsg("领取成功");
        }));
        rt.onId("GET", "Mall/DiscountEnitiies", r -> {
            String uid = rt.uid(r);
            if (uid != null) {
                for (JsonObject c : st.couponsOf(uid)) {
                    if (r.id.equals(Json.str(c, "id"))) {
                        return ok(c);
                    }
                }
            }
            JsonObject rule = st.rules.get(r.id);
            return rule == null ? fail("优惠券不存在") : ok(rt.ruleCoupon(rule, uid));
        });
        rt.on("GET", "Mall/DiscountEntitysUnused", user((r, uid) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.couponsOf(uid)) {
                String cs = Json.str(c, "storeId");
                if (Json.num(c, "isUsed") == 0 && (r.q("order_id") == null || cs == null || cs.equalsIgnoreCase(r.q("order_id")))) {
                    out.add(Json.o("title", "您有优惠券可用", "content", Json.str(c, "ruleName") + "，" + Json.str(c, "endDate") + "到期"));
                }
            }
            return ok(out);
        }));
        rt.on("POST", "jeecg-boot/caro/client/caroUser/getBalanceById",
                user((r, uid) -> ok(String.valueOf(Json.num(st.users.get(uid), "balance")))));
        rt.on("POST", "jeecg-boot/caro/client/caroUser/getRedPacket", user((r, uid) -> {
            List<JsonObject> all = st.redPackets.getOrDefault(uid, new ArrayList<>());
            int in = 0;
            int out = 0;
            for (JsonObject e : all) {
                if (Json.num(e, "inoutType") == 10) {
                    in += Json.num(e, "amountDiff");
                } else {
                    out += Json.num(e, "amountDiff");
                }
            }
            JsonObject paged = page(all, r);
            JsonObject res = Json.o("errCode", Routes.OK, "errMsg", "操作成功",
                    "result", Json.o("balance", Json.num(st.users.get(uid), "balance"), "in", in, "out", out,
                            "list", paged.get("result")),
                    "pageNumber", Routes.pageNo(r), "hasNextPage", "1".equals(Json.str(paged, "hasNextPage")) ? 1 : 0);
            return res;
        }));
        rt.on("GET", "Account/BonusPoints", user((r, uid) -> {
            int type = r.qi("change_type", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : st.bonusPoints.getOrDefault(uid, new ArrayList<>())) {
                if (type == 0 || Json.num(e, "change_type") == type) {
                    out.add(e);
                }
            }
            return page(out, r);
        }));
    }

    // ---------------------------------------------------------------- gift cards

    private void registerCards() {
        rt.on("GET", "jeecg-boot/caro/client/caroGiftCard/entityCardList", r -> {
            boolean platform = r.qb("caroOrList");
            double[] pt = Routes.point(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : st.stores.values()) {
                JsonArray cards = new JsonArray();
                for (JsonObject p : st.products.values()) {
                    if (Json.bool(p, "giftCard") && Json.str(s, "id").equals(Json.str(p, "storeId"))) {
                        JsonObject pi = rt.productInfo(p);
                        cards.add(Json.o("productId", Json.str(p, "id"), "productName", Json.str(p, "name"),
                                "productUrl", Json.str(p, "pic"), "minPrice", Json.num(pi, "minPrice"),
                                "faceValue", Json.num(p, "faceValue")));
                    }
                }
                boolean isPlatformStore = Json.num(s, "own") == 20;
                if (cards.size() > 0 && isPlatformStore == platform) {
                    double km = rt.kmTo(s, pt[0], pt[1]);
                    out.add(Json.o("storeId", Json.str(s, "id"), "storeName", Json.str(s, "name"),
                            "storeUrl", Json.str(s, "pic"), "address", Json.str(s, "address"),
                            "distance", Routes.distance(km), "km", km, "productUrl", cards));
                }
            }
            out.sort((a, b) -> Double.compare(Json.dbl(a, "km"), Json.dbl(b, "km")));
            return page(out, r);
        });
        rt.on("POST", "jeecg-boot/caro/client/caroGiftCard/eCardOrderInfo", user((r, uid) -> {
            JsonObject b = r.obj();
            int count = 0;
            int total = 0;
            String storeId = null;
            for (JsonObject it : Json.list(b.get("caroShoppingProductModels"))) {
                JsonObject k = st.specs.get(Json.str(it, "productSpecId", "specId"));
                if (k == null) {
                    return fail("礼品卡规格不存在");
                }
                int n = Math.max(1, Json.num(it, "count"));
                count += n;
                total += Json.num(k, "price") * n;
                storeId = Json.str(st.product(Json.str(k, "productId")), "storeId");
            }
            if (count == 0) {
                return fail("请选择礼品卡");
            }
            // count: the number of cards, each holding the chosen products (the screen's card count).
            int cards = Math.max(1, Json.num(b, "count"));
            JsonObject s = st.store(storeId);
            JsonObject u = st.users.get(uid);
            return ok(Json.o("picurl", Json.str(b, "picUrl"), "cardName", Json.str(b, "cardName"), "count", cards,
                    "totalMoney", total * cards, "difPrice", 0, "tableDiscountAmount", "0", "tableDiscountId", null,
                    "storeName", Json.str(s, "name"), "storeId", Json.str(s, "id"), "userBalance", Json.num(u, "balance"),
                    "userName", Json.str(u, "nick"), "userId", uid));
        }));
        rt.on("POST", "jeecg-boot/caro/client/caroGiftCard/eCardOrder", user((r, uid) -> {
            JsonObject b = r.obj();
            int unit = 0;
            int face = 0;
            JsonArray products = new JsonArray();
            for (JsonObject it : Json.list(b.get("caroShoppingProductModels"))) {
                JsonObject k = st.specs.get(Json.str(it, "productSpecId", "specId"));
                if (k == null) {
                    return fail("礼品卡规格不存在");
                }
                int n = Math.max(1, Json.num(it, "count"));
                unit += Json.num(k, "price") * n;
                int kFace = Json.num(st.product(Json.str(k, "productId")), "faceValue");
                face += (kFace > 0 ? kFace : Json.num(k, "price")) * n;
                products.add(Json.o("productName", Json.str(st.product(Json.str(k, "productId")), "name"),
                        "specName", Json.str(k, "name"), "price", Json.num(k, "price"), "count", n,
                        "picUrl", Json.str(st.product(Json.str(k, "productId")), "pic")));
            }
            if (products.size() == 0) {
                return fail("请选择礼品卡");
            }
            int cards = Math.max(1, Json.num(b, "count"));
            JsonObject o = Orders.newOrder(st, uid, giftStore(), 1, new ArrayList<>());
            o.add("lines", Json.arr(java.util.Collections.singletonList(Json.o("id", st.newId("ol"), "specId", null,
                    "productId", null, "name", Json.str(b, "cardName"), "specName", "", "price", unit, "count", cards,
                    "pic", Json.str(b, "picUrl")))));
            o.add("cardProducts", products);
            // Paid (by the payment provider's notice, which only the tests give), the order gives the buyer `cards` cards of this kind.
            o.add("ecard", Json.o("cardName", Json.str(b, "cardName"), "picUrl", Json.str(b, "picUrl"), "faceValue", face,
                    "price", unit, "count", cards, "caroGiftCardProductList", products));
            o.addProperty("goods", unit * cards);
            Orders.price(st, o, new ArrayList<>(), false, 0);
            return ok(Orders.payInfo(st, o, 0));
        }));
        rt.on("POST", "jeecg-boot/caro/client/caroGiftCard/canOrNocan", user((r, uid) -> {
            boolean usable = r.qb("canOrNocan");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.cardsOf(uid)) {
                if (Json.bool(c, "used") != usable) {
                    out.add(c);
                }
            }
            return page(out, r);
        }));
        rt.on("POST", "jeecg-boot/caro/client/caroGiftCard/exchangeOrder", user((r, uid) -> {
            JsonObject b = r.obj();
            JsonObject rc = b.getAsJsonObject("caroOrderReceiverModel");
            if (rc == null || Json.str(rc, "address") == null) {
                return fail("请选择收货地址");
            }
            // The card exchanged: the user's first usable card of this picture and face value.
            JsonObject card = null;
            for (JsonObject c : st.cardsOf(uid)) {
                if (card == null && !Json.bool(c, "used") && Json.num(c, "faceValue") == Json.num(b, "cardFaceValue")
                        && java.util.Objects.equals(Json.str(c, "picUrl"), Json.str(b, "cardPicUrl"))) {
                    card = c;
                }
            }
            if (card == null) {
                return fail("没有可兑换的礼品卡");
            }
            card.addProperty("used", true);
            JsonObject o = Orders.newOrder(st, uid, giftStore(), 1, new ArrayList<>());
            JsonArray products = new JsonArray();
            for (JsonObject p : Json.list(b.get("caroGiftCardProductList"))) {
                products.add(Json.o("productName", Json.str(p, "productName"), "specName", Json.str(p, "specName"),
                        "price", Json.num(p, "price"), "count", 1, "picUrl", Json.str(b, "cardPicUrl")));
            }
            o.add("cardProducts", products);
            o.add("lines", Json.arr(java.util.Collections.singletonList(Json.o("id", st.newId("ol"), "specId", null,
                    "productId", null, "name", Json.str(card, "cardName"), "specName", "", "price", Json.num(b, "cardPrice"), "count", 1,
                    "pic", Json.str(b, "cardPicUrl")))));
            o.addProperty("goods", 0);
            o.add("receiver", receiver(rc));
            o.addProperty("remark", Json.str(b, "remark"));
            o.addProperty("deliveryPromiseTime", Json.str(b, "deliveryPromiseTime"));
            Orders.price(st, o, new ArrayList<>(), false, Math.max(0, Json.num(b, "logisticsFee")));
            return ok(Orders.payInfo(st, o, Json.num(b, "payType")));
        }));
    }

    /** The platform's gift-card store. */
    private String giftStore() {
        for (JsonObject s : st.stores.values()) {
            if (Json.num(s, "own") == 20) {
                return Json.str(s, "id");
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- invoices

    private JsonObject invoiceOrder(JsonObject o) {
        JsonArray items = new JsonArray();
        for (JsonObject l : Json.list(o.get("lines"))) {
            items.add(Json.o("id", Json.str(l, "id"), "store_id", Json.str(o, "storeId"), "product_name", Json.str(l, "name"),
                    "count", Json.num(l, "count"), "price", Json.num(l, "price"), "pic_url", Json.str(l, "pic"),
                    "product_id", Json.str(l, "productId"), "store_product_id", Json.str(l, "specId")));
        }
        return Json.o("id", Json.str(o, "id"), "is_request_invoice", Json.bool(o, "invoiced"), "order_items", items,
                "order_num", Json.str(o, "orderNo"), "refund_amount", 0, "time_create", o.get("createMs").getAsLong(),
                "total_price", Json.num(o, "totalPrice"));
    }

    private JsonObject invoiceView(JsonObject inv, boolean withOrders) {
        JsonObject v = inv.deepCopy();
        v.remove("userId");
        v.remove("orderIds");
        if (withOrders) {
            JsonArray orders = new JsonArray();
            for (String id : Orders.strings(inv.getAsJsonArray("orderIds"))) {
                if (st.orders.containsKey(id)) {
                    orders.add(invoiceOrder(st.orders.get(id)));
                }
            }
            v.add("orders", orders);
        }
        return v;
    }

    private JsonObject myInvoice(String uid, String id) {
        for (JsonObject inv : st.invoices) {
            if (Json.str(inv, "id").equals(id) && uid.equals(Json.str(inv, "userId"))) {
                return inv;
            }
        }
        return null;
    }

    private void registerInvoices() {
        rt.on("GET", "Mall/PendingRequestInvoicedOrders", user((r, uid) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : st.orders.values()) {
                if (uid.equals(Json.str(o, "userId")) && Json.num(o, "payStatus") == 10 && Json.num(o, "orderStatus") != 20
                        && Json.num(o, "orderType") == 0 && !Json.bool(o, "invoiced") && Json.num(o, "totalPrice") > 0) {
                    out.add(invoiceOrder(o));
                }
            }
            out.sort((a, b) -> Long.compare(b.get("time_create").getAsLong(), a.get("time_create").getAsLong()));
            return page(out, r);
        }));
        rt.on("GET", "Mall/CommpayTaxInfo", user((r, uid) -> {
            for (int i = st.invoices.size() - 1; i >= 0; i--) {
                JsonObject inv = st.invoices.get(i);
                if (uid.equals(Json.str(inv, "userId")) && inv.get("commpay_tax_info").isJsonObject()) {
                    return ok(inv.get("commpay_tax_info"));
                }
            }
            return ok(null);
        }));
        rt.on("POST", "Mall/InvoiceRequests", user((r, uid) -> {
            JsonObject b = r.obj();
            List<String> ids = Orders.strings(b.has("order_ids") && b.get("order_ids").isJsonArray()
                    ? b.getAsJsonArray("order_ids") : new JsonArray());
            if (ids.isEmpty()) {
                return fail("请选择要开票的订单");
            }
            String email = Json.str(b, "email");
            if (email == null || !email.contains("@")) {
                return fail("请填写正确的邮箱");
            }
            int amount = 0;
            for (String id : ids) {
                JsonObject o = myOrder(uid, id);
                if (o == null || Json.bool(o, "invoiced") || Json.num(o, "payStatus") != 10) {
                    return fail("订单" + id + "不能开票");
                }
                amount += Json.num(o, "totalPrice");
            }
            for (String id : ids) {
                st.orders.get(id).addProperty("invoiced", true);
            }
            long now = System.currentTimeMillis();
            String id = st.newId("inv");
            JsonArray imgs = new JsonArray();
            imgs.add("invoice/" + id + ".png");
            JsonObject inv = Json.o("id", id, "userId", uid, "status", 9, "invoice_amount", amount,
                    "invoice_content_type", Json.num(b, "invoice_content_type"),
                    "invoice_title_name", Json.str(b, "invoice_title_name"), "title_type", Json.num(b, "title_type"),
                    "invoice_type", Json.num(b, "invoice_type"), "remark", Json.str(b, "remark"), "time_update", now,
                    "img_urls", imgs, "email", email, "user_name_update", "系统", "time_create", now,
                    "commpay_tax_info", b.get("commpay_tax_info") == null ? null : b.get("commpay_tax_info"),
                    "orderIds", Json.arr(ids));
            st.invoices.add(inv);
            System.out.println("[mall server] e-invoice " + id + " sent to " + email);
            return okMsg("提交成功，电子发票已发送至" + email);
        }));
        rt.on("GET", "Mall/InvoiceRequests", user((r, uid) -> {
            int status = r.qi("request_status", -1);
            List<JsonObject> out = new ArrayList<>();
            for (int i = st.invoices.size() - 1; i >= 0; i--) {
                JsonObject inv = st.invoices.get(i);
                if (uid.equals(Json.str(inv, "userId")) && (status < 0 || Json.num(inv, "status") == status)) {
                    out.add(invoiceView(inv, false));
                }
            }
            return page(out, r);
        }));
        rt.onId("GET", "Mall/InvoiceRequests", user((r, uid) -> {
            JsonObject inv = myInvoice(uid, r.id);
            return inv == null ? fail("发票申请不存在") : ok(invoiceView(inv, r.qb("get_orders")));
        }));
        rt.onId("PUT", "Mall/InvoiceRequests", user((r, uid) -> {
            JsonObject inv = myInvoice(uid, r.id);
            if (inv == null) {
                return fail("发票申请不存在");
            }
            inv.addProperty("time_update", System.currentTimeMillis());
            System.out.println("[mall server] e-invoice " + r.id + " sent again to " + Json.str(inv, "email"));
            return ok(true);
        }));
    }

    // ---------------------------------------------------------------- addresses

    private JsonObject addressFrom(JsonObject b, JsonObject a) {
        String city = Json.str(b, "city");
        String province = "";
        int cityZip = 0;
        int zip = 0;
        for (JsonObject area : Json.list(st.seed.get("areas"))) {
            if (city != null && city.equals(Json.str(area, "name"))) {
                cityZip = Json.num(area, "zip");
                for (JsonObject p : Json.list(st.seed.get("areas"))) {
                    if (Json.num(p, "zip") == Json.num(area, "parent")) {
                        province = Json.str(p, "name");
                    }
                }
            }
            if (Json.str(b, "area") != null && Json.str(b, "area").equals(Json.str(area, "name"))) {
                zip = Json.num(area, "zip");
            }
        }
        a.addProperty("name", Json.str(b, "name"));
        a.addProperty("phone", Json.str(b, "phone"));
        a.addProperty("province", province);
        a.addProperty("city", city);
        a.addProperty("area", Json.str(b, "area"));
        a.addProperty("address", Json.str(b, "address"));
        a.addProperty("doorNumber", Json.str(b, "doorNumber"));
        a.addProperty("lngX", Json.dbl(b, "lngX"));
        a.addProperty("latY", Json.dbl(b, "latY"));
        a.addProperty("zip", zip);
        a.addProperty("city_zip", cityZip);
        a.addProperty("province_zip", cityZip / 10000 * 10000);
        a.addProperty("poi_name", Json.str(b, "address"));
        a.addProperty("time_update", System.currentTimeMillis());
        return a;
    }

    private static String checkAddress(JsonObject b) {
        if (Json.str(b, "name") == null) {
            return "请填写收货人";
        }
        String phone = Json.str(b, "phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return "请填写正确的手机号";
        }
        return Json.str(b, "address") == null ? "请选择收货地址" : null;
    }

    private void registerAddresses() {
        rt.on("POST", "jeecg-boot/caro/client/caroUserAddress/storeAddAddress", user((r, uid) -> {
            String err = checkAddress(r.obj());
            if (err != null) {
                return fail(err);
            }
            JsonObject a = Json.o("id", st.newId("addr"), "user_id", uid, "is_deleted", false);
            st.addressesOf(uid).add(0, addressFrom(r.obj(), a));
            return okMsg("添加成功");
        }));
        rt.on("PUT", "jeecg-boot/caro/client/caroUserAddress/storeEditAddress", user((r, uid) -> {
            String err = checkAddress(r.obj());
            if (err != null) {
                return fail(err);
            }
            for (JsonObject a : st.addressesOf(uid)) {
                if (Json.str(a, "id").equals(r.b("id"))) {
                    addressFrom(r.obj(), a);
                    return okMsg("修改成功");
                }
            }
            return fail("地址不存在");
        }));
        rt.on("POST", "jeecg-boot/caro/client/caroUserAddress/storeDeleteAddress", user((r, uid) -> {
            Iterator<JsonObject> it = st.addressesOf(uid).iterator();
            while (it.hasNext()) {
                if (Json.str(it.next(), "id").equals(r.q("id"))) {
                    it.remove();
                    return okMsg("删除成功");
                }
            }
            return fail("地址不存在");
        }));
        rt.on("POST", "jeecg-boot/caro/client/caroUserAddress/getAddressByUserId",
                user((r, uid) -> page(st.addressesOf(uid), r)));
    }
}
