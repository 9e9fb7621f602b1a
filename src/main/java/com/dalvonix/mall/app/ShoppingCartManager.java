package com.dalvonix.mall.app;

import com.dalvonix.mall.bean.CartItems;
import com.dalvonix.mall.bean.Item;
import com.dalvonix.mall.bean.OnLineBean;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.dalvonix.mall.bean.Sku;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地购物车
 * The local cart, kept in Realm as ShoppingCartItem rows: one row per product spec and store.
 * itemId is the product id, productSpecId the spec id, StoreId the store; count is the quantity and
 * totalPrice is always count * priceSale (both in fen). A row whose count reaches 0 is deleted.
 * Screens watch the rows through their own Realm queries, so every change here is one write
 * transaction. Each call opens its own Realm handle and closes it before returning.
 */
public class ShoppingCartManager {

    private static ShoppingCartManager sInstance;

    private ShoppingCartManager() {
    }

    public static synchronized ShoppingCartManager getInstance() {
        if (sInstance == null) {
            sInstance = new ShoppingCartManager();
        }
        return sInstance;
    }

    /**
     * One more of a product already in the store's cart (its first spec row); nothing when absent.
     */
    public void addCount(final String itemId, final String storeId) {
        write(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ShoppingCartItem item = findByItem(realm, itemId, storeId);
                if (item != null) {
                    setCount(item, item.getCount() + 1);
                }
            }
        });
    }

    /**
     * One more of a spec already in the store's cart; nothing when absent.
     */
    public void addCountFormCart(final String specId, final String storeId) {
        write(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ShoppingCartItem item = findBySpec(realm, specId, storeId);
                if (item != null) {
                    setCount(item, item.getCount() + 1);
                }
            }
        });
    }

    /**
     * Adds one of a product from the store's item list, creating its row on the first add.
     */
    public void addCount(Item item, String storeId, String freeStarting) {
        addCount(item, storeId, null, freeStarting);
    }

    public void addCount(Item item, String storeId, String storeName, String freeStarting) {
        add(item.getId(), item.getProductId(), item.getName(), item.getType(), item.getPriceSale(), item.getPicUrl(),
                item.getMaxBuyCount(), storeName, storeId, freeStarting, 1, false);
    }

    /**
     * Adds quantity of the spec chosen in the spec dialog, creating its row on the first add; the
     * spec's stock is the row's purchase limit.
     */
    public void addCount(Sku sku, String productId, String productName, String storeName, String storeId,
                         String freeStarting, int quantity) {
        add(sku.getProductSpecId(), productId, productName, 0, sku.getSalePrice(), sku.getPicUrl(),
                sku.getStock(), storeName, storeId, freeStarting, quantity, false);
    }

    /**
     * Takes over one item of the server cart: the local row gets the server's count.
     */
    public void addCount(OnLineBean.ItemsBean item, String storeId, String storeName, String freeStarting) {
        add(item.getProduct_spec_id(), item.getProduct_id(), item.getProduct_name(), 0, item.getPrice(),
                item.getPic_url(), 0, storeName, storeId, freeStarting, item.getCount(), true);
    }

    /**
     * Takes over one item of the server cart of a store: the local row gets the server's count.
     */
    public void addCount(CartItems item, String storeName, String freeStarting) {
        add(item.getProductSpecId(), item.getProductId(), item.getProductName(), 0, item.getPrice(),
                item.getPicUrl(), 0, storeName, item.getStoreId(), freeStarting, item.getCount(), true);
    }

    private void add(final String specId, final String itemId, final String name, final int type, final int price,
                     final String picUrl, final int maxBuy, final String storeName, final String storeId,
                     final String freeStarting, final int quantity, final boolean replaceCount) {
        write(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ShoppingCartItem item = specId != null ? findBySpec(realm, specId, storeId) : findByItem(realm, itemId, storeId);
                if (item == null) {
                    if (quantity > 0) {
                        realm.copyToRealm(new ShoppingCartItem(specId, itemId, name, type, price, picUrl, quantity,
                                maxBuy, quantity * price, storeName, storeId, freeStarting));
                    }
                    return;
                }
                if (storeName != null) {
                    item.setStoreName(storeName);
                }
                if (freeStarting != null) {
                    item.setFreeStarting(freeStarting);
                }
                item.setPriceSale(price);
                setCount(item, replaceCount ? quantity : item.getCount() + quantity);
            }
        });
    }

    /**
     * One less of a product in the store's cart (its first spec row); the row goes at 0.
     */
    public void removeCount(final String itemId, final String storeId) {
        write(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ShoppingCartItem item = findByItem(realm, itemId, storeId);
                if (item != null) {
                    setCount(item, item.getCount() - 1);
                }
            }
        });
    }

    /**
     * One less of a spec in the store's cart; the row goes at 0.
     */
    public void removeCountBySpecId(final String specId, final String storeId) {
        write(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ShoppingCartItem item = findBySpec(realm, specId, storeId);
                if (item != null) {
                    setCount(item, item.getCount() - 1);
                }
            }
        });
    }

    /**
     * Empties the cart of one store.
     */
    public void removeOrder(final String storeId) {
        write(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(ShoppingCartItem.class).equalTo("StoreId", storeId).findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Empties the whole cart.
     */
    public void clear() {
        write(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(ShoppingCartItem.class);
            }
        });
    }

    /**
     * Quantity of a product in the store's cart, over all its specs; 0 when absent.
     */
    public int getItemCount(String itemId, String storeId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(ShoppingCartItem.class).equalTo("itemId", itemId).equalTo("StoreId", storeId)
                    .sum("count").intValue();
        } finally {
            realm.close();
        }
    }

    /**
     * Purchase limit of a product in the store's cart; 0 means no limit (and is also the answer
     * when the product is absent).
     */
    public int getItemMaxBuy(String itemId, String storeId) {
        ShoppingCartItem item = getItem(storeId, itemId);
        return item == null ? 0 : item.getMaxBuyCount();
    }

    public ShoppingCartItem getItem(String storeId, String itemId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            return findByItem(realm, itemId, storeId);
        } finally {
            realm.close();
        }
    }

    /**
     * Every row of the cart, as plain copies.
     */
    public List<ShoppingCartItem> getCartItemList() {
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.copyFromRealm(realm.where(ShoppingCartItem.class).findAll());
        } finally {
            realm.close();
        }
    }

    /**
     * The cart of one store (of all stores for null) as the request body entries the server takes:
     * product_id, product_spec_id and count per row.
     */
    public List<Map<String, Object>> getCartItemsForStoreId(String storeId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<ShoppingCartItem> items = storeId == null
                    ? realm.where(ShoppingCartItem.class).findAll()
                    : realm.where(ShoppingCartItem.class).equalTo("StoreId", storeId).findAll();
            List<Map<String, Object>> list = new ArrayList<>();
            for (ShoppingCartItem item : items) {
                Map<String, Object> map = new HashMap<>();
                map.put("product_id", item.getItemId());
                map.put("product_spec_id", item.getSpecId());
                map.put("count", item.getCount());
                list.add(map);
            }
            return list;
        } finally {
            realm.close();
        }
    }

    private static void write(Realm.Transaction transaction) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transaction);
        } finally {
            realm.close();
        }
    }

    private static ShoppingCartItem findByItem(Realm realm, String itemId, String storeId) {
        return realm.where(ShoppingCartItem.class).equalTo("itemId", itemId).equalTo("StoreId", storeId).findFirst();
    }

    private static ShoppingCartItem findBySpec(Realm realm, String specId, String storeId) {
        return realm.where(ShoppingCartItem.class).equalTo("productSpecId", specId).equalTo("StoreId", storeId).findFirst();
    }

    /**
     * Keeps totalPrice in step with count, and deletes the row once the count is 0 or less.
     */
    private static void setCount(ShoppingCartItem item, int count) {
        if (count <= 0) {
            item.deleteFromRealm();
            return;
        }
        item.setCount(count);
        item.setTotalPrice(count * item.getPriceSale());
    }
}
