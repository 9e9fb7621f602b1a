/*
 * Realm accessors for an order detail that links to other Realm objects. A CaroOrderBean, a
 * CaroOrderDistributionBean and a CaroGiftCardBean are single links, and the product and gift
 * entries are RealmList fields. When an order detail is copied into Realm, its linked objects and
 * lists come along as part of the object graph.
 */
package io.realm;

import com.dalvonix.mall.bean.CaroGiftCardBean;
import com.dalvonix.mall.bean.CaroOrderBean;
import com.dalvonix.mall.bean.CaroOrderDistributionBean;
import com.dalvonix.mall.bean.CaroOrderGiftsBean;
import com.dalvonix.mall.bean.CaroOrderProductListBean;

public interface com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface {
    /**
     * code is a primitive int, so it always holds a number, even when it was never set.
     */
    public int realmGet$code();
    public void realmSet$code(int value);
    public CaroOrderBean realmGet$caroOrder();
    public void realmSet$caroOrder(CaroOrderBean value);
    public String realmGet$storeName();
    public void realmSet$storeName(String value);
    public RealmList<CaroOrderProductListBean> realmGet$caroOrderProductList();
    public void realmSet$caroOrderProductList(RealmList<CaroOrderProductListBean> value);
    public String realmGet$storePhone();
    public void realmSet$storePhone(String value);
    public RealmList<CaroOrderGiftsBean> realmGet$caroOrderGifts();
    public void realmSet$caroOrderGifts(RealmList<CaroOrderGiftsBean> value);
    public CaroOrderDistributionBean realmGet$caroOrderDistribution();
    public void realmSet$caroOrderDistribution(CaroOrderDistributionBean value);
    public CaroGiftCardBean realmGet$caroGiftCard();
    public void realmSet$caroGiftCard(CaroGiftCardBean value);
    /**
     * caroGiftCardProducts has the same element type as caroOrderProductList,
     * CaroOrderProductListBean, so both lists hold the same kind of entry.
     */
    public RealmList<CaroOrderProductListBean> realmGet$caroGiftCardProducts();
    public void realmSet$caroGiftCardProducts(RealmList<CaroOrderProductListBean> value);
}
