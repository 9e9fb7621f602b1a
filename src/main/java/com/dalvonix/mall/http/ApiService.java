/*
 * Declares the mall client's HTTP API as one Retrofit interface. Each method pairs a verb and a
 * path with annotated parameters, and Retrofit builds the implementation, resolving relative paths
 * against the base URL it was configured with. Every method returns an RxJava Observable, so
 * nothing is sent until a subscriber arrives, and each new subscription sends its own request. The
 * configured converter decodes replies into the HttpData, HttpDataResponse, HttpDataListResponse,
 * HttpDataRedPackerListResponse or HttpResponse wrappers, or, in a few calls, into a bare list or
 * number. Several names are overloaded, and overloads of one name can target different paths or
 * verbs.
 */
package com.dalvonix.mall.http;

import com.dalvonix.adk.bean.HttpData;
import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.bean.HttpDataRedPackerListResponse;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.bean.HttpResponse;
import com.dalvonix.mall.bean.Address;
import com.dalvonix.mall.bean.AddressBody;
import com.dalvonix.mall.bean.AllItem;
import com.dalvonix.mall.bean.AllRedPacketBean;
import com.dalvonix.mall.bean.Area;
import com.dalvonix.mall.bean.Banner;
import com.dalvonix.mall.bean.BaseDataRequestBody;
import com.dalvonix.mall.bean.BaseDataVersion;
import com.dalvonix.mall.bean.BaseUserInfo;
import com.dalvonix.mall.bean.BindPhoneRequestBody;
import com.dalvonix.mall.bean.BonusPoint;
import com.dalvonix.mall.bean.BookingResult;
import com.dalvonix.mall.bean.BrandStory;
import com.dalvonix.mall.bean.BusinessProfile;
import com.dalvonix.mall.bean.CaroShoppingProductModels;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.CartItem;
import com.dalvonix.mall.bean.CartItems;
import com.dalvonix.mall.bean.CategoriesBean;
import com.dalvonix.mall.bean.Category;
import com.dalvonix.mall.bean.CheckDiscountBean;
import com.dalvonix.mall.bean.CompanyTaxInfo;
import com.dalvonix.mall.bean.Coupon;
import com.dalvonix.mall.bean.DaDaBean;
import com.dalvonix.mall.bean.DefaultInfo;
import com.dalvonix.mall.bean.DeliveryTimeType;
import com.dalvonix.mall.bean.EcardChooesCheckOrder;
import com.dalvonix.mall.bean.EntityCardList;
import com.dalvonix.mall.bean.ExchangeBean;
import com.dalvonix.mall.bean.ExpInfo;
import com.dalvonix.mall.bean.GetWayBean;
import com.dalvonix.mall.bean.GifCardList;
import com.dalvonix.mall.bean.GifeCardOrderDetail;
import com.dalvonix.mall.bean.GiftSong;
import com.dalvonix.mall.bean.InvoiceRequest;
import com.dalvonix.mall.bean.InvoiceRequestOrder;
import com.dalvonix.mall.bean.Item;
import com.dalvonix.mall.bean.ItemDetail;
import com.dalvonix.mall.bean.LoginParam;
import com.dalvonix.mall.bean.MakeInvoiceRequest;
import com.dalvonix.mall.bean.MessageBean;
import com.dalvonix.mall.bean.OAuthUserInfoModel;
import com.dalvonix.mall.bean.OnLineBean;
import com.dalvonix.mall.bean.OnlineOrderInfo;
import com.dalvonix.mall.bean.OrderCreateData;
import com.dalvonix.mall.bean.OrderDetail;
import com.dalvonix.mall.bean.OrderDetailBean;
import com.dalvonix.mall.bean.OrderShareBean;
import com.dalvonix.mall.bean.PostEcardChooesInfo;
import com.dalvonix.mall.bean.PostOrderInfo;
import com.dalvonix.mall.bean.PreOrderCreateDataV2;
import com.dalvonix.mall.bean.ProductBean;
import com.dalvonix.mall.bean.ProductInfo;
import com.dalvonix.mall.bean.PromotionShopList;
import com.dalvonix.mall.bean.RePayInfo;
import com.dalvonix.mall.bean.RegisterStoreInfo;
import com.dalvonix.mall.bean.RuleBean;
import com.dalvonix.mall.bean.ShareBean;
import com.dalvonix.mall.bean.ShippingFeeAndStore;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.bean.StoreInfo;
import com.dalvonix.mall.bean.StoreItemAndBrandBean;
import com.dalvonix.mall.bean.StoreListBean;
import com.dalvonix.mall.bean.StoreResponse;
import com.dalvonix.mall.bean.StoreTopListBean;
import com.dalvonix.mall.bean.UpdateBean;
import com.dalvonix.mall.bean.UserBean;
import com.dalvonix.mall.bean.UserInfo;
import com.dalvonix.mall.bean.WeChatPayParam;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Instances come from Retrofit.create and hold no state, so any order between calls is set by the
 * caller. Because each Observable is cold, a request that must follow another has to be chained
 * after it in the stream.
 */
public interface ApiService {

    @POST
    Observable<HttpData<BaseDataVersion>> getBaseDataVersion(
            @Url String url,@Body BaseDataRequestBody requestBody);

    /**
     * Shares its path with continuePayByWeChat. This variant sends the whole OrderCreateData as
     * the body, while the other sends only query parameters and an empty body.
     */
    @POST("WeixinPay/AppUnifiedorderV2")
    Observable<HttpDataResponse<WeChatPayParam>> createWeChatUnifiedOrder(
            @Body OrderCreateData orderCreateData);

    /**
     * The payload comes back as a single String rather than a structured object.
     * continuePayByAlipay posts to SignPayInfo, without the V2 suffix, and sends only order_num.
     */
    @POST("Alipay/SignPayInfoV2")
    Observable<HttpDataResponse<String>> createAliPayUnifiedOrder(
            @Body OrderCreateData orderCreateData);

    /**
     * getAreas(310, "city") requests Common/Areas/310?type=city. The reply is decoded as a bare
     * list of Area with no wrapper, and a null area_type drops the type parameter.
     */
    @GET("Common/Areas/{id}")
    Observable<List<Area>> getAreas(@Path("id") int area_id, @Query("type") String area_type);

    /**
     * storeId is URL-encoded into the path, so a value containing a slash becomes %2F instead of
     * an extra segment. The payload is decoded as a Double.
     */
    @GET("Mall/Stores/{id}")
    Observable<HttpDataResponse<Double>> getFeeStarting(@Path("id") String storeId);

    @Multipart
    @POST("jeecg-boot/caro/caroImg/upload")
    Observable<HttpDataResponse<String>> uploadImage(@Part MultipartBody.Part file);

    /**
     * need_limit_usable is a primitive, so is_limit_usable is always sent as true or false. The
     * map is serialized as the body by the converter.
     */
    @POST("Mall/DiscountEnitiies")
    Observable<HttpDataListResponse<Coupon>> getAvailableCouponByItems(
            @Query("is_limit_usable") boolean need_limit_usable,
            @Body Map<String, Object> bizAndItems);

    /**
     * Each map entry becomes one query parameter, taken in the map's iteration order and converted
     * with toString; {"city":"A","p":1} gives ?city=A&p=1. Retrofit throws if the map, a key or a
     * value is null.
     */
    @GET("Mall/CityStores")
    Observable<HttpDataListResponse<Store>> getBizByLocation(@QueryMap Map<String, Object> map);

    @POST("Mall/UserStores")
    Observable<HttpDataResponse<ShippingFeeAndStore>> getBizByLocationAndShoppingCart(
            @QueryMap Map<String, Object> map);

    /**
     * Mall/UserStores is shared by getBizByName, getUserStores, getStore, getStoreByLocation,
     * getWay and ceshi, under GET or POST and with different payload types. getBizByName("a", 1,
     * 20, null) sends ?name=a&p=1&size=20 and omits storeOwn.
     */
    @GET("Mall/UserStores")
    Observable<HttpDataListResponse<Store>> getBizByName(@Query("name") String storeName,
                                                        @Query("p") int level,
                                                        @Query("size") int pageSize,
                                                        @Query("storeOwn") String isOwn);

    /**
     * The reply is decoded as a bare Integer, not wrapped in a response type.
     */
    @GET("Common/AreaZips")
    Observable<Integer> getZip(@Query("city") String city);

    /**
     * Takes no parameters and expects a single BrandStory in the response wrapper.
     */
    @GET("Mall/BrandStories")
    Observable<HttpDataResponse<BrandStory>> getBrandStory();

    /**
     * p is a String here, while most paged calls use int. A null p, storeId or isChild is left
     * out, while the two coordinates and size are always sent because they are primitives.
     */
    @GET("Mall/UserStores")
    Observable<HttpDataListResponse<PromotionShopList>> getUserStores(@Query("storeId") String storeId,
                                                 @Query("lng_x") double lng_x,
                                                 @Query("lat_y") double lat_y,
                                                 @Query("isChild") String isChild,
                                                 @Query("p") String p,
                                                 @Query("size") int size);

    /**
     * The LoginParam body is serialized by the converter and a UserBean comes back. signInByWeChat
     * also returns UserBean, while bindPhone returns UserInfo.
     */
    @POST("jeecg-boot/caro/client/smslogin")
    Observable<HttpDataResponse<UserBean>> signIn(@Body LoginParam loginParam);


    //根据首字母拼音获得默认值
    @GET("jeecg-boot/caro/caroGlobalVariable/queryByPyvalue")
    Observable<HttpDataResponse<DefaultInfo>> queryByPyvalue(@Query("pyvalue") String  pinyin);

    /**
     * Returns the HttpResponse wrapper with no typed payload. The phone number travels only in the
     * query string.
     */
    @GET("jeecg-boot/caro/client/sendSMS")
    Observable<HttpResponse> getVerifyCode(@Query("phone") String mobile);

    /**
     * POST with type carried only in the query, so the body is empty. type is an int and is always
     * present.
     */
    @POST("jeecg-boot/caro/caroBanner/getByType")
    Observable<HttpDataListResponse<Banner>> getBannersForType(@Query("type")  int type);

    @GET("Mall/Banners")
    Observable<HttpDataListResponse<Banner>> getBanners();

    /**
     * Returns one ProductInfo, not a list, and takes no parameters.
     */
    @GET("jeecg-boot/caro/client/caroProduct/getGiveProduct")
    Observable<HttpDataResponse<ProductInfo>> getGiftProducts();

    /**
     * The no-argument getCategories. The int and String overloads below either add a query key or
     * switch path and verb.
     */
    @GET("Mall/Categories")
    Observable<HttpDataListResponse<Category>> getCategories();

    /**
     * Same path as getAvailableCouponByItems, but this one uses GET with rule_num in the query and
     * no typed payload.
     */
    @GET("Mall/DiscountEnitiies")
    Observable<HttpResponse> getDiscountEnitiies(@Query("rule_num") String code);

    /**
     * Same path as the no-argument form, with the results decoded as CategoriesBean items. The
     * String overload posts to a different path, so choosing an overload by argument type also
     * chooses the endpoint.
     */
    @GET("Mall/Categories")
    Observable<HttpDataListResponse<CategoriesBean>> getCategories(@Query("count") int count);

    /**
     * A null id drops oneId from the query, and the request then carries no parameter.
     */
    @GET("jeecg-boot/caro/client/caroCategory/getThreeByOneId")
    Observable<HttpDataListResponse<CategoriesBean>> getCategoriesById(@Query("oneId") String id);

    /**
     * All three filters are Strings, so any passed as null is simply left out of the query.
     */
    @GET("jeecg-boot/caro/client/caroCategory/getCategoryByLevel")
    Observable<HttpDataListResponse<CategoriesBean>> getCategoryByLevel(@Query("isdelete") String isdelete,
                                                                        @Query("isonline")   String isonline,
                                                                        @Query("level")      String level
                                                                        );

    @GET("Mall/StoreProducts")
    Observable<HttpDataListResponse<Item>> getProducts();

    /**
     * Carries the CaroSignModel as the body and the store id as the storeid query key.
     */
    @POST("jeecg-boot/caro/client/caroShoppingCart/queryByStoreId")
    Observable<HttpDataListResponse<CartItems>> queryCartByStoreId(@Body CaroSignModel caroSignModel,@Query("storeid") String storeid);

    //=========================================================商铺====

    @POST("jeecg-boot/caro/client/caroStore/getStoreListByUserId")
    Observable<HttpDataListResponse<StoreListBean>> getStoreList(@Body CaroSignModel caroSignModel, @QueryMap Map<String, Object> param);

    /**
     * Paging is always sent because both values are ints; pageNo 1 with pageSize 10 gives
     * ?pageNo=1&pageSize=10, with the sign model in the body.
     */
    @POST("jeecg-boot/caro/client/caroStore/getCollectionStoreList")
    Observable<HttpDataListResponse<StoreListBean>> getCollectionStoreList(@Body CaroSignModel singModel, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);//带分页

    /**
     * Posts to caroStore/queryByKeyWord, not to getStoreListByUserId, which getStoreList uses.
     * Search keys come from the param map.
     */
    @POST("jeecg-boot/caro/client/caroStore/queryByKeyWord")
    Observable<HttpDataListResponse<StoreListBean>> getStoreListByUserId(@Body CaroSignModel caroSignModel, @QueryMap Map<String, Object> param);

    /**
     * GET with storeid in the query, expecting one StoreInfo.
     */
    @GET("jeecg-boot/caro/client/caroStore/getStoreShowInfo")
    Observable<HttpDataResponse<StoreInfo>> getStoreShowInfo(@Query("storeid") String storeid);

    /**
     * POST whose only input is categoryid in the query, so the body is empty.
     */
    @POST("jeecg-boot/caro/client/caroStore/getRecommendStore")
    Observable<HttpDataListResponse<StoreTopListBean>> getRecommendStore(@Query("categoryid") String categoryid);

    /**
     * Queries Mall/StoreProducts with sort_type always sent and each result read as AllItem. The
     * product name goes under the key name.
     */
    @GET("Mall/StoreProducts")
    Observable<HttpDataListResponse<AllItem>> test(@Query("store_id") String bizId,@Query("category_id") String category_id,
                                                   @Query("name") String name,//商品名称
                                                   @Query("sort_type") int sort_type);

    /**
     * POST with only storeid in the query and an empty body, returning a list of Category.
     */
    @POST("jeecg-boot/caro/client/caroProduct/getCategoryAndStore")
    Observable<HttpDataListResponse<Category>> getCategories(@Query("storeid") String bizId);//获取分类名称

    /**
     * level is an int and is always sent. A null parent_id or bizId is dropped from the query.
     */
    @GET("Mall/StoreCategories")
    Observable<HttpDataListResponse<Category>> getCategoriesAndBrands(@Query("store_id") String bizId,
                                                                      @Query("level") int level,
                                                                      @Query("parent_id") String parent_id);

    /**
     * Returns one StoreItemAndBrandBean rather than a list. The name is sent under productsName,
     * whereas test and the paged getStoreItems send it under name.
     */
    @GET("Mall/StoreProducts")
    Observable<HttpDataResponse<StoreItemAndBrandBean>> getStoreAllItems(@Query("store_id") String bizId,
                                                                         @Query("category_id") String category_id,
                                                                         @Query("productsName") String name,//商品名称
                                                                         @Query("isAll") String isAll,
                                                                         @Query("sort_type") int sort_type);

    //店内按关键字搜索商品
    @GET("jeecg-boot/caro/client/caroStore/queryByKeyWordInStore")
    Observable<HttpDataListResponse<ProductInfo>> getStoreItems(@Query("storeid") String storeid,
                                                                @Query("key") String key,
                                                                @Query("pageNo") int pageNo,
                                                                @Query("pageSize") int pageSize);

    /**
     * The int-paged getStoreItems overload targets Mall/StoreProducts. The String-key overload
     * above it queries queryByKeyWordInStore instead. With p=2 and size=20 the request ends with
     * &p=2&size=20.
     */
    @GET("Mall/StoreProducts")
    Observable<HttpDataListResponse<Item>> getStoreItems(@Query("store_id") String bizId,
                                                         @Query("category_id") String category_id,
                                                         @Query("brand_id") String brand_id,
                                                         @Query("name") String name,//商品名称
                                                         @Query("p") int p,
                                                         @Query("size") int size);


    /**
     * POST with store and category in the query and an empty body.
     */
    @POST("jeecg-boot/caro/client/caroProduct/getProductByCategoryAndStore")
    Observable<HttpDataListResponse<ProductBean>> getProduct(@Query("storeid") String bizId, @Query("categoryid") String category_id);

    /**
     * orderType goes in the query and the PreOrderCreateDataV2 goes in the body. A null orderType
     * drops the key.
     */
    @POST("Mall/Orders")
    Observable<HttpDataResponse<BookingResult>> placeOrder(@Query("orderType") String orderType,
                                                           @Body PreOrderCreateDataV2 preOrderCreateDataV2);

    /**
     * Single-argument getItem with the id in the path. The two-argument getItem calls
     * getProductByProductId and decodes ProductInfo instead.
     */
    @GET("Mall/StoreProducts/{id}")
    Observable<HttpDataResponse<Item>> getItem(@Path("id") String itemId);

    /**
     * No parameters. The reply is one UserInfo.
     */
    @GET("jeecg-boot/caro/client/GetUserInfo")
    Observable<HttpDataResponse<UserInfo>> getUserInfo();

    /**
     * All three parameters are ints, so paging and request_status are sent even when zero.
     */
    @GET("Mall/InvoiceRequests")
    Observable<HttpDataListResponse<InvoiceRequest>> getInvoiceRequests(@Query("p") int p,
                                                                        @Query("size") int size,
                                                                        @Query("request_status") int request_status);

    /**
     * Every map entry becomes a query key for this GET, and no entry may be null.
     */
    @GET("jeecg-boot/caro/client/caroOrder/getDistanceByAddress")
    Observable<HttpDataResponse<DeliveryTimeType>> getDeliveryTimeType(@QueryMap Map<String, Object> map);

    /**
     * get_orders is a primitive and is always present, for example
     * Mall/InvoiceRequests/7?get_orders=true.
     */
    @GET("Mall/InvoiceRequests/{id}")
    Observable<HttpDataResponse<InvoiceRequest>> getInvoiceDetail(@Path("id") String id,
                                                                  @Query("get_orders") boolean show);

    /**
     * Both paging values are always sent.
     */
    @GET("Mall/PendingRequestInvoicedOrders")
    Observable<HttpDataListResponse<InvoiceRequestOrder>> getPendingRequestInvoicedOrders(@Query("p") int p,
                                                                                          @Query("size") int size);

    /**
     * Posts the MakeInvoiceRequest as the body and returns only the HttpResponse wrapper.
     */
    @POST("Mall/InvoiceRequests")
    Observable<HttpResponse> postInvoiceRequest(@Body MakeInvoiceRequest invoiceRequest);

    /**
     * This getStore overload uses GET with two query keys. storeOwn is an int and is always sent.
     */
    @GET("Mall/UserStores")
    Observable<HttpDataResponse<Store>> getStore(@Query("storeId") String storeId, @Query("storeOwn") int storeOwn);

    /**
     * Same request as getStoreByLocation: query map plus a list of maps as the body. It differs
     * only in decoding a list of StoreResponse instead of a single one.
     */
    @POST("Mall/UserStores")
    Observable<HttpDataListResponse<StoreResponse>> getStore(@QueryMap Map<String, Object> param,
                                                             @Body List<Map<String, Object>> img);

    /**
     * The reply is expected to be a single StoreResponse; otherwise it matches the list form of
     * getStore.
     */
    @POST("Mall/UserStores")
    Observable<HttpDataResponse<StoreResponse>> getStoreByLocation(@QueryMap Map<String, Object> param,
                                                                   @Body List<Map<String, Object>> img);

    /**
     * Takes no parameters and reads the reply as GetWayBean.
     */
    @GET("Mall/UserStores")
    Observable<HttpDataResponse<GetWayBean>> getWay();

    /**
     * No query keys, so the reply is expected as one RuleBean. getDiscountRules hits the same path
     * with paging and expects a list.
     */
    @GET("Mall/DiscountRules")
    Observable<HttpDataResponse<RuleBean>> getRule();

    /**
     * Every value, including the base64 data, goes into the query string, and the POST body is
     * empty.
     */
    @POST("models/")
    Observable<HttpResponse> test1(@Query("uuid") String fileId,
                                   @Query("name") String fileName,
                                   @Query("logoUrl") String logoUrl, @Query("data") String base64From);


    /**
     * p and size are ints and are always sent. A null storeId drops store_id.
     */
    @GET("Mall/DiscountRules")
    Observable<HttpDataListResponse<RuleBean>> getDiscountRules(@Query("store_id") String storeId,
                                                @Query("p") int level,
                                                @Query("size") int size);

    /**
     * The order id is URL-encoded into the path.
     */
    @GET("DaDa/DaDaOrders/{id}")
    Observable<HttpDataResponse<DaDaBean>> getDaDaOrders(@Path("id") String orderId);

    /**
     * With store_id omitted, the no-argument overload below requests the same path with no query.
     */
    @GET("Mall/ShoppingCart")
    Observable<HttpDataListResponse<OnLineBean>> checkShoppingCart(@Query("store_id") String bizId);

    /**
     * The no-argument overload of checkShoppingCart, with the same reply type as the
     * store-filtered one.
     */
    @GET("Mall/ShoppingCart")
    Observable<HttpDataListResponse<OnLineBean>> checkShoppingCart();

    /**
     * The no-argument form of checkDiscount. The overload below adds order_id and an
     * always-present is_string.
     */
    @GET("Mall/DiscountEntitysUnused")
    Observable<HttpDataListResponse<CheckDiscountBean>> checkDiscount();

    /**
     * The overload of checkDiscount with order_id and is_string. isString is a primitive, so
     * is_string is always present.
     */
    @GET("Mall/DiscountEntitysUnused")
    Observable<HttpDataListResponse<CheckDiscountBean>> checkDiscount(@Query("order_id") String bizId,
                                                                      @Query("is_string") boolean isString);

    /**
     * The map is the entire body, serialized by the converter, and the reply lists CartItem.
     */
    @POST("Mall/ShoppingCart")
    Observable<HttpDataListResponse<CartItem>> shoppingCartUp(@Body Map<String, Object> body);

    /**
     * Takes order_id in the query and expects one OrderShareBean.
     */
    @GET("Mall/OrdersShare")
    Observable<HttpDataResponse<OrderShareBean>> getOrderShare(@Query("order_id") String order_id);

    /**
     * The one-argument getOrderDetail uses GET with the id in the path. The two-argument overload
     * posts to exchangeOrderInfoById and decodes GifeCardOrderDetail. getOrderDetail2 posts to
     * that same path but decodes OrderDetail.
     */
    @GET("Mall/Orders/{id}")
    Observable<HttpDataResponse<OrderDetail>> getOrderDetail(@Path("id") String orderId);

    @POST("WeixinPay/AppUnifiedorderV2")
    Observable<HttpDataResponse<WeChatPayParam>> continuePayByWeChat(@Query("order_id") String orderId,
                                                                     @Query("device_os") int deviceOs);

    /**
     * Only order_num travels, in the query, and the payload is a String.
     */
    @POST("Alipay/SignPayInfo")
    Observable<HttpDataResponse<String>> continuePayByAlipay(@Query("order_num") String order_num);

    /**
     * The order id fills the path. The reply is one ExpInfo.
     */
    @GET("Mall/ExpInfo/{id}")
    Observable<HttpDataResponse<ExpInfo>> getExpInfo(@Path("id") String orderId);

    /**
     * store_id goes in the query and the cart items go in the body. The payload is decoded as an
     * Integer.
     */
    @POST("Mall/LogisticsFee")
    Observable<HttpDataResponse<Integer>> getShippingFee(
            @Query("store_id") String bizId,
            @Body List<ShoppingCartItem> items);

    /**
     * Declared without a type argument, so the payload comes back untyped. get_rule is always
     * sent.
     */
    @GET("Mall/DiscountRules")
    Observable<HttpDataResponse> AccessToDiscountRules(  @Query("store_id") String storeId,
                                                         @Query("rule_num") String rule_no,
                                                         @Query("get_rule") boolean get_rule);

    /**
     * is_wx=false is written into the path string, so Retrofit sends that fixed query on every
     * call.
     */
    @GET("Mall/ShareUser?is_wx=false")
    Observable<HttpDataResponse<ShareBean>> getShareUser();

    /**
     * Each map entry becomes a query parameter, and a null key or value throws.
     */
    @GET("Account/BonusPoints")
    Observable<HttpDataListResponse<BonusPoint>> getBonusPoint(@QueryMap Map<String, Object> map);

    /**
     * Takes no parameters and reads one CompanyTaxInfo.
     */
    @GET("Mall/CommpayTaxInfo")
    Observable<HttpDataResponse<CompanyTaxInfo>> getCompanyTxaInfo();

    /**
     * couponId is URL-encoded into the path, and a single Coupon comes back.
     */
    @GET("Mall/DiscountEnitiies/{id}")
    Observable<HttpDataResponse<Coupon>> getCouponDetail(@Path("id") String couponId);

    /**
     * Paging is always sent. The sign model is the body and storeid is a query key.
     */
    @POST("jeecg-boot/caro/client/caroDiscountSet/getDiscountListByStoreId")
    Observable<HttpDataListResponse<Coupon>> getDiscountListByStoreId(@Query("storeid") String storeid,
                                                                     @Query("pageNo") int pageNo,
                                                                     @Query("pageSize") int pageSize,
                                                                     @Body CaroSignModel singModel);

    /**
     * Takes product_id in the query and expects one ItemDetail.
     */
    @GET("Mall/ProductDesc")
    Observable<HttpDataResponse<ItemDetail>> getItemDetail(
            @Query("product_id") String productId);

    /**
     * Filters come from the map and the sign model is the body.
     */
    @POST("jeecg-boot/caro/client/caroDiscountSet/getDiscountList")
    Observable<HttpDataListResponse<Coupon>> getCoupon(@QueryMap Map<String, Object> param, @Body CaroSignModel singModel);

    //领取优惠券
    @POST("jeecg-boot/caro/client/caroDiscountSet/getDiscount")
    Observable<HttpResponse> getDiscount(@Body CaroSignModel singModel, @Query("ruleid") String ruleid);

    @PUT("Mall/InvoiceRequests/{id}")
    Observable<HttpDataResponse<Boolean>> resendInvoice(@Path("id") String invoiceId);

    /**
     * The BaseUserInfo is the whole body, and only the plain wrapper comes back.
     */
    @POST("jeecg-boot/caro/client/caroUser/updateUserInfo")
    Observable<HttpResponse> updateProfile(@Body BaseUserInfo baseUserInfo);

    /**
     * Posts the BusinessProfile as the body, and only the plain wrapper comes back.
     */
    @POST("Mall/Stores")
    Observable<HttpResponse> commitBizProfile(@Body BusinessProfile businessProfile);

    /**
     * The raw String is the body. How it is encoded depends on the converter that accepts String.
     */
    @POST("Account/SMS")
    Observable<HttpResponse> postVerifyCode(@Body String phone);

    /**
     * The RegisterStoreInfo is the body, and the reply is the untyped HttpResponse.
     */
    @POST("jeecg-boot/caro/admin/joinlogin")
    Observable<HttpResponse> registerStore(@Body RegisterStoreInfo registerStoreInfo);


    //=============================================================<一>联系人=======
    //新增地址
    @POST("jeecg-boot/caro/client/caroUserAddress/storeAddAddress")
    Observable<HttpResponse> addAddress(@Body AddressBody addressBody);

    //获取全部地址
    @POST("jeecg-boot/caro/client/caroUserAddress/getAddressByUserId")
    Observable<HttpDataListResponse<Address>> getAddressList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Body CaroSignModel caroSignModel);

    //删除地址
    @POST("jeecg-boot/caro/client/caroUserAddress/storeDeleteAddress")
    Observable<HttpResponse> delAddress(@Body CaroSignModel signModel, @Query("id") String id);

    //修改地址
    @PUT("jeecg-boot/caro/client/caroUserAddress/storeEditAddress")
    Observable<HttpResponse> updateAddress(@Body AddressBody addressBody);

    //==============================购物车接口==================================================
    //删除shopingcart中Bystoreid裡面商品
    @POST("jeecg-boot/caro/client/caroShoppingCart/deleteByStoreId")
    Observable<HttpData> deleteByStoreId(@Body CaroSignModel singModel, @Query("storeid") String storeid);

    //删除购物车
    @DELETE("jeecg-boot/caro/client/caroShoppingCart/delete")
    Observable<HttpResponse> delectCartById(@Query("id") String id);

    //购物车新增/修改
    @POST("jeecg-boot/caro/client/caroShoppingCart/add")
    Observable<HttpResponse> addOrDelCart(@Body CaroSignModel caroSignModel, @QueryMap Map<String, Object> paramOrderList);

    /**
     * POST with the sign model as the body and filters from the map. Each item is decoded as
     * OnLineBean.
     */
    @POST("jeecg-boot/caro/client/caroShoppingCart/getShoppingCartList")
    Observable<HttpDataListResponse<OnLineBean>> getCartList(@Body CaroSignModel singModel, @QueryMap Map<String, Object> param);

    //==================================下单接口=================================================

    //获到创建订单前的支付金额,最优订单
    @POST("jeecg-boot/caro/client/caroOrder/getOrderInfo")
    Observable<HttpDataResponse<OnlineOrderInfo>> getOrderInfo(@Body CaroShoppingProductModels carInfo, @Query("userid") String userid);

    /**
     * 新增订单 生成新订单id未支付
     */
    @POST("jeecg-boot/caro/client/caroOrder/addOrder")
    Observable<HttpDataResponse<RePayInfo>> addOrder(@Body PostOrderInfo dto);

    /**
     * 再次支付
     */
    @POST("jeecg-boot/caro/client/caroOrder/payOrderAgain")
    Observable<HttpDataResponse<RePayInfo>> payOrderAgain(@Query("orderid") String orderid, @Query("payType") int payType, @Body CaroSignModel signModel);

    //销毁订单
    @POST("jeecg-boot/caro/client/caroOrder/directCancelOrder")
    Observable<HttpResponse> cancelOrder(@Body CaroSignModel singModel, @Query("id") String id);

    // 查询当前订单
    @POST("jeecg-boot/caro/client/caroOrder/getOrderListByUserId")
    Observable<HttpDataListResponse<OrderDetailBean>> getOrderList(@Body CaroSignModel caroSignModel, @QueryMap Map<String, Object> params);

    //再来一单
    @POST("jeecg-boot/caro/client/caroOrder/buyAgain")
    Observable<HttpResponse> bugAgain(@Query("orderid") String orderid, @Body CaroSignModel singModel);

    //获取礼品卡订单详情
    @POST("jeecg-boot/caro/client/caroOrder/exchangeOrderInfoById")
    Observable<HttpDataResponse<GifeCardOrderDetail>> getOrderDetail(@Body CaroSignModel singModel, @Query("orderid") String orderid);

    //获取单个订单详情
    @POST("jeecg-boot/caro/client/caroOrder/exchangeOrderInfoById")
    Observable<HttpDataResponse<OrderDetail>> getOrderDetail2(@Body CaroSignModel singModel, @Query("orderid") String orderid);
    //添加或取消收藏
    @POST("jeecg-boot/caro/client/caroStore/addCollection")
    Observable<HttpResponse> addCollection(@Body CaroSignModel singModel, @Query("storeid") String storeid,@Query("AddOrDelete")String AddOrDelete);

    //获取礼品卡信息
    @POST("jeecg-boot/caro/client/caroGiftCard/canOrNocan")
    Observable<HttpDataListResponse<GifCardList>> canOrNocan(@Body CaroSignModel singModel, @Query("canOrNocan")boolean canOrNocan);
    //充值名单
    @GET("jeecg-boot/caro/client/caroGiftCard/eCardInfo")
    Observable<HttpDataResponse<UserInfo>> eCardInfo(@Query("cardid")String cardid);
    /**
     * The paging values and coordinates are Strings, so null ones are dropped. caroOrList is a
     * primitive and is always sent.
     */
    @GET("jeecg-boot/caro/client/caroGiftCard/entityCardList")
    Observable<HttpDataListResponse<EntityCardList>> entityCardList(@Query("caroOrList")boolean caroOrList, @Query("latY")String lat, @Query("lngX")String lng, @Query("pageNo")String pageNo,@Query("pageSize")String pageSize);
    /**
     * The PostEcardChooesInfo is the only input, and one EcardChooesCheckOrder comes back.
     */
    @POST("jeecg-boot/caro/client/caroGiftCard/eCardOrderInfo")
    Observable<HttpDataResponse<EcardChooesCheckOrder>> eCardOrderInfo(@Body PostEcardChooesInfo singModel);
    //礼品卡空中转赠
    @POST("jeecg-boot/caro/client/caroGiftCard/eCardShare")
    Observable<HttpDataResponse<GiftSong>> eCardShare(@Body CaroSignModel singModel,@Query("cardid")String cardid,@Query("cardnum")String cardnum,@Query("picurl")String picurl,@Query("remark")String remark);
    //礼品卡充值提交
    @POST("jeecg-boot/caro/client/caroGiftCard/eCardOrder")
    Observable<HttpDataResponse<RePayInfo>> eCardOrder(@Body PostEcardChooesInfo dto);
    //电子礼品兑换
    @POST("jeecg-boot/caro/client/caroGiftCard/exchangeOrder")
    Observable<HttpDataResponse<RePayInfo>> exchangeOrder(@Body ExchangeBean dto);

    //获取热门搜索词
    @POST("jeecg-boot/caro/client/caroStore/hotWord")
    Observable<HttpDataListResponse<String>> getPopularSearch();
    //获取通知
    @POST("jeecg-boot/caro/client/caroUser/getNotice")
    Observable<HttpDataListResponse<MessageBean>> getNotice(@Body CaroSignModel singModel);
    //获取升级版本
    @POST("jeecg-boot/caro/caroGlobalVariable/versionControl")
    Observable<HttpDataResponse<UpdateBean>> versionControl(@Query("AdminOrClient") String AdminOrClient,
                                                            @Query("AndroidOrIos") String AndroidOrIos);
    //获取指定商品详情
    @GET("jeecg-boot/caro/client/caroProduct/getProductByProductSpecId")
    Observable<HttpDataResponse<ProductInfo>> getProductByProductSpecId(@Query("storeid") String storeid, @Query("productspecid") String productspecid);
    //获取支持无折扣的商品
    @GET("jeecg-boot/caro/client/caroProduct/getNoDiscountProduct")
    Observable<HttpDataListResponse<String>> getSpecialProducts(@Query("storeId") String storeId);

    /**
     * Same path as the two-argument getItem, but with the parameters in the opposite order.
     * Swapping the arguments sends each value under the other key.
     */
    @GET("jeecg-boot/caro/client/caroProduct/getProductByProductId")
    Observable<HttpDataResponse<ProductInfo>> getProductByProductId(@Query("storeid") String storeid, @Query("productid") String productid);
    /**
     * productid comes first here and storeid second, the reverse of getProductByProductId.
     */
    @GET("jeecg-boot/caro/client/caroProduct/getProductByProductId")
    Observable<HttpDataResponse<ProductInfo>> getItem(@Query("productid") String productid, @Query("storeid") String storeid);

    //获取红包列表
    @POST("jeecg-boot/caro/client/caroUser/getRedPacket")
    Observable<HttpDataRedPackerListResponse<AllRedPacketBean>> getRedPacket(@Body CaroSignModel singModel, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    //获取红包总额
    @POST("jeecg-boot/caro/client/caroUser/getBalanceById")
    Observable<HttpDataResponse<String>> getRedPacket(@Body CaroSignModel singModel);

    /**
     * GET on Mall/Stores without an id, while getFeeStarting adds the id as a path segment.
     */
    @GET("Mall/Stores")
    Observable<HttpDataResponse<String>> getRecruitInfo();


//====================================登陆部分==============================
    @GET("Mall/UserStores")
    Observable<HttpDataResponse<String>> ceshi(@Query("zip") int zip, @Query("lng_x") double lng_x, @Query("lat_y") double lat_y);

    /**
     * The OAuthUserInfoModel is the body, and a UserBean comes back as with signIn.
     */
    @POST("jeecg-boot/caro/client/weixinlogin")
    Observable<HttpDataResponse<UserBean>> signInByWeChat(@Body OAuthUserInfoModel mobile);

    /**
     * Posts BindPhoneRequestBody as the body and decodes a UserInfo payload.
     */
    @POST("jeecg-boot/caro/client/wxPhoneLogin")
    Observable<HttpDataResponse<UserInfo>> bindPhone(@Body BindPhoneRequestBody bindPhoneRequestBody);

    /**
     * The third getRedPacket overload uses GET with no body on getBalanceById. The CaroSignModel
     * overload posts to that same path, and the paged overload posts to getRedPacket.
     */
    @GET("jeecg-boot/caro/client/caroUser/getBalanceById")
    Observable<HttpDataResponse<String>> getRedPacket();
}
