/*
 * Maps the StoreItemAndBrandBean model onto a Realm table whose only two columns are link lists,
 * allItems and brandLists, so that field access goes to a native row instead of Java fields. The
 * nested column-info class resolves both column indices by name from the schema. The instance
 * accessors read and write the lists through a ProxyState that realm$injectObjectContext fills
 * from BaseRealm's pending object context, and the getters cache one RealmList wrapper per proxy.
 * Static methods bring whole objects into a Realm from JSON objects, from JSON streams, by copying
 * unmanaged objects, or by bulk row insertion, and createDetachedCopy turns them back into
 * unmanaged copies. The copy, insert and detach paths pass a caller-owned identity cache down into
 * the AllItem and BrandList proxies, so that shared or cyclic references map to a single row or a
 * single copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvonix.mall.bean.AllItem;
import com.dalvonix.mall.bean.BrandList;
import com.dalvonix.mall.bean.StoreItemAndBrandBean;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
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

public  class com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxy extends com.dalvonix.mall.bean.StoreItemAndBrandBean
    implements RealmObjectProxy, com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface {

    /**
     * Holds the native column indices of the two list columns. They are looked up by name in the
     * live schema rather than fixed at compile time, so column order in the file does not matter.
     */
    static final class StoreItemAndBrandBeanColumnInfo extends ColumnInfo {
        long allItemsIndex;
        long brandListsIndex;

        StoreItemAndBrandBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the column count, two, which matches the two addColumnDetails calls below.
            super(2);
            // The internal class name here must stay equal to the one used in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, or the
            // lookup finds a different or absent table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StoreItemAndBrandBean");
            // Java field name and column name are both "allItems". The returned index is what
            // every accessor, insert and insertOrUpdate below passes to getModelList or to the
            // OsList constructor.
            this.allItemsIndex = addColumnDetails("allItems", "allItems", objectSchemaInfo);
            this.brandListsIndex = addColumnDetails("brandLists", "brandLists", objectSchemaInfo);
        }

        /**
         * The base constructor copies the state it knows about, and the typed copy then fills in
         * the two indices, which only this subclass holds.
         */
        StoreItemAndBrandBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StoreItemAndBrandBeanColumnInfo(this, mutable);
        }

        /**
         * The casts assume both arguments are of this class; the copy constructor always calls
         * this with src and this.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StoreItemAndBrandBeanColumnInfo src = (StoreItemAndBrandBeanColumnInfo) rawSrc;
            final StoreItemAndBrandBeanColumnInfo dst = (StoreItemAndBrandBeanColumnInfo) rawDst;
            dst.allItemsIndex = src.allItemsIndex;
            dst.brandListsIndex = src.brandListsIndex;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; it supplies the indices that getModelList needs.
     */
    private StoreItemAndBrandBeanColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the accept-default flag and the excluded field names for this
     * proxy. Every accessor reads it, so it must be set before any of them is called.
     */
    private ProxyState<com.dalvonix.mall.bean.StoreItemAndBrandBean> proxyState;
    /**
     * Built lazily by realmGet$allItems and then reused, so repeated calls return the same
     * RealmList instance over the same native list.
     */
    private RealmList<com.dalvonix.mall.bean.AllItem> allItemsRealmList;
    private RealmList<com.dalvonix.mall.bean.BrandList> brandListsRealmList;

    /**
     * proxyState is only assigned in realm$injectObjectContext, so that method must already have
     * run, or this line throws a NullPointerException. Until this call isUnderConstruction is
     * true, so setter calls made during construction take the default-value branch in the setters.
     */
    com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The guard makes injection idempotent: a second call keeps the first context instead of
        // rebinding this proxy to a different row.
        if (this.proxyState != null) {
            return;
        }
        // Takes the pending object context from BaseRealm, which the creating call filled in
        // beforehand. Every value copied below (realm, row, column info, accept-default flag,
        // excluded fields) comes from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StoreItemAndBrandBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dalvonix.mall.bean.StoreItemAndBrandBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public RealmList<com.dalvonix.mall.bean.AllItem> realmGet$allItems() {
        // Checks the Realm before the row is touched, so a Realm that can no longer be used fails
        // here rather than inside native list access.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (allItemsRealmList != null) {
            return allItemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.allItemsIndex);
            allItemsRealmList = new RealmList<com.dalvonix.mall.bean.AllItem>(com.dalvonix.mall.bean.AllItem.class, osList, proxyState.getRealm$realm());
            return allItemsRealmList;
        }
    }

    /**
     * Replaces the contents of the allItems link list. During construction, default values are
     * filtered and made managed first; after construction the value is written straight into the
     * row.
     */
    public void realmSet$allItems(RealmList<com.dalvonix.mall.bean.AllItem> value) {
        if (proxyState.isUnderConstruction()) {
            // Defaults coming from the model's field initializers are dropped unless the creating
            // call asked to accept defaults. copy, for example, creates with this flag off.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field the caller will set explicitly keeps no default.
            // createOrUpdateUsingJsonObject excludes each key present in its JSON this way, so the
            // default is never written and then overwritten.
            if (proxyState.getExcludeFields$realm().contains("allItems")) {
                return;
            }
            // The row can only link to managed rows, so an unmanaged default list is rebuilt.
            // Nulls and already-managed items pass through as they are, and every other item is
            // copied in with copyToRealm. For example, a default list [a, b], where a is unmanaged
            // and b is managed, becomes [copy of a, b].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.dalvonix.mall.bean.AllItem> original = value;
                value = new RealmList<com.dalvonix.mall.bean.AllItem>();
                for (com.dalvonix.mall.bean.AllItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on both paths meet: the construction path arrives with an already-managed
        // list, and the normal path arrives with whatever the caller passed.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.allItemsIndex);
        int objects;
        // When the sizes match, the links are overwritten in place with setRow. With an old list
        // of 3 and a new list of 3, positions 0 to 2 are rewritten and nothing is removed. Any
        // other size, or null, goes to the else branch.
        if (value != null && value.size() == osList.size()) {
            objects = value.size();
            for (int i = 0; i < objects; ++i) {
                com.dalvonix.mall.bean.AllItem linkedObject = value.get(i);
                // checkValidObject rejects objects that are not valid managed objects of this
                // Realm before the RealmObjectProxy cast and the row-index read on the next line
                // depend on them.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clears first, then appends in order. With an old list of 3 and a new list of 2 this
            // gives removeAll and then two addRow calls; a null value leaves the list empty and
            // returns.
            osList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; ++i) {
                com.dalvonix.mall.bean.AllItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.dalvonix.mall.bean.BrandList> realmGet$brandLists() {
        // Same validity check and caching as realmGet$allItems, applied to the brandLists column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (brandListsRealmList != null) {
            return brandListsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.brandListsIndex);
            brandListsRealmList = new RealmList<com.dalvonix.mall.bean.BrandList>(com.dalvonix.mall.bean.BrandList.class, osList, proxyState.getRealm$realm());
            return brandListsRealmList;
        }
    }

    /**
     * Same steps as realmSet$allItems: defaults are filtered during construction, then links are
     * overwritten in place when the sizes match, and otherwise the list is cleared and refilled.
     * This one works on the brandLists column and its cached index.
     */
    public void realmSet$brandLists(RealmList<com.dalvonix.mall.bean.BrandList> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("brandLists")) {
                return;
            }
            // As for allItems, unmanaged non-null BrandList items are copied in with copyToRealm
            // so that the row only ever links to managed rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.dalvonix.mall.bean.BrandList> original = value;
                value = new RealmList<com.dalvonix.mall.bean.BrandList>();
                for (com.dalvonix.mall.bean.BrandList item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.brandListsIndex);
        int objects;
        // With an equal size the links are overwritten position by position. Otherwise the else
        // branch below clears the list and, unless the value is null, appends every item.
        if (value != null && value.size() == osList.size()) {
            objects = value.size();
            for (int i = 0; i < objects; ++i) {
                com.dalvonix.mall.bean.BrandList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; ++i) {
                com.dalvonix.mall.bean.BrandList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Declares two persisted properties and zero computed ones. Both are LIST links whose targets
     * are named by their internal table names, "AllItem" and "BrandList".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StoreItemAndBrandBean", 2, 0);
        builder.addPersistedLinkProperty("allItems", RealmFieldType.LIST, "AllItem");
        builder.addPersistedLinkProperty("brandLists", RealmFieldType.LIST, "BrandList");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns fresh indices resolved against the given schema. The resulting info is what
     * realm$injectObjectContext later reads from the object context.
     */
    public static StoreItemAndBrandBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StoreItemAndBrandBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "StoreItemAndBrandBean";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StoreItemAndBrandBean";
    }

    /**
     * Creates a new managed object from a JSONObject. A key that is absent keeps the default
     * value, an explicit null clears the list, and an array replaces the list with elements built
     * by the element proxies.
     */
    @SuppressWarnings("cast")
    public static com.dalvonix.mall.bean.StoreItemAndBrandBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds only the keys actually present in the JSON, at most two. For {"allItems":[]} only
        // allItems is excluded, so brandLists can still take its default value.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("allItems")) {
            excludeFields.add("allItems");
        }
        if (json.has("brandLists")) {
            excludeFields.add("brandLists");
        }
        // The true argument accepts defaults, and the exclude list then filters them per field
        // through the setters above.
        com.dalvonix.mall.bean.StoreItemAndBrandBean obj = realm.createObjectInternal(com.dalvonix.mall.bean.StoreItemAndBrandBean.class, true, excludeFields);

        final com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface objProxy = (com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface) obj;
        if (json.has("allItems")) {
            // A null JSON value goes through the proxy setter, which clears the list and returns
            // without appending.
            if (json.isNull("allItems")) {
                objProxy.realmSet$allItems(null);
            } else {
                // Clearing first makes the list hold exactly the array's elements, in array order,
                // whatever the default value left there. Each element must be a JSON object, or
                // getJSONObject throws JSONException.
                objProxy.realmGet$allItems().clear();
                JSONArray array = json.getJSONArray("allItems");
                for (int i = 0; i < array.length(); i++) {
                    // The update flag is passed on unchanged, so nested AllItem objects follow the
                    // same create-or-update choice as the caller made.
                    com.dalvonix.mall.bean.AllItem item = com_dalvonix_mall_bean_AllItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$allItems().add(item);
                }
            }
        }
        if (json.has("brandLists")) {
            if (json.isNull("brandLists")) {
                objProxy.realmSet$brandLists(null);
            } else {
                // Same clear-then-append handling as allItems: each array element is turned into a
                // BrandList by its proxy's JSONObject reader.
                objProxy.realmGet$brandLists().clear();
                JSONArray array = json.getJSONArray("brandLists");
                for (int i = 0; i < array.length(); i++) {
                    com.dalvonix.mall.bean.BrandList item = com_dalvonix_mall_bean_BrandListRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$brandLists().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.dalvonix.mall.bean.StoreItemAndBrandBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike the JSONObject path, this parses into a plain unmanaged object first and copies
        // the whole graph into the Realm only at the end.
        com.dalvonix.mall.bean.StoreItemAndBrandBean obj = new com.dalvonix.mall.bean.StoreItemAndBrandBean();
        final com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface objProxy = (com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Field order in the stream does not matter, and any key other than these two is
            // skipped with skipValue. A repeated key overwrites the earlier list, because a fresh
            // list is set each time.
            if (name.equals("allItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token so that the reader stays positioned on the
                    // next name.
                    reader.skipValue();
                    objProxy.realmSet$allItems(null);
                } else {
                    objProxy.realmSet$allItems(new RealmList<com.dalvonix.mall.bean.AllItem>());
                    reader.beginArray();
                    // The loop relies on each element call consuming exactly one array element, so
                    // that hasNext then sees either the next element or the end of the array.
                    while (reader.hasNext()) {
                        com.dalvonix.mall.bean.AllItem item = com_dalvonix_mall_bean_AllItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$allItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("brandLists")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$brandLists(null);
                } else {
                    objProxy.realmSet$brandLists(new RealmList<com.dalvonix.mall.bean.BrandList>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dalvonix.mall.bean.BrandList item = com_dalvonix_mall_bean_BrandListRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$brandLists().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        // endObject closes the beginObject above. copyToRealm returns the managed copy, and the
        // unmanaged obj built here is not returned.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object as it is when it is already a proxy of a Realm at the same path, and
     * throws when it belongs to a Realm on another thread. The thread check runs first, so an
     * object from the same file but another thread still throws. A proxy with no Realm falls
     * through to copying.
     */
    public static com.dalvonix.mall.bean.StoreItemAndBrandBean copyOrUpdate(Realm realm, com.dalvonix.mall.bean.StoreItemAndBrandBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Within one copy operation, the cache maps each source object to its managed copy, so an
        // object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
        return (com.dalvonix.mall.bean.StoreItemAndBrandBean) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies both lists into it. Elements are resolved through the cache
     * first and otherwise through the element proxies' copyOrUpdate.
     */
    public static com.dalvonix.mall.bean.StoreItemAndBrandBean copy(Realm realm, com.dalvonix.mall.bean.StoreItemAndBrandBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalvonix.mall.bean.StoreItemAndBrandBean) cachedRealmObject;
        }

        com.dalvonix.mall.bean.StoreItemAndBrandBean realmObject = realm.createObjectInternal(com.dalvonix.mall.bean.StoreItemAndBrandBean.class, false, Collections.<String>emptyList());
        // The new object is registered before any list is copied, so that a cycle leading back to
        // newObject resolves to this entry instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface realmObjectSource = (com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface) newObject;
        com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface realmObjectCopy = (com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface) realmObject;

        RealmList<com.dalvonix.mall.bean.AllItem> allItemsList = realmObjectSource.realmGet$allItems();
        // A null source list leaves the new row's list as it was created. A non-null one is
        // cleared and refilled in source order.
        if (allItemsList != null) {
            RealmList<com.dalvonix.mall.bean.AllItem> allItemsRealmList = realmObjectCopy.realmGet$allItems();
            allItemsRealmList.clear();
            for (int i = 0; i < allItemsList.size(); i++) {
                com.dalvonix.mall.bean.AllItem allItemsItem = allItemsList.get(i);
                // An element already copied earlier in this operation is linked again rather than
                // copied twice.
                com.dalvonix.mall.bean.AllItem cacheallItems = (com.dalvonix.mall.bean.AllItem) cache.get(allItemsItem);
                if (cacheallItems != null) {
                    allItemsRealmList.add(cacheallItems);
                } else {
                    allItemsRealmList.add(com_dalvonix_mall_bean_AllItemRealmProxy.copyOrUpdate(realm, allItemsItem, update, cache));
                }
            }
        }

        RealmList<com.dalvonix.mall.bean.BrandList> brandListsList = realmObjectSource.realmGet$brandLists();
        if (brandListsList != null) {
            RealmList<com.dalvonix.mall.bean.BrandList> brandListsRealmList = realmObjectCopy.realmGet$brandLists();
            brandListsRealmList.clear();
            for (int i = 0; i < brandListsList.size(); i++) {
                com.dalvonix.mall.bean.BrandList brandListsItem = brandListsList.get(i);
                com.dalvonix.mall.bean.BrandList cachebrandLists = (com.dalvonix.mall.bean.BrandList) cache.get(brandListsItem);
                if (cachebrandLists != null) {
                    brandListsRealmList.add(cachebrandLists);
                } else {
                    brandListsRealmList.add(com_dalvonix_mall_bean_BrandListRealmProxy.copyOrUpdate(realm, brandListsItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes one object straight into the table without creating proxy objects and returns its row
     * index. An object already managed by a Realm at the same path is not written again: its
     * existing row index is returned instead.
     */
    public static long insert(Realm realm, com.dalvonix.mall.bean.StoreItemAndBrandBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalvonix.mall.bean.StoreItemAndBrandBean.class);
        long tableNativePtr = table.getNativePtr();
        StoreItemAndBrandBeanColumnInfo columnInfo = (StoreItemAndBrandBeanColumnInfo) realm.getSchema().getColumnInfo(com.dalvonix.mall.bean.StoreItemAndBrandBean.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the lists are written, so that a nested element linking
        // back to this object reuses this row.
        cache.put(object, rowIndex);

        RealmList<com.dalvonix.mall.bean.AllItem> allItemsList = ((com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface) object).realmGet$allItems();
        if (allItemsList != null) {
            // Links are appended with addRow on a new row. Cached elements reuse their row index,
            // and the others are inserted recursively through the AllItem proxy.
            OsList allItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allItemsIndex);
            for (com.dalvonix.mall.bean.AllItem allItemsItem : allItemsList) {
                Long cacheItemIndexallItems = cache.get(allItemsItem);
                if (cacheItemIndexallItems == null) {
                    cacheItemIndexallItems = com_dalvonix_mall_bean_AllItemRealmProxy.insert(realm, allItemsItem, cache);
                }
                allItemsOsList.addRow(cacheItemIndexallItems);
            }
        }

        RealmList<com.dalvonix.mall.bean.BrandList> brandListsList = ((com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface) object).realmGet$brandLists();
        if (brandListsList != null) {
            OsList brandListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.brandListsIndex);
            for (com.dalvonix.mall.bean.BrandList brandListsItem : brandListsList) {
                Long cacheItemIndexbrandLists = cache.get(brandListsItem);
                if (cacheItemIndexbrandLists == null) {
                    cacheItemIndexbrandLists = com_dalvonix_mall_bean_BrandListRealmProxy.insert(realm, brandListsItem, cache);
                }
                brandListsOsList.addRow(cacheItemIndexbrandLists);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table and column info are fetched once for the whole iterator, and
     * an object already in the cache is skipped entirely, so a duplicate in the iterator produces
     * only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalvonix.mall.bean.StoreItemAndBrandBean.class);
        long tableNativePtr = table.getNativePtr();
        StoreItemAndBrandBeanColumnInfo columnInfo = (StoreItemAndBrandBeanColumnInfo) realm.getSchema().getColumnInfo(com.dalvonix.mall.bean.StoreItemAndBrandBean.class);
        com.dalvonix.mall.bean.StoreItemAndBrandBean object = null;
        while (objects.hasNext()) {
            object = (com.dalvonix.mall.bean.StoreItemAndBrandBean) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of the same-path Realm is only recorded with its existing row
                // index, so later links to it point to that row and no copy is written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                RealmList<com.dalvonix.mall.bean.AllItem> allItemsList = ((com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface) object).realmGet$allItems();
                if (allItemsList != null) {
                    OsList allItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allItemsIndex);
                    for (com.dalvonix.mall.bean.AllItem allItemsItem : allItemsList) {
                        Long cacheItemIndexallItems = cache.get(allItemsItem);
                        if (cacheItemIndexallItems == null) {
                            cacheItemIndexallItems = com_dalvonix_mall_bean_AllItemRealmProxy.insert(realm, allItemsItem, cache);
                        }
                        allItemsOsList.addRow(cacheItemIndexallItems);
                    }
                }

                RealmList<com.dalvonix.mall.bean.BrandList> brandListsList = ((com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface) object).realmGet$brandLists();
                if (brandListsList != null) {
                    OsList brandListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.brandListsIndex);
                    for (com.dalvonix.mall.bean.BrandList brandListsItem : brandListsList) {
                        Long cacheItemIndexbrandLists = cache.get(brandListsItem);
                        if (cacheItemIndexbrandLists == null) {
                            cacheItemIndexbrandLists = com_dalvonix_mall_bean_BrandListRealmProxy.insert(realm, brandListsItem, cache);
                        }
                        brandListsOsList.addRow(cacheItemIndexbrandLists);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but the element proxies are called through insertOrUpdate, and each list is
     * written with the same in-place-or-rebuild rule as the setters. It returns the row index.
     */
    public static long insertOrUpdate(Realm realm, com.dalvonix.mall.bean.StoreItemAndBrandBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalvonix.mall.bean.StoreItemAndBrandBean.class);
        long tableNativePtr = table.getNativePtr();
        StoreItemAndBrandBeanColumnInfo columnInfo = (StoreItemAndBrandBeanColumnInfo) realm.getSchema().getColumnInfo(com.dalvonix.mall.bean.StoreItemAndBrandBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        OsList allItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allItemsIndex);
        RealmList<com.dalvonix.mall.bean.AllItem> allItemsList = ((com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface) object).realmGet$allItems();
        // Equal sizes overwrite links in place with setRow. Otherwise the list is cleared, and
        // then every element is appended unless the source list is null.
        if (allItemsList != null && allItemsList.size() == allItemsOsList.size()) {
            int objects = allItemsList.size();
            for (int i = 0; i < objects; ++i) {
                com.dalvonix.mall.bean.AllItem allItemsItem = allItemsList.get(i);
                Long cacheItemIndexallItems = cache.get(allItemsItem);
                if (cacheItemIndexallItems == null) {
                    cacheItemIndexallItems = com_dalvonix_mall_bean_AllItemRealmProxy.insertOrUpdate(realm, allItemsItem, cache);
                }
                allItemsOsList.setRow(i, cacheItemIndexallItems);
            }
        } else {
            allItemsOsList.removeAll();
            if (allItemsList != null) {
                for (com.dalvonix.mall.bean.AllItem allItemsItem : allItemsList) {
                    Long cacheItemIndexallItems = cache.get(allItemsItem);
                    if (cacheItemIndexallItems == null) {
                        cacheItemIndexallItems = com_dalvonix_mall_bean_AllItemRealmProxy.insertOrUpdate(realm, allItemsItem, cache);
                    }
                    allItemsOsList.addRow(cacheItemIndexallItems);
                }
            }
        }

        OsList brandListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.brandListsIndex);
        RealmList<com.dalvonix.mall.bean.BrandList> brandListsList = ((com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface) object).realmGet$brandLists();
        if (brandListsList != null && brandListsList.size() == brandListsOsList.size()) {
            int objects = brandListsList.size();
            for (int i = 0; i < objects; ++i) {
                com.dalvonix.mall.bean.BrandList brandListsItem = brandListsList.get(i);
                Long cacheItemIndexbrandLists = cache.get(brandListsItem);
                if (cacheItemIndexbrandLists == null) {
                    cacheItemIndexbrandLists = com_dalvonix_mall_bean_BrandListRealmProxy.insertOrUpdate(realm, brandListsItem, cache);
                }
                brandListsOsList.setRow(i, cacheItemIndexbrandLists);
            }
        } else {
            brandListsOsList.removeAll();
            if (brandListsList != null) {
                for (com.dalvonix.mall.bean.BrandList brandListsItem : brandListsList) {
                    Long cacheItemIndexbrandLists = cache.get(brandListsItem);
                    if (cacheItemIndexbrandLists == null) {
                        cacheItemIndexbrandLists = com_dalvonix_mall_bean_BrandListRealmProxy.insertOrUpdate(realm, brandListsItem, cache);
                    }
                    brandListsOsList.addRow(cacheItemIndexbrandLists);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-Realm short cut as the bulk
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalvonix.mall.bean.StoreItemAndBrandBean.class);
        long tableNativePtr = table.getNativePtr();
        StoreItemAndBrandBeanColumnInfo columnInfo = (StoreItemAndBrandBeanColumnInfo) realm.getSchema().getColumnInfo(com.dalvonix.mall.bean.StoreItemAndBrandBean.class);
        com.dalvonix.mall.bean.StoreItemAndBrandBean object = null;
        while (objects.hasNext()) {
            object = (com.dalvonix.mall.bean.StoreItemAndBrandBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                OsList allItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allItemsIndex);
                RealmList<com.dalvonix.mall.bean.AllItem> allItemsList = ((com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface) object).realmGet$allItems();
                if (allItemsList != null && allItemsList.size() == allItemsOsList.size()) {
                    // Named objects1 so that it does not shadow the iterator parameter called
                    // objects.
                    int objects1 = allItemsList.size();
                    for (int i = 0; i < objects1; ++i) {
                        com.dalvonix.mall.bean.AllItem allItemsItem = allItemsList.get(i);
                        Long cacheItemIndexallItems = cache.get(allItemsItem);
                        if (cacheItemIndexallItems == null) {
                            cacheItemIndexallItems = com_dalvonix_mall_bean_AllItemRealmProxy.insertOrUpdate(realm, allItemsItem, cache);
                        }
                        allItemsOsList.setRow(i, cacheItemIndexallItems);
                    }
                } else {
                    allItemsOsList.removeAll();
                    if (allItemsList != null) {
                        for (com.dalvonix.mall.bean.AllItem allItemsItem : allItemsList) {
                            Long cacheItemIndexallItems = cache.get(allItemsItem);
                            if (cacheItemIndexallItems == null) {
                                cacheItemIndexallItems = com_dalvonix_mall_bean_AllItemRealmProxy.insertOrUpdate(realm, allItemsItem, cache);
                            }
                            allItemsOsList.addRow(cacheItemIndexallItems);
                        }
                    }
                }

                OsList brandListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.brandListsIndex);
                RealmList<com.dalvonix.mall.bean.BrandList> brandListsList = ((com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface) object).realmGet$brandLists();
                if (brandListsList != null && brandListsList.size() == brandListsOsList.size()) {
                    int objects1 = brandListsList.size();
                    for (int i = 0; i < objects1; ++i) {
                        com.dalvonix.mall.bean.BrandList brandListsItem = brandListsList.get(i);
                        Long cacheItemIndexbrandLists = cache.get(brandListsItem);
                        if (cacheItemIndexbrandLists == null) {
                            cacheItemIndexbrandLists = com_dalvonix_mall_bean_BrandListRealmProxy.insertOrUpdate(realm, brandListsItem, cache);
                        }
                        brandListsOsList.setRow(i, cacheItemIndexbrandLists);
                    }
                } else {
                    brandListsOsList.removeAll();
                    if (brandListsList != null) {
                        for (com.dalvonix.mall.bean.BrandList brandListsItem : brandListsList) {
                            Long cacheItemIndexbrandLists = cache.get(brandListsItem);
                            if (cacheItemIndexbrandLists == null) {
                                cacheItemIndexbrandLists = com_dalvonix_mall_bean_BrandListRealmProxy.insertOrUpdate(realm, brandListsItem, cache);
                            }
                            brandListsOsList.addRow(cacheItemIndexbrandLists);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds unmanaged copies down to maxDepth. Beyond maxDepth, or for a null input, it returns
     * null. The cache maps each managed object to its copy and to the shallowest depth at which
     * that copy was filled.
     */
    public static com.dalvonix.mall.bean.StoreItemAndBrandBean createDetachedCopy(com.dalvonix.mall.bean.StoreItemAndBrandBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalvonix.mall.bean.StoreItemAndBrandBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalvonix.mall.bean.StoreItemAndBrandBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalvonix.mall.bean.StoreItemAndBrandBean) cachedObject.object;
            }

            unmanagedObject = (com.dalvonix.mall.bean.StoreItemAndBrandBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface unmanagedCopy = (com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface) unmanagedObject;
        com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface realmSource = (com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface) realmObject;

        // Deep copy of allItems
            if (currentDepth == maxDepth) {
                unmanagedCopy.realmSet$allItems(null);
            } else {
                RealmList<com.dalvonix.mall.bean.AllItem> managedallItemsList = realmSource.realmGet$allItems();
                RealmList<com.dalvonix.mall.bean.AllItem> unmanagedallItemsList = new RealmList<com.dalvonix.mall.bean.AllItem>();
                // The new list is attached before it is filled. The same instance is then filled
                // in place, so the copy sees every element added.
                unmanagedCopy.realmSet$allItems(unmanagedallItemsList);
                // Because currentDepth is below maxDepth here, nextDepth is at most maxDepth.
                // Children are therefore never null for depth reasons; at the limit they only lose
                // their own lists.
                int nextDepth = currentDepth + 1;
                int size = managedallItemsList.size();
                for (int i = 0; i < size; i++) {
                    com.dalvonix.mall.bean.AllItem item = com_dalvonix_mall_bean_AllItemRealmProxy.createDetachedCopy(managedallItemsList.get(i), nextDepth, maxDepth, cache);
                    unmanagedallItemsList.add(item);
                }
            }

        // Deep copy of brandLists
            if (currentDepth == maxDepth) {
                unmanagedCopy.realmSet$brandLists(null);
            } else {
                RealmList<com.dalvonix.mall.bean.BrandList> managedbrandListsList = realmSource.realmGet$brandLists();
                RealmList<com.dalvonix.mall.bean.BrandList> unmanagedbrandListsList = new RealmList<com.dalvonix.mall.bean.BrandList>();
                unmanagedCopy.realmSet$brandLists(unmanagedbrandListsList);
                int nextDepth = currentDepth + 1;
                int size = managedbrandListsList.size();
                for (int i = 0; i < size; i++) {
                    com.dalvonix.mall.bean.BrandList item = com_dalvonix_mall_bean_BrandListRealmProxy.createDetachedCopy(managedbrandListsList.get(i), nextDepth, maxDepth, cache);
                    unmanagedbrandListsList.add(item);
                }
            }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm gives "Invalid object". Otherwise only the list sizes
        // are printed, for example StoreItemAndBrandBean =
        // proxy[{allItems:RealmList<AllItem>[3]},{brandLists:RealmList<BrandList>[0]}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StoreItemAndBrandBean = proxy[");
        stringBuilder.append("{allItems:");
        stringBuilder.append("RealmList<AllItem>[").append(realmGet$allItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brandLists:");
        stringBuilder.append("RealmList<BrandList>[").append(realmGet$brandLists().size()).append("]");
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
        // Identity is the row, not the field contents: the Realm path, the table name and the row
        // index together pick out one row.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // The usual 17/31 combination. The long row index is folded to an int by XOR-ing its high
        // and low 32 bits, so a row index of 5 contributes 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means that only proxies of this class can be equal; a plain
        // unmanaged StoreItemAndBrandBean never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxy aStoreItemAndBrandBean = (com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStoreItemAndBrandBean.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStoreItemAndBrandBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the path and table already equal, the row index decides. Two proxies of the same
        // row compare equal even when they are distinct instances.
        if (proxyState.getRow$realm().getIndex() != aStoreItemAndBrandBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
