// Stand-in for the mall's backend server: routing, the reply envelope, identity, and the account, catalogue and store paths.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Envelope (adk.bean.HttpResponse and subclasses): errCode 0 is success (the code CaroApplication gives
 * ProgressSubscriber, and the one the invoice and store-search screens test themselves),
 * errMsg the message, result the payload; list replies add pageNumber, hasNextPage ("1" on the last
 * page, as the screens end their load-more on "1") and pager.
 */
class Routes {
    interface Handler {
        JsonElement handle(Req r) throws Exception;
    }

    static final int OK = 0;
    static final double HOME_LAT = 26.0745;
    static final double HOME_LNG = 119.2965;
    /** Stores farther than this from the caller's point are not listed. */
    static final double RADIUS_KM = 50;

    final MallState st;
    private final Map<String, Handler> exact = new HashMap<>();
    private final Map<String, Handler> withId = new HashMap<>();

    Routes(MallState st) {
        this.st = st;
        registerAccount();
        registerCatalogue();
        registerStores();
        registerMisc();
        new TradeRoutes(this).register();
    }

    void on(String method, String path, Handler h) {
        exact.put(method + " " + path, h);
    }

    /** A path ending in "/{id}". */
    void onId(String method, String prefix, Handler h) {
        withId.put(method + " " + prefix, h);
    }

    JsonElement handle(Req r) throws Exception {
        Handler h = exact.get(r.method + " " + r.path);
        if (h == null) {
            int slash = r.path.lastIndexOf('/');
            if (slash > 0) {
                h = withId.get(r.method + " " + r.path.substring(0, slash));
                r.id = r.path.substring(slash + 1);
            }
        }
        return h == null ? null : h.handle(r);
    }

    // ---------------------------------------------------------------- envelope

    static JsonObject ok(Object result) {
        JsonObject o = Json.o("errCode", OK, "errMsg", "操作成功");
        Json.put(o, "result", result);
        return o;
    }

    static JsonObject okMsg(String msg) {
        return Json.o("errCode", OK, "errMsg", msg);
    }

    static JsonObject fail(int code, String msg) {
        return Json.o("errCode", code, "errMsg", msg);
    }

    static JsonObject fail(String msg) {
        return fail(500, msg);
    }

    static int pageNo(Req r) {
        return Math.max(1, r.qi("pageNo", r.qi("p", 1)));
    }

    static int pageSize(Req r) {
        int s = r.qi("pageSize", r.qi("size", 20));
        return s <= 0 ? 20 : s;
    }

    /** One page of a list, with the paging fields every list screen reads. */
    static JsonObject page(List<JsonObject> all, Req r) {
        int p = pageNo(r);
        int size = pageSize(r);
        int from = Math.min(all.size(), (p - 1) * size);
        int to = Math.min(all.size(), from + size);
        boolean more = to < all.size();
        JsonObject o = ok(new ArrayList<>(all.subList(from, to)));
        o.addProperty("pageNumber", String.valueOf(p));
        o.addProperty("hasNextPage", more ? "0" : "1");
        int pages = Math.max(1, (all.size() + size - 1) / size);
        o.add("pager", Json.o("has_next_page", more, "has_previous_page", p > 1, "is_first_page", p == 1,
                "is_last_page", !more, "page_count", pages, "page_number", p, "page_size", size,
                "total_item_count", all.size(), "first_item_on_page", from + 1, "last_item_on_page", to));
        return o;
    }

    // ---------------------------------------------------------------- identity

    /** The CaroSignModel of the request: the body itself or its "caroSignModel" member. */
    static JsonObject signOf(Req r) {
        JsonObject b = r.obj();
        if (b.has("caroSignModel") && b.get("caroSignModel").isJsonObject()) {
            return b.getAsJsonObject("caroSignModel");
        }
        return b;
    }

    /**
     * The calling user's id, or null for a guest. Taken from the signed body (CaroSignModel), else
     * from the pp-userid/pp-time/pp-code headers the app puts on every request; both are checked as
     * SignUtil signs: MD5 of token + userid + timestamp. A request signed neither way is a guest's.
     */
    String uid(Req r) {
        JsonObject sign = signOf(r);
        if (sign.has("userid") || sign.has("signature")) {
            return verified(Json.str(sign, "userid"), Json.str(sign, "timestamp"), Json.str(sign, "signature"));
        }
        return verified(r.header("pp-userid"), r.header("pp-time"), r.header("pp-code"));
    }

    private String verified(String id, String timestamp, String signature) {
        JsonObject u = id == null ? null : st.users.get(id);
        String token = u == null ? null : Json.str(u, "token");
        if (token == null || signature == null || !signature.equalsIgnoreCase(digest("MD5", token + id + timestamp))) {
            return null;
        }
        return id;
    }

    static JsonObject needLogin() {
        return fail(401, "请先登录");
    }

    /** Lower-case hex digest (MD5 for request signatures, SHA-1 for payment parameters). */
    static String digest(String algorithm, String s) {
        try {
            byte[] d = MessageDigest.getInstance(algorithm).digest(s.getBytes("UTF-8"));
            return String.format("%0" + d.length * 2 + "x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- account

    private void registerAccount() {
        on("GET", "jeecg-boot/caro/client/sendSMS", r -> {
            String phone = r.q("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return fail("手机号格式不正确");
            }
            st.newSmsCode(phone);
            return okMsg("验证码已发送");
        });
        on("POST", "jeecg-boot/caro/client/smslogin", r -> {
            String phone = r.b("phone");
            if (!st.useSmsCode(phone, r.b("code"))) {
                return fail("验证码错误");
            }
            JsonObject u = st.userByPhone(phone);
            if (u == null) {
                u = st.createUser(phone, "用户" + phone.substring(phone.length() - 4));
            }
            u.addProperty("deviceId", r.b("deviceId", "client_id"));
            String token = st.signIn(u);
            return ok(Json.o("token", token, "userInfo", u));
        });
        on("POST", "jeecg-boot/caro/client/weixinlogin", r -> {
            String openId = r.b("openid");
            if (openId == null) {
                return fail("微信授权信息缺失");
            }
            JsonObject u = st.userByOpenId(openId);
            if (u == null || Json.str(u, "phone") == null) {
                // Not bound to a phone yet: no token, so the app goes on to phone binding.
                return ok(Json.o("token", null, "userInfo", Json.o("weixinOpenid", openId,
                        "nick", r.b("nickname"), "avatar", "")));
            }
            return ok(Json.o("token", st.signIn(u), "userInfo", u));
        });
        on("POST", "jeecg-boot/caro/client/wxPhoneLogin", r -> {
            String phone = r.b("phone");
            if (!st.useSmsCode(phone, r.b("code"))) {
                return fail("验证码错误");
            }
            JsonObject u = st.userByPhone(phone);
            if (u == null) {
                u = st.createUser(phone, r.b("nickname") == null ? "用户" + phone.substring(7) : r.b("nickname"));
            }
            u.addProperty("weixinOpenid", r.b("openid"));
            if (r.b("picUrl") != null) {
                u.addProperty("avatar", r.b("picUrl"));
            }
            String token = st.signIn(u);
            return ok(userInfo(u, token));
        });
        on("POST", "jeecg-boot/caro/client/caroUser/updateUserInfo", r -> {
            String id = uid(r);
            String bodyId = r.b("userId");
            JsonObject u = st.users.get(bodyId != null && st.users.containsKey(bodyId) ? bodyId : id);
            if (u == null) {
                return needLogin();
            }
            String[][] map = {{"realName", "realname"}, {"realName", "nick"}, {"avatar", "avatar"},
                    {"birthday", "birthday"}, {"remember_day", "remember_day"}, {"sex", "sex"}};
            for (String[] m : map) {
                JsonElement v = r.obj().get(m[0]);
                if (v != null && !v.isJsonNull()) {
                    u.add(m[1], v);
                }
            }
            return okMsg("修改成功");
        });
    }

    /** The UserInfo bean's shape. */
    static JsonObject userInfo(JsonObject u, String token) {
        return Json.o("id", Json.str(u, "id"), "name", Json.str(u, "realname"), "nick", Json.str(u, "nick"),
                "avatar_url", Json.str(u, "avatar"), "gender", Json.num(u, "sex"), "birthday", Json.str(u, "birthday"),
                "token", token, "weixin_openid", Json.str(u, "weixinOpenid"), "email", Json.str(u, "email"),
                "province", Json.str(u, "province"), "city", Json.str(u, "city"), "district", Json.str(u, "district"),
                "bonus_points", String.valueOf(Json.num(u, "point")), "phone", Json.str(u, "phone"));
    }

    // ---------------------------------------------------------------- catalogue

    private void registerCatalogue() {
        on("GET", "jeecg-boot/caro/client/caroCategory/getCategoryByLevel", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : Json.list(st.seed.get("categories"))) {
                out.add(Json.o("id", Json.str(c, "id"), "name", Json.str(c, "name"), "pic_url", Json.str(c, "pic"),
                        "jump_url", Json.str(c, "jump")));
            }
            return ok(out);
        });
        on("POST", "jeecg-boot/caro/caroBanner/getByType", r -> {
            int type = r.qi("type", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : Json.list(st.seed.get("banners"))) {
                if (Json.num(b, "type") == type) {
                    // Carouseltype: the banner's kind, which the home's click goes by (40, 50: a store search)
                    out.add(Json.o("id", Json.str(b, "id"), "Carouseltype", b.has("kind") ? Json.num(b, "kind") : type,
                            "link_type", Json.num(b, "linkType"),
                            "link_id", Json.str(b, "linkId"), "is_deleted", false, "picUrl", Json.str(b, "pic"),
                            "title", Json.str(b, "title"), "remark", "", "sort_num", Json.num(b, "sort"),
                            "isProducts", Json.num(b, "linkType") == 1)); // the home opens a store for it
                }
            }
            out.sort(Comparator.comparingInt(b -> Json.num(b, "sort_num")));
            return ok(out);
        });
        on("GET", "Mall/StoreCategories", r -> {
            String storeId = r.q("store_id");
            int level = r.qi("level", 1);
            List<JsonObject> out = new ArrayList<>();
            if (storeId == null && level <= 1) {
                for (JsonObject c : Json.list(st.seed.get("categories"))) {
                    if (hasStores(Json.str(c, "id"))) {
                        out.add(Json.o("id", Json.str(c, "id"), "name", Json.str(c, "name"), "picUrl", Json.str(c, "pic"),
                                "pic_url", Json.str(c, "pic"), "brands", new JsonArray()));
                    }
                }
                return ok(out);
            }
            String parent = r.q("parent_id");
            for (JsonObject c : Json.list(st.seed.get("storeCategories"))) {
                JsonObject s = st.store(Json.str(c, "storeId"));
                boolean inParent = parent == null || contains(s.getAsJsonArray("categoryIds"), parent);
                if ((storeId == null ? inParent : MallState.key(storeId).equals(MallState.key(Json.str(c, "storeId"))))) {
                    out.add(storeCategory(c));
                }
            }
            return ok(out);
        });
        on("POST", "jeecg-boot/caro/client/caroProduct/getCategoryAndStore", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : Json.list(st.seed.get("storeCategories"))) {
                if (MallState.key(r.q("storeid")).equals(MallState.key(Json.str(c, "storeId")))) {
                    out.add(storeCategory(c));
                }
            }
            return ok(out);
        });
        on("POST", "jeecg-boot/caro/client/caroProduct/getProductByCategoryAndStore", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : Json.list(st.seed.get("storeCategories"))) {
                String cid = Json.str(c, "id");
                if (!MallState.key(r.q("storeid")).equals(MallState.key(Json.str(c, "storeId")))
                        || (r.q("categoryid") != null && !cid.equals(r.q("categoryid")))) {
                    continue;
                }
                JsonArray list = new JsonArray();
                for (JsonObject p : st.products.values()) {
                    if (cid.equals(Json.str(p, "categoryId"))) {
                        list.add(productInfo(p));
                    }
                }
                out.add(Json.o("id", cid, "name", Json.str(c, "name"), "caroProductSeeModelList", list));
            }
            return ok(out);
        });
        on("GET", "jeecg-boot/caro/client/caroStore/queryByKeyWordInStore", r -> {
            String key = r.q("key");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : st.products.values()) {
                if (MallState.key(r.q("storeid")).equals(MallState.key(Json.str(p, "storeId")))
                        && (key == null || Json.str(p, "name").contains(key))) {
                    out.add(productInfo(p));
                }
            }
            return page(out, r);
        });
        on("GET", "jeecg-boot/caro/client/caroProduct/getProductByProductId", r -> {
            JsonObject p = st.product(r.q("productid"));
            return p == null ? fail("商品不存在") : ok(productInfo(p));
        });
        on("GET", "jeecg-boot/caro/client/caroProduct/getGiveProduct", r -> {
            JsonObject spec = st.specs.get(Json.str(st.seed, "giftProductSpecId"));
            return spec == null ? ok(null) : ok(productInfo(st.product(Json.str(spec, "productId"))));
        });
        on("GET", "jeecg-boot/caro/client/caroProduct/getNoDiscountProduct", r -> {
            List<String> out = new ArrayList<>();
            for (JsonObject p : st.products.values()) {
                if (Json.bool(p, "noDiscount") && MallState.key(r.q("storeId")).equals(MallState.key(Json.str(p, "storeId")))) {
                    for (JsonObject k : Json.list(p.get("specs"))) {
                        out.add(Json.str(k, "id"));
                    }
                }
            }
            return ok(out);
        });
        onId("GET", "Mall/StoreProducts", r -> {
            JsonObject p = st.product(r.id);
            if (p == null && st.specs.containsKey(r.id)) {
                p = st.product(Json.str(st.specs.get(r.id), "productId"));
            }
            return p == null ? fail("商品不存在") : ok(item(p));
        });
        on("GET", "Mall/StoreProducts", r -> {
            String storeId = r.q("store_id");
            String cat = r.q("category_id");
            String name = r.q("productsName") == null ? r.q("name") : r.q("productsName");
            JsonArray groups = new JsonArray();
            JsonArray brands = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject c : Json.list(st.seed.get("storeCategories"))) {
                if (!MallState.key(storeId).equals(MallState.key(Json.str(c, "storeId")))
                        || (cat != null && !cat.equals(Json.str(c, "id")))) {
                    continue;
                }
                JsonArray items = new JsonArray();
                for (JsonObject p : st.products.values()) {
                    if (Json.str(c, "id").equals(Json.str(p, "categoryId")) && (name == null || Json.str(p, "name").contains(name))) {
                        items.add(item(p));
                    }
                }
                groups.add(Json.o("category_name", Json.str(c, "name"), "category_id", Json.str(c, "id"), "storeProductDTOs", items));
                for (JsonElement b : c.getAsJsonArray("brandIds")) {
                    JsonObject br = brand(b.getAsString());
                    if (br != null && !seen.contains(b.getAsString())) {
                        seen.add(b.getAsString());
                        brands.add(Json.o("brandName", Json.str(br, "name"), "brand_Id", Json.str(br, "id")));
                    }
                }
            }
            JsonObject o = ok(Json.o("StoreProductList", groups, "listBrand", brands));
            o.addProperty("pageNumber", "1");
            o.addProperty("hasNextPage", "1");
            return o;
        });
    }

    boolean hasStores(String categoryId) {
        for (JsonObject s : st.stores.values()) {
            if (contains(s.getAsJsonArray("categoryIds"), categoryId)) {
                return true;
            }
        }
        return false;
    }

    static boolean contains(JsonArray a, String v) {
        if (a != null && v != null) {
            for (JsonElement e : a) {
                if (v.equals(e.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    JsonObject brand(String id) {
        for (JsonObject b : Json.list(st.seed.get("brands"))) {
            if (Json.str(b, "id").equals(id)) {
                return b;
            }
        }
        return null;
    }

    JsonObject storeCategory(JsonObject c) {
        JsonArray brands = new JsonArray();
        for (JsonElement b : c.getAsJsonArray("brandIds")) {
            JsonObject br = brand(b.getAsString());
            if (br != null) {
                brands.add(Json.o("id", Json.str(br, "id"), "name", Json.str(br, "name"), "pic_url", Json.str(br, "pic")));
            }
        }
        return Json.o("id", Json.str(c, "id"), "name", Json.str(c, "name"), "picUrl", "", "brands", brands);
    }

    /** ProductInfo (jeecg paths): specs as caroSpecModelList (Sku). */
    JsonObject productInfo(JsonObject p) {
        JsonArray skus = new JsonArray();
        int min = Integer.MAX_VALUE;
        int stock = 0;
        for (JsonObject k : Json.list(p.get("specs"))) {
            min = Math.min(min, Json.num(k, "price"));
            stock += Json.num(k, "stock");
            skus.add(Json.o("id", Json.str(k, "id"), "productSpecId", Json.str(k, "id"), "productId", Json.str(p, "id"),
                    "name", Json.str(k, "name"), "specName", Json.str(k, "name"), "salePrice", Json.num(k, "price"),
                    "marketPrice", Json.num(k, "market"), "stock", Json.num(k, "stock"), "saleCount", Json.num(k, "sold"),
                    "picUrl", Json.str(p, "pic")));
        }
        JsonArray imgs = new JsonArray();
        imgs.add(Json.o("url", Json.str(p, "pic"), "isCommend", 1));
        return Json.o("productId", Json.str(p, "id"), "productName", Json.str(p, "name"), "sellPt", Json.str(p, "sellPt"),
                "content", Json.str(p, "content"), "minPrice", min == Integer.MAX_VALUE ? 0 : min, "stock", stock,
                "storeId", Json.str(p, "storeId"), "picUrl", Json.str(p, "pic"), "faceValue", Json.num(p, "faceValue"),
                "caroSpecModelList", skus, "caroImgModelList", imgs);
    }

    /** Item (Mall/StoreProducts): the product's first spec carries the price. */
    JsonObject item(JsonObject p) {
        JsonObject k = Json.list(p.get("specs")).get(0);
        JsonArray imgs = new JsonArray();
        imgs.add(Json.o("val", Json.str(p, "pic")));
        return Json.o("id", Json.str(k, "id"), "product_id", Json.str(p, "id"), "name", Json.str(p, "name"),
                "is_onsale", true, "sell_pt", Json.str(p, "sellPt"), "sale_num", Json.num(k, "sold"),
                "price_sale", Json.num(k, "price"), "price_market", Json.num(k, "market"), "pic_url", Json.str(p, "pic"),
                "spec", Json.str(k, "name"), "quantity", Json.num(k, "stock"), "img_urls", imgs, "max_buy_count", 99,
                "share_url", "/share/product.html?id=" + Json.str(p, "id"), "product_desc", Json.str(p, "content"),
                "type", 0, "store_id", Json.str(p, "storeId"), "is_deleted", false);
    }

    // ---------------------------------------------------------------- stores

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    double kmTo(JsonObject s, double lat, double lng) {
        return km(lat, lng, Json.dbl(s, "lat"), Json.dbl(s, "lng"));
    }

    /** The caller's point from any of the spellings the screens use; the default location otherwise. */
    static double[] point(Req r) {
        double lat = r.qd("latY", r.qd("lat_y", r.qd("lat", HOME_LAT)));
        double lng = r.qd("lngX", r.qd("lng_x", r.qd("lng", HOME_LNG)));
        if (Math.abs(lat) < 1e-6 && Math.abs(lng) < 1e-6 || lat < -90 || lat > 90) {
            return new double[]{HOME_LAT, HOME_LNG};
        }
        return new double[]{lat, lng};
    }

    /** Minutes to deliver: the store's own time plus 3 minutes a kilometre. */
    static int minutes(JsonObject s, double km) {
        return Json.num(s, "minutes") + (int) Math.round(km * 3);
    }

    static String distance(double km) {
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
    }

    /** StoreListBean: money in fen, duration in seconds, distance in metres ("1234米"). */
    JsonObject storeListBean(JsonObject s, double lat, double lng) {
        double km = kmTo(s, lat, lng);
        JsonArray prods = new JsonArray();
        for (JsonObject p : st.products.values()) {
            if (Json.str(s, "id").equals(Json.str(p, "storeId")) && prods.size() < 3) {
                JsonObject pi = productInfo(p);
                prods.add(Json.o("productName", Json.str(p, "name"), "minPrice", Json.num(pi, "minPrice"),
                        "productUrl", Json.str(p, "pic"), "productId", Json.str(p, "id")));
            }
        }
        JsonArray discounts = new JsonArray();
        for (JsonObject rule : st.rules.values()) {
            if (Json.str(s, "id").equals(Json.str(rule, "storeId"))) {
                discounts.add(ruleCoupon(rule, null));
            }
        }
        return Json.o("storeId", Json.str(s, "id"), "storeName", Json.str(s, "name"), "storeUrl", Json.str(s, "pic"),
                "logoUrl", Json.str(s, "logo"), "saleCount", Json.num(s, "saleCount"),
                "duration", (minutes(s, km) * 60) + "秒", "distance", Math.round(km * 1000) + "米",
                "startMoney", Json.num(s, "startMoney"), "deliveryFee", Json.num(s, "deliveryFee"),
                "address", Json.str(s, "address"), "productUrl", prods, "discountList", discounts);
    }

    /** A store rule in the Coupon bean's shape; is_available says whether this user may still claim it. */
    JsonObject ruleCoupon(JsonObject rule, String uid) {
        boolean claimed = false;
        if (uid != null) {
            for (JsonObject c : st.couponsOf(uid)) {
                claimed |= Json.str(rule, "id").equals(Json.str(c, "ruleId"));
            }
        }
        JsonObject store = st.store(Json.str(rule, "storeId"));
        return Json.o("id", Json.str(rule, "id"), "ruleId", Json.str(rule, "id"), "ruleName", Json.str(rule, "name"),
                "ruleContent", Json.str(rule, "content"), "conditionAmount", Json.num(rule, "condition"),
                "discountAmount", Json.num(rule, "discount"), "ruleDiscountType", 10, "validDateType", 20,
                "useContinueDay", Json.num(rule, "validDays"), "isUsed", 0, "getType", claimed ? 20 : 0,
                "storeId", Json.str(rule, "storeId"), "storeName", store == null ? "全平台" : Json.str(store, "name"),
                "is_available", !claimed);
    }

    /** The legacy Store bean (snake_case). */
    JsonObject storeBean(JsonObject s, double lat, double lng) {
        double km = kmTo(s, lat, lng);
        JsonArray hours = new JsonArray();
        for (JsonElement h : s.getAsJsonArray("hours")) {
            JsonArray a = h.getAsJsonArray();
            hours.add(Json.o("start_hour", a.get(0).getAsInt(), "start_min", a.get(1).getAsInt(),
                    "end_hour", a.get(2).getAsInt(), "end_min", a.get(3).getAsInt(),
                    "start_time", a.get(0).getAsInt() * 60 + a.get(1).getAsInt(),
                    "end_time", a.get(2).getAsInt() * 60 + a.get(3).getAsInt()));
        }
        JsonObject dtt = deliveryType(s, km);
        JsonArray imgs = new JsonArray();
        for (JsonObject p : st.products.values()) {
            if (Json.str(s, "id").equals(Json.str(p, "storeId"))) {
                imgs.add(Json.str(p, "pic"));
            }
        }
        return Json.o("id", Json.str(s, "id"), "name", Json.str(s, "name"), "province", Json.str(s, "province"),
                "city", Json.str(s, "city"), "district", Json.str(s, "district"), "address", Json.str(s, "address"),
                "phone", Json.str(s, "phone"), "is_in_region", km <= 10, "distanc", Math.round(km * 1000.0),
                "city_zip", zip(Json.str(s, "city")), "lng_x", Json.dbl(s, "lng"), "lat_y", Json.dbl(s, "lat"),
                "sales_count", String.valueOf(Json.num(s, "saleCount")), "pic_url", Json.str(s, "pic"),
                "free_count", String.valueOf(Json.num(s, "startMoney")), "minutes", minutes(s, km),
                "deliveryTimeType", dtt, "listOpeningHour", hours, "fee_starting", Json.num(s, "startMoney"),
                "shipping_fee", Json.num(s, "deliveryFee"), "store_ad", Json.str(s, "ad"),
                "fee_remark", Json.str(s, "feeRemark"), "is_pre", true, "is_room", Json.bool(s, "rooms"), "max_person", 10,
                "products_imgList", imgs, "qualification_imgList", new JsonArray());
    }

    /** DeliveryTimeType: now (within 5 km) or today, with the promised time. */
    JsonObject deliveryType(JsonObject s, double km) {
        int min = minutes(s, km);
        int type = km <= 5 ? 0 : 10;
        String send = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT)
                .format(new java.util.Date(System.currentTimeMillis() + min * 60000L));
        return Json.o("sendTime", send, "delivery_time_type", type, "delivery_time_type_desc", type == 0 ? "立即配送" : "当日",
                "minutes", min);
    }

    private List<JsonObject> storesBy(Req r, String categoryId, String keyword) {
        final double[] pt = point(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : st.stores.values()) {
            if (categoryId != null && !contains(s.getAsJsonArray("categoryIds"), categoryId)) {
                continue;
            }
            if (keyword != null && !matchesKeyword(s, keyword) || kmTo(s, pt[0], pt[1]) > RADIUS_KM) {
                continue;
            }
            list.add(s);
        }
        if ("Sale".equalsIgnoreCase(r.q("DistanceOrSale"))) {
            list.sort((a, b) -> Json.num(b, "saleCount") - Json.num(a, "saleCount"));
        } else {
            list.sort(Comparator.comparingDouble(s -> kmTo(s, pt[0], pt[1])));
        }
        return list;
    }

    boolean matchesKeyword(JsonObject s, String key) {
        if (Json.str(s, "name").contains(key)) {
            return true;
        }
        for (JsonObject c : Json.list(st.seed.get("storeCategories"))) {
            if (Json.str(s, "id").equals(Json.str(c, "storeId")) && Json.str(c, "name").contains(key)) {
                return true;
            }
        }
        for (JsonObject p : st.products.values()) {
            if (Json.str(s, "id").equals(Json.str(p, "storeId")) && Json.str(p, "name").contains(key)) {
                return true;
            }
        }
        return false;
    }

    private List<JsonObject> listBeans(List<JsonObject> stores, Req r) {
        double[] pt = point(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : stores) {
            out.add(storeListBean(s, pt[0], pt[1]));
        }
        return out;
    }

    private void registerStores() {
        on("POST", "jeecg-boot/caro/client/caroStore/getStoreListByUserId",
                r -> page(listBeans(storesBy(r, r.q("categoryid"), null), r), r));
        on("POST", "jeecg-boot/caro/client/caroStore/queryByKeyWord",
                r -> page(listBeans(storesBy(r, r.q("categoryid"), r.q("key")), r), r));
        on("POST", "jeecg-boot/caro/client/caroStore/getCollectionStoreList", r -> {
            String uid = uid(r);
            if (uid == null) {
                return needLogin();
            }
            List<JsonObject> stores = new ArrayList<>();
            for (String id : st.collectionsOf(uid)) {
                stores.add(st.store(id));
            }
            return page(listBeans(stores, r), r);
        });
        on("POST", "jeecg-boot/caro/client/caroStore/addCollection", r -> {
            String uid = uid(r);
            JsonObject s = st.store(r.q("storeid"));
            if (uid == null) {
                return needLogin();
            }
            if (s == null) {
                return fail("店铺不存在");
            }
            if ("Delete".equalsIgnoreCase(r.q("AddOrDelete"))) {
                st.collectionsOf(uid).remove(Json.str(s, "id"));
                return okMsg("已取消收藏");
            }
            st.collectionsOf(uid).add(Json.str(s, "id"));
            return okMsg("收藏成功");
        });
        on("GET", "jeecg-boot/caro/client/caroStore/getStoreShowInfo", r -> {
            JsonObject s = st.store(r.q("storeid"));
            if (s == null) {
                return fail("店铺不存在");
            }
            return ok(Json.o("storeId", Json.str(s, "id"), "storeName", Json.str(s, "name"), "phone", Json.str(s, "phone"),
                    "startMoney", Json.num(s, "startMoney"), "deliveryFee", Json.num(s, "deliveryFee"),
                    "address", Json.str(s, "address"), "picUrl", Json.str(s, "pic"), "logoUrl", Json.str(s, "logo"),
                    "notice", Json.str(s, "ad"), "lngX", Json.dbl(s, "lng"), "latY", Json.dbl(s, "lat")));
        });
        on("POST", "jeecg-boot/caro/client/caroStore/getRecommendStore", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : storesBy(r, r.q("categoryid"), null)) {
                List<JsonObject> prods = new ArrayList<>();
                for (JsonObject p : st.products.values()) {
                    if (Json.str(s, "id").equals(Json.str(p, "storeId"))) {
                        prods.add(p);
                    }
                }
                out.add(Json.o("storeId", Json.str(s, "id"), "storeName", Json.str(s, "name"), "logoUrl", Json.str(s, "logo"),
                        "productUrl", prods.isEmpty() ? Json.str(s, "pic") : Json.str(prods.get(0), "pic")));
            }
            return ok(out);
        });
        on("POST", "jeecg-boot/caro/client/caroStore/hotWord", r -> {
            List<String> out = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("hotWords")) {
                out.add(e.getAsString());
            }
            return ok(out);
        });
        on("GET", "jeecg-boot/caro/client/caroOrder/getDistanceByAddress", r -> {
            String id = r.q("storeid") == null ? r.q("storeId") : r.q("storeid");
            JsonObject s = st.store(id);
            if (s == null) {
                return fail("店铺不存在");
            }
            double[] pt = point(r);
            double km = kmTo(s, pt[0], pt[1]);
            if (km > 30) {
                return fail("收货地址超出配送范围");
            }
            return ok(deliveryType(s, km));
        });
        // Mall/UserStores answers several ApiService methods, told apart by their parameters.
        on("GET", "Mall/UserStores", r -> {
            double[] pt = point(r);
            if (r.query.containsKey("isChild")) {
                // getUserStores: where a coupon is good, its own store or every store near for a platform one.
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject s : storesBy(r, null, null)) {
                    if (MallState.key(r.q("storeId")).isEmpty() || MallState.key(r.q("storeId")).equals(MallState.key(Json.str(s, "id")))) {
                        out.add(storeBean(s, pt[0], pt[1]));
                    }
                }
                return page(out, r);
            }
            if (r.q("storeId") != null) {
                JsonObject s = st.store(r.q("storeId"));
                return s == null ? fail("店铺不存在") : ok(storeBean(s, pt[0], pt[1]));
            }
            if (r.query.containsKey("name")) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject s : storesBy(r, null, r.q("name"))) {
                    out.add(storeBean(s, pt[0], pt[1]));
                }
                return page(out, r);
            }
            return wayTicket(r);
        });
        on("POST", "Mall/UserStores", r -> {
            double[] pt = point(r);
            List<JsonObject> stores = new ArrayList<>();
            List<JsonObject> found = storesBy(r, null, r.q("name"));
            for (JsonObject s : found) {
                stores.add(storeBean(s, pt[0], pt[1]));
            }
            if (r.body.isJsonArray()) {
                JsonArray periods = found.isEmpty() ? new JsonArray() : periods(found.get(0));
                int fee = stores.isEmpty() ? 0 : Json.num(stores.get(0), "shipping_fee");
                return ok(Json.o("is_send_package", stores.isEmpty(), "logistics_fee", fee, "stores", stores,
                        "delivery_time_period_groups", periods));
            }
            JsonObject paged = page(stores, r);
            paged.add("result", Json.o("stores", paged.get("result")));
            return paged;
        });
    }

    /**
     * The nearest store's delivery periods, today's then tomorrow's (the screen counts the day from the
     * group's place): two-hour slots "HH:mm-HH:mm" within its opening hours, today's from the next whole hour.
     */
    private static JsonArray periods(JsonObject s) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        JsonArray periods = new JsonArray();
        for (int day = 0; day < 2; day++) {
            JsonArray times = new JsonArray();
            for (JsonElement h : s.getAsJsonArray("hours")) {
                JsonArray a = h.getAsJsonArray();
                int from = a.get(0).getAsInt() * 60 + a.get(1).getAsInt();
                int to = a.get(2).getAsInt() * 60 + a.get(3).getAsInt();
                for (int t = day == 0 ? Math.max(from, (now.get(java.util.Calendar.HOUR_OF_DAY) + 1) * 60) : from; t < to; t += 120) {
                    times.add(Json.o("name", String.format(Locale.ROOT, "%02d:%02d-%02d:%02d", t / 60, t % 60,
                            Math.min(t + 120, to) / 60, Math.min(t + 120, to) % 60)));
                }
            }
            periods.add(Json.o("times", times));
        }
        return periods;
    }

    /** The zip of a seed area by its name, 0 for none. */
    int zip(String name) {
        for (JsonObject a : Json.list(st.seed.get("areas"))) {
            if (Json.str(a, "name").equals(name)) {
                return Json.num(a, "zip");
            }
        }
        return 0;
    }

    /** GetWayBean: the navigation screen's arrival ticket, the user's first unused coupon. */
    private JsonElement wayTicket(Req r) {
        String uid = uid(r);
        if (uid == null) {
            return needLogin();
        }
        for (JsonObject c : st.couponsOf(uid)) {
            if (Json.num(c, "isUsed") == 0) {
                JsonObject rule = st.rules.get(Json.str(c, "ruleId"));
                return ok(Json.o("id", Json.str(c, "id"), "num", Json.str(c, "num"), "get_type", Json.num(c, "getType"),
                        "is_used", false, "is_expired", c.get("endTime").getAsLong() < System.currentTimeMillis(),
                        "is_available", true, "ref_id", uid,
                        "rule", Json.o("id", Json.str(rule, "id"), "num", Json.str(rule, "id"), "name", Json.str(rule, "name"),
                                "content", Json.str(rule, "content"), "condition_amount", Json.num(rule, "condition"),
                                "discount_amount", Json.num(rule, "discount"), "store_id", Json.str(rule, "storeId")),
                        "use_way", "到店出示二维码", "get_way", "领取", "qrcode_url", "qrcode/" + Json.str(c, "num") + ".png"));
            }
        }
        return fail("暂无可用的到店券");
    }

    // ---------------------------------------------------------------- areas, globals, notices, share

    private void registerMisc() {
        onId("GET", "Common/Areas", r -> {
            int parent = "level".equals(r.q("type")) ? 0 : Integer.parseInt(r.id);
            JsonArray out = new JsonArray();
            for (JsonObject a : Json.list(st.seed.get("areas"))) {
                if (Json.num(a, "parent") == parent) {
                    out.add(Json.o("name", Json.str(a, "name"), "zip", Json.num(a, "zip")));
                }
            }
            return out;
        });
        on("GET", "Common/AreaZips", r -> {
            String city = r.q("city");
            for (JsonObject a : Json.list(st.seed.get("areas"))) {
                String n = Json.str(a, "name");
                if (city != null && (city.contains(n) || n.contains(city))) {
                    return new JsonPrimitive(Json.num(a, "zip"));
                }
            }
            return new JsonPrimitive(0);
        });
        on("GET", "jeecg-boot/caro/caroGlobalVariable/queryByPyvalue", r -> {
            JsonObject g = st.seed.getAsJsonObject("globals");
            String key = r.q("pyvalue");
            if (key == null || !g.has(key)) {
                return fail("没有这个全局变量: " + key);
            }
            // a path (the invite link, shared as is) goes out absolute on this server's root
            String v = g.get(key).getAsString();
            return ok(Json.o("pyvalue", key, "strkey", v.startsWith("/") ? MallServer.start() + v.substring(1) : v));
        });
        on("POST", "jeecg-boot/caro/client/caroUser/getNotice", r -> {
            List<JsonObject> out = new ArrayList<>(Json.list(st.seed.get("notices")));
            String uid = uid(r);
            if (uid != null) {
                for (JsonObject o : st.orders.values()) {
                    if (uid.equals(Json.str(o, "userId")) && Json.num(o, "payStatus") == 10) {
                        out.add(Json.o("title", "订单通知", "content", "订单" + Json.str(o, "orderNo") + "已支付，等待配送。",
                                "time", MallState.time(o.get("paidMs").getAsLong())));
                    }
                }
            }
            Collections.sort(out, (a, b) -> Json.str(b, "time").compareTo(Json.str(a, "time")));
            return ok(out);
        });
        // BaseDataVersion: the splash adverts, their windows counted in days from now (adPages of the seed).
        on("POST", "Common/BaseDataVersion", r -> {
            long now = System.currentTimeMillis();
            JsonArray ads = new JsonArray();
            for (JsonObject a : Json.list(st.seed.get("adPages"))) {
                ads.add(Json.o("id", Json.str(a, "id"), "title", Json.str(a, "title"), "img_url", Json.str(a, "img"),
                        "time_open", now + Json.num(a, "openDays") * 86400000L,
                        "time_close", now + Json.num(a, "closeDays") * 86400000L));
            }
            return ok(Json.o("app_ad_pages", Json.o("list", ads)));
        });
        on("GET", "Mall/ShareUser", r -> {
            String uid = uid(r);
            String url = MallServer.start() + Json.str(st.seed, "shareUrl").replaceFirst("^/", "")
                    + (uid == null ? "" : "?uid=" + uid);
            return ok(Json.o("url", url, "title", Json.str(st.seed, "shareTitle")));
        });
        on("GET", "Mall/Stores", r -> {
            return ok("招商热线" + Json.str(st.seed, "hotline") + "。现有合作店铺" + st.stores.size() + "家，已收到入驻申请" + st.profiles.size() + "份。");
        });
        on("POST", "Mall/Stores", r -> {
            JsonObject p = r.obj();
            if (p.get("name") == null || p.get("phone") == null) {
                return fail("请填写名称和电话");
            }
            p.addProperty("time", MallState.time(System.currentTimeMillis()));
            st.profiles.add(p);
            return okMsg("提交成功，我们会尽快联系您");
        });
        on("POST", "jeecg-boot/caro/admin/joinlogin", r -> {
            JsonObject p = r.obj();
            if (Json.str(p, "storeName") == null || Json.str(p, "name") == null || Json.str(p, "phone") == null) {
                return fail("请填写店铺名称、姓名和电话");
            }
            p.addProperty("time", MallState.time(System.currentTimeMillis()));
            st.profiles.add(p);
            return okMsg("提交成功，我们会尽快联系您");
        });
    }
}
