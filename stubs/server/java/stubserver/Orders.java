// Stand-in for the mall's backend server: orders (totals, cancel) and their JSON views; no order is paid here.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Internal order: id, orderNo, userId, storeId, orderType (0 delivery, 1 card, 20/30 booking), payType,
 * payStatus (0 waiting, 10 paid, 30 refunded), orderStatus (0 open, 10 done, 20 cancelled), logisticsStatus,
 * isOwn (1 once the courier service carries it),
 * lines [{specId, productId, name, specName, price, count, pic}], goods, discount (reach of it by store vouchers),
 * logisticsFee, cashBalance,
 * totalPrice, couponIds, receiver, remark, createMs.
 */
final class Orders {
    private Orders() {
    }

    /** Makes an unpaid order for lines [{specId, count}] with catalogue prices. */
    static JsonObject newOrder(MallState st, String userId, String storeId, int orderType, List<JsonObject> lines) {
        JsonObject store = st.store(storeId);
        JsonArray items = new JsonArray();
        int goods = 0;
        for (JsonObject l : lines) {
            JsonObject spec = st.specs.get(Json.str(l, "specId", "productSpecId"));
            int count = Math.max(1, Json.num(l, "count"));
            if (spec == null) {
                continue;
            }
            JsonObject p = st.product(Json.str(spec, "productId"));
            int price = Json.num(spec, "price");
            goods += price * count;
            items.add(Json.o("id", st.newId("ol"), "specId", Json.str(spec, "id"), "productId", Json.str(p, "id"),
                    "name", Json.str(p, "name"), "specName", Json.str(spec, "name"), "price", price, "count", count,
                    "pic", Json.str(p, "pic")));
        }
        String id = st.newId("o");
        JsonObject o = Json.o("id", id, "orderNo", st.orderNo(), "userId", userId,
                "storeId", store == null ? storeId : Json.str(store, "id"), "orderType", orderType, "payType", 0,
                "payStatus", 0, "orderStatus", 0, "logisticsStatus", 0, "lines", items, "goods", goods, "discount", 0,
                "logisticsFee", 0, "cashBalance", 0, "totalPrice", goods, "couponIds", new JsonArray(),
                "receiver", new JsonObject(), "remark", "", "deliveryTimeType", 0, "deliveryPromiseTime", "",
                "createMs", System.currentTimeMillis(), "invoiced", false);
        st.orders.put(id, o);
        return o;
    }

    /** Applies coupons (the user's unused ones that fit), red packets and the delivery fee; totals the order. */
    static void price(MallState st, JsonObject o, List<String> couponIds, boolean useBalance, int logisticsFee) {
        int goods = Json.num(o, "goods");
        int discount = 0;
        int reach = 0;
        JsonArray used = new JsonArray();
        for (JsonObject c : st.couponsOf(Json.str(o, "userId"))) {
            // the threshold base is the one checkout offers coupons by: goods plus delivery fee, before discounts
            if (couponIds.contains(Json.str(c, "id")) && fits(c, Json.str(o, "storeId"), goods + logisticsFee)) {
                discount += Json.num(c, "discountAmount");
                // a store's voucher (满减) is shown apart from the platform's coupons
                reach += Json.str(c, "storeId") == null ? 0 : Json.num(c, "discountAmount");
                c.addProperty("isUsed", 10);
                used.add(Json.str(c, "id"));
            }
        }
        discount = Math.min(discount, goods);
        int cash = 0;
        if (useBalance) {
            cash = Math.max(0, Math.min(Json.num(st.users.get(Json.str(o, "userId")), "balance"), goods - discount));
            if (cash > 0) {
                st.addRedPacket(Json.str(o, "userId"), Json.str(o, "id"), -cash, 20, "下单抵扣", "订单" + Json.str(o, "orderNo"));
            }
        }
        o.addProperty("discount", discount);
        o.addProperty("reach", Math.min(reach, discount));
        o.add("couponIds", used);
        o.addProperty("cashBalance", cash);
        o.addProperty("logisticsFee", logisticsFee);
        o.addProperty("totalPrice", goods - discount - cash + logisticsFee);
    }

    /** An unused, unexpired coupon that belongs to this store (or the platform) and whose threshold the amount reaches. */
    static boolean fits(JsonObject coupon, String storeId, int amount) {
        String cs = Json.str(coupon, "storeId");
        return Json.num(coupon, "isUsed") == 0 && (cs == null || cs.equalsIgnoreCase(storeId))
                && Json.num(coupon, "conditionAmount") <= amount
                && coupon.get("endTime").getAsLong() >= System.currentTimeMillis();
    }

    /** Cancels an open order: coupons and red packets go back. */
    static String cancel(MallState st, JsonObject o) {
        if (Json.num(o, "orderStatus") != 0) {
            return "订单已结束，不能取消";
        }
        o.addProperty("orderStatus", 20);
        if (Json.num(o, "payStatus") == 10) {
            o.addProperty("payStatus", 30);
        }
        String uid = Json.str(o, "userId");
        List<String> ids = strings(o.getAsJsonArray("couponIds"));
        for (JsonObject c : st.couponsOf(uid)) {
            if (ids.contains(Json.str(c, "id"))) {
                c.addProperty("isUsed", 0);
            }
        }
        int cash = Json.num(o, "cashBalance");
        if (cash > 0) {
            st.addRedPacket(uid, Json.str(o, "id"), cash, 30, "取消退回", "订单" + Json.str(o, "orderNo"));
        }
        return null;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) {
            for (com.google.gson.JsonElement e : a) {
                if (!e.isJsonNull()) {
                    out.add(e.getAsString());
                }
            }
        }
        return out;
    }

    /** The list row's display state (OrderTypeEnum): 13 unpaid, 1 waiting delivery, 2 delivering, 4 done, 6 cancelled. */
    static int code(JsonObject o) {
        if (Json.num(o, "orderStatus") == 20) {
            return 6;
        }
        if (Json.num(o, "orderStatus") == 10) {
            return 4;
        }
        if (Json.num(o, "payStatus") != 10) {
            return 13;
        }
        int ls = Json.num(o, "logisticsStatus");
        return ls == 20 || ls == 30 ? 2 : 1;
    }

    /** Filter of getOrderList: All, Waitpay, Waitreceive, End, Cancel. */
    static boolean matches(JsonObject o, String filter) {
        if (filter == null || "All".equalsIgnoreCase(filter)) {
            return true;
        }
        int os = Json.num(o, "orderStatus");
        int ps = Json.num(o, "payStatus");
        switch (filter) {
            case "Waitpay":
                return os == 0 && ps != 10;
            case "Waitreceive":
                return os == 0 && ps == 10;
            case "End":
                return os == 10;
            case "Cancel":
                return os == 20;
            default:
                return true;
        }
    }

    // ---------------------------------------------------------------- views

    private static JsonArray productLines(JsonObject o) {
        JsonArray a = new JsonArray();
        for (JsonObject l : Json.list(o.get("lines"))) {
            a.add(Json.o("id", Json.str(l, "id"), "orderId", Json.str(o, "id"), "productSpecId", Json.str(l, "specId"),
                    "productId", Json.str(l, "productId"), "productName", Json.str(l, "name"),
                    "specName", Json.str(l, "specName"), "price", Json.num(l, "price"), "count", Json.num(l, "count"),
                    "picUrl", Json.str(l, "pic"), "storeId", Json.str(o, "storeId"), "commission", 0, "isDelete", 0,
                    "createTime", MallState.time(o.get("createMs").getAsLong())));
        }
        return a;
    }

    /** OrderDetailBean (order list row). */
    static JsonObject row(MallState st, JsonObject o) {
        JsonObject store = st.store(Json.str(o, "storeId"));
        JsonObject info = Json.o("id", Json.str(o, "id"), "userId", Json.str(o, "userId"), "orderNo", Json.str(o, "orderNo"),
                "payStatus", Json.num(o, "payStatus"), "totalPrice", Json.num(o, "totalPrice"),
                "orderStatus", Json.num(o, "orderStatus"), "storeId", Json.str(o, "storeId"),
                "createTime", MallState.time(o.get("createMs").getAsLong()), "orderType", Json.num(o, "orderType"),
                "logisticsStatus", Json.num(o, "logisticsStatus"));
        JsonArray lines = productLines(o);
        JsonObject r = Json.o("code", code(o), "caroOrderInfoModel", info, "caroOrderProductList", lines,
                "storePhone", store == null ? "" : Json.str(store, "phone"),
                "storeName", store == null ? "" : Json.str(store, "name"),
                "caroOrderDistribution", Json.o("id", Json.str(o, "id"), "orderId", Json.str(o, "id"),
                        "orderStatus", Json.num(o, "logisticsStatus"), "dmName", "", "dmMobile", "", "tips", 0));
        if (Json.num(o, "orderType") == 1) {
            r.add("caroOrderGifts", gifts(o));
            r.add("caroGiftCardProducts", lines);
            JsonObject card = o.getAsJsonObject("card");
            if (card != null) {
                r.add("caroGiftCard", card);
            }
        }
        return r;
    }

    private static JsonArray gifts(JsonObject o) {
        JsonArray a = new JsonArray();
        for (JsonObject l : Json.list(o.get("lines"))) {
            a.add(Json.o("id", Json.str(l, "id"), "orderId", Json.str(o, "id"), "orderNo", Json.str(o, "orderNo"),
                    "cardId", Json.str(l, "productId"), "cardNum", Json.str(o, "orderNo"), "cardName", Json.str(l, "name"),
                    "count", Json.num(l, "count"), "storeId", Json.str(o, "storeId"), "price", Json.num(l, "price"),
                    "faceValue", Json.num(l, "price"), "picUrl", Json.str(l, "pic"), "isDelete", 0));
        }
        return a;
    }

    /** OrderDetail and GifeCardOrderDetail in one object (both are read from exchangeOrderInfoById). */
    static JsonObject detail(MallState st, JsonObject o) {
        JsonObject store = st.store(Json.str(o, "storeId"));
        JsonObject rc = o.getAsJsonObject("receiver");
        JsonObject info = Json.o("id", Json.str(o, "id"), "orderNo", Json.str(o, "orderNo"), "storeId", Json.str(o, "storeId"),
                "orderStatus", Json.num(o, "orderStatus"), "payStatus", Json.num(o, "payStatus"),
                "logisticsStatus", Json.num(o, "logisticsStatus"), "deliveryTimeType", Json.num(o, "deliveryTimeType"),
                "deliveryPromiseTime", promise(o, store, rc), "payType", Json.num(o, "payType"),
                "isOwn", Json.num(o, "isOwn"), "totalPrice", Json.num(o, "totalPrice"), "discountAmount", Json.num(o, "discount") - Json.num(o, "reach"),
                "reachAmount", Json.num(o, "reach"), "logisticsFee", Json.num(o, "logisticsFee"),
                "cashBalance", Json.num(o, "cashBalance"), "receiverName", Json.str(rc, "name"),
                "receiverMobile", Json.str(rc, "phone"), "address", Json.str(rc, "address"),
                "doorNumber", Json.str(rc, "doorNumber"), "lngX", Json.dbl(rc, "lngX"), "latY", Json.dbl(rc, "latY"),
                "remark", Json.str(o, "remark"), "createTime", MallState.time(o.get("createMs").getAsLong()),
                "paySuccessedTime", o.has("paidMs") ? MallState.time(o.get("paidMs").getAsLong()) : "",
                "updateTime", MallState.time(System.currentTimeMillis()), "orderType", Json.num(o, "orderType"),
                "code", code(o));
        JsonArray products = new JsonArray();
        for (JsonObject l : Json.list(o.get("lines"))) {
            products.add(Json.o("productName", Json.str(l, "name"), "specName", Json.str(l, "specName"),
                    "price", Json.num(l, "price"), "count", Json.num(l, "count"), "picUrl", Json.str(l, "pic")));
        }
        JsonObject d = Json.o("orderInfo", info, "productInfo", products,
                "storeName", store == null ? "" : Json.str(store, "name"),
                "storePhone", store == null ? "" : Json.str(store, "phone"));
        JsonArray giftInfo = new JsonArray();
        JsonArray cardProducts = new JsonArray();
        if (Json.num(o, "orderType") == 1) {
            for (JsonObject g : Json.list(gifts(o))) {
                giftInfo.add(Json.o("cardName", Json.str(g, "cardName"), "picUrl", Json.str(g, "picUrl"),
                        "price", Json.num(g, "price"), "count", Json.num(g, "count"), "cardNum", Json.str(g, "cardNum")));
            }
        }
        for (JsonObject p : Json.list(o.get("cardProducts"))) {
            cardProducts.add(p);
        }
        d.add("giftInfo", giftInfo);
        d.add("cardProductInfo", cardProducts);
        return d;
    }

    /**
     * A delivery order promises the minutes from its store to the receiver (the map shows "预计N分钟后送达");
     * a booking or an exchange keeps its booked time.
     */
    private static String promise(JsonObject o, JsonObject store, JsonObject rc) {
        if (Json.num(o, "orderType") != 0 || store == null) {
            return Json.str(o, "deliveryPromiseTime");
        }
        boolean placed = Json.dbl(rc, "latY") != 0;
        return String.valueOf(Routes.minutes(store, placed ? Routes.km(Json.dbl(store, "lat"), Json.dbl(store, "lng"),
                Json.dbl(rc, "latY"), Json.dbl(rc, "lngX")) : 0));
    }

    /** RePayInfo: Alipay order string and WeChat parameters for paying this order (nothing is charged). */
    static JsonObject payInfo(MallState st, JsonObject o, int payType) {
        o.addProperty("payType", payType);
        String total = String.format(java.util.Locale.ROOT, "%.2f", Json.num(o, "totalPrice") / 100.0);
        String nonce = Long.toHexString(st.random.nextLong());
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String ali = "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + ts
                + "&biz_content={\"out_trade_no\":\"" + Json.str(o, "orderNo") + "\",\"total_amount\":\"" + total
                + "\",\"subject\":\"订单" + Json.str(o, "orderNo") + "\"}";
        // The sign here is a lower-case SHA-1 hex digest of the unsigned string, with no sign_type
        // field. Alipay's app-pay order string is instead signed with the merchant's RSA private
        // key (sign_type RSA2 or RSA), and its values and signature are Base64- and URL-encoded,
        // so this string has only Alipay's shape.
        ali = ali + "&sign=" + Routes.digest("SHA-1", ali);
        String prepay = "wx" + Json.str(o, "orderNo");
        // The prepayid is built here from the order number; in WeChat Pay it comes back from the
        // unified-order call. The sign here is an upper-case SHA-1 of prepayid, nonce and
        // timestamp alone. WeChat Pay's app request instead signs all its sorted key=value pairs
        // plus the merchant key with MD5 or HMAC-SHA256.
        JsonObject wx = Json.o("appid", "wx0000000000000000", "partnerid", "1000000000", "prepayid", prepay,
                "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts,
                "sign", Routes.digest("SHA-1", prepay + nonce + ts).toUpperCase(java.util.Locale.ROOT));
        return Json.o("id", Json.str(o, "id"), "orderNo", Json.str(o, "orderNo"), "aliMsg", ali, "wxMsg", wx);
    }
}
