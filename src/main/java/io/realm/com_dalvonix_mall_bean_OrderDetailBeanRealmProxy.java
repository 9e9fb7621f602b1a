/*
 * Maps OrderDetailBean objects onto a Realm table of nine columns: three single-object links,
 * three link lists, two nullable strings and one required integer. An instance is a managed proxy
 * whose getters and setters read and write one bound row through proxyState and the column indices
 * in columnInfo, both filled by realm$injectObjectContext from the current thread's object
 * context. Static helpers describe the expected schema, build managed objects from a JSONObject or
 * a streaming JsonReader, copy unmanaged graphs in with copy and copyOrUpdate, and bulk-write with
 * insert and insertOrUpdate. createDetachedCopy copies managed objects back out to a chosen depth.
 * Every graph-walking helper passes along a shared identity cache, so an object reached twice maps
 * to one row or one copy and cycles end.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvonix.mall.bean.CaroGiftCardBean;
import com.dalvonix.mall.bean.CaroOrderBean;
import com.dalvonix.mall.bean.CaroOrderDistributionBean;
import com.dalvonix.mall.bean.CaroOrderGiftsBean;
import com.dalvonix.mall.bean.CaroOrderProductListBean;
import com.dalvonix.mall.bean.OrderDetailBean;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_dalvonix_mall_bean_OrderDetailBeanRealmProxy extends com.dalvonix.mall.bean.OrderDetailBean
    implements RealmObjectProxy, com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface {

    /**
     * Holds the native column index of each of the nine persisted fields, looked up by name in the
     * "OrderDetailBean" object schema. Accessors use these numbers instead of field names, so a
     * proxy can only touch columns registered here.
     */
    static final class OrderDetailBeanColumnInfo extends ColumnInfo {
        long caroOrderIndex;
        long caroOrderProductListIndex;
        long storeNameIndex;
        long storePhoneIndex;
        long codeIndex;
        long caroGiftCardIndex;
        long caroOrderDistributionIndex;
        long caroGiftCardProductsIndex;
        long caroOrderGiftsIndex;

        OrderDetailBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the count of columns registered below, nine, to the parent; adding or
            // removing a persisted field means changing this number, the addColumnDetails calls,
            // copy and createExpectedObjectSchemaInfo together.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderDetailBean");
            // Each call passes the same name twice, as internal and Java name, and stores the
            // index the schema reports for that column; the order matches the property order in
            // createExpectedObjectSchemaInfo.
            this.caroOrderIndex = addColumnDetails("caroOrder", "caroOrder", objectSchemaInfo);
            this.caroOrderProductListIndex = addColumnDetails("caroOrderProductList", "caroOrderProductList", objectSchemaInfo);
            this.storeNameIndex = addColumnDetails("storeName", "storeName", objectSchemaInfo);
            this.storePhoneIndex = addColumnDetails("storePhone", "storePhone", objectSchemaInfo);
            this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.caroGiftCardIndex = addColumnDetails("caroGiftCard", "caroGiftCard", objectSchemaInfo);
            this.caroOrderDistributionIndex = addColumnDetails("caroOrderDistribution", "caroOrderDistribution", objectSchemaInfo);
            this.caroGiftCardProductsIndex = addColumnDetails("caroGiftCardProducts", "caroGiftCardProducts", objectSchemaInfo);
            this.caroOrderGiftsIndex = addColumnDetails("caroOrderGifts", "caroOrderGifts", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info instance: the parent receives src and the mutable
         * flag unchanged, then copy(src, this) transfers the nine indices that the parent does not
         * know about.
         */
        OrderDetailBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a copy of this instance through the copy constructor above, so the nine
            // indices are carried over.
            return new OrderDetailBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this subclass, so passing column info of any other model
            // class fails with ClassCastException before any index is written.
            final OrderDetailBeanColumnInfo src = (OrderDetailBeanColumnInfo) rawSrc;
            final OrderDetailBeanColumnInfo dst = (OrderDetailBeanColumnInfo) rawDst;
            // Every index field must appear in this list; a field left out here would stay zero in
            // copies and point accessors at the wrong column.
            dst.caroOrderIndex = src.caroOrderIndex;
            dst.caroOrderProductListIndex = src.caroOrderProductListIndex;
            dst.storeNameIndex = src.storeNameIndex;
            dst.storePhoneIndex = src.storePhoneIndex;
            dst.codeIndex = src.codeIndex;
            dst.caroGiftCardIndex = src.caroGiftCardIndex;
            dst.caroOrderDistributionIndex = src.caroOrderDistributionIndex;
            dst.caroGiftCardProductsIndex = src.caroGiftCardProductsIndex;
            dst.caroOrderGiftsIndex = src.caroOrderGiftsIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * so the schema description is never rebuilt per object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null on a fresh instance until realm$injectObjectContext sets it; every accessor
     * dereferences it, so accessors fail before that call.
     */
    private OrderDetailBeanColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row and carries the construction-time flags; accessors
     * route every read and write through it.
     */
    private ProxyState<com.dalvonix.mall.bean.OrderDetailBean> proxyState;
    /**
     * Cached live wrapper for the caroOrderProductList column, created on the first getter call
     * and never reset, so repeated getter calls return the same RealmList instance.
     */
    private RealmList<CaroOrderProductListBean> caroOrderProductListRealmList;
    /**
     * Cached wrapper for the caroGiftCardProducts column; it is separate from the field above even
     * though both hold CaroOrderProductListBean links, because each wraps a different column.
     */
    private RealmList<CaroOrderProductListBean> caroGiftCardProductsRealmList;
    /**
     * Cached wrapper for the caroOrderGifts column, filled lazily by its getter in the same way.
     */
    private RealmList<CaroOrderGiftsBean> caroOrderGiftsRealmList;

    com_dalvonix_mall_bean_OrderDetailBeanRealmProxy() {
        // proxyState must already be set when this line runs, otherwise it throws
        // NullPointerException; marking construction finished switches every setter from the
        // default-value path to the normal write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info is cast to this class's column info type; a context prepared
        // for a different model class would fail here with ClassCastException.
        this.columnInfo = (OrderDetailBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dalvonix.mall.bean.OrderDetailBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and excluded field names are read only by setters while the proxy
        // is still under construction; after setConstructionFinished they have no effect.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public CaroOrderBean realmGet$caroOrder() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.caroOrderIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CaroOrderBean.class, proxyState.getRow$realm().getLink(columnInfo.caroOrderIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$caroOrder(CaroOrderBean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts caroOrder in this set whenever the JSON carries
            // the key, so a default object is not created only to be replaced by the JSON value
            // moments later.
            if (proxyState.getExcludeFields$realm().contains("caroOrder")) {
                return;
            }
            // An unmanaged default object is copied into the same realm and the managed copy is
            // linked; an already-managed value is linked as is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default clears the link rather than skipping the write.
                row.nullifyLink(columnInfo.caroOrderIndex);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true is passed on every construction-time write in this class,
                // while the insert helpers pass false; the target row index comes from the value's
                // own proxy state.
                row.getTable().setLink(columnInfo.caroOrderIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Normal path: the realm is checked first, so a setter call on an invalid realm throws
        // before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.caroOrderIndex);
        } else {
            proxyState.checkValidObject(value);
            // Only the target row index is stored; the linked object itself is not copied or
            // modified.
            proxyState.getRow$realm().setLink(columnInfo.caroOrderIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<CaroOrderProductListBean> realmGet$caroOrderProductList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (caroOrderProductListRealmList != null) {
            return caroOrderProductListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.caroOrderProductListIndex);
            caroOrderProductListRealmList = new RealmList<CaroOrderProductListBean>(CaroOrderProductListBean.class, osList, proxyState.getRealm$realm());
            return caroOrderProductListRealmList;
        }
    }

    @Override
    public void realmSet$caroOrderProductList(RealmList<CaroOrderProductListBean> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("caroOrderProductList")) {
                return;
            }
            // A list that is already managed is used as is; only an unmanaged list is rebuilt.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CaroOrderProductListBean> original = value;
                // The caller's list is left untouched; a new unmanaged list collects the managed
                // counterparts in the same order.
                value = new RealmList<CaroOrderProductListBean>();
                for (CaroOrderProductListBean item : original) {
                    // Null entries and elements already managed are added unchanged; only
                    // unmanaged elements are copied into the realm with copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.caroOrderProductListIndex);
        int objects;
        // Example: if the row's list holds 3 links and value holds 3, each slot i is overwritten
        // with setRow; if value holds 2, the list is emptied and 2 rows are appended; if value is
        // null, the list is emptied and the method returns. An empty value on an empty list
        // changes nothing.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: overwrite each element in place.
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                CaroOrderProductListBean linkedObject = value.get(i);
                // Each element is checked just before its slot is written, so a rejected element
                // mid-loop leaves the earlier slots already replaced.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // The list is emptied before the null test, so passing null clears the stored list
            // rather than leaving it as it was.
            osList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                CaroOrderProductListBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Elements are appended in value's order; the list stores row indices, so the same
                // managed object may appear more than once.
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public String realmGet$storeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.storeNameIndex);
    }

    @Override
    public void realmSet$storeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default writes an explicit null cell, passing the same trailing true used
                // for other construction-time writes.
                row.getTable().setNull(columnInfo.storeNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.storeNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // storeName is nullable in the schema, so null is stored as a null cell rather than
            // rejected.
            proxyState.getRow$realm().setNull(columnInfo.storeNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.storeNameIndex, value);
        }
    }

    @Override
    public String realmGet$storePhone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.storePhoneIndex);
    }

    @Override
    public void realmSet$storePhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storePhoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.storePhoneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // storePhone is nullable, so null becomes a null cell.
            proxyState.getRow$realm().setNull(columnInfo.storePhoneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.storePhoneIndex, value);
        }
    }

    @Override
    public int realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.codeIndex);
    }

    @Override
    public void realmSet$code(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A construction-time default is written with the trailing true, like the other
            // default writes in this class.
            row.getTable().setLong(columnInfo.codeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.codeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public CaroGiftCardBean realmGet$caroGiftCard() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.caroGiftCardIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CaroGiftCardBean.class, proxyState.getRow$realm().getLink(columnInfo.caroGiftCardIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$caroGiftCard(CaroGiftCardBean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded when createOrUpdateUsingJsonObject saw a caroGiftCard key, so the JSON
            // value replaces the default without creating a throwaway object.
            if (proxyState.getExcludeFields$realm().contains("caroGiftCard")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.caroGiftCardIndex);
            } else {
                proxyState.checkValidObject(value);
                // Links this row to the gift-card row found through the value's proxy state,
                // marked with the construction-time true flag.
                row.getTable().setLink(columnInfo.caroGiftCardIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.caroGiftCardIndex);
        } else {
            proxyState.checkValidObject(value);
            // Stores only the target row index; the gift-card object is not copied on this path.
            proxyState.getRow$realm().setLink(columnInfo.caroGiftCardIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public CaroOrderDistributionBean realmGet$caroOrderDistribution() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.caroOrderDistributionIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CaroOrderDistributionBean.class, proxyState.getRow$realm().getLink(columnInfo.caroOrderDistributionIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$caroOrderDistribution(CaroOrderDistributionBean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("caroOrderDistribution")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged default distribution object is copied into the realm before
                // linking, so the link never points at an unmanaged instance.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.caroOrderDistributionIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.caroOrderDistributionIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.caroOrderDistributionIndex);
        } else {
            proxyState.checkValidObject(value);
            // After construction a null value clears the link and any other value must be a valid
            // managed object.
            proxyState.getRow$realm().setLink(columnInfo.caroOrderDistributionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<CaroOrderProductListBean> realmGet$caroGiftCardProducts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (caroGiftCardProductsRealmList != null) {
            return caroGiftCardProductsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.caroGiftCardProductsIndex);
            caroGiftCardProductsRealmList = new RealmList<CaroOrderProductListBean>(CaroOrderProductListBean.class, osList, proxyState.getRealm$realm());
            return caroGiftCardProductsRealmList;
        }
    }

    @Override
    public void realmSet$caroGiftCardProducts(RealmList<CaroOrderProductListBean> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("caroGiftCardProducts")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CaroOrderProductListBean> original = value;
                value = new RealmList<CaroOrderProductListBean>();
                // Iterates the caller's list and copies only unmanaged, non-null items into the
                // realm; the same product object can therefore end up linked from both product
                // lists.
                for (CaroOrderProductListBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.caroGiftCardProductsIndex);
        int objects;
        // Example: with 2 stored links and a 2-element value, both slots are replaced in place; a
        // 5-element value empties the list and appends 5 rows.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: overwrite each element in place.
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                CaroOrderProductListBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Emptied before the null test, so null leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                CaroOrderProductListBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<CaroOrderGiftsBean> realmGet$caroOrderGifts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (caroOrderGiftsRealmList != null) {
            return caroOrderGiftsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.caroOrderGiftsIndex);
            caroOrderGiftsRealmList = new RealmList<CaroOrderGiftsBean>(CaroOrderGiftsBean.class, osList, proxyState.getRealm$realm());
            return caroOrderGiftsRealmList;
        }
    }

    @Override
    public void realmSet$caroOrderGifts(RealmList<CaroOrderGiftsBean> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("caroOrderGifts")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CaroOrderGiftsBean> original = value;
                value = new RealmList<CaroOrderGiftsBean>();
                // Null and managed items keep their place; unmanaged items are replaced by managed
                // copies in the same position.
                for (CaroOrderGiftsBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.caroOrderGiftsIndex);
        int objects;
        // Equal sizes take the in-place branch even when the elements differ; for example 2 stored
        // gifts replaced by 2 other gifts keeps 2 slots and rewrites both.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: overwrite each element in place.
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                CaroOrderGiftsBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value ends with an empty list because removeAll has already run.
            osList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                CaroOrderGiftsBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table this class expects: the builder receives the class name, nine persisted
     * properties and zero computed ones. Link properties name their target class; the three
     * booleans of addPersistedProperty are primary key, indexed and required, so both strings are
     * optional, code is required, and no property is a primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderDetailBean", 9, 0);
        builder.addPersistedLinkProperty("caroOrder", RealmFieldType.OBJECT, "CaroOrderBean");
        builder.addPersistedLinkProperty("caroOrderProductList", RealmFieldType.LIST, "CaroOrderProductListBean");
        builder.addPersistedProperty("storeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("storePhone", RealmFieldType.STRING, false, false, false);
        // The only required property; this is why the JSON readers throw on a null code instead of
        // storing it.
        builder.addPersistedProperty("code", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("caroGiftCard", RealmFieldType.OBJECT, "CaroGiftCardBean");
        builder.addPersistedLinkProperty("caroOrderDistribution", RealmFieldType.OBJECT, "CaroOrderDistributionBean");
        builder.addPersistedLinkProperty("caroGiftCardProducts", RealmFieldType.LIST, "CaroOrderProductListBean");
        builder.addPersistedLinkProperty("caroOrderGifts", RealmFieldType.LIST, "CaroOrderGiftsBean");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single description built at class load; every call returns the same
        // instance.
        return expectedObjectSchemaInfo;
    }

    public static OrderDetailBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds column info by resolving all nine column indices against the given schema; the
        // schema must contain an "OrderDetailBean" object schema with these property names.
        return new OrderDetailBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Name under which the class is stored in the schema; it matches the name used in
        // createExpectedObjectSchemaInfo and the column-info lookup.
        return "OrderDetailBean";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OrderDetailBean";
    }

    @SuppressWarnings("cast")
    public static com.dalvonix.mall.bean.OrderDetailBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 6 matches the six link and list keys that can be excluded; strings and code are
        // never excluded because their setters ignore excludeFields.
        final List<String> excludeFields = new ArrayList<String>(6);
        if (json.has("caroOrder")) {
            excludeFields.add("caroOrder");
        }
        if (json.has("caroOrderProductList")) {
            excludeFields.add("caroOrderProductList");
        }
        if (json.has("caroGiftCard")) {
            excludeFields.add("caroGiftCard");
        }
        if (json.has("caroOrderDistribution")) {
            excludeFields.add("caroOrderDistribution");
        }
        if (json.has("caroGiftCardProducts")) {
            excludeFields.add("caroGiftCardProducts");
        }
        if (json.has("caroOrderGifts")) {
            excludeFields.add("caroOrderGifts");
        }
        // The true argument accepts default values, so construction-time defaults are written for
        // every field except those excluded above, which the JSON will set.
        com.dalvonix.mall.bean.OrderDetailBean obj = realm.createObjectInternal(com.dalvonix.mall.bean.OrderDetailBean.class, true, excludeFields);

        // Setters are called through the proxy interface; with construction finished they take the
        // normal write path.
        final com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface objProxy = (com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface) obj;
        if (json.has("caroOrder")) {
            if (json.isNull("caroOrder")) {
                // JSON null clears the link through the normal setter path.
                objProxy.realmSet$caroOrder(null);
            } else {
                // The nested object is created or updated first, then linked, so the setter
                // receives a managed object that passes its validity check.
                CaroOrderBean caroOrderObj = com_dalvonix_mall_bean_CaroOrderBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("caroOrder"), update);
                objProxy.realmSet$caroOrder(caroOrderObj);
            }
        }
        if (json.has("caroOrderProductList")) {
            if (json.isNull("caroOrderProductList")) {
                objProxy.realmSet$caroOrderProductList(null);
            } else {
                // The current list is cleared and refilled in array order. For example an array of
                // 2 items leaves exactly 2 links, whatever the list held before.
                objProxy.realmGet$caroOrderProductList().clear();
                JSONArray array = json.getJSONArray("caroOrderProductList");
                for (int i = 0; i < array.length(); i++) {
                    CaroOrderProductListBean item = com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // The getter returns the cached live list each time, so every add goes into
                    // the same stored list.
                    objProxy.realmGet$caroOrderProductList().add(item);
                }
            }
        }
        if (json.has("storeName")) {
            if (json.isNull("storeName")) {
                objProxy.realmSet$storeName(null);
            } else {
                objProxy.realmSet$storeName((String) json.getString("storeName"));
            }
        }
        if (json.has("storePhone")) {
            if (json.isNull("storePhone")) {
                objProxy.realmSet$storePhone(null);
            } else {
                objProxy.realmSet$storePhone((String) json.getString("storePhone"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                // code is a required integer column, so JSON null is rejected rather than stored
                // as a value.
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            } else {
                // getInt truncates a fractional number, so 3.9 in the JSON is stored as 3.
                objProxy.realmSet$code((int) json.getInt("code"));
            }
        }
        if (json.has("caroGiftCard")) {
            if (json.isNull("caroGiftCard")) {
                objProxy.realmSet$caroGiftCard(null);
            } else {
                // Created or updated through the gift-card class with the same update flag, then
                // linked.
                CaroGiftCardBean caroGiftCardObj = com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("caroGiftCard"), update);
                objProxy.realmSet$caroGiftCard(caroGiftCardObj);
            }
        }
        if (json.has("caroOrderDistribution")) {
            if (json.isNull("caroOrderDistribution")) {
                objProxy.realmSet$caroOrderDistribution(null);
            } else {
                // The distribution object is built by its own class's JSON reader and then linked
                // to this row.
                CaroOrderDistributionBean caroOrderDistributionObj = com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("caroOrderDistribution"), update);
                objProxy.realmSet$caroOrderDistribution(caroOrderDistributionObj);
            }
        }
        if (json.has("caroGiftCardProducts")) {
            if (json.isNull("caroGiftCardProducts")) {
                objProxy.realmSet$caroGiftCardProducts(null);
            } else {
                // Cleared then refilled in array order, independently of caroOrderProductList even
                // though the items share a type.
                objProxy.realmGet$caroGiftCardProducts().clear();
                JSONArray array = json.getJSONArray("caroGiftCardProducts");
                for (int i = 0; i < array.length(); i++) {
                    CaroOrderProductListBean item = com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$caroGiftCardProducts().add(item);
                }
            }
        }
        if (json.has("caroOrderGifts")) {
            if (json.isNull("caroOrderGifts")) {
                objProxy.realmSet$caroOrderGifts(null);
            } else {
                // Gifts list rebuilt from the array; an empty array leaves the list empty.
                objProxy.realmGet$caroOrderGifts().clear();
                JSONArray array = json.getJSONArray("caroOrderGifts");
                for (int i = 0; i < array.length(); i++) {
                    CaroOrderGiftsBean item = com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$caroOrderGifts().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.dalvonix.mall.bean.OrderDetailBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.dalvonix.mall.bean.OrderDetailBean obj = new com.dalvonix.mall.bean.OrderDetailBean();
        final com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface objProxy = (com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("caroOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before moving on, otherwise the next
                    // nextName call would read the null.
                    reader.skipValue();
                    objProxy.realmSet$caroOrder(null);
                } else {
                    // The nested reader consumes the whole nested object, leaving the reader at
                    // the next key of this object.
                    CaroOrderBean caroOrderObj = com_dalvonix_mall_bean_CaroOrderBeanRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$caroOrder(caroOrderObj);
                }
            } else if (name.equals("caroOrderProductList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$caroOrderProductList(null);
                } else {
                    // A fresh unmanaged list is set first so the getter below returns it for the
                    // adds; without it there would be nothing to add the items to.
                    objProxy.realmSet$caroOrderProductList(new RealmList<CaroOrderProductListBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the element class's own stream reader
                        // until hasNext reports the end of the array.
                        CaroOrderProductListBean item = com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$caroOrderProductList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("storeName")) {
                // The non-null test comes first here, the reverse of the link branches; nextString
                // also accepts a number token and returns its text.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$storeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$storeName(null);
                }
            } else if (name.equals("storePhone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$storePhone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$storePhone(null);
                }
            } else if (name.equals("code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, but the exception still stops
                    // the whole read.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value such as 3.9, unlike getInt
                    // in the JSONObject reader, which truncates it.
                    objProxy.realmSet$code((int) reader.nextInt());
                }
            } else if (name.equals("caroGiftCard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$caroGiftCard(null);
                } else {
                    // The nested gift-card object is read in full before being linked to the
                    // unmanaged object.
                    CaroGiftCardBean caroGiftCardObj = com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$caroGiftCard(caroGiftCardObj);
                }
            } else if (name.equals("caroOrderDistribution")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$caroOrderDistribution(null);
                } else {
                    CaroOrderDistributionBean caroOrderDistributionObj = com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$caroOrderDistribution(caroOrderDistributionObj);
                }
            } else if (name.equals("caroGiftCardProducts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$caroGiftCardProducts(null);
                } else {
                    // Same pattern as the product list: a fresh list first, then one element per
                    // array item.
                    objProxy.realmSet$caroGiftCardProducts(new RealmList<CaroOrderProductListBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CaroOrderProductListBean item = com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$caroGiftCardProducts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("caroOrderGifts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$caroOrderGifts(null);
                } else {
                    // Gifts are collected into a fresh unmanaged list in array order.
                    objProxy.realmSet$caroOrderGifts(new RealmList<CaroOrderGiftsBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CaroOrderGiftsBean item = com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$caroOrderGifts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged object is only a holder; the caller receives the managed copy that
        // copyToRealm returns.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it already belongs to a realm at the same path; an object
     * from another thread's realm throws IllegalArgumentException, and one managed by a different
     * realm file falls through to a copy. A cache hit returns the copy made earlier in the same
     * operation, so shared or cyclic references resolve to one managed object.
     */
    public static com.dalvonix.mall.bean.OrderDetailBean copyOrUpdate(Realm realm, com.dalvonix.mall.bean.OrderDetailBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so even a same-path object from
            // another thread is rejected.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalvonix.mall.bean.OrderDetailBean) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates an empty managed row with defaults not applied and registers it in the cache before
     * copying any field. An object linking back to newObject therefore finds this row in the cache
     * instead of recursing without end. Links and list items are resolved through the cache or the
     * linked class's copyOrUpdate with the same update flag.
     */
    public static com.dalvonix.mall.bean.OrderDetailBean copy(Realm realm, com.dalvonix.mall.bean.OrderDetailBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalvonix.mall.bean.OrderDetailBean) cachedRealmObject;
        } else {
            // The false argument skips default values, so every field is taken from newObject
            // below.
            com.dalvonix.mall.bean.OrderDetailBean realmObject = realm.createObjectInternal(com.dalvonix.mall.bean.OrderDetailBean.class, false, Collections.<String>emptyList());
            // Registered before the fields are copied; this early entry is what lets cycles
            // terminate.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface realmObjectSource = (com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface) newObject;
            com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface realmObjectCopy = (com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface) realmObject;

            CaroOrderBean caroOrderObj = realmObjectSource.realmGet$caroOrder();
            // A null source link explicitly nulls the copy's link.
            if (caroOrderObj == null) {
                realmObjectCopy.realmSet$caroOrder(null);
            } else {
                // A target already copied in this operation is reused, so two references to one
                // unmanaged object become two links to one row.
                CaroOrderBean cachecaroOrder = (CaroOrderBean) cache.get(caroOrderObj);
                if (cachecaroOrder != null) {
                    realmObjectCopy.realmSet$caroOrder(cachecaroOrder);
                }  else {
                    realmObjectCopy.realmSet$caroOrder(com_dalvonix_mall_bean_CaroOrderBeanRealmProxy.copyOrUpdate(realm, caroOrderObj, update, cache));
                }
            }

            RealmList<CaroOrderProductListBean> caroOrderProductListList = realmObjectSource.realmGet$caroOrderProductList();
            // A null source list leaves the new row's list empty; a non-null one replaces it
            // entirely.
            if (caroOrderProductListList != null) {
                RealmList<CaroOrderProductListBean> caroOrderProductListRealmList = realmObjectCopy.realmGet$caroOrderProductList();
                // The row is new, so clearing mostly affects the cached wrapper's view; the copy
                // starts from an empty list either way.
                caroOrderProductListRealmList.clear();
                for (int i = 0; i < caroOrderProductListList.size(); i++) {
                    CaroOrderProductListBean caroOrderProductListItem = caroOrderProductListList.get(i);
                    // Items are looked up in the cache one by one, so the same product appearing
                    // twice in the source yields two links to one managed row.
                    CaroOrderProductListBean cachecaroOrderProductList = (CaroOrderProductListBean) cache.get(caroOrderProductListItem);
                    if (cachecaroOrderProductList != null) {
                        caroOrderProductListRealmList.add(cachecaroOrderProductList);
                    } else {
                        caroOrderProductListRealmList.add(com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.copyOrUpdate(realm, caroOrderProductListItem, update, cache));
                    }
                }
            }

            // Plain values are copied directly; a null string becomes a null cell and code is
            // copied as its int value.
            realmObjectCopy.realmSet$storeName(realmObjectSource.realmGet$storeName());
            realmObjectCopy.realmSet$storePhone(realmObjectSource.realmGet$storePhone());
            realmObjectCopy.realmSet$code(realmObjectSource.realmGet$code());

            CaroGiftCardBean caroGiftCardObj = realmObjectSource.realmGet$caroGiftCard();
            if (caroGiftCardObj == null) {
                realmObjectCopy.realmSet$caroGiftCard(null);
            } else {
                CaroGiftCardBean cachecaroGiftCard = (CaroGiftCardBean) cache.get(caroGiftCardObj);
                if (cachecaroGiftCard != null) {
                    realmObjectCopy.realmSet$caroGiftCard(cachecaroGiftCard);
                }  else {
                    realmObjectCopy.realmSet$caroGiftCard(com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxy.copyOrUpdate(realm, caroGiftCardObj, update, cache));
                }
            }

            // Same cache-or-copy resolution for the distribution link.
            CaroOrderDistributionBean caroOrderDistributionObj = realmObjectSource.realmGet$caroOrderDistribution();
            if (caroOrderDistributionObj == null) {
                realmObjectCopy.realmSet$caroOrderDistribution(null);
            } else {
                CaroOrderDistributionBean cachecaroOrderDistribution = (CaroOrderDistributionBean) cache.get(caroOrderDistributionObj);
                if (cachecaroOrderDistribution != null) {
                    realmObjectCopy.realmSet$caroOrderDistribution(cachecaroOrderDistribution);
                }  else {
                    realmObjectCopy.realmSet$caroOrderDistribution(com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxy.copyOrUpdate(realm, caroOrderDistributionObj, update, cache));
                }
            }

            // The gift-card product list is copied with the same per-item cache lookup, and shares
            // cache entries with caroOrderProductList, so an item in both lists maps to one row.
            RealmList<CaroOrderProductListBean> caroGiftCardProductsList = realmObjectSource.realmGet$caroGiftCardProducts();
            if (caroGiftCardProductsList != null) {
                RealmList<CaroOrderProductListBean> caroGiftCardProductsRealmList = realmObjectCopy.realmGet$caroGiftCardProducts();
                caroGiftCardProductsRealmList.clear();
                for (int i = 0; i < caroGiftCardProductsList.size(); i++) {
                    CaroOrderProductListBean caroGiftCardProductsItem = caroGiftCardProductsList.get(i);
                    CaroOrderProductListBean cachecaroGiftCardProducts = (CaroOrderProductListBean) cache.get(caroGiftCardProductsItem);
                    if (cachecaroGiftCardProducts != null) {
                        caroGiftCardProductsRealmList.add(cachecaroGiftCardProducts);
                    } else {
                        caroGiftCardProductsRealmList.add(com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.copyOrUpdate(realm, caroGiftCardProductsItem, update, cache));
                    }
                }
            }

            // The gifts list is rebuilt in source order through the gifts class's copyOrUpdate.
            RealmList<CaroOrderGiftsBean> caroOrderGiftsList = realmObjectSource.realmGet$caroOrderGifts();
            if (caroOrderGiftsList != null) {
                RealmList<CaroOrderGiftsBean> caroOrderGiftsRealmList = realmObjectCopy.realmGet$caroOrderGifts();
                caroOrderGiftsRealmList.clear();
                for (int i = 0; i < caroOrderGiftsList.size(); i++) {
                    CaroOrderGiftsBean caroOrderGiftsItem = caroOrderGiftsList.get(i);
                    CaroOrderGiftsBean cachecaroOrderGifts = (CaroOrderGiftsBean) cache.get(caroOrderGiftsItem);
                    if (cachecaroOrderGifts != null) {
                        caroOrderGiftsRealmList.add(cachecaroOrderGifts);
                    } else {
                        caroOrderGiftsRealmList.add(com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.copyOrUpdate(realm, caroOrderGiftsItem, update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes one object as a new row directly through native table calls without building proxies,
     * and returns the row index. An object already managed by a realm at the same path only
     * returns its existing index. Null links and null strings are simply not written, leaving the
     * new row's initial values; nested objects go through the linked classes' insert methods.
     */
    public static long insert(Realm realm, com.dalvonix.mall.bean.OrderDetailBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalvonix.mall.bean.OrderDetailBean.class);
        long tableNativePtr = table.getNativePtr();
        OrderDetailBeanColumnInfo columnInfo = (OrderDetailBeanColumnInfo) realm.getSchema().getColumnInfo(com.dalvonix.mall.bean.OrderDetailBean.class);
        // The row is created and cached before any field is written, so a nested object that links
        // back to this one finds its row index in the cache.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        CaroOrderBean caroOrderObj = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroOrder();
        if (caroOrderObj != null) {
            Long cachecaroOrder = cache.get(caroOrderObj);
            // A linked object not yet in the cache is inserted first, and its row index is both
            // cached and used for the link.
            if (cachecaroOrder == null) {
                cachecaroOrder = com_dalvonix_mall_bean_CaroOrderBeanRealmProxy.insert(realm, caroOrderObj, cache);
            }
            // The trailing false marks this as a normal write rather than a default-value write.
            Table.nativeSetLink(tableNativePtr, columnInfo.caroOrderIndex, rowIndex, cachecaroOrder, false);
        }

        RealmList<CaroOrderProductListBean> caroOrderProductListList = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroOrderProductList();
        if (caroOrderProductListList != null) {
            // The list column of the new row is wrapped directly; items are appended in iteration
            // order, and an item already cached reuses its row.
            OsList caroOrderProductListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.caroOrderProductListIndex);
            for (CaroOrderProductListBean caroOrderProductListItem : caroOrderProductListList) {
                Long cacheItemIndexcaroOrderProductList = cache.get(caroOrderProductListItem);
                if (cacheItemIndexcaroOrderProductList == null) {
                    cacheItemIndexcaroOrderProductList = com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.insert(realm, caroOrderProductListItem, cache);
                }
                // Appends the row index, so an item reached through both product lists is stored
                // once and linked twice.
                caroOrderProductListOsList.addRow(cacheItemIndexcaroOrderProductList);
            }
        }

        String realmGet$storeName = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$storeName();
        if (realmGet$storeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeNameIndex, rowIndex, realmGet$storeName, false);
        }
        String realmGet$storePhone = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$storePhone();
        if (realmGet$storePhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storePhoneIndex, rowIndex, realmGet$storePhone, false);
        }
        // code is always written because the primitive has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$code(), false);

        CaroGiftCardBean caroGiftCardObj = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroGiftCard();
        if (caroGiftCardObj != null) {
            Long cachecaroGiftCard = cache.get(caroGiftCardObj);
            if (cachecaroGiftCard == null) {
                // The gift card is inserted or its cached row is reused before the link is set.
                cachecaroGiftCard = com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxy.insert(realm, caroGiftCardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.caroGiftCardIndex, rowIndex, cachecaroGiftCard, false);
        }

        CaroOrderDistributionBean caroOrderDistributionObj = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroOrderDistribution();
        if (caroOrderDistributionObj != null) {
            Long cachecaroOrderDistribution = cache.get(caroOrderDistributionObj);
            if (cachecaroOrderDistribution == null) {
                // The distribution object is written through its own class's insert when not yet
                // cached.
                cachecaroOrderDistribution = com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxy.insert(realm, caroOrderDistributionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.caroOrderDistributionIndex, rowIndex, cachecaroOrderDistribution, false);
        }

        RealmList<CaroOrderProductListBean> caroGiftCardProductsList = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroGiftCardProducts();
        if (caroGiftCardProductsList != null) {
            // Same append loop as the first product list, on the caroGiftCardProducts column.
            OsList caroGiftCardProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.caroGiftCardProductsIndex);
            for (CaroOrderProductListBean caroGiftCardProductsItem : caroGiftCardProductsList) {
                Long cacheItemIndexcaroGiftCardProducts = cache.get(caroGiftCardProductsItem);
                if (cacheItemIndexcaroGiftCardProducts == null) {
                    cacheItemIndexcaroGiftCardProducts = com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.insert(realm, caroGiftCardProductsItem, cache);
                }
                caroGiftCardProductsOsList.addRow(cacheItemIndexcaroGiftCardProducts);
            }
        }

        RealmList<CaroOrderGiftsBean> caroOrderGiftsList = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroOrderGifts();
        if (caroOrderGiftsList != null) {
            // Gifts are appended in iteration order, each resolved through the cache or the gifts
            // class's insert.
            OsList caroOrderGiftsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.caroOrderGiftsIndex);
            for (CaroOrderGiftsBean caroOrderGiftsItem : caroOrderGiftsList) {
                Long cacheItemIndexcaroOrderGifts = cache.get(caroOrderGiftsItem);
                if (cacheItemIndexcaroOrderGifts == null) {
                    cacheItemIndexcaroOrderGifts = com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.insert(realm, caroOrderGiftsItem, cache);
                }
                caroOrderGiftsOsList.addRow(cacheItemIndexcaroOrderGifts);
            }
        }

        // Returns the new row's index, which the caller's cache also holds for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table and column info are looked up once for the whole iterator. An
     * object already in the cache is skipped, so one repeated in the iterator produces a single
     * row, and one managed by the same realm path is only recorded with its existing index.
     * Otherwise each object gets a new row written as in single insert, except that links go
     * through table.setLink.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalvonix.mall.bean.OrderDetailBean.class);
        long tableNativePtr = table.getNativePtr();
        OrderDetailBeanColumnInfo columnInfo = (OrderDetailBeanColumnInfo) realm.getSchema().getColumnInfo(com.dalvonix.mall.bean.OrderDetailBean.class);
        com.dalvonix.mall.bean.OrderDetailBean object = null;
        while (objects.hasNext()) {
            object = (com.dalvonix.mall.bean.OrderDetailBean) objects.next();
            // Objects already written, whether earlier in this loop or by a nested insert, are
            // skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm is recorded with its own row index so later
                    // links to it reuse that row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                // Cached before the fields are written, for the same cycle reason as in single
                // insert.
                cache.put(object, rowIndex);

                CaroOrderBean caroOrderObj = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroOrder();
                if (caroOrderObj != null) {
                    Long cachecaroOrder = cache.get(caroOrderObj);
                    if (cachecaroOrder == null) {
                        cachecaroOrder = com_dalvonix_mall_bean_CaroOrderBeanRealmProxy.insert(realm, caroOrderObj, cache);
                    }
                    // Sets the link through the Table object instead of the static native call
                    // used in single insert; the trailing false is the same.
                    table.setLink(columnInfo.caroOrderIndex, rowIndex, cachecaroOrder, false);
                }

                RealmList<CaroOrderProductListBean> caroOrderProductListList = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroOrderProductList();
                if (caroOrderProductListList != null) {
                    // New list column for this row; the loop below only appends, since the list of
                    // a new row starts empty.
                    OsList caroOrderProductListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.caroOrderProductListIndex);
                    for (CaroOrderProductListBean caroOrderProductListItem : caroOrderProductListList) {
                        Long cacheItemIndexcaroOrderProductList = cache.get(caroOrderProductListItem);
                        if (cacheItemIndexcaroOrderProductList == null) {
                            cacheItemIndexcaroOrderProductList = com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.insert(realm, caroOrderProductListItem, cache);
                        }
                        caroOrderProductListOsList.addRow(cacheItemIndexcaroOrderProductList);
                    }
                }

                String realmGet$storeName = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$storeName();
                if (realmGet$storeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeNameIndex, rowIndex, realmGet$storeName, false);
                }
                String realmGet$storePhone = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$storePhone();
                if (realmGet$storePhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storePhoneIndex, rowIndex, realmGet$storePhone, false);
                }
                // code is written for every object because it is primitive.
                Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$code(), false);

                CaroGiftCardBean caroGiftCardObj = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroGiftCard();
                if (caroGiftCardObj != null) {
                    Long cachecaroGiftCard = cache.get(caroGiftCardObj);
                    if (cachecaroGiftCard == null) {
                        cachecaroGiftCard = com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxy.insert(realm, caroGiftCardObj, cache);
                    }
                    // Links the gift card row, inserting the gift card first when it is not
                    // cached.
                    table.setLink(columnInfo.caroGiftCardIndex, rowIndex, cachecaroGiftCard, false);
                }

                CaroOrderDistributionBean caroOrderDistributionObj = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroOrderDistribution();
                if (caroOrderDistributionObj != null) {
                    Long cachecaroOrderDistribution = cache.get(caroOrderDistributionObj);
                    if (cachecaroOrderDistribution == null) {
                        cachecaroOrderDistribution = com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxy.insert(realm, caroOrderDistributionObj, cache);
                    }
                    // Links the distribution row in the same way.
                    table.setLink(columnInfo.caroOrderDistributionIndex, rowIndex, cachecaroOrderDistribution, false);
                }

                RealmList<CaroOrderProductListBean> caroGiftCardProductsList = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroGiftCardProducts();
                if (caroGiftCardProductsList != null) {
                    // The gift-card product list is filled by appending cached or newly inserted
                    // rows.
                    OsList caroGiftCardProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.caroGiftCardProductsIndex);
                    for (CaroOrderProductListBean caroGiftCardProductsItem : caroGiftCardProductsList) {
                        Long cacheItemIndexcaroGiftCardProducts = cache.get(caroGiftCardProductsItem);
                        if (cacheItemIndexcaroGiftCardProducts == null) {
                            cacheItemIndexcaroGiftCardProducts = com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.insert(realm, caroGiftCardProductsItem, cache);
                        }
                        caroGiftCardProductsOsList.addRow(cacheItemIndexcaroGiftCardProducts);
                    }
                }

                RealmList<CaroOrderGiftsBean> caroOrderGiftsList = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroOrderGifts();
                if (caroOrderGiftsList != null) {
                    // The gifts list is filled the same way, completing this object's row.
                    OsList caroOrderGiftsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.caroOrderGiftsIndex);
                    for (CaroOrderGiftsBean caroOrderGiftsItem : caroOrderGiftsList) {
                        Long cacheItemIndexcaroOrderGifts = cache.get(caroOrderGiftsItem);
                        if (cacheItemIndexcaroOrderGifts == null) {
                            cacheItemIndexcaroOrderGifts = com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.insert(realm, caroOrderGiftsItem, cache);
                        }
                        caroOrderGiftsOsList.addRow(cacheItemIndexcaroOrderGifts);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but every column is written explicitly: null links are nullified, null strings
     * set to null cells, and each list is reconciled with the same equal-size-or-rebuild rule as
     * the list setters. A managed object of the same realm path returns its existing index, every
     * other object gets a new row, and nested objects go through the linked classes'
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.dalvonix.mall.bean.OrderDetailBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalvonix.mall.bean.OrderDetailBean.class);
        long tableNativePtr = table.getNativePtr();
        OrderDetailBeanColumnInfo columnInfo = (OrderDetailBeanColumnInfo) realm.getSchema().getColumnInfo(com.dalvonix.mall.bean.OrderDetailBean.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields so a nested object linking back resolves to this row.
        cache.put(object, rowIndex);

        CaroOrderBean caroOrderObj = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroOrder();
        if (caroOrderObj != null) {
            Long cachecaroOrder = cache.get(caroOrderObj);
            if (cachecaroOrder == null) {
                cachecaroOrder = com_dalvonix_mall_bean_CaroOrderBeanRealmProxy.insertOrUpdate(realm, caroOrderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.caroOrderIndex, rowIndex, cachecaroOrder, false);
        } else {
            // A null link is written explicitly as empty instead of being left out as in insert.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.caroOrderIndex, rowIndex);
        }

        // The list column of the new row starts empty, so the in-place branch below runs only for
        // an empty source list, where it writes nothing; any non-empty list takes the rebuild
        // branch.
        OsList caroOrderProductListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.caroOrderProductListIndex);
        RealmList<CaroOrderProductListBean> caroOrderProductListList = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroOrderProductList();
        // Example: a 3-item source list differs from the stored size 0, so the list is emptied and
        // 3 rows are appended; a null source list leaves it empty.
        if (caroOrderProductListList != null && caroOrderProductListList.size() == caroOrderProductListOsList.size()) {
            int objects = caroOrderProductListList.size();
            for (int i = 0; i < objects; i++) {
                CaroOrderProductListBean caroOrderProductListItem = caroOrderProductListList.get(i);
                Long cacheItemIndexcaroOrderProductList = cache.get(caroOrderProductListItem);
                if (cacheItemIndexcaroOrderProductList == null) {
                    cacheItemIndexcaroOrderProductList = com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.insertOrUpdate(realm, caroOrderProductListItem, cache);
                }
                // setRow replaces slot i with the resolved row index; it runs only when the sizes
                // already match.
                caroOrderProductListOsList.setRow(i, cacheItemIndexcaroOrderProductList);
            }
        } else {
            // Emptied before the null test, so a null source list leaves the column empty.
            caroOrderProductListOsList.removeAll();
            if (caroOrderProductListList != null) {
                for (CaroOrderProductListBean caroOrderProductListItem : caroOrderProductListList) {
                    Long cacheItemIndexcaroOrderProductList = cache.get(caroOrderProductListItem);
                    if (cacheItemIndexcaroOrderProductList == null) {
                        cacheItemIndexcaroOrderProductList = com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.insertOrUpdate(realm, caroOrderProductListItem, cache);
                    }
                    caroOrderProductListOsList.addRow(cacheItemIndexcaroOrderProductList);
                }
            }
        }

        String realmGet$storeName = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$storeName();
        if (realmGet$storeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeNameIndex, rowIndex, realmGet$storeName, false);
        } else {
            // A null string is written as an explicit null cell, the difference from insert, which
            // skips it.
            Table.nativeSetNull(tableNativePtr, columnInfo.storeNameIndex, rowIndex, false);
        }
        String realmGet$storePhone = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$storePhone();
        if (realmGet$storePhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storePhoneIndex, rowIndex, realmGet$storePhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storePhoneIndex, rowIndex, false);
        }
        // code is written unconditionally as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$code(), false);

        CaroGiftCardBean caroGiftCardObj = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroGiftCard();
        if (caroGiftCardObj != null) {
            Long cachecaroGiftCard = cache.get(caroGiftCardObj);
            if (cachecaroGiftCard == null) {
                // The gift card is resolved through insertOrUpdate of its own class before
                // linking.
                cachecaroGiftCard = com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxy.insertOrUpdate(realm, caroGiftCardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.caroGiftCardIndex, rowIndex, cachecaroGiftCard, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.caroGiftCardIndex, rowIndex);
        }

        CaroOrderDistributionBean caroOrderDistributionObj = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroOrderDistribution();
        if (caroOrderDistributionObj != null) {
            Long cachecaroOrderDistribution = cache.get(caroOrderDistributionObj);
            if (cachecaroOrderDistribution == null) {
                cachecaroOrderDistribution = com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxy.insertOrUpdate(realm, caroOrderDistributionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.caroOrderDistributionIndex, rowIndex, cachecaroOrderDistribution, false);
        } else {
            // A null distribution explicitly clears the link on this row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.caroOrderDistributionIndex, rowIndex);
        }

        // The same reconcile rule for the gift-card product list, with its own OsList over the new
        // row.
        OsList caroGiftCardProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.caroGiftCardProductsIndex);
        RealmList<CaroOrderProductListBean> caroGiftCardProductsList = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroGiftCardProducts();
        if (caroGiftCardProductsList != null && caroGiftCardProductsList.size() == caroGiftCardProductsOsList.size()) {
            int objects = caroGiftCardProductsList.size();
            for (int i = 0; i < objects; i++) {
                CaroOrderProductListBean caroGiftCardProductsItem = caroGiftCardProductsList.get(i);
                Long cacheItemIndexcaroGiftCardProducts = cache.get(caroGiftCardProductsItem);
                if (cacheItemIndexcaroGiftCardProducts == null) {
                    cacheItemIndexcaroGiftCardProducts = com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.insertOrUpdate(realm, caroGiftCardProductsItem, cache);
                }
                caroGiftCardProductsOsList.setRow(i, cacheItemIndexcaroGiftCardProducts);
            }
        } else {
            caroGiftCardProductsOsList.removeAll();
            if (caroGiftCardProductsList != null) {
                for (CaroOrderProductListBean caroGiftCardProductsItem : caroGiftCardProductsList) {
                    Long cacheItemIndexcaroGiftCardProducts = cache.get(caroGiftCardProductsItem);
                    if (cacheItemIndexcaroGiftCardProducts == null) {
                        cacheItemIndexcaroGiftCardProducts = com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.insertOrUpdate(realm, caroGiftCardProductsItem, cache);
                    }
                    caroGiftCardProductsOsList.addRow(cacheItemIndexcaroGiftCardProducts);
                }
            }
        }

        // The same reconcile rule for the gifts list, resolving items through the gifts class's
        // insertOrUpdate.
        OsList caroOrderGiftsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.caroOrderGiftsIndex);
        RealmList<CaroOrderGiftsBean> caroOrderGiftsList = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroOrderGifts();
        if (caroOrderGiftsList != null && caroOrderGiftsList.size() == caroOrderGiftsOsList.size()) {
            int objects = caroOrderGiftsList.size();
            for (int i = 0; i < objects; i++) {
                CaroOrderGiftsBean caroOrderGiftsItem = caroOrderGiftsList.get(i);
                Long cacheItemIndexcaroOrderGifts = cache.get(caroOrderGiftsItem);
                if (cacheItemIndexcaroOrderGifts == null) {
                    cacheItemIndexcaroOrderGifts = com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.insertOrUpdate(realm, caroOrderGiftsItem, cache);
                }
                caroOrderGiftsOsList.setRow(i, cacheItemIndexcaroOrderGifts);
            }
        } else {
            caroOrderGiftsOsList.removeAll();
            if (caroOrderGiftsList != null) {
                for (CaroOrderGiftsBean caroOrderGiftsItem : caroOrderGiftsList) {
                    Long cacheItemIndexcaroOrderGifts = cache.get(caroOrderGiftsItem);
                    if (cacheItemIndexcaroOrderGifts == null) {
                        cacheItemIndexcaroOrderGifts = com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.insertOrUpdate(realm, caroOrderGiftsItem, cache);
                    }
                    caroOrderGiftsOsList.addRow(cacheItemIndexcaroOrderGifts);
                }
            }
        }

        // Returns the row index just written, which the cache also records for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: table and column info are fetched once, objects already cached
     * are skipped, and objects managed by the same realm path are only recorded. Every other
     * object is written with the explicit null handling and list reconciliation of the
     * single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalvonix.mall.bean.OrderDetailBean.class);
        long tableNativePtr = table.getNativePtr();
        OrderDetailBeanColumnInfo columnInfo = (OrderDetailBeanColumnInfo) realm.getSchema().getColumnInfo(com.dalvonix.mall.bean.OrderDetailBean.class);
        com.dalvonix.mall.bean.OrderDetailBean object = null;
        while (objects.hasNext()) {
            object = (com.dalvonix.mall.bean.OrderDetailBean) objects.next();
            // The cache check makes a repeated object in the iterator, or one already written
            // through a nested link, cost nothing.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each remaining object gets a new row, cached before its fields so back-links
                // resolve.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                CaroOrderBean caroOrderObj = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroOrder();
                if (caroOrderObj != null) {
                    Long cachecaroOrder = cache.get(caroOrderObj);
                    if (cachecaroOrder == null) {
                        cachecaroOrder = com_dalvonix_mall_bean_CaroOrderBeanRealmProxy.insertOrUpdate(realm, caroOrderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.caroOrderIndex, rowIndex, cachecaroOrder, false);
                } else {
                    // Explicitly clears the link when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.caroOrderIndex, rowIndex);
                }

                OsList caroOrderProductListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.caroOrderProductListIndex);
                RealmList<CaroOrderProductListBean> caroOrderProductListList = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroOrderProductList();
                // Named objectsSize because objects is the iterator parameter; otherwise the
                // reconcile logic is the same as in the single-object version.
                if (caroOrderProductListList != null && caroOrderProductListList.size() == caroOrderProductListOsList.size()) {
                    int objectsSize = caroOrderProductListList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        CaroOrderProductListBean caroOrderProductListItem = caroOrderProductListList.get(i);
                        Long cacheItemIndexcaroOrderProductList = cache.get(caroOrderProductListItem);
                        if (cacheItemIndexcaroOrderProductList == null) {
                            cacheItemIndexcaroOrderProductList = com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.insertOrUpdate(realm, caroOrderProductListItem, cache);
                        }
                        caroOrderProductListOsList.setRow(i, cacheItemIndexcaroOrderProductList);
                    }
                } else {
                    caroOrderProductListOsList.removeAll();
                    if (caroOrderProductListList != null) {
                        for (CaroOrderProductListBean caroOrderProductListItem : caroOrderProductListList) {
                            Long cacheItemIndexcaroOrderProductList = cache.get(caroOrderProductListItem);
                            if (cacheItemIndexcaroOrderProductList == null) {
                                cacheItemIndexcaroOrderProductList = com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.insertOrUpdate(realm, caroOrderProductListItem, cache);
                            }
                            caroOrderProductListOsList.addRow(cacheItemIndexcaroOrderProductList);
                        }
                    }
                }

                String realmGet$storeName = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$storeName();
                if (realmGet$storeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeNameIndex, rowIndex, realmGet$storeName, false);
                } else {
                    // Null strings become explicit null cells.
                    Table.nativeSetNull(tableNativePtr, columnInfo.storeNameIndex, rowIndex, false);
                }
                String realmGet$storePhone = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$storePhone();
                if (realmGet$storePhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storePhoneIndex, rowIndex, realmGet$storePhone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storePhoneIndex, rowIndex, false);
                }
                // code is written for every object.
                Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$code(), false);

                CaroGiftCardBean caroGiftCardObj = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroGiftCard();
                if (caroGiftCardObj != null) {
                    Long cachecaroGiftCard = cache.get(caroGiftCardObj);
                    if (cachecaroGiftCard == null) {
                        cachecaroGiftCard = com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxy.insertOrUpdate(realm, caroGiftCardObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.caroGiftCardIndex, rowIndex, cachecaroGiftCard, false);
                } else {
                    // Gift-card link cleared when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.caroGiftCardIndex, rowIndex);
                }

                CaroOrderDistributionBean caroOrderDistributionObj = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroOrderDistribution();
                if (caroOrderDistributionObj != null) {
                    Long cachecaroOrderDistribution = cache.get(caroOrderDistributionObj);
                    if (cachecaroOrderDistribution == null) {
                        cachecaroOrderDistribution = com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxy.insertOrUpdate(realm, caroOrderDistributionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.caroOrderDistributionIndex, rowIndex, cachecaroOrderDistribution, false);
                } else {
                    // Distribution link cleared when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.caroOrderDistributionIndex, rowIndex);
                }

                OsList caroGiftCardProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.caroGiftCardProductsIndex);
                RealmList<CaroOrderProductListBean> caroGiftCardProductsList = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroGiftCardProducts();
                // Reconciles the gift-card product list of the new row, rebuilding it for any
                // non-empty source list.
                if (caroGiftCardProductsList != null && caroGiftCardProductsList.size() == caroGiftCardProductsOsList.size()) {
                    int objectsSize = caroGiftCardProductsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        CaroOrderProductListBean caroGiftCardProductsItem = caroGiftCardProductsList.get(i);
                        Long cacheItemIndexcaroGiftCardProducts = cache.get(caroGiftCardProductsItem);
                        if (cacheItemIndexcaroGiftCardProducts == null) {
                            cacheItemIndexcaroGiftCardProducts = com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.insertOrUpdate(realm, caroGiftCardProductsItem, cache);
                        }
                        caroGiftCardProductsOsList.setRow(i, cacheItemIndexcaroGiftCardProducts);
                    }
                } else {
                    caroGiftCardProductsOsList.removeAll();
                    if (caroGiftCardProductsList != null) {
                        for (CaroOrderProductListBean caroGiftCardProductsItem : caroGiftCardProductsList) {
                            Long cacheItemIndexcaroGiftCardProducts = cache.get(caroGiftCardProductsItem);
                            if (cacheItemIndexcaroGiftCardProducts == null) {
                                cacheItemIndexcaroGiftCardProducts = com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.insertOrUpdate(realm, caroGiftCardProductsItem, cache);
                            }
                            caroGiftCardProductsOsList.addRow(cacheItemIndexcaroGiftCardProducts);
                        }
                    }
                }

                OsList caroOrderGiftsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.caroOrderGiftsIndex);
                RealmList<CaroOrderGiftsBean> caroOrderGiftsList = ((com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface)object).realmGet$caroOrderGifts();
                // Reconciles the gifts list the same way, the last field of each object.
                if (caroOrderGiftsList != null && caroOrderGiftsList.size() == caroOrderGiftsOsList.size()) {
                    int objectsSize = caroOrderGiftsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        CaroOrderGiftsBean caroOrderGiftsItem = caroOrderGiftsList.get(i);
                        Long cacheItemIndexcaroOrderGifts = cache.get(caroOrderGiftsItem);
                        if (cacheItemIndexcaroOrderGifts == null) {
                            cacheItemIndexcaroOrderGifts = com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.insertOrUpdate(realm, caroOrderGiftsItem, cache);
                        }
                        caroOrderGiftsOsList.setRow(i, cacheItemIndexcaroOrderGifts);
                    }
                } else {
                    caroOrderGiftsOsList.removeAll();
                    if (caroOrderGiftsList != null) {
                        for (CaroOrderGiftsBean caroOrderGiftsItem : caroOrderGiftsList) {
                            Long cacheItemIndexcaroOrderGifts = cache.get(caroOrderGiftsItem);
                            if (cacheItemIndexcaroOrderGifts == null) {
                                cacheItemIndexcaroOrderGifts = com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.insertOrUpdate(realm, caroOrderGiftsItem, cache);
                            }
                            caroOrderGiftsOsList.addRow(cacheItemIndexcaroOrderGifts);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth; it returns null past maxDepth
     * or for a null input. The cache maps each managed object to its copy and the smallest depth
     * it was reached at. A revisit at the same or a deeper depth returns the existing copy; a
     * revisit at a shallower depth refills that same copy, since from there it can reach further
     * before maxDepth.
     */
    public static com.dalvonix.mall.bean.OrderDetailBean createDetachedCopy(com.dalvonix.mall.bean.OrderDetailBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalvonix.mall.bean.OrderDetailBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalvonix.mall.bean.OrderDetailBean();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns this copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example with maxDepth 2: an object first reached at depth 1 and later at depth 2
                // is returned as is on the second visit.
                return (com.dalvonix.mall.bean.OrderDetailBean)cachedObject.object;
            }
            unmanagedObject = (com.dalvonix.mall.bean.OrderDetailBean)cachedObject.object;
            // Example with maxDepth 2: an object first copied at depth 2 has null lists; reached
            // again at depth 1, its copy is refilled and the lists now hold depth-2 items.
            cachedObject.minDepth = currentDepth;
        }
        com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface unmanagedCopy = (com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface) unmanagedObject;
        com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface realmSource = (com_dalvonix_mall_bean_OrderDetailBeanRealmProxyInterface) realmObject;

        // Deep copy of caroOrder
        unmanagedCopy.realmSet$caroOrder(com_dalvonix_mall_bean_CaroOrderBeanRealmProxy.createDetachedCopy(realmSource.realmGet$caroOrder(), currentDepth + 1, maxDepth, cache));

        // Deep copy of caroOrderProductList
        if (currentDepth == maxDepth) {
            // At maxDepth a list becomes null rather than empty, so callers can tell a cut-off
            // list from an empty one.
            unmanagedCopy.realmSet$caroOrderProductList(null);
        } else {
            RealmList<CaroOrderProductListBean> managedcaroOrderProductListList = realmSource.realmGet$caroOrderProductList();
            RealmList<CaroOrderProductListBean> unmanagedcaroOrderProductListList = new RealmList<CaroOrderProductListBean>();
            // The new list is attached before filling, and items are copied one depth deeper in
            // source order.
            unmanagedCopy.realmSet$caroOrderProductList(unmanagedcaroOrderProductListList);
            int nextDepth = currentDepth + 1;
            int size = managedcaroOrderProductListList.size();
            for (int i = 0; i < size; i++) {
                CaroOrderProductListBean item = com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.createDetachedCopy(managedcaroOrderProductListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcaroOrderProductListList.add(item);
            }
        }

        // Plain values are copied at every depth; depth limits only apply to links and lists.
        unmanagedCopy.realmSet$storeName(realmSource.realmGet$storeName());
        unmanagedCopy.realmSet$storePhone(realmSource.realmGet$storePhone());
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());

        // Deep copy of caroGiftCard
        unmanagedCopy.realmSet$caroGiftCard(com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxy.createDetachedCopy(realmSource.realmGet$caroGiftCard(), currentDepth + 1, maxDepth, cache));

        // Deep copy of caroOrderDistribution
        unmanagedCopy.realmSet$caroOrderDistribution(com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxy.createDetachedCopy(realmSource.realmGet$caroOrderDistribution(), currentDepth + 1, maxDepth, cache));

        // Deep copy of caroGiftCardProducts
        if (currentDepth == maxDepth) {
            // The gift-card product list is cut off at maxDepth in the same way.
            unmanagedCopy.realmSet$caroGiftCardProducts(null);
        } else {
            RealmList<CaroOrderProductListBean> managedcaroGiftCardProductsList = realmSource.realmGet$caroGiftCardProducts();
            RealmList<CaroOrderProductListBean> unmanagedcaroGiftCardProductsList = new RealmList<CaroOrderProductListBean>();
            unmanagedCopy.realmSet$caroGiftCardProducts(unmanagedcaroGiftCardProductsList);
            int nextDepth = currentDepth + 1;
            int size = managedcaroGiftCardProductsList.size();
            for (int i = 0; i < size; i++) {
                CaroOrderProductListBean item = com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxy.createDetachedCopy(managedcaroGiftCardProductsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcaroGiftCardProductsList.add(item);
            }
        }

        // Deep copy of caroOrderGifts
        if (currentDepth == maxDepth) {
            // The gifts list is cut off at maxDepth in the same way.
            unmanagedCopy.realmSet$caroOrderGifts(null);
        } else {
            RealmList<CaroOrderGiftsBean> managedcaroOrderGiftsList = realmSource.realmGet$caroOrderGifts();
            RealmList<CaroOrderGiftsBean> unmanagedcaroOrderGiftsList = new RealmList<CaroOrderGiftsBean>();
            unmanagedCopy.realmSet$caroOrderGifts(unmanagedcaroOrderGiftsList);
            int nextDepth = currentDepth + 1;
            int size = managedcaroOrderGiftsList.size();
            for (int i = 0; i < size; i++) {
                CaroOrderGiftsBean item = com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxy.createDetachedCopy(managedcaroOrderGiftsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcaroOrderGiftsList.add(item);
            }
        }

        // Returns the copy, which may be an earlier cached instance that was refilled.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderDetailBean = proxy[");
        stringBuilder.append("{caroOrder:");
        stringBuilder.append(realmGet$caroOrder() != null ? "CaroOrderBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caroOrderProductList:");
        stringBuilder.append("RealmList<CaroOrderProductListBean>[").append(realmGet$caroOrderProductList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeName:");
        // The getter is called twice for a non-null value; a null cell prints as the text "null".
        stringBuilder.append(realmGet$storeName() != null ? realmGet$storeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storePhone:");
        stringBuilder.append(realmGet$storePhone() != null ? realmGet$storePhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        // code is printed as its int value.
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caroGiftCard:");
        stringBuilder.append(realmGet$caroGiftCard() != null ? "CaroGiftCardBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caroOrderDistribution:");
        stringBuilder.append(realmGet$caroOrderDistribution() != null ? "CaroOrderDistributionBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caroGiftCardProducts:");
        stringBuilder.append("RealmList<CaroOrderProductListBean>[").append(realmGet$caroGiftCardProducts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caroOrderGifts:");
        stringBuilder.append("RealmList<CaroOrderGiftsBean>[").append(realmGet$caroOrderGifts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means an unmanaged OrderDetailBean never equals a proxy, even with
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalvonix_mall_bean_OrderDetailBeanRealmProxy aOrderDetailBean = (com_dalvonix_mall_bean_OrderDetailBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOrderDetailBean.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrderDetailBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after path and table name agree, so the same row index in two different
        // realm files is still unequal.
        if (proxyState.getRow$realm().getIndex() != aOrderDetailBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
