/*
 * Routes per-class persistence work for a Realm module to the proxy class that matches each model
 * class. Most methods take a model class, either named by the caller or read from an object, and
 * walk an equality chain over the same 49 classes. The matching branch calls that proxy's code
 * with the arguments unchanged, and a class outside the chain reaches
 * getMissingProxyClassException. The only shared state is the fixed MODEL_CLASSES set, built once
 * when the class is initialized, plus the object context that newInstance fills before building a
 * proxy and clears afterwards. Collection writes pick the proxy from their first element and hand
 * the rest of the iterator to that same proxy.
 */
package io.realm;

import android.util.JsonReader;

import com.dalvonix.mall.bean.Address;
import com.dalvonix.mall.bean.AddressComponent;
import com.dalvonix.mall.bean.AllItem;
import com.dalvonix.mall.bean.AppAdPage;
import com.dalvonix.mall.bean.AppAdPageWrapper;
import com.dalvonix.mall.bean.AppVer;
import com.dalvonix.mall.bean.BaiduLocationResult;
import com.dalvonix.mall.bean.Banner;
import com.dalvonix.mall.bean.BaseDataVersion;
import com.dalvonix.mall.bean.BaseUserInfo;
import com.dalvonix.mall.bean.BonusPoint;
import com.dalvonix.mall.bean.BookingResult;
import com.dalvonix.mall.bean.BrandList;
import com.dalvonix.mall.bean.CaroGiftCardBean;
import com.dalvonix.mall.bean.CaroGiftCardProductsBean;
import com.dalvonix.mall.bean.CaroOrderBean;
import com.dalvonix.mall.bean.CaroOrderDistributionBean;
import com.dalvonix.mall.bean.CaroOrderGiftsBean;
import com.dalvonix.mall.bean.CaroOrderProductListBean;
import com.dalvonix.mall.bean.CartItem;
import com.dalvonix.mall.bean.CheckShoppingCartBean;
import com.dalvonix.mall.bean.City;
import com.dalvonix.mall.bean.Coupon;
import com.dalvonix.mall.bean.DeliveryTimeType;
import com.dalvonix.mall.bean.GetVerifyCodeCountdown;
import com.dalvonix.mall.bean.GetWayBean;
import com.dalvonix.mall.bean.HistoryAddress;
import com.dalvonix.mall.bean.HistorySearchBean;
import com.dalvonix.mall.bean.Item;
import com.dalvonix.mall.bean.Location;
import com.dalvonix.mall.bean.LocationDetail;
import com.dalvonix.mall.bean.LoginBean;
import com.dalvonix.mall.bean.LogisticsRoute;
import com.dalvonix.mall.bean.OpeningHours;
import com.dalvonix.mall.bean.OrderDetailBean;
import com.dalvonix.mall.bean.OrderItem;
import com.dalvonix.mall.bean.Place;
import com.dalvonix.mall.bean.PoiRegion;
import com.dalvonix.mall.bean.PopularSearchBean;
import com.dalvonix.mall.bean.PromotionShopList;
import com.dalvonix.mall.bean.RealmString;
import com.dalvonix.mall.bean.Rule;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.bean.StoreItemAndBrandBean;
import com.dalvonix.mall.bean.User;
import com.dalvonix.mall.bean.UserBean;
import com.dalvonix.mall.bean.UserInfo;
import com.dalvonix.mall.bean.UserToken;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each model class must appear in three places here: MODEL_CLASSES, the expected schema map, and
 * the equality chain of every dispatching method. All of them follow the alphabetical order of the
 * simple name. A class added to only some of them behaves inconsistently. For example, if it is in
 * MODEL_CLASSES but has no branch in insert, inserting an instance of it throws the missing-proxy
 * exception. Dispatch compares Class objects with equals, so it matches exact classes, never
 * subclasses or interfaces. The class declares no instance fields, so an instance carries no state
 * of its own beyond the static set.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 49 model classes this mediator serves. It is assigned once, in the static
     * initializer below, when the class is initialized, and getModelClasses hands out this same
     * object on every call. It is wrapped with Collections.unmodifiableSet, so any add, remove or
     * clear made through it throws UnsupportedOperationException, and callers cannot change the
     * served classes at run time. Keep its contents in step with the dispatch chains, because a
     * class present here but absent from a chain is still reported as served.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The value 49 is a sizing hint equal to the number of add calls that follow, not a limit,
        // so a fiftieth add would still succeed. Because this is a HashSet, its iteration order
        // does not follow the order of the adds below. Callers of getModelClasses should therefore
        // not depend on any particular order of the classes they receive.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(49);
        // Each add registers one class. Adding a class that is already present leaves the set
        // unchanged, so a duplicated line would not raise the count above 49 and would go
        // unnoticed at run time. A class listed here without a branch in the dispatching methods
        // still shows up in getModelClasses, but any operation routed for it ends in the
        // missing-proxy exception.
        modelClasses.add(Address.class);
        modelClasses.add(AddressComponent.class);
        modelClasses.add(AllItem.class);
        modelClasses.add(AppAdPage.class);
        modelClasses.add(AppAdPageWrapper.class);
        modelClasses.add(AppVer.class);
        modelClasses.add(BaiduLocationResult.class);
        modelClasses.add(Banner.class);
        modelClasses.add(BaseDataVersion.class);
        modelClasses.add(BaseUserInfo.class);
        modelClasses.add(BonusPoint.class);
        modelClasses.add(BookingResult.class);
        modelClasses.add(BrandList.class);
        modelClasses.add(CaroGiftCardBean.class);
        modelClasses.add(CaroGiftCardProductsBean.class);
        modelClasses.add(CaroOrderBean.class);
        modelClasses.add(CaroOrderDistributionBean.class);
        modelClasses.add(CaroOrderGiftsBean.class);
        modelClasses.add(CaroOrderProductListBean.class);
        modelClasses.add(CartItem.class);
        modelClasses.add(CheckShoppingCartBean.class);
        modelClasses.add(City.class);
        modelClasses.add(Coupon.class);
        modelClasses.add(DeliveryTimeType.class);
        modelClasses.add(GetVerifyCodeCountdown.class);
        modelClasses.add(GetWayBean.class);
        modelClasses.add(HistoryAddress.class);
        modelClasses.add(HistorySearchBean.class);
        modelClasses.add(Item.class);
        modelClasses.add(Location.class);
        modelClasses.add(LocationDetail.class);
        modelClasses.add(LoginBean.class);
        modelClasses.add(LogisticsRoute.class);
        modelClasses.add(OpeningHours.class);
        modelClasses.add(OrderDetailBean.class);
        modelClasses.add(OrderItem.class);
        modelClasses.add(Place.class);
        modelClasses.add(PoiRegion.class);
        modelClasses.add(PopularSearchBean.class);
        modelClasses.add(PromotionShopList.class);
        modelClasses.add(RealmString.class);
        modelClasses.add(Rule.class);
        modelClasses.add(ShoppingCartItem.class);
        modelClasses.add(Store.class);
        modelClasses.add(StoreItemAndBrandBean.class);
        modelClasses.add(User.class);
        modelClasses.add(UserBean.class);
        modelClasses.add(UserInfo.class);
        // UserToken is the last of the 49 entries. The list runs alphabetically from Address,
        // which makes a missing or duplicated class easy to spot when comparing it line by line
        // against the dispatch chains and the schema map below.
        modelClasses.add(UserToken.class);
        // Wrapping before the assignment means the final field never refers to a writable set. The
        // local modelClasses variable goes out of scope when the static block ends, so after that
        // no code can reach the backing HashSet except through this read-only view.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call, with one entry per model class paired with the schema its
     * proxy expects. Example: Address maps to the info from
     * com_dalvonix_mall_bean_AddressRealmProxy. A class left out here is missing from the
     * expected schema even if it is in MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The sizing hint 49 again matches the number of put calls below. A fresh HashMap is
        // allocated on every call, so a caller that changes the returned map, for example by
        // removing City, does not affect the map the next call returns. This differs from
        // getModelClasses, which hands out one shared set on every call.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(49);
        // Each value comes from the static getExpectedObjectSchemaInfo of the matching proxy,
        // invoked every time this method runs; the map only collects the results. Keys are the
        // model classes, not the proxy classes, so a lookup made with a proxy class returns null
        // rather than the schema of the model class it extends.
        infoMap.put(Address.class, com_dalvonix_mall_bean_AddressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AddressComponent.class, com_dalvonix_mall_bean_AddressComponentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AllItem.class, com_dalvonix_mall_bean_AllItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppAdPage.class, com_dalvonix_mall_bean_AppAdPageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppAdPageWrapper.class, com_dalvonix_mall_bean_AppAdPageWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppVer.class, com_dalvonix_mall_bean_AppVerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BaiduLocationResult.class, com_dalvonix_mall_bean_BaiduLocationResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Banner.class, com_dalvonix_mall_bean_BannerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BaseDataVersion.class, com_dalvonix_mall_bean_BaseDataVersionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BaseUserInfo.class, com_dalvonix_mall_bean_BaseUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BonusPoint.class, com_dalvonix_mall_bean_BonusPointRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BookingResult.class, com_dalvonix_mall_bean_BookingResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BrandList.class, com_dalvonix_mall_bean_BrandListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CaroGiftCardBean.class, com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CaroGiftCardProductsBean.class, com_dalvonix_mall_bean_CaroGiftCardProductsBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CaroOrderBean.class, com_dalvonix_mall_bean_CaroOrderBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CaroOrderDistributionBean.class, com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CaroOrderGiftsBean.class, com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CaroOrderProductListBean.class, com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CartItem.class, com_dalvonix_mall_bean_CartItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CheckShoppingCartBean.class, com_dalvonix_mall_bean_CheckShoppingCartBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(City.class, com_dalvonix_mall_bean_CityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Coupon.class, com_dalvonix_mall_bean_CouponRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeliveryTimeType.class, com_dalvonix_mall_bean_DeliveryTimeTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GetVerifyCodeCountdown.class, com_dalvonix_mall_bean_GetVerifyCodeCountdownRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GetWayBean.class, com_dalvonix_mall_bean_GetWayBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HistoryAddress.class, com_dalvonix_mall_bean_HistoryAddressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HistorySearchBean.class, com_dalvonix_mall_bean_HistorySearchBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Item.class, com_dalvonix_mall_bean_ItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Location.class, com_dalvonix_mall_bean_LocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LocationDetail.class, com_dalvonix_mall_bean_LocationDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoginBean.class, com_dalvonix_mall_bean_LoginBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LogisticsRoute.class, com_dalvonix_mall_bean_LogisticsRouteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OpeningHours.class, com_dalvonix_mall_bean_OpeningHoursRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderDetailBean.class, com_dalvonix_mall_bean_OrderDetailBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderItem.class, com_dalvonix_mall_bean_OrderItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Place.class, com_dalvonix_mall_bean_PlaceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PoiRegion.class, com_dalvonix_mall_bean_PoiRegionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PopularSearchBean.class, com_dalvonix_mall_bean_PopularSearchBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PromotionShopList.class, com_dalvonix_mall_bean_PromotionShopListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmString.class, com_dalvonix_mall_bean_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Rule.class, com_dalvonix_mall_bean_RuleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ShoppingCartItem.class, com_dalvonix_mall_bean_ShoppingCartItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Store.class, com_dalvonix_mall_bean_StoreRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StoreItemAndBrandBean.class, com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(User.class, com_dalvonix_mall_bean_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserBean.class, com_dalvonix_mall_bean_UserBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserInfo.class, com_dalvonix_mall_bean_UserInfoRealmProxy.getExpectedObjectSchemaInfo());
        // If two put calls used the same key, the later value would replace the earlier one and
        // the map would hold fewer than 49 entries. With the keys as listed, each of the 49
        // classes in MODEL_CLASSES gets exactly one entry, and no key appears that the set lacks.
        infoMap.put(UserToken.class, com_dalvonix_mall_bean_UserTokenRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as is, with no unmodifiable wrapper, so the caller owns it and may
        // change it freely without touching any state kept by this class.
        return infoMap;
    }

    /**
     * Produces the column information for one model class by delegating to the static
     * createColumnInfo of its proxy, with schemaInfo passed on unchanged. The caller supplies the
     * class directly and nothing is read from an object, so no proxy-to-model resolution happens
     * here. Lookup is a linear walk: Address matches on the first equals test, while UserToken
     * matches only on the 49th. Passing a proxy class instead of its model class matches no branch
     * and ends in the missing-proxy exception, provided checkClass lets it through first.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison. A class it rejects never reaches the chain, and
        // schemaInfo is never handed to a proxy for that class.
        checkClass(clazz);

        // Branch order has no effect on which branch is taken, because a Class object equals only
        // itself and so at most one test can succeed. Order only decides how many tests run before
        // the hit: one for Address, twenty-two for City, forty-nine for UserToken.
        if (clazz.equals(Address.class)) {
            // The proxy's result is returned directly with no cast. It is already assignable to
            // ColumnInfo, the declared return type, and the code would not compile otherwise.
            return com_dalvonix_mall_bean_AddressRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddressComponent.class)) {
            return com_dalvonix_mall_bean_AddressComponentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AllItem.class)) {
            return com_dalvonix_mall_bean_AllItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppAdPage.class)) {
            return com_dalvonix_mall_bean_AppAdPageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppAdPageWrapper.class)) {
            return com_dalvonix_mall_bean_AppAdPageWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppVer.class)) {
            return com_dalvonix_mall_bean_AppVerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BaiduLocationResult.class)) {
            return com_dalvonix_mall_bean_BaiduLocationResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Banner.class)) {
            return com_dalvonix_mall_bean_BannerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BaseDataVersion.class)) {
            return com_dalvonix_mall_bean_BaseDataVersionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BaseUserInfo.class)) {
            return com_dalvonix_mall_bean_BaseUserInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BonusPoint.class)) {
            return com_dalvonix_mall_bean_BonusPointRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BookingResult.class)) {
            return com_dalvonix_mall_bean_BookingResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BrandList.class)) {
            return com_dalvonix_mall_bean_BrandListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CaroGiftCardBean.class)) {
            return com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CaroGiftCardProductsBean.class)) {
            return com_dalvonix_mall_bean_CaroGiftCardProductsBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CaroOrderBean.class)) {
            return com_dalvonix_mall_bean_CaroOrderBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CaroOrderDistributionBean.class)) {
            return com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CaroOrderGiftsBean.class)) {
            return com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CaroOrderProductListBean.class)) {
            return com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CartItem.class)) {
            return com_dalvonix_mall_bean_CartItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CheckShoppingCartBean.class)) {
            return com_dalvonix_mall_bean_CheckShoppingCartBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(City.class)) {
            return com_dalvonix_mall_bean_CityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Coupon.class)) {
            return com_dalvonix_mall_bean_CouponRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeliveryTimeType.class)) {
            return com_dalvonix_mall_bean_DeliveryTimeTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GetVerifyCodeCountdown.class)) {
            return com_dalvonix_mall_bean_GetVerifyCodeCountdownRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GetWayBean.class)) {
            return com_dalvonix_mall_bean_GetWayBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HistoryAddress.class)) {
            return com_dalvonix_mall_bean_HistoryAddressRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HistorySearchBean.class)) {
            return com_dalvonix_mall_bean_HistorySearchBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Item.class)) {
            return com_dalvonix_mall_bean_ItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Location.class)) {
            return com_dalvonix_mall_bean_LocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocationDetail.class)) {
            return com_dalvonix_mall_bean_LocationDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LoginBean.class)) {
            return com_dalvonix_mall_bean_LoginBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LogisticsRoute.class)) {
            return com_dalvonix_mall_bean_LogisticsRouteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OpeningHours.class)) {
            return com_dalvonix_mall_bean_OpeningHoursRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderDetailBean.class)) {
            return com_dalvonix_mall_bean_OrderDetailBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderItem.class)) {
            return com_dalvonix_mall_bean_OrderItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Place.class)) {
            return com_dalvonix_mall_bean_PlaceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PoiRegion.class)) {
            return com_dalvonix_mall_bean_PoiRegionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PopularSearchBean.class)) {
            return com_dalvonix_mall_bean_PopularSearchBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PromotionShopList.class)) {
            return com_dalvonix_mall_bean_PromotionShopListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmString.class)) {
            return com_dalvonix_mall_bean_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Rule.class)) {
            return com_dalvonix_mall_bean_RuleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShoppingCartItem.class)) {
            return com_dalvonix_mall_bean_ShoppingCartItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Store.class)) {
            return com_dalvonix_mall_bean_StoreRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StoreItemAndBrandBean.class)) {
            return com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(User.class)) {
            return com_dalvonix_mall_bean_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserBean.class)) {
            return com_dalvonix_mall_bean_UserBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserInfo.class)) {
            return com_dalvonix_mall_bean_UserInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserToken.class)) {
            // UserToken is the 49th and last test. A class that fails all 49 comparisons falls
            // through to the else below, and no proxy is asked to build column information for it.
            return com_dalvonix_mall_bean_UserTokenRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // getMissingProxyClassException builds an exception that is thrown here rather than
            // returned, so this method never returns null. Example: a plain subclass of City
            // passed as clazz fails City.class.equals, because equality is exact. It ends here if
            // checkClass did not already reject it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to a fixed string literal, the simple name of that class, instead of
     * calling clazz.getSimpleName at run time. Example: Address.class yields "Address" and
     * StoreItemAndBrandBean.class yields "StoreItemAndBrandBean". Because the strings are
     * literals, renaming a model class does not change what this method returns until the matching
     * literal is edited as well. Keep each literal in step with the class tested just above it.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // As in createColumnInfo, checkClass runs first, so any class it rejects fails before a
        // name is chosen and no literal is returned for it.
        checkClass(clazz);

        if (clazz.equals(Address.class)) {
            // Each literal equals the simple name of the class tested on the line above. The chain
            // never derives names from the Class object, so the mapping is only as accurate as
            // these hand-written literals.
            return "Address";
        } else if (clazz.equals(AddressComponent.class)) {
            return "AddressComponent";
        } else if (clazz.equals(AllItem.class)) {
            return "AllItem";
        } else if (clazz.equals(AppAdPage.class)) {
            return "AppAdPage";
        } else if (clazz.equals(AppAdPageWrapper.class)) {
            return "AppAdPageWrapper";
        } else if (clazz.equals(AppVer.class)) {
            return "AppVer";
        } else if (clazz.equals(BaiduLocationResult.class)) {
            return "BaiduLocationResult";
        } else if (clazz.equals(Banner.class)) {
            return "Banner";
        } else if (clazz.equals(BaseDataVersion.class)) {
            return "BaseDataVersion";
        } else if (clazz.equals(BaseUserInfo.class)) {
            return "BaseUserInfo";
        } else if (clazz.equals(BonusPoint.class)) {
            return "BonusPoint";
        } else if (clazz.equals(BookingResult.class)) {
            return "BookingResult";
        } else if (clazz.equals(BrandList.class)) {
            return "BrandList";
        } else if (clazz.equals(CaroGiftCardBean.class)) {
            return "CaroGiftCardBean";
        } else if (clazz.equals(CaroGiftCardProductsBean.class)) {
            return "CaroGiftCardProductsBean";
        } else if (clazz.equals(CaroOrderBean.class)) {
            return "CaroOrderBean";
        } else if (clazz.equals(CaroOrderDistributionBean.class)) {
            return "CaroOrderDistributionBean";
        } else if (clazz.equals(CaroOrderGiftsBean.class)) {
            return "CaroOrderGiftsBean";
        } else if (clazz.equals(CaroOrderProductListBean.class)) {
            return "CaroOrderProductListBean";
        } else if (clazz.equals(CartItem.class)) {
            return "CartItem";
        } else if (clazz.equals(CheckShoppingCartBean.class)) {
            return "CheckShoppingCartBean";
        } else if (clazz.equals(City.class)) {
            return "City";
        } else if (clazz.equals(Coupon.class)) {
            return "Coupon";
        } else if (clazz.equals(DeliveryTimeType.class)) {
            return "DeliveryTimeType";
        } else if (clazz.equals(GetVerifyCodeCountdown.class)) {
            return "GetVerifyCodeCountdown";
        } else if (clazz.equals(GetWayBean.class)) {
            return "GetWayBean";
        } else if (clazz.equals(HistoryAddress.class)) {
            return "HistoryAddress";
        } else if (clazz.equals(HistorySearchBean.class)) {
            return "HistorySearchBean";
        } else if (clazz.equals(Item.class)) {
            return "Item";
        } else if (clazz.equals(Location.class)) {
            return "Location";
        } else if (clazz.equals(LocationDetail.class)) {
            return "LocationDetail";
        } else if (clazz.equals(LoginBean.class)) {
            return "LoginBean";
        } else if (clazz.equals(LogisticsRoute.class)) {
            return "LogisticsRoute";
        } else if (clazz.equals(OpeningHours.class)) {
            return "OpeningHours";
        } else if (clazz.equals(OrderDetailBean.class)) {
            return "OrderDetailBean";
        } else if (clazz.equals(OrderItem.class)) {
            return "OrderItem";
        } else if (clazz.equals(Place.class)) {
            return "Place";
        } else if (clazz.equals(PoiRegion.class)) {
            return "PoiRegion";
        } else if (clazz.equals(PopularSearchBean.class)) {
            return "PopularSearchBean";
        } else if (clazz.equals(PromotionShopList.class)) {
            return "PromotionShopList";
        } else if (clazz.equals(RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(Rule.class)) {
            return "Rule";
        } else if (clazz.equals(ShoppingCartItem.class)) {
            return "ShoppingCartItem";
        } else if (clazz.equals(Store.class)) {
            return "Store";
        } else if (clazz.equals(StoreItemAndBrandBean.class)) {
            return "StoreItemAndBrandBean";
        } else if (clazz.equals(User.class)) {
            return "User";
        } else if (clazz.equals(UserBean.class)) {
            return "UserBean";
        } else if (clazz.equals(UserInfo.class)) {
            return "UserInfo";
        } else if (clazz.equals(UserToken.class)) {
            // UserToken is the last literal. Any class that passes checkClass but is none of the
            // 49 gets no name and throws below, so the method never returns null or an empty
            // string.
            return "UserToken";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a new proxy object for one model class. The realm, row, column info, default-value
     * flag and excluded field list are not passed to the proxy constructor. Instead they are
     * stored in a shared object context just before construction and cleared afterwards, so every
     * proxy constructed here is created while the context holds this call's values. The caller
     * names the class, and the returned object is a proxy instance cast to that model class. For
     * Address, the result is a new Address proxy seen as an Address.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and used for both the set and the clear. The clear in
        // the finally block therefore empties the very context that was filled, not another one
        // fetched later.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass runs and before the branch that constructs
            // the proxy. baseRealm arrives as Object and is cast to BaseRealm here. An argument of
            // another type throws ClassCastException inside the try, and the finally block still
            // runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass sits inside the try. If it throws, the context that was just filled is
            // still cleared by the finally block, so a rejected class leaves no row or column info
            // behind.
            checkClass(clazz);

            if (clazz.equals(Address.class)) {
                // clazz.cast succeeds because the proxy class extends the model class.
                // copyOrUpdate relies on the same relation when it takes getSuperclass of a
                // managed object. The constructor runs while the context still holds this call's
                // values, and the finally block clears it only after the new proxy is ready to
                // return.
                return clazz.cast(new com_dalvonix_mall_bean_AddressRealmProxy());
            } else if (clazz.equals(AddressComponent.class)) {
                // No constructor argument carries the row, realm or column info. In every branch
                // those values sit in the context filled above while construction runs, so
                // removing the set step would leave each new proxy built without this call's data.
                return clazz.cast(new com_dalvonix_mall_bean_AddressComponentRealmProxy());
            } else if (clazz.equals(AllItem.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_AllItemRealmProxy());
            } else if (clazz.equals(AppAdPage.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_AppAdPageRealmProxy());
            } else if (clazz.equals(AppAdPageWrapper.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_AppAdPageWrapperRealmProxy());
            } else if (clazz.equals(AppVer.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_AppVerRealmProxy());
            } else if (clazz.equals(BaiduLocationResult.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_BaiduLocationResultRealmProxy());
            } else if (clazz.equals(Banner.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_BannerRealmProxy());
            } else if (clazz.equals(BaseDataVersion.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_BaseDataVersionRealmProxy());
            } else if (clazz.equals(BaseUserInfo.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_BaseUserInfoRealmProxy());
            } else if (clazz.equals(BonusPoint.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_BonusPointRealmProxy());
            } else if (clazz.equals(BookingResult.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_BookingResultRealmProxy());
            } else if (clazz.equals(BrandList.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_BrandListRealmProxy());
            } else if (clazz.equals(CaroGiftCardBean.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxy());
            } else if (clazz.equals(CaroGiftCardProductsBean.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_CaroGiftCardProductsBeanRealmProxy());
            } else if (clazz.equals(CaroOrderBean.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_CaroOrderBeanRealmProxy());
            } else if (clazz.equals(CaroOrderDistributionBean.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxy());
            } else if (clazz.equals(CaroOrderGiftsBean.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy());
            } else if (clazz.equals(CaroOrderProductListBean.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy());
            } else if (clazz.equals(CartItem.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_CartItemRealmProxy());
            } else if (clazz.equals(CheckShoppingCartBean.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_CheckShoppingCartBeanRealmProxy());
            } else if (clazz.equals(City.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_CityRealmProxy());
            } else if (clazz.equals(Coupon.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_CouponRealmProxy());
            } else if (clazz.equals(DeliveryTimeType.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_DeliveryTimeTypeRealmProxy());
            } else if (clazz.equals(GetVerifyCodeCountdown.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_GetVerifyCodeCountdownRealmProxy());
            } else if (clazz.equals(GetWayBean.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_GetWayBeanRealmProxy());
            } else if (clazz.equals(HistoryAddress.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_HistoryAddressRealmProxy());
            } else if (clazz.equals(HistorySearchBean.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_HistorySearchBeanRealmProxy());
            } else if (clazz.equals(Item.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_ItemRealmProxy());
            } else if (clazz.equals(Location.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_LocationRealmProxy());
            } else if (clazz.equals(LocationDetail.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_LocationDetailRealmProxy());
            } else if (clazz.equals(LoginBean.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_LoginBeanRealmProxy());
            } else if (clazz.equals(LogisticsRoute.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_LogisticsRouteRealmProxy());
            } else if (clazz.equals(OpeningHours.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_OpeningHoursRealmProxy());
            } else if (clazz.equals(OrderDetailBean.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_OrderDetailBeanRealmProxy());
            } else if (clazz.equals(OrderItem.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_OrderItemRealmProxy());
            } else if (clazz.equals(Place.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_PlaceRealmProxy());
            } else if (clazz.equals(PoiRegion.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_PoiRegionRealmProxy());
            } else if (clazz.equals(PopularSearchBean.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_PopularSearchBeanRealmProxy());
            } else if (clazz.equals(PromotionShopList.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_PromotionShopListRealmProxy());
            } else if (clazz.equals(RealmString.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_RealmStringRealmProxy());
            } else if (clazz.equals(Rule.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_RuleRealmProxy());
            } else if (clazz.equals(ShoppingCartItem.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_ShoppingCartItemRealmProxy());
            } else if (clazz.equals(Store.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_StoreRealmProxy());
            } else if (clazz.equals(StoreItemAndBrandBean.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_UserRealmProxy());
            } else if (clazz.equals(UserBean.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_UserBeanRealmProxy());
            } else if (clazz.equals(UserInfo.class)) {
                return clazz.cast(new com_dalvonix_mall_bean_UserInfoRealmProxy());
            } else if (clazz.equals(UserToken.class)) {
                // UserToken is again the final test. Any other class that passed checkClass skips
                // construction entirely and throws below, and the finally block still clears the
                // context.
                return clazz.cast(new com_dalvonix_mall_bean_UserTokenRealmProxy());
            } else {
                // Thrown from inside the try, so the finally block clears the context before the
                // exception leaves this method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit path: after a successful construction, after checkClass throws,
            // after a failed cast of baseRealm, and after the missing-proxy exception. Without it,
            // the row, column info and excluded fields of one call would stay in the context and
            // be visible to whatever reads it next on that context.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy, so every caller sees the same
     * object and none can alter it. It contains exactly the 49 classes that the dispatch chains
     * test.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Hands one object to the static copyOrUpdate of its proxy, with the realm, the update flag
     * and the cache map passed through unchanged. The proxy's result is returned cast to the
     * resolved class. Unlike createColumnInfo, it makes no checkClass call; the class is read from
     * the object, so an object of a class outside the chain is rejected only by the final else.
     * The same cache map instance is passed down, so whatever the proxy records in it stays
     * visible to the caller after return.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object is a proxy whose superclass is the model class, so getSuperclass is
        // needed to reach the model class. An unmanaged object is already an instance of the model
        // class. Example: a managed Address arrives as com_dalvonix_mall_bean_AddressRealmProxy
        // and resolves to Address. A null obj fails here with NullPointerException, because
        // instanceof is false for null and getClass is then called on it. An instance of a plain
        // subclass of a model class resolves to that subclass, matches no branch and reaches the
        // exception.
        Class<E> clazz = obj instanceof RealmObjectProxy ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // The comparison uses the resolved class, not the type argument E. A caller that declares
        // E as a wider type, such as RealmModel, still gets the branch for the object's real model
        // class.
        if (clazz.equals(Address.class)) {
            // The cast to Address cannot fail on this branch. The resolved class is Address, so
            // obj is either an Address or a proxy that extends Address. clazz.cast on the result
            // then checks that the proxy returned an Address.
            return clazz.cast(com_dalvonix_mall_bean_AddressRealmProxy.copyOrUpdate(realm, (Address) obj, update, cache));
        } else if (clazz.equals(AddressComponent.class)) {
            return clazz.cast(com_dalvonix_mall_bean_AddressComponentRealmProxy.copyOrUpdate(realm, (AddressComponent) obj, update, cache));
        } else if (clazz.equals(AllItem.class)) {
            return clazz.cast(com_dalvonix_mall_bean_AllItemRealmProxy.copyOrUpdate(realm, (AllItem) obj, update, cache));
        } else if (clazz.equals(AppAdPage.class)) {
            return clazz.cast(com_dalvonix_mall_bean_AppAdPageRealmProxy.copyOrUpdate(realm, (AppAdPage) obj, update, cache));
        } else if (clazz.equals(AppAdPageWrapper.class)) {
            return clazz.cast(com_dalvonix_mall_bean_AppAdPageWrapperRealmProxy.copyOrUpdate(realm, (AppAdPageWrapper) obj, update, cache));
        } else if (clazz.equals(AppVer.class)) {
            return clazz.cast(com_dalvonix_mall_bean_AppVerRealmProxy.copyOrUpdate(realm, (AppVer) obj, update, cache));
        } else if (clazz.equals(BaiduLocationResult.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BaiduLocationResultRealmProxy.copyOrUpdate(realm, (BaiduLocationResult) obj, update, cache));
        } else if (clazz.equals(Banner.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BannerRealmProxy.copyOrUpdate(realm, (Banner) obj, update, cache));
        } else if (clazz.equals(BaseDataVersion.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BaseDataVersionRealmProxy.copyOrUpdate(realm, (BaseDataVersion) obj, update, cache));
        } else if (clazz.equals(BaseUserInfo.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BaseUserInfoRealmProxy.copyOrUpdate(realm, (BaseUserInfo) obj, update, cache));
        } else if (clazz.equals(BonusPoint.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BonusPointRealmProxy.copyOrUpdate(realm, (BonusPoint) obj, update, cache));
        } else if (clazz.equals(BookingResult.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BookingResultRealmProxy.copyOrUpdate(realm, (BookingResult) obj, update, cache));
        } else if (clazz.equals(BrandList.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BrandListRealmProxy.copyOrUpdate(realm, (BrandList) obj, update, cache));
        } else if (clazz.equals(CaroGiftCardBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxy.copyOrUpdate(realm, (CaroGiftCardBean) obj, update, cache));
        } else if (clazz.equals(CaroGiftCardProductsBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroGiftCardProductsBeanRealmProxy.copyOrUpdate(realm, (CaroGiftCardProductsBean) obj, update, cache));
        } else if (clazz.equals(CaroOrderBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroOrderBeanRealmProxy.copyOrUpdate(realm, (CaroOrderBean) obj, update, cache));
        } else if (clazz.equals(CaroOrderDistributionBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxy.copyOrUpdate(realm, (CaroOrderDistributionBean) obj, update, cache));
        } else if (clazz.equals(CaroOrderGiftsBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.copyOrUpdate(realm, (CaroOrderGiftsBean) obj, update, cache));
        } else if (clazz.equals(CaroOrderProductListBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.copyOrUpdate(realm, (CaroOrderProductListBean) obj, update, cache));
        } else if (clazz.equals(CartItem.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CartItemRealmProxy.copyOrUpdate(realm, (CartItem) obj, update, cache));
        } else if (clazz.equals(CheckShoppingCartBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CheckShoppingCartBeanRealmProxy.copyOrUpdate(realm, (CheckShoppingCartBean) obj, update, cache));
        } else if (clazz.equals(City.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CityRealmProxy.copyOrUpdate(realm, (City) obj, update, cache));
        } else if (clazz.equals(Coupon.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CouponRealmProxy.copyOrUpdate(realm, (Coupon) obj, update, cache));
        } else if (clazz.equals(DeliveryTimeType.class)) {
            return clazz.cast(com_dalvonix_mall_bean_DeliveryTimeTypeRealmProxy.copyOrUpdate(realm, (DeliveryTimeType) obj, update, cache));
        } else if (clazz.equals(GetVerifyCodeCountdown.class)) {
            return clazz.cast(com_dalvonix_mall_bean_GetVerifyCodeCountdownRealmProxy.copyOrUpdate(realm, (GetVerifyCodeCountdown) obj, update, cache));
        } else if (clazz.equals(GetWayBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_GetWayBeanRealmProxy.copyOrUpdate(realm, (GetWayBean) obj, update, cache));
        } else if (clazz.equals(HistoryAddress.class)) {
            return clazz.cast(com_dalvonix_mall_bean_HistoryAddressRealmProxy.copyOrUpdate(realm, (HistoryAddress) obj, update, cache));
        } else if (clazz.equals(HistorySearchBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_HistorySearchBeanRealmProxy.copyOrUpdate(realm, (HistorySearchBean) obj, update, cache));
        } else if (clazz.equals(Item.class)) {
            return clazz.cast(com_dalvonix_mall_bean_ItemRealmProxy.copyOrUpdate(realm, (Item) obj, update, cache));
        } else if (clazz.equals(Location.class)) {
            return clazz.cast(com_dalvonix_mall_bean_LocationRealmProxy.copyOrUpdate(realm, (Location) obj, update, cache));
        } else if (clazz.equals(LocationDetail.class)) {
            return clazz.cast(com_dalvonix_mall_bean_LocationDetailRealmProxy.copyOrUpdate(realm, (LocationDetail) obj, update, cache));
        } else if (clazz.equals(LoginBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_LoginBeanRealmProxy.copyOrUpdate(realm, (LoginBean) obj, update, cache));
        } else if (clazz.equals(LogisticsRoute.class)) {
            return clazz.cast(com_dalvonix_mall_bean_LogisticsRouteRealmProxy.copyOrUpdate(realm, (LogisticsRoute) obj, update, cache));
        } else if (clazz.equals(OpeningHours.class)) {
            return clazz.cast(com_dalvonix_mall_bean_OpeningHoursRealmProxy.copyOrUpdate(realm, (OpeningHours) obj, update, cache));
        } else if (clazz.equals(OrderDetailBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_OrderDetailBeanRealmProxy.copyOrUpdate(realm, (OrderDetailBean) obj, update, cache));
        } else if (clazz.equals(OrderItem.class)) {
            return clazz.cast(com_dalvonix_mall_bean_OrderItemRealmProxy.copyOrUpdate(realm, (OrderItem) obj, update, cache));
        } else if (clazz.equals(Place.class)) {
            return clazz.cast(com_dalvonix_mall_bean_PlaceRealmProxy.copyOrUpdate(realm, (Place) obj, update, cache));
        } else if (clazz.equals(PoiRegion.class)) {
            return clazz.cast(com_dalvonix_mall_bean_PoiRegionRealmProxy.copyOrUpdate(realm, (PoiRegion) obj, update, cache));
        } else if (clazz.equals(PopularSearchBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_PopularSearchBeanRealmProxy.copyOrUpdate(realm, (PopularSearchBean) obj, update, cache));
        } else if (clazz.equals(PromotionShopList.class)) {
            return clazz.cast(com_dalvonix_mall_bean_PromotionShopListRealmProxy.copyOrUpdate(realm, (PromotionShopList) obj, update, cache));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(com_dalvonix_mall_bean_RealmStringRealmProxy.copyOrUpdate(realm, (RealmString) obj, update, cache));
        } else if (clazz.equals(Rule.class)) {
            return clazz.cast(com_dalvonix_mall_bean_RuleRealmProxy.copyOrUpdate(realm, (Rule) obj, update, cache));
        } else if (clazz.equals(ShoppingCartItem.class)) {
            return clazz.cast(com_dalvonix_mall_bean_ShoppingCartItemRealmProxy.copyOrUpdate(realm, (ShoppingCartItem) obj, update, cache));
        } else if (clazz.equals(Store.class)) {
            return clazz.cast(com_dalvonix_mall_bean_StoreRealmProxy.copyOrUpdate(realm, (Store) obj, update, cache));
        } else if (clazz.equals(StoreItemAndBrandBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxy.copyOrUpdate(realm, (StoreItemAndBrandBean) obj, update, cache));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_dalvonix_mall_bean_UserRealmProxy.copyOrUpdate(realm, (User) obj, update, cache));
        } else if (clazz.equals(UserBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_UserBeanRealmProxy.copyOrUpdate(realm, (UserBean) obj, update, cache));
        } else if (clazz.equals(UserInfo.class)) {
            return clazz.cast(com_dalvonix_mall_bean_UserInfoRealmProxy.copyOrUpdate(realm, (UserInfo) obj, update, cache));
        } else if (clazz.equals(UserToken.class)) {
            // UserToken is the last of the 49 tests. A managed object whose proxy superclass is
            // not one of the listed classes ends at the else below and is not copied.
            return clazz.cast(com_dalvonix_mall_bean_UserTokenRealmProxy.copyOrUpdate(realm, (UserToken) obj, update, cache));
        } else {
            // The exception is given the resolved class, so for a managed object it receives the
            // model class rather than the proxy class the object actually has.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through the static insert of its proxy and returns nothing. The class
     * comes from the object, using the same proxy-or-model resolution as copyOrUpdate, and no
     * checkClass call is made. The cache map, keyed by model object with Long values, is passed on
     * as is. insert(Realm, Collection) calls the same proxy methods, but with one map shared
     * across the whole collection.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A proxy is reduced to its superclass, the model class, while an unmanaged object keeps
        // its own class. A null object throws NullPointerException here, before any proxy is
        // reached, because getClass is called on it.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

        // Equality is exact. An instance of an unlisted subclass of Address resolves to that
        // subclass and falls to the final else, even though it is an Address.
        if (clazz.equals(Address.class)) {
            // The object is cast to Address to match the proxy's typed parameter. This holds both
            // for an unmanaged Address and for its managed proxy, since the proxy extends Address.
            com_dalvonix_mall_bean_AddressRealmProxy.insert(realm, (Address) object, cache);
        } else if (clazz.equals(AddressComponent.class)) {
            com_dalvonix_mall_bean_AddressComponentRealmProxy.insert(realm, (AddressComponent) object, cache);
        } else if (clazz.equals(AllItem.class)) {
            com_dalvonix_mall_bean_AllItemRealmProxy.insert(realm, (AllItem) object, cache);
        } else if (clazz.equals(AppAdPage.class)) {
            com_dalvonix_mall_bean_AppAdPageRealmProxy.insert(realm, (AppAdPage) object, cache);
        } else if (clazz.equals(AppAdPageWrapper.class)) {
            com_dalvonix_mall_bean_AppAdPageWrapperRealmProxy.insert(realm, (AppAdPageWrapper) object, cache);
        } else if (clazz.equals(AppVer.class)) {
            com_dalvonix_mall_bean_AppVerRealmProxy.insert(realm, (AppVer) object, cache);
        } else if (clazz.equals(BaiduLocationResult.class)) {
            com_dalvonix_mall_bean_BaiduLocationResultRealmProxy.insert(realm, (BaiduLocationResult) object, cache);
        } else if (clazz.equals(Banner.class)) {
            com_dalvonix_mall_bean_BannerRealmProxy.insert(realm, (Banner) object, cache);
        } else if (clazz.equals(BaseDataVersion.class)) {
            com_dalvonix_mall_bean_BaseDataVersionRealmProxy.insert(realm, (BaseDataVersion) object, cache);
        } else if (clazz.equals(BaseUserInfo.class)) {
            com_dalvonix_mall_bean_BaseUserInfoRealmProxy.insert(realm, (BaseUserInfo) object, cache);
        } else if (clazz.equals(BonusPoint.class)) {
            com_dalvonix_mall_bean_BonusPointRealmProxy.insert(realm, (BonusPoint) object, cache);
        } else if (clazz.equals(BookingResult.class)) {
            com_dalvonix_mall_bean_BookingResultRealmProxy.insert(realm, (BookingResult) object, cache);
        } else if (clazz.equals(BrandList.class)) {
            com_dalvonix_mall_bean_BrandListRealmProxy.insert(realm, (BrandList) object, cache);
        } else if (clazz.equals(CaroGiftCardBean.class)) {
            com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxy.insert(realm, (CaroGiftCardBean) object, cache);
        } else if (clazz.equals(CaroGiftCardProductsBean.class)) {
            com_dalvonix_mall_bean_CaroGiftCardProductsBeanRealmProxy.insert(realm, (CaroGiftCardProductsBean) object, cache);
        } else if (clazz.equals(CaroOrderBean.class)) {
            com_dalvonix_mall_bean_CaroOrderBeanRealmProxy.insert(realm, (CaroOrderBean) object, cache);
        } else if (clazz.equals(CaroOrderDistributionBean.class)) {
            com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxy.insert(realm, (CaroOrderDistributionBean) object, cache);
        } else if (clazz.equals(CaroOrderGiftsBean.class)) {
            com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.insert(realm, (CaroOrderGiftsBean) object, cache);
        } else if (clazz.equals(CaroOrderProductListBean.class)) {
            com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.insert(realm, (CaroOrderProductListBean) object, cache);
        } else if (clazz.equals(CartItem.class)) {
            com_dalvonix_mall_bean_CartItemRealmProxy.insert(realm, (CartItem) object, cache);
        } else if (clazz.equals(CheckShoppingCartBean.class)) {
            com_dalvonix_mall_bean_CheckShoppingCartBeanRealmProxy.insert(realm, (CheckShoppingCartBean) object, cache);
        } else if (clazz.equals(City.class)) {
            com_dalvonix_mall_bean_CityRealmProxy.insert(realm, (City) object, cache);
        } else if (clazz.equals(Coupon.class)) {
            com_dalvonix_mall_bean_CouponRealmProxy.insert(realm, (Coupon) object, cache);
        } else if (clazz.equals(DeliveryTimeType.class)) {
            com_dalvonix_mall_bean_DeliveryTimeTypeRealmProxy.insert(realm, (DeliveryTimeType) object, cache);
        } else if (clazz.equals(GetVerifyCodeCountdown.class)) {
            com_dalvonix_mall_bean_GetVerifyCodeCountdownRealmProxy.insert(realm, (GetVerifyCodeCountdown) object, cache);
        } else if (clazz.equals(GetWayBean.class)) {
            com_dalvonix_mall_bean_GetWayBeanRealmProxy.insert(realm, (GetWayBean) object, cache);
        } else if (clazz.equals(HistoryAddress.class)) {
            com_dalvonix_mall_bean_HistoryAddressRealmProxy.insert(realm, (HistoryAddress) object, cache);
        } else if (clazz.equals(HistorySearchBean.class)) {
            com_dalvonix_mall_bean_HistorySearchBeanRealmProxy.insert(realm, (HistorySearchBean) object, cache);
        } else if (clazz.equals(Item.class)) {
            com_dalvonix_mall_bean_ItemRealmProxy.insert(realm, (Item) object, cache);
        } else if (clazz.equals(Location.class)) {
            com_dalvonix_mall_bean_LocationRealmProxy.insert(realm, (Location) object, cache);
        } else if (clazz.equals(LocationDetail.class)) {
            com_dalvonix_mall_bean_LocationDetailRealmProxy.insert(realm, (LocationDetail) object, cache);
        } else if (clazz.equals(LoginBean.class)) {
            com_dalvonix_mall_bean_LoginBeanRealmProxy.insert(realm, (LoginBean) object, cache);
        } else if (clazz.equals(LogisticsRoute.class)) {
            com_dalvonix_mall_bean_LogisticsRouteRealmProxy.insert(realm, (LogisticsRoute) object, cache);
        } else if (clazz.equals(OpeningHours.class)) {
            com_dalvonix_mall_bean_OpeningHoursRealmProxy.insert(realm, (OpeningHours) object, cache);
        } else if (clazz.equals(OrderDetailBean.class)) {
            com_dalvonix_mall_bean_OrderDetailBeanRealmProxy.insert(realm, (OrderDetailBean) object, cache);
        } else if (clazz.equals(OrderItem.class)) {
            com_dalvonix_mall_bean_OrderItemRealmProxy.insert(realm, (OrderItem) object, cache);
        } else if (clazz.equals(Place.class)) {
            com_dalvonix_mall_bean_PlaceRealmProxy.insert(realm, (Place) object, cache);
        } else if (clazz.equals(PoiRegion.class)) {
            com_dalvonix_mall_bean_PoiRegionRealmProxy.insert(realm, (PoiRegion) object, cache);
        } else if (clazz.equals(PopularSearchBean.class)) {
            com_dalvonix_mall_bean_PopularSearchBeanRealmProxy.insert(realm, (PopularSearchBean) object, cache);
        } else if (clazz.equals(PromotionShopList.class)) {
            com_dalvonix_mall_bean_PromotionShopListRealmProxy.insert(realm, (PromotionShopList) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            com_dalvonix_mall_bean_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(Rule.class)) {
            com_dalvonix_mall_bean_RuleRealmProxy.insert(realm, (Rule) object, cache);
        } else if (clazz.equals(ShoppingCartItem.class)) {
            com_dalvonix_mall_bean_ShoppingCartItemRealmProxy.insert(realm, (ShoppingCartItem) object, cache);
        } else if (clazz.equals(Store.class)) {
            com_dalvonix_mall_bean_StoreRealmProxy.insert(realm, (Store) object, cache);
        } else if (clazz.equals(StoreItemAndBrandBean.class)) {
            com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxy.insert(realm, (StoreItemAndBrandBean) object, cache);
        } else if (clazz.equals(User.class)) {
            com_dalvonix_mall_bean_UserRealmProxy.insert(realm, (User) object, cache);
        } else if (clazz.equals(UserBean.class)) {
            com_dalvonix_mall_bean_UserBeanRealmProxy.insert(realm, (UserBean) object, cache);
        } else if (clazz.equals(UserInfo.class)) {
            com_dalvonix_mall_bean_UserInfoRealmProxy.insert(realm, (UserInfo) object, cache);
        } else if (clazz.equals(UserToken.class)) {
            // After the last branch the method simply ends. There is no fallback write for
            // unmatched classes, only the exception below.
            com_dalvonix_mall_bean_UserTokenRealmProxy.insert(realm, (UserToken) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection with one shared cache map. The proxy is chosen from the first
     * element only. That element goes through the single-object insert of its proxy, then the
     * iterator, already advanced past it, is handed to the same proxy's iterator-based insert for
     * the rest. Example: for [a, b, c], all Address, a is written by the single-object insert, and
     * the Address proxy's iterator-based insert receives the iterator positioned at b. This method
     * never checks the class of b or c.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // objects must not be null. Calling iterator() on null throws NullPointerException before
        // anything is written.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The map is sized to the number of elements as a hint. It is created before the emptiness
        // check, so an empty collection still allocates a map with a zero sizing hint that is then
        // dropped unused.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips both dispatch steps: no proxy is called, nothing is written
        // and no exception is raised.
        if (iterator.hasNext()) {
            //  Enforce the first object to get an appropriate Mediator.
            RealmModel object = iterator.next();
            // The class is read from the first element alone, using the same proxy-or-model
            // resolution as the single-object insert. A null first element throws
            // NullPointerException here, because getClass is called on it.
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(Address.class)) {
                // The first element is written on its own before the iterator is passed on. It
                // uses the same cache map that the later iterator-based call receives, so anything
                // the proxy records for the first element stays available while the rest are
                // written.
                com_dalvonix_mall_bean_AddressRealmProxy.insert(realm, (Address) object, cache);
            } else if (clazz.equals(AddressComponent.class)) {
                com_dalvonix_mall_bean_AddressComponentRealmProxy.insert(realm, (AddressComponent) object, cache);
            } else if (clazz.equals(AllItem.class)) {
                com_dalvonix_mall_bean_AllItemRealmProxy.insert(realm, (AllItem) object, cache);
            } else if (clazz.equals(AppAdPage.class)) {
                com_dalvonix_mall_bean_AppAdPageRealmProxy.insert(realm, (AppAdPage) object, cache);
            } else if (clazz.equals(AppAdPageWrapper.class)) {
                com_dalvonix_mall_bean_AppAdPageWrapperRealmProxy.insert(realm, (AppAdPageWrapper) object, cache);
            } else if (clazz.equals(AppVer.class)) {
                com_dalvonix_mall_bean_AppVerRealmProxy.insert(realm, (AppVer) object, cache);
            } else if (clazz.equals(BaiduLocationResult.class)) {
                com_dalvonix_mall_bean_BaiduLocationResultRealmProxy.insert(realm, (BaiduLocationResult) object, cache);
            } else if (clazz.equals(Banner.class)) {
                com_dalvonix_mall_bean_BannerRealmProxy.insert(realm, (Banner) object, cache);
            } else if (clazz.equals(BaseDataVersion.class)) {
                com_dalvonix_mall_bean_BaseDataVersionRealmProxy.insert(realm, (BaseDataVersion) object, cache);
            } else if (clazz.equals(BaseUserInfo.class)) {
                com_dalvonix_mall_bean_BaseUserInfoRealmProxy.insert(realm, (BaseUserInfo) object, cache);
            } else if (clazz.equals(BonusPoint.class)) {
                com_dalvonix_mall_bean_BonusPointRealmProxy.insert(realm, (BonusPoint) object, cache);
            } else if (clazz.equals(BookingResult.class)) {
                com_dalvonix_mall_bean_BookingResultRealmProxy.insert(realm, (BookingResult) object, cache);
            } else if (clazz.equals(BrandList.class)) {
                com_dalvonix_mall_bean_BrandListRealmProxy.insert(realm, (BrandList) object, cache);
            } else if (clazz.equals(CaroGiftCardBean.class)) {
                com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxy.insert(realm, (CaroGiftCardBean) object, cache);
            } else if (clazz.equals(CaroGiftCardProductsBean.class)) {
                com_dalvonix_mall_bean_CaroGiftCardProductsBeanRealmProxy.insert(realm, (CaroGiftCardProductsBean) object, cache);
            } else if (clazz.equals(CaroOrderBean.class)) {
                com_dalvonix_mall_bean_CaroOrderBeanRealmProxy.insert(realm, (CaroOrderBean) object, cache);
            } else if (clazz.equals(CaroOrderDistributionBean.class)) {
                com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxy.insert(realm, (CaroOrderDistributionBean) object, cache);
            } else if (clazz.equals(CaroOrderGiftsBean.class)) {
                com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.insert(realm, (CaroOrderGiftsBean) object, cache);
            } else if (clazz.equals(CaroOrderProductListBean.class)) {
                com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.insert(realm, (CaroOrderProductListBean) object, cache);
            } else if (clazz.equals(CartItem.class)) {
                com_dalvonix_mall_bean_CartItemRealmProxy.insert(realm, (CartItem) object, cache);
            } else if (clazz.equals(CheckShoppingCartBean.class)) {
                com_dalvonix_mall_bean_CheckShoppingCartBeanRealmProxy.insert(realm, (CheckShoppingCartBean) object, cache);
            } else if (clazz.equals(City.class)) {
                com_dalvonix_mall_bean_CityRealmProxy.insert(realm, (City) object, cache);
            } else if (clazz.equals(Coupon.class)) {
                com_dalvonix_mall_bean_CouponRealmProxy.insert(realm, (Coupon) object, cache);
            } else if (clazz.equals(DeliveryTimeType.class)) {
                com_dalvonix_mall_bean_DeliveryTimeTypeRealmProxy.insert(realm, (DeliveryTimeType) object, cache);
            } else if (clazz.equals(GetVerifyCodeCountdown.class)) {
                com_dalvonix_mall_bean_GetVerifyCodeCountdownRealmProxy.insert(realm, (GetVerifyCodeCountdown) object, cache);
            } else if (clazz.equals(GetWayBean.class)) {
                com_dalvonix_mall_bean_GetWayBeanRealmProxy.insert(realm, (GetWayBean) object, cache);
            } else if (clazz.equals(HistoryAddress.class)) {
                com_dalvonix_mall_bean_HistoryAddressRealmProxy.insert(realm, (HistoryAddress) object, cache);
            } else if (clazz.equals(HistorySearchBean.class)) {
                com_dalvonix_mall_bean_HistorySearchBeanRealmProxy.insert(realm, (HistorySearchBean) object, cache);
            } else if (clazz.equals(Item.class)) {
                com_dalvonix_mall_bean_ItemRealmProxy.insert(realm, (Item) object, cache);
            } else if (clazz.equals(Location.class)) {
                com_dalvonix_mall_bean_LocationRealmProxy.insert(realm, (Location) object, cache);
            } else if (clazz.equals(LocationDetail.class)) {
                com_dalvonix_mall_bean_LocationDetailRealmProxy.insert(realm, (LocationDetail) object, cache);
            } else if (clazz.equals(LoginBean.class)) {
                com_dalvonix_mall_bean_LoginBeanRealmProxy.insert(realm, (LoginBean) object, cache);
            } else if (clazz.equals(LogisticsRoute.class)) {
                com_dalvonix_mall_bean_LogisticsRouteRealmProxy.insert(realm, (LogisticsRoute) object, cache);
            } else if (clazz.equals(OpeningHours.class)) {
                com_dalvonix_mall_bean_OpeningHoursRealmProxy.insert(realm, (OpeningHours) object, cache);
            } else if (clazz.equals(OrderDetailBean.class)) {
                com_dalvonix_mall_bean_OrderDetailBeanRealmProxy.insert(realm, (OrderDetailBean) object, cache);
            } else if (clazz.equals(OrderItem.class)) {
                com_dalvonix_mall_bean_OrderItemRealmProxy.insert(realm, (OrderItem) object, cache);
            } else if (clazz.equals(Place.class)) {
                com_dalvonix_mall_bean_PlaceRealmProxy.insert(realm, (Place) object, cache);
            } else if (clazz.equals(PoiRegion.class)) {
                com_dalvonix_mall_bean_PoiRegionRealmProxy.insert(realm, (PoiRegion) object, cache);
            } else if (clazz.equals(PopularSearchBean.class)) {
                com_dalvonix_mall_bean_PopularSearchBeanRealmProxy.insert(realm, (PopularSearchBean) object, cache);
            } else if (clazz.equals(PromotionShopList.class)) {
                com_dalvonix_mall_bean_PromotionShopListRealmProxy.insert(realm, (PromotionShopList) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                com_dalvonix_mall_bean_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
            } else if (clazz.equals(Rule.class)) {
                com_dalvonix_mall_bean_RuleRealmProxy.insert(realm, (Rule) object, cache);
            } else if (clazz.equals(ShoppingCartItem.class)) {
                com_dalvonix_mall_bean_ShoppingCartItemRealmProxy.insert(realm, (ShoppingCartItem) object, cache);
            } else if (clazz.equals(Store.class)) {
                com_dalvonix_mall_bean_StoreRealmProxy.insert(realm, (Store) object, cache);
            } else if (clazz.equals(StoreItemAndBrandBean.class)) {
                com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxy.insert(realm, (StoreItemAndBrandBean) object, cache);
            } else if (clazz.equals(User.class)) {
                com_dalvonix_mall_bean_UserRealmProxy.insert(realm, (User) object, cache);
            } else if (clazz.equals(UserBean.class)) {
                com_dalvonix_mall_bean_UserBeanRealmProxy.insert(realm, (UserBean) object, cache);
            } else if (clazz.equals(UserInfo.class)) {
                com_dalvonix_mall_bean_UserInfoRealmProxy.insert(realm, (UserInfo) object, cache);
            } else if (clazz.equals(UserToken.class)) {
                com_dalvonix_mall_bean_UserTokenRealmProxy.insert(realm, (UserToken) object, cache);
            } else {
                // An unknown first class throws before any remaining element is touched. Nothing
                // was written for the first element either, because no proxy was called for it.
                throw getMissingProxyClassException(clazz);
            }
            // For a single-element collection this test fails and the method ends after the one
            // write. The iterator-based proxy method is called only when at least one element
            // remains, so it never receives an exhausted iterator from here.
            if (iterator.hasNext()) {
                // clazz still holds the first element's class, so this chain takes the branch at
                // the same position as the chain above. Both chains must list the same classes, so
                // that the rest of a collection goes to the proxy that wrote its first element.
                if (clazz.equals(Address.class)) {
                    // The iterator is passed, not the collection, so the proxy continues from the
                    // second element and the first element is not written twice.
                    com_dalvonix_mall_bean_AddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AddressComponent.class)) {
                    com_dalvonix_mall_bean_AddressComponentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AllItem.class)) {
                    com_dalvonix_mall_bean_AllItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppAdPage.class)) {
                    com_dalvonix_mall_bean_AppAdPageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppAdPageWrapper.class)) {
                    com_dalvonix_mall_bean_AppAdPageWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppVer.class)) {
                    com_dalvonix_mall_bean_AppVerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BaiduLocationResult.class)) {
                    com_dalvonix_mall_bean_BaiduLocationResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Banner.class)) {
                    com_dalvonix_mall_bean_BannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BaseDataVersion.class)) {
                    com_dalvonix_mall_bean_BaseDataVersionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BaseUserInfo.class)) {
                    com_dalvonix_mall_bean_BaseUserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BonusPoint.class)) {
                    com_dalvonix_mall_bean_BonusPointRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BookingResult.class)) {
                    com_dalvonix_mall_bean_BookingResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BrandList.class)) {
                    com_dalvonix_mall_bean_BrandListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CaroGiftCardBean.class)) {
                    com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CaroGiftCardProductsBean.class)) {
                    com_dalvonix_mall_bean_CaroGiftCardProductsBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CaroOrderBean.class)) {
                    com_dalvonix_mall_bean_CaroOrderBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CaroOrderDistributionBean.class)) {
                    com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CaroOrderGiftsBean.class)) {
                    com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CaroOrderProductListBean.class)) {
                    com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CartItem.class)) {
                    com_dalvonix_mall_bean_CartItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CheckShoppingCartBean.class)) {
                    com_dalvonix_mall_bean_CheckShoppingCartBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(City.class)) {
                    com_dalvonix_mall_bean_CityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Coupon.class)) {
                    com_dalvonix_mall_bean_CouponRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeliveryTimeType.class)) {
                    com_dalvonix_mall_bean_DeliveryTimeTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GetVerifyCodeCountdown.class)) {
                    com_dalvonix_mall_bean_GetVerifyCodeCountdownRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GetWayBean.class)) {
                    com_dalvonix_mall_bean_GetWayBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HistoryAddress.class)) {
                    com_dalvonix_mall_bean_HistoryAddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HistorySearchBean.class)) {
                    com_dalvonix_mall_bean_HistorySearchBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Item.class)) {
                    com_dalvonix_mall_bean_ItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Location.class)) {
                    com_dalvonix_mall_bean_LocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocationDetail.class)) {
                    com_dalvonix_mall_bean_LocationDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoginBean.class)) {
                    com_dalvonix_mall_bean_LoginBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LogisticsRoute.class)) {
                    com_dalvonix_mall_bean_LogisticsRouteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OpeningHours.class)) {
                    com_dalvonix_mall_bean_OpeningHoursRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderDetailBean.class)) {
                    com_dalvonix_mall_bean_OrderDetailBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderItem.class)) {
                    com_dalvonix_mall_bean_OrderItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Place.class)) {
                    com_dalvonix_mall_bean_PlaceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PoiRegion.class)) {
                    com_dalvonix_mall_bean_PoiRegionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PopularSearchBean.class)) {
                    com_dalvonix_mall_bean_PopularSearchBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PromotionShopList.class)) {
                    com_dalvonix_mall_bean_PromotionShopListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    com_dalvonix_mall_bean_RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Rule.class)) {
                    com_dalvonix_mall_bean_RuleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShoppingCartItem.class)) {
                    com_dalvonix_mall_bean_ShoppingCartItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Store.class)) {
                    com_dalvonix_mall_bean_StoreRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StoreItemAndBrandBean.class)) {
                    com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    com_dalvonix_mall_bean_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserBean.class)) {
                    com_dalvonix_mall_bean_UserBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserInfo.class)) {
                    com_dalvonix_mall_bean_UserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserToken.class)) {
                    com_dalvonix_mall_bean_UserTokenRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but each branch calls the proxy's insertOrUpdate
     * instead of insert, with the cache map passed through. The choice between inserting and
     * updating is made by the proxy; this method only picks which proxy runs. No checkClass call
     * is made, and a null obj throws NullPointerException while its class is being read.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Managed objects resolve to their model superclass and unmanaged ones to their own class,
        // exactly as in insert and copyOrUpdate. Keeping these resolutions identical routes the
        // same object to the same proxy on every write path.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (obj instanceof RealmObjectProxy ? obj.getClass().getSuperclass() : obj.getClass());

        // Address is the first of 49 exact-class tests. A class found in none of them reaches the
        // exception at the end, and nothing is written for it.
        if (clazz.equals(Address.class)) {
            com_dalvonix_mall_bean_AddressRealmProxy.insertOrUpdate(realm, (Address) obj, cache);
        } else if (clazz.equals(AddressComponent.class)) {
            com_dalvonix_mall_bean_AddressComponentRealmProxy.insertOrUpdate(realm, (AddressComponent) obj, cache);
        } else if (clazz.equals(AllItem.class)) {
            com_dalvonix_mall_bean_AllItemRealmProxy.insertOrUpdate(realm, (AllItem) obj, cache);
        } else if (clazz.equals(AppAdPage.class)) {
            com_dalvonix_mall_bean_AppAdPageRealmProxy.insertOrUpdate(realm, (AppAdPage) obj, cache);
        } else if (clazz.equals(AppAdPageWrapper.class)) {
            com_dalvonix_mall_bean_AppAdPageWrapperRealmProxy.insertOrUpdate(realm, (AppAdPageWrapper) obj, cache);
        } else if (clazz.equals(AppVer.class)) {
            com_dalvonix_mall_bean_AppVerRealmProxy.insertOrUpdate(realm, (AppVer) obj, cache);
        } else if (clazz.equals(BaiduLocationResult.class)) {
            com_dalvonix_mall_bean_BaiduLocationResultRealmProxy.insertOrUpdate(realm, (BaiduLocationResult) obj, cache);
        } else if (clazz.equals(Banner.class)) {
            com_dalvonix_mall_bean_BannerRealmProxy.insertOrUpdate(realm, (Banner) obj, cache);
        } else if (clazz.equals(BaseDataVersion.class)) {
            com_dalvonix_mall_bean_BaseDataVersionRealmProxy.insertOrUpdate(realm, (BaseDataVersion) obj, cache);
        } else if (clazz.equals(BaseUserInfo.class)) {
            com_dalvonix_mall_bean_BaseUserInfoRealmProxy.insertOrUpdate(realm, (BaseUserInfo) obj, cache);
        } else if (clazz.equals(BonusPoint.class)) {
            com_dalvonix_mall_bean_BonusPointRealmProxy.insertOrUpdate(realm, (BonusPoint) obj, cache);
        } else if (clazz.equals(BookingResult.class)) {
            com_dalvonix_mall_bean_BookingResultRealmProxy.insertOrUpdate(realm, (BookingResult) obj, cache);
        } else if (clazz.equals(BrandList.class)) {
            com_dalvonix_mall_bean_BrandListRealmProxy.insertOrUpdate(realm, (BrandList) obj, cache);
        } else if (clazz.equals(CaroGiftCardBean.class)) {
            com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxy.insertOrUpdate(realm, (CaroGiftCardBean) obj, cache);
        } else if (clazz.equals(CaroGiftCardProductsBean.class)) {
            com_dalvonix_mall_bean_CaroGiftCardProductsBeanRealmProxy.insertOrUpdate(realm, (CaroGiftCardProductsBean) obj, cache);
        } else if (clazz.equals(CaroOrderBean.class)) {
            com_dalvonix_mall_bean_CaroOrderBeanRealmProxy.insertOrUpdate(realm, (CaroOrderBean) obj, cache);
        } else if (clazz.equals(CaroOrderDistributionBean.class)) {
            com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxy.insertOrUpdate(realm, (CaroOrderDistributionBean) obj, cache);
        } else if (clazz.equals(CaroOrderGiftsBean.class)) {
            com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.insertOrUpdate(realm, (CaroOrderGiftsBean) obj, cache);
        } else if (clazz.equals(CaroOrderProductListBean.class)) {
            com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.insertOrUpdate(realm, (CaroOrderProductListBean) obj, cache);
        } else if (clazz.equals(CartItem.class)) {
            com_dalvonix_mall_bean_CartItemRealmProxy.insertOrUpdate(realm, (CartItem) obj, cache);
        } else if (clazz.equals(CheckShoppingCartBean.class)) {
            com_dalvonix_mall_bean_CheckShoppingCartBeanRealmProxy.insertOrUpdate(realm, (CheckShoppingCartBean) obj, cache);
        } else if (clazz.equals(City.class)) {
            com_dalvonix_mall_bean_CityRealmProxy.insertOrUpdate(realm, (City) obj, cache);
        } else if (clazz.equals(Coupon.class)) {
            com_dalvonix_mall_bean_CouponRealmProxy.insertOrUpdate(realm, (Coupon) obj, cache);
        } else if (clazz.equals(DeliveryTimeType.class)) {
            com_dalvonix_mall_bean_DeliveryTimeTypeRealmProxy.insertOrUpdate(realm, (DeliveryTimeType) obj, cache);
        } else if (clazz.equals(GetVerifyCodeCountdown.class)) {
            com_dalvonix_mall_bean_GetVerifyCodeCountdownRealmProxy.insertOrUpdate(realm, (GetVerifyCodeCountdown) obj, cache);
        } else if (clazz.equals(GetWayBean.class)) {
            com_dalvonix_mall_bean_GetWayBeanRealmProxy.insertOrUpdate(realm, (GetWayBean) obj, cache);
        } else if (clazz.equals(HistoryAddress.class)) {
            com_dalvonix_mall_bean_HistoryAddressRealmProxy.insertOrUpdate(realm, (HistoryAddress) obj, cache);
        } else if (clazz.equals(HistorySearchBean.class)) {
            com_dalvonix_mall_bean_HistorySearchBeanRealmProxy.insertOrUpdate(realm, (HistorySearchBean) obj, cache);
        } else if (clazz.equals(Item.class)) {
            com_dalvonix_mall_bean_ItemRealmProxy.insertOrUpdate(realm, (Item) obj, cache);
        } else if (clazz.equals(Location.class)) {
            com_dalvonix_mall_bean_LocationRealmProxy.insertOrUpdate(realm, (Location) obj, cache);
        } else if (clazz.equals(LocationDetail.class)) {
            com_dalvonix_mall_bean_LocationDetailRealmProxy.insertOrUpdate(realm, (LocationDetail) obj, cache);
        } else if (clazz.equals(LoginBean.class)) {
            com_dalvonix_mall_bean_LoginBeanRealmProxy.insertOrUpdate(realm, (LoginBean) obj, cache);
        } else if (clazz.equals(LogisticsRoute.class)) {
            com_dalvonix_mall_bean_LogisticsRouteRealmProxy.insertOrUpdate(realm, (LogisticsRoute) obj, cache);
        } else if (clazz.equals(OpeningHours.class)) {
            com_dalvonix_mall_bean_OpeningHoursRealmProxy.insertOrUpdate(realm, (OpeningHours) obj, cache);
        } else if (clazz.equals(OrderDetailBean.class)) {
            com_dalvonix_mall_bean_OrderDetailBeanRealmProxy.insertOrUpdate(realm, (OrderDetailBean) obj, cache);
        } else if (clazz.equals(OrderItem.class)) {
            com_dalvonix_mall_bean_OrderItemRealmProxy.insertOrUpdate(realm, (OrderItem) obj, cache);
        } else if (clazz.equals(Place.class)) {
            com_dalvonix_mall_bean_PlaceRealmProxy.insertOrUpdate(realm, (Place) obj, cache);
        } else if (clazz.equals(PoiRegion.class)) {
            com_dalvonix_mall_bean_PoiRegionRealmProxy.insertOrUpdate(realm, (PoiRegion) obj, cache);
        } else if (clazz.equals(PopularSearchBean.class)) {
            com_dalvonix_mall_bean_PopularSearchBeanRealmProxy.insertOrUpdate(realm, (PopularSearchBean) obj, cache);
        } else if (clazz.equals(PromotionShopList.class)) {
            com_dalvonix_mall_bean_PromotionShopListRealmProxy.insertOrUpdate(realm, (PromotionShopList) obj, cache);
        } else if (clazz.equals(RealmString.class)) {
            com_dalvonix_mall_bean_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) obj, cache);
        } else if (clazz.equals(Rule.class)) {
            com_dalvonix_mall_bean_RuleRealmProxy.insertOrUpdate(realm, (Rule) obj, cache);
        } else if (clazz.equals(ShoppingCartItem.class)) {
            com_dalvonix_mall_bean_ShoppingCartItemRealmProxy.insertOrUpdate(realm, (ShoppingCartItem) obj, cache);
        } else if (clazz.equals(Store.class)) {
            com_dalvonix_mall_bean_StoreRealmProxy.insertOrUpdate(realm, (Store) obj, cache);
        } else if (clazz.equals(StoreItemAndBrandBean.class)) {
            com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxy.insertOrUpdate(realm, (StoreItemAndBrandBean) obj, cache);
        } else if (clazz.equals(User.class)) {
            com_dalvonix_mall_bean_UserRealmProxy.insertOrUpdate(realm, (User) obj, cache);
        } else if (clazz.equals(UserBean.class)) {
            com_dalvonix_mall_bean_UserBeanRealmProxy.insertOrUpdate(realm, (UserBean) obj, cache);
        } else if (clazz.equals(UserInfo.class)) {
            com_dalvonix_mall_bean_UserInfoRealmProxy.insertOrUpdate(realm, (UserInfo) obj, cache);
        } else if (clazz.equals(UserToken.class)) {
            com_dalvonix_mall_bean_UserTokenRealmProxy.insertOrUpdate(realm, (UserToken) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, with the same two-step shape as insert(Realm,
     * Collection). The first element goes through the single-object insertOrUpdate of its proxy,
     * then the remaining iterator goes to that proxy's iterator-based insertOrUpdate, all with one
     * cache map. Example: for [u1, u2] of class User, u1 is handled by the single-object call, and
     * the User proxy's iterator-based call receives the iterator positioned at u2. This method
     * does not check the class of the later elements.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // A null collection throws NullPointerException here, before any proxy is called or any
        // map is built.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache map is shared between the first-element call and the iterator call. Anything
        // the proxy stores in it for the first element is still present when the rest are
        // processed.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns without calling any proxy and without throwing, so an empty
        // batch is a silent no-op.
        if (iterator.hasNext()) {
            //  Enforce the first object to get an appropriate Mediator.
            RealmModel object = iterator.next();
            // Only the first element decides the proxy for the whole collection. A null first
            // element throws NullPointerException here, while its class is being read.
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(Address.class)) {
                com_dalvonix_mall_bean_AddressRealmProxy.insertOrUpdate(realm, (Address) object, cache);
            } else if (clazz.equals(AddressComponent.class)) {
                com_dalvonix_mall_bean_AddressComponentRealmProxy.insertOrUpdate(realm, (AddressComponent) object, cache);
            } else if (clazz.equals(AllItem.class)) {
                com_dalvonix_mall_bean_AllItemRealmProxy.insertOrUpdate(realm, (AllItem) object, cache);
            } else if (clazz.equals(AppAdPage.class)) {
                com_dalvonix_mall_bean_AppAdPageRealmProxy.insertOrUpdate(realm, (AppAdPage) object, cache);
            } else if (clazz.equals(AppAdPageWrapper.class)) {
                com_dalvonix_mall_bean_AppAdPageWrapperRealmProxy.insertOrUpdate(realm, (AppAdPageWrapper) object, cache);
            } else if (clazz.equals(AppVer.class)) {
                com_dalvonix_mall_bean_AppVerRealmProxy.insertOrUpdate(realm, (AppVer) object, cache);
            } else if (clazz.equals(BaiduLocationResult.class)) {
                com_dalvonix_mall_bean_BaiduLocationResultRealmProxy.insertOrUpdate(realm, (BaiduLocationResult) object, cache);
            } else if (clazz.equals(Banner.class)) {
                com_dalvonix_mall_bean_BannerRealmProxy.insertOrUpdate(realm, (Banner) object, cache);
            } else if (clazz.equals(BaseDataVersion.class)) {
                com_dalvonix_mall_bean_BaseDataVersionRealmProxy.insertOrUpdate(realm, (BaseDataVersion) object, cache);
            } else if (clazz.equals(BaseUserInfo.class)) {
                com_dalvonix_mall_bean_BaseUserInfoRealmProxy.insertOrUpdate(realm, (BaseUserInfo) object, cache);
            } else if (clazz.equals(BonusPoint.class)) {
                com_dalvonix_mall_bean_BonusPointRealmProxy.insertOrUpdate(realm, (BonusPoint) object, cache);
            } else if (clazz.equals(BookingResult.class)) {
                com_dalvonix_mall_bean_BookingResultRealmProxy.insertOrUpdate(realm, (BookingResult) object, cache);
            } else if (clazz.equals(BrandList.class)) {
                com_dalvonix_mall_bean_BrandListRealmProxy.insertOrUpdate(realm, (BrandList) object, cache);
            } else if (clazz.equals(CaroGiftCardBean.class)) {
                com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxy.insertOrUpdate(realm, (CaroGiftCardBean) object, cache);
            } else if (clazz.equals(CaroGiftCardProductsBean.class)) {
                com_dalvonix_mall_bean_CaroGiftCardProductsBeanRealmProxy.insertOrUpdate(realm, (CaroGiftCardProductsBean) object, cache);
            } else if (clazz.equals(CaroOrderBean.class)) {
                com_dalvonix_mall_bean_CaroOrderBeanRealmProxy.insertOrUpdate(realm, (CaroOrderBean) object, cache);
            } else if (clazz.equals(CaroOrderDistributionBean.class)) {
                com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxy.insertOrUpdate(realm, (CaroOrderDistributionBean) object, cache);
            } else if (clazz.equals(CaroOrderGiftsBean.class)) {
                com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.insertOrUpdate(realm, (CaroOrderGiftsBean) object, cache);
            } else if (clazz.equals(CaroOrderProductListBean.class)) {
                com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.insertOrUpdate(realm, (CaroOrderProductListBean) object, cache);
            } else if (clazz.equals(CartItem.class)) {
                com_dalvonix_mall_bean_CartItemRealmProxy.insertOrUpdate(realm, (CartItem) object, cache);
            } else if (clazz.equals(CheckShoppingCartBean.class)) {
                com_dalvonix_mall_bean_CheckShoppingCartBeanRealmProxy.insertOrUpdate(realm, (CheckShoppingCartBean) object, cache);
            } else if (clazz.equals(City.class)) {
                com_dalvonix_mall_bean_CityRealmProxy.insertOrUpdate(realm, (City) object, cache);
            } else if (clazz.equals(Coupon.class)) {
                com_dalvonix_mall_bean_CouponRealmProxy.insertOrUpdate(realm, (Coupon) object, cache);
            } else if (clazz.equals(DeliveryTimeType.class)) {
                com_dalvonix_mall_bean_DeliveryTimeTypeRealmProxy.insertOrUpdate(realm, (DeliveryTimeType) object, cache);
            } else if (clazz.equals(GetVerifyCodeCountdown.class)) {
                com_dalvonix_mall_bean_GetVerifyCodeCountdownRealmProxy.insertOrUpdate(realm, (GetVerifyCodeCountdown) object, cache);
            } else if (clazz.equals(GetWayBean.class)) {
                com_dalvonix_mall_bean_GetWayBeanRealmProxy.insertOrUpdate(realm, (GetWayBean) object, cache);
            } else if (clazz.equals(HistoryAddress.class)) {
                com_dalvonix_mall_bean_HistoryAddressRealmProxy.insertOrUpdate(realm, (HistoryAddress) object, cache);
            } else if (clazz.equals(HistorySearchBean.class)) {
                com_dalvonix_mall_bean_HistorySearchBeanRealmProxy.insertOrUpdate(realm, (HistorySearchBean) object, cache);
            } else if (clazz.equals(Item.class)) {
                com_dalvonix_mall_bean_ItemRealmProxy.insertOrUpdate(realm, (Item) object, cache);
            } else if (clazz.equals(Location.class)) {
                com_dalvonix_mall_bean_LocationRealmProxy.insertOrUpdate(realm, (Location) object, cache);
            } else if (clazz.equals(LocationDetail.class)) {
                com_dalvonix_mall_bean_LocationDetailRealmProxy.insertOrUpdate(realm, (LocationDetail) object, cache);
            } else if (clazz.equals(LoginBean.class)) {
                com_dalvonix_mall_bean_LoginBeanRealmProxy.insertOrUpdate(realm, (LoginBean) object, cache);
            } else if (clazz.equals(LogisticsRoute.class)) {
                com_dalvonix_mall_bean_LogisticsRouteRealmProxy.insertOrUpdate(realm, (LogisticsRoute) object, cache);
            } else if (clazz.equals(OpeningHours.class)) {
                com_dalvonix_mall_bean_OpeningHoursRealmProxy.insertOrUpdate(realm, (OpeningHours) object, cache);
            } else if (clazz.equals(OrderDetailBean.class)) {
                com_dalvonix_mall_bean_OrderDetailBeanRealmProxy.insertOrUpdate(realm, (OrderDetailBean) object, cache);
            } else if (clazz.equals(OrderItem.class)) {
                com_dalvonix_mall_bean_OrderItemRealmProxy.insertOrUpdate(realm, (OrderItem) object, cache);
            } else if (clazz.equals(Place.class)) {
                com_dalvonix_mall_bean_PlaceRealmProxy.insertOrUpdate(realm, (Place) object, cache);
            } else if (clazz.equals(PoiRegion.class)) {
                com_dalvonix_mall_bean_PoiRegionRealmProxy.insertOrUpdate(realm, (PoiRegion) object, cache);
            } else if (clazz.equals(PopularSearchBean.class)) {
                com_dalvonix_mall_bean_PopularSearchBeanRealmProxy.insertOrUpdate(realm, (PopularSearchBean) object, cache);
            } else if (clazz.equals(PromotionShopList.class)) {
                com_dalvonix_mall_bean_PromotionShopListRealmProxy.insertOrUpdate(realm, (PromotionShopList) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                com_dalvonix_mall_bean_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) object, cache);
            } else if (clazz.equals(Rule.class)) {
                com_dalvonix_mall_bean_RuleRealmProxy.insertOrUpdate(realm, (Rule) object, cache);
            } else if (clazz.equals(ShoppingCartItem.class)) {
                com_dalvonix_mall_bean_ShoppingCartItemRealmProxy.insertOrUpdate(realm, (ShoppingCartItem) object, cache);
            } else if (clazz.equals(Store.class)) {
                com_dalvonix_mall_bean_StoreRealmProxy.insertOrUpdate(realm, (Store) object, cache);
            } else if (clazz.equals(StoreItemAndBrandBean.class)) {
                com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxy.insertOrUpdate(realm, (StoreItemAndBrandBean) object, cache);
            } else if (clazz.equals(User.class)) {
                com_dalvonix_mall_bean_UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
            } else if (clazz.equals(UserBean.class)) {
                com_dalvonix_mall_bean_UserBeanRealmProxy.insertOrUpdate(realm, (UserBean) object, cache);
            } else if (clazz.equals(UserInfo.class)) {
                com_dalvonix_mall_bean_UserInfoRealmProxy.insertOrUpdate(realm, (UserInfo) object, cache);
            } else if (clazz.equals(UserToken.class)) {
                com_dalvonix_mall_bean_UserTokenRealmProxy.insertOrUpdate(realm, (UserToken) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // With one element this test fails and only the single-object call runs. The
            // iterator-based call is made only when elements remain after the first.
            if (iterator.hasNext()) {
                // clazz is unchanged since the first chain, so this chain takes the branch
                // matching the one already taken above, and the same proxy handles the whole
                // collection.
                if (clazz.equals(Address.class)) {
                    // Passing the iterator rather than the collection resumes after the first
                    // element, which has already been handled by the single-object call.
                    com_dalvonix_mall_bean_AddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AddressComponent.class)) {
                    com_dalvonix_mall_bean_AddressComponentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AllItem.class)) {
                    com_dalvonix_mall_bean_AllItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppAdPage.class)) {
                    com_dalvonix_mall_bean_AppAdPageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppAdPageWrapper.class)) {
                    com_dalvonix_mall_bean_AppAdPageWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppVer.class)) {
                    com_dalvonix_mall_bean_AppVerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BaiduLocationResult.class)) {
                    com_dalvonix_mall_bean_BaiduLocationResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Banner.class)) {
                    com_dalvonix_mall_bean_BannerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BaseDataVersion.class)) {
                    com_dalvonix_mall_bean_BaseDataVersionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BaseUserInfo.class)) {
                    com_dalvonix_mall_bean_BaseUserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BonusPoint.class)) {
                    com_dalvonix_mall_bean_BonusPointRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BookingResult.class)) {
                    com_dalvonix_mall_bean_BookingResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BrandList.class)) {
                    com_dalvonix_mall_bean_BrandListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CaroGiftCardBean.class)) {
                    com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CaroGiftCardProductsBean.class)) {
                    com_dalvonix_mall_bean_CaroGiftCardProductsBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CaroOrderBean.class)) {
                    com_dalvonix_mall_bean_CaroOrderBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CaroOrderDistributionBean.class)) {
                    com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CaroOrderGiftsBean.class)) {
                    com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CaroOrderProductListBean.class)) {
                    com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CartItem.class)) {
                    com_dalvonix_mall_bean_CartItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CheckShoppingCartBean.class)) {
                    com_dalvonix_mall_bean_CheckShoppingCartBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(City.class)) {
                    com_dalvonix_mall_bean_CityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Coupon.class)) {
                    com_dalvonix_mall_bean_CouponRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeliveryTimeType.class)) {
                    com_dalvonix_mall_bean_DeliveryTimeTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GetVerifyCodeCountdown.class)) {
                    com_dalvonix_mall_bean_GetVerifyCodeCountdownRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GetWayBean.class)) {
                    com_dalvonix_mall_bean_GetWayBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HistoryAddress.class)) {
                    com_dalvonix_mall_bean_HistoryAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HistorySearchBean.class)) {
                    com_dalvonix_mall_bean_HistorySearchBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Item.class)) {
                    com_dalvonix_mall_bean_ItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Location.class)) {
                    com_dalvonix_mall_bean_LocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LocationDetail.class)) {
                    com_dalvonix_mall_bean_LocationDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LoginBean.class)) {
                    com_dalvonix_mall_bean_LoginBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LogisticsRoute.class)) {
                    com_dalvonix_mall_bean_LogisticsRouteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OpeningHours.class)) {
                    com_dalvonix_mall_bean_OpeningHoursRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderDetailBean.class)) {
                    com_dalvonix_mall_bean_OrderDetailBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderItem.class)) {
                    com_dalvonix_mall_bean_OrderItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Place.class)) {
                    com_dalvonix_mall_bean_PlaceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PoiRegion.class)) {
                    com_dalvonix_mall_bean_PoiRegionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PopularSearchBean.class)) {
                    com_dalvonix_mall_bean_PopularSearchBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PromotionShopList.class)) {
                    com_dalvonix_mall_bean_PromotionShopListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    com_dalvonix_mall_bean_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Rule.class)) {
                    com_dalvonix_mall_bean_RuleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShoppingCartItem.class)) {
                    com_dalvonix_mall_bean_ShoppingCartItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Store.class)) {
                    com_dalvonix_mall_bean_StoreRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StoreItemAndBrandBean.class)) {
                    com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    com_dalvonix_mall_bean_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserBean.class)) {
                    com_dalvonix_mall_bean_UserBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInfo.class)) {
                    com_dalvonix_mall_bean_UserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserToken.class)) {
                    com_dalvonix_mall_bean_UserTokenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates one object of the caller-named class from a JSONObject by delegating to
     * the static method of the matching proxy. realm, json and update are passed unchanged. The
     * JSON content never picks the class; only clazz does, so a JSONObject passed with City.class
     * goes to the City proxy whatever its keys are. A JSONException from the proxy propagates
     * unchanged to the caller, and the result is cast to clazz before return.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        // Unlike the write methods that read the class from an object, this one checks the
        // caller-supplied class with checkClass first. A rejected class therefore fails before
        // json is handed to any proxy.
        checkClass(clazz);

        if (clazz.equals(Address.class)) {
            // clazz.cast on the proxy result checks that an Address came back. The branch was
            // chosen because clazz is exactly Address.class.
            return clazz.cast(com_dalvonix_mall_bean_AddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AddressComponent.class)) {
            return clazz.cast(com_dalvonix_mall_bean_AddressComponentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AllItem.class)) {
            return clazz.cast(com_dalvonix_mall_bean_AllItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppAdPage.class)) {
            return clazz.cast(com_dalvonix_mall_bean_AppAdPageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppAdPageWrapper.class)) {
            return clazz.cast(com_dalvonix_mall_bean_AppAdPageWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppVer.class)) {
            return clazz.cast(com_dalvonix_mall_bean_AppVerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BaiduLocationResult.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BaiduLocationResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Banner.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BaseDataVersion.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BaseDataVersionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BaseUserInfo.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BaseUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BonusPoint.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BonusPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BookingResult.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BookingResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BrandList.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BrandListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CaroGiftCardBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CaroGiftCardProductsBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroGiftCardProductsBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CaroOrderBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroOrderBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CaroOrderDistributionBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CaroOrderGiftsBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CaroOrderProductListBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CartItem.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CartItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CheckShoppingCartBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CheckShoppingCartBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(City.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Coupon.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CouponRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeliveryTimeType.class)) {
            return clazz.cast(com_dalvonix_mall_bean_DeliveryTimeTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GetVerifyCodeCountdown.class)) {
            return clazz.cast(com_dalvonix_mall_bean_GetVerifyCodeCountdownRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GetWayBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_GetWayBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HistoryAddress.class)) {
            return clazz.cast(com_dalvonix_mall_bean_HistoryAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HistorySearchBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_HistorySearchBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Item.class)) {
            return clazz.cast(com_dalvonix_mall_bean_ItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Location.class)) {
            return clazz.cast(com_dalvonix_mall_bean_LocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocationDetail.class)) {
            return clazz.cast(com_dalvonix_mall_bean_LocationDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoginBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_LoginBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LogisticsRoute.class)) {
            return clazz.cast(com_dalvonix_mall_bean_LogisticsRouteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OpeningHours.class)) {
            return clazz.cast(com_dalvonix_mall_bean_OpeningHoursRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderDetailBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_OrderDetailBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderItem.class)) {
            return clazz.cast(com_dalvonix_mall_bean_OrderItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Place.class)) {
            return clazz.cast(com_dalvonix_mall_bean_PlaceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PoiRegion.class)) {
            return clazz.cast(com_dalvonix_mall_bean_PoiRegionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PopularSearchBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_PopularSearchBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PromotionShopList.class)) {
            return clazz.cast(com_dalvonix_mall_bean_PromotionShopListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(com_dalvonix_mall_bean_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Rule.class)) {
            return clazz.cast(com_dalvonix_mall_bean_RuleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShoppingCartItem.class)) {
            return clazz.cast(com_dalvonix_mall_bean_ShoppingCartItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Store.class)) {
            return clazz.cast(com_dalvonix_mall_bean_StoreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StoreItemAndBrandBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_dalvonix_mall_bean_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_UserBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfo.class)) {
            return clazz.cast(com_dalvonix_mall_bean_UserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserToken.class)) {
            return clazz.cast(com_dalvonix_mall_bean_UserTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // A class that passed checkClass but is not among the 49 throws here, and json is
            // never handed to any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming counterpart of the JSONObject method: the caller names the class, checkClass
     * checks it, and the reader is handed with the realm to the matching proxy's
     * createUsingJsonStream. This signature has no update flag, so the proxy alone decides how
     * records are written. An IOException raised while the proxy reads propagates unchanged. This
     * method neither closes the reader nor reads from it itself.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // The check happens before the reader is passed anywhere, so a class rejected by
        // checkClass leaves the reader untouched.
        checkClass(clazz);

        if (clazz.equals(Address.class)) {
            // The reader is passed by reference, so when this call returns or throws it is left
            // wherever the proxy stopped reading.
            return clazz.cast(com_dalvonix_mall_bean_AddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AddressComponent.class)) {
            return clazz.cast(com_dalvonix_mall_bean_AddressComponentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AllItem.class)) {
            return clazz.cast(com_dalvonix_mall_bean_AllItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppAdPage.class)) {
            return clazz.cast(com_dalvonix_mall_bean_AppAdPageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppAdPageWrapper.class)) {
            return clazz.cast(com_dalvonix_mall_bean_AppAdPageWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppVer.class)) {
            return clazz.cast(com_dalvonix_mall_bean_AppVerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BaiduLocationResult.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BaiduLocationResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Banner.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BannerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BaseDataVersion.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BaseDataVersionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BaseUserInfo.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BaseUserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BonusPoint.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BonusPointRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BookingResult.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BookingResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BrandList.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BrandListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CaroGiftCardBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CaroGiftCardProductsBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroGiftCardProductsBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CaroOrderBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroOrderBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CaroOrderDistributionBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CaroOrderGiftsBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CaroOrderProductListBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CartItem.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CartItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CheckShoppingCartBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CheckShoppingCartBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(City.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Coupon.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CouponRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeliveryTimeType.class)) {
            return clazz.cast(com_dalvonix_mall_bean_DeliveryTimeTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GetVerifyCodeCountdown.class)) {
            return clazz.cast(com_dalvonix_mall_bean_GetVerifyCodeCountdownRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GetWayBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_GetWayBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HistoryAddress.class)) {
            return clazz.cast(com_dalvonix_mall_bean_HistoryAddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HistorySearchBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_HistorySearchBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Item.class)) {
            return clazz.cast(com_dalvonix_mall_bean_ItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Location.class)) {
            return clazz.cast(com_dalvonix_mall_bean_LocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocationDetail.class)) {
            return clazz.cast(com_dalvonix_mall_bean_LocationDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LoginBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_LoginBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LogisticsRoute.class)) {
            return clazz.cast(com_dalvonix_mall_bean_LogisticsRouteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OpeningHours.class)) {
            return clazz.cast(com_dalvonix_mall_bean_OpeningHoursRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderDetailBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_OrderDetailBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderItem.class)) {
            return clazz.cast(com_dalvonix_mall_bean_OrderItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Place.class)) {
            return clazz.cast(com_dalvonix_mall_bean_PlaceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PoiRegion.class)) {
            return clazz.cast(com_dalvonix_mall_bean_PoiRegionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PopularSearchBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_PopularSearchBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PromotionShopList.class)) {
            return clazz.cast(com_dalvonix_mall_bean_PromotionShopListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(com_dalvonix_mall_bean_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Rule.class)) {
            return clazz.cast(com_dalvonix_mall_bean_RuleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShoppingCartItem.class)) {
            return clazz.cast(com_dalvonix_mall_bean_ShoppingCartItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Store.class)) {
            return clazz.cast(com_dalvonix_mall_bean_StoreRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StoreItemAndBrandBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_dalvonix_mall_bean_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_UserBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfo.class)) {
            return clazz.cast(com_dalvonix_mall_bean_UserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserToken.class)) {
            return clazz.cast(com_dalvonix_mall_bean_UserTokenRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached only for a class that passed checkClass but matches none of the 49 tests. At
            // this point the reader has not been given to any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Copies one managed object into a standalone object through the static createDetachedCopy of
     * its proxy. The object passed here is given a current depth of 0, the caller's maxDepth
     * unchanged, and the cache map. How depth is counted below this object is up to the proxy.
     * Example: a managed City with maxDepth 2 goes to the City proxy as (city, 0, 2, cache). The
     * result is cast back to the model class before return.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // getSuperclass is taken without checking for RealmObjectProxy, unlike copyOrUpdate, so
        // realmObject is expected to be a managed proxy instance. A proxy of Address resolves to
        // Address. For an unmanaged object, the superclass of its own class is used instead. A
        // null realmObject throws NullPointerException. The SuppressWarnings annotation covers
        // only this unchecked cast.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(Address.class)) {
            // The literal 0 is passed as the current depth for the object handed in here. maxDepth
            // and the cache map go on to the Address proxy without change.
            return clazz.cast(com_dalvonix_mall_bean_AddressRealmProxy.createDetachedCopy((Address) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddressComponent.class)) {
            return clazz.cast(com_dalvonix_mall_bean_AddressComponentRealmProxy.createDetachedCopy((AddressComponent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AllItem.class)) {
            return clazz.cast(com_dalvonix_mall_bean_AllItemRealmProxy.createDetachedCopy((AllItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppAdPage.class)) {
            return clazz.cast(com_dalvonix_mall_bean_AppAdPageRealmProxy.createDetachedCopy((AppAdPage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppAdPageWrapper.class)) {
            return clazz.cast(com_dalvonix_mall_bean_AppAdPageWrapperRealmProxy.createDetachedCopy((AppAdPageWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppVer.class)) {
            return clazz.cast(com_dalvonix_mall_bean_AppVerRealmProxy.createDetachedCopy((AppVer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BaiduLocationResult.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BaiduLocationResultRealmProxy.createDetachedCopy((BaiduLocationResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Banner.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BannerRealmProxy.createDetachedCopy((Banner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BaseDataVersion.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BaseDataVersionRealmProxy.createDetachedCopy((BaseDataVersion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BaseUserInfo.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BaseUserInfoRealmProxy.createDetachedCopy((BaseUserInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BonusPoint.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BonusPointRealmProxy.createDetachedCopy((BonusPoint) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BookingResult.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BookingResultRealmProxy.createDetachedCopy((BookingResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BrandList.class)) {
            return clazz.cast(com_dalvonix_mall_bean_BrandListRealmProxy.createDetachedCopy((BrandList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CaroGiftCardBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxy.createDetachedCopy((CaroGiftCardBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CaroGiftCardProductsBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroGiftCardProductsBeanRealmProxy.createDetachedCopy((CaroGiftCardProductsBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CaroOrderBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroOrderBeanRealmProxy.createDetachedCopy((CaroOrderBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CaroOrderDistributionBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxy.createDetachedCopy((CaroOrderDistributionBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CaroOrderGiftsBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.createDetachedCopy((CaroOrderGiftsBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CaroOrderProductListBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.createDetachedCopy((CaroOrderProductListBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CartItem.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CartItemRealmProxy.createDetachedCopy((CartItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CheckShoppingCartBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CheckShoppingCartBeanRealmProxy.createDetachedCopy((CheckShoppingCartBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(City.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CityRealmProxy.createDetachedCopy((City) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Coupon.class)) {
            return clazz.cast(com_dalvonix_mall_bean_CouponRealmProxy.createDetachedCopy((Coupon) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeliveryTimeType.class)) {
            return clazz.cast(com_dalvonix_mall_bean_DeliveryTimeTypeRealmProxy.createDetachedCopy((DeliveryTimeType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GetVerifyCodeCountdown.class)) {
            return clazz.cast(com_dalvonix_mall_bean_GetVerifyCodeCountdownRealmProxy.createDetachedCopy((GetVerifyCodeCountdown) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GetWayBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_GetWayBeanRealmProxy.createDetachedCopy((GetWayBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HistoryAddress.class)) {
            return clazz.cast(com_dalvonix_mall_bean_HistoryAddressRealmProxy.createDetachedCopy((HistoryAddress) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HistorySearchBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_HistorySearchBeanRealmProxy.createDetachedCopy((HistorySearchBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Item.class)) {
            return clazz.cast(com_dalvonix_mall_bean_ItemRealmProxy.createDetachedCopy((Item) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Location.class)) {
            return clazz.cast(com_dalvonix_mall_bean_LocationRealmProxy.createDetachedCopy((Location) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocationDetail.class)) {
            return clazz.cast(com_dalvonix_mall_bean_LocationDetailRealmProxy.createDetachedCopy((LocationDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoginBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_LoginBeanRealmProxy.createDetachedCopy((LoginBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LogisticsRoute.class)) {
            return clazz.cast(com_dalvonix_mall_bean_LogisticsRouteRealmProxy.createDetachedCopy((LogisticsRoute) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OpeningHours.class)) {
            return clazz.cast(com_dalvonix_mall_bean_OpeningHoursRealmProxy.createDetachedCopy((OpeningHours) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderDetailBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_OrderDetailBeanRealmProxy.createDetachedCopy((OrderDetailBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderItem.class)) {
            return clazz.cast(com_dalvonix_mall_bean_OrderItemRealmProxy.createDetachedCopy((OrderItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Place.class)) {
            return clazz.cast(com_dalvonix_mall_bean_PlaceRealmProxy.createDetachedCopy((Place) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PoiRegion.class)) {
            return clazz.cast(com_dalvonix_mall_bean_PoiRegionRealmProxy.createDetachedCopy((PoiRegion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PopularSearchBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_PopularSearchBeanRealmProxy.createDetachedCopy((PopularSearchBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PromotionShopList.class)) {
            return clazz.cast(com_dalvonix_mall_bean_PromotionShopListRealmProxy.createDetachedCopy((PromotionShopList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(com_dalvonix_mall_bean_RealmStringRealmProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Rule.class)) {
            return clazz.cast(com_dalvonix_mall_bean_RuleRealmProxy.createDetachedCopy((Rule) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ShoppingCartItem.class)) {
            return clazz.cast(com_dalvonix_mall_bean_ShoppingCartItemRealmProxy.createDetachedCopy((ShoppingCartItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Store.class)) {
            return clazz.cast(com_dalvonix_mall_bean_StoreRealmProxy.createDetachedCopy((Store) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StoreItemAndBrandBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxy.createDetachedCopy((StoreItemAndBrandBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_dalvonix_mall_bean_UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserBean.class)) {
            return clazz.cast(com_dalvonix_mall_bean_UserBeanRealmProxy.createDetachedCopy((UserBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo.class)) {
            return clazz.cast(com_dalvonix_mall_bean_UserInfoRealmProxy.createDetachedCopy((UserInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserToken.class)) {
            // UserToken is the final test. A resolved class outside the 49 skips the copy and
            // throws below.
            return clazz.cast(com_dalvonix_mall_bean_UserTokenRealmProxy.createDetachedCopy((UserToken) realmObject, 0, maxDepth, cache));
        } else {
            // Thrown with the resolved superclass, so an object whose superclass is not a listed
            // model class ends here and no copy is made.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true on every call. Nothing in the object or its arguments is read, so
     * the answer is the same for all 49 model classes served here.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
