/*
 * Maps the BaseDataVersion model onto a row of the Realm table with the same name, so each getter
 * and setter reads or writes that row through a ProxyState instead of through Java fields. A
 * nested ColumnInfo looks up the eight column keys once per schema. Every accessor uses those keys
 * together with the row held in proxyState, which realm$injectObjectContext fills from the
 * thread-local object context before the constructor marks construction finished. Static helpers
 * build the expected schema, create rows from a JSONObject or a JsonReader stream, copy unmanaged
 * objects into a Realm, write objects straight into the table through native setters, and make
 * detached unmanaged copies down to a chosen depth. Linked AppVer, UserToken, AppAdPageWrapper and
 * City objects are passed to their own proxy classes, and an identity cache shared across that
 * recursion keeps one copy per source object within a call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvonix.mall.bean.AppAdPageWrapper;
import com.dalvonix.mall.bean.AppVer;
import com.dalvonix.mall.bean.BaseDataVersion;
import com.dalvonix.mall.bean.City;
import com.dalvonix.mall.bean.UserToken;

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

public class com_dalvonix_mall_bean_BaseDataVersionRealmProxy extends BaseDataVersion
    implements RealmObjectProxy, com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, looked up by name in the live schema.
     * Accessors pass these longs to Row and Table calls, so they must match the current table
     * layout.
     */
    static final class BaseDataVersionColumnInfo extends ColumnInfo {
        /**
         * Each index field below is the column key for the property of the same name. The schema
         * constructor fills all eight, and copy(ColumnInfo, ColumnInfo) keeps them in step between
         * instances.
         */
        long appVersionIndex;
        long userTokenIndex;
        long zipIndex;
        long serverTimeIndex;
        long products_descIndex;
        long serviceCitiesIndex;
        long appAdPageWrapperIndex;
        long isHomepageEnabledIndex;

        BaseDataVersionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 tells the base class how many column details to expect, one for each
            // addColumnDetails call below, so adding a persisted property means raising it too.
            super(8);
            // Fetches the schema entry by class name, which must equal the name used by
            // createExpectedObjectSchemaInfo and getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BaseDataVersion");
            // Each call registers the Java field name and the column name, which are the same
            // here, and returns the key that is stored in the matching field.
            this.appVersionIndex = addColumnDetails("appVersion", "appVersion", objectSchemaInfo);
            this.userTokenIndex = addColumnDetails("userToken", "userToken", objectSchemaInfo);
            this.zipIndex = addColumnDetails("zip", "zip", objectSchemaInfo);
            this.serverTimeIndex = addColumnDetails("serverTime", "serverTime", objectSchemaInfo);
            this.products_descIndex = addColumnDetails("products_desc", "products_desc", objectSchemaInfo);
            this.serviceCitiesIndex = addColumnDetails("serviceCities", "serviceCities", objectSchemaInfo);
            this.appAdPageWrapperIndex = addColumnDetails("appAdPageWrapper", "appAdPageWrapper", objectSchemaInfo);
            this.isHomepageEnabledIndex = addColumnDetails("isHomepageEnabled", "isHomepageEnabled", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base constructor takes the shared column
         * details and the mutability flag, then the typed keys are copied field by field.
         */
        BaseDataVersionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BaseDataVersionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BaseDataVersionColumnInfo src = (BaseDataVersionColumnInfo) rawSrc;
            final BaseDataVersionColumnInfo dst = (BaseDataVersionColumnInfo) rawDst;
            dst.appVersionIndex = src.appVersionIndex;
            dst.userTokenIndex = src.userTokenIndex;
            dst.zipIndex = src.zipIndex;
            dst.serverTimeIndex = src.serverTimeIndex;
            dst.products_descIndex = src.products_descIndex;
            dst.serviceCitiesIndex = src.serviceCitiesIndex;
            dst.appAdPageWrapperIndex = src.appAdPageWrapperIndex;
            dst.isHomepageEnabledIndex = src.isHomepageEnabledIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * sees the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, from the column info the Realm placed in the object
     * context.
     */
    private BaseDataVersionColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<BaseDataVersion> proxyState;
    /**
     * Lazy cache for realmGet$serviceCities, so repeated calls return one RealmList wrapping the
     * row's link list.
     */
    private RealmList<City> serviceCitiesRealmList;

    /**
     * proxyState must already be set through realm$injectObjectContext when this body runs,
     * otherwise this line throws NullPointerException. Marking construction finished moves every
     * setter from the default-value path to the checked write path.
     */
    com_dalvonix_mall_bean_BaseDataVersionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so this has to run on the thread that filled it, and before
        // any accessor is used.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BaseDataVersionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BaseDataVersion>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public AppVer realmGet$appVersion() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.appVersionIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AppVer.class, proxyState.getRow$realm().getLink(columnInfo.appVersionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. While the row is under construction, a value from a field initialiser in
     * BaseDataVersion is applied only if default values are accepted and the field is not
     * excluded, and an unmanaged AppVer is first copied into this Realm. After construction, the
     * Realm is checked and the value must already be a valid managed object of this Realm, or
     * checkValidObject rejects it.
     */
    public void realmSet$appVersion(AppVer value) {
        if (proxyState.isUnderConstruction()) {
            // When the caller asked for no default values, field initialisers must not overwrite
            // the new row, so the value is dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes link fields that appear in its JSON, so the
            // JSON value is set afterwards without a discarded default copy being created first.
            if (proxyState.getExcludeFields$realm().contains("appVersion")) {
                return;
            }
            if (value != null) {
                boolean isManagedAppVer = RealmObject.isManaged(value);
                if (!isManagedAppVer) {
                    // A default value is usually unmanaged, so it gets its own row before the link
                    // can point at it.
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.appVersionIndex);
                } else {
                    proxyState.checkValidObject(value);
                    // Writes through the Table with the final flag true, which marks this as a
                    // default value and not as a user change.
                    row.getTable().setLink(columnInfo.appVersionIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
                return;
            }

            // A null initialiser clears the link.
            Row row = proxyState.getRow$realm();
            row.nullifyLink(columnInfo.appVersionIndex);
            return;
        }

        // Outside construction, the Realm must be open and used on its own thread. The row write
        // itself also needs an active write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.appVersionIndex);
        } else {
            proxyState.checkValidObject(value);
            // Stores the linked object's row index, so the value has to belong to this Realm. An
            // unmanaged object or one from another Realm is refused by checkValidObject before any
            // write.
            proxyState.getRow$realm().setLink(columnInfo.appVersionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }
    @SuppressWarnings("cast")
    public UserToken realmGet$userToken() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userTokenIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserToken.class, proxyState.getRow$realm().getLink(columnInfo.userTokenIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as realmSet$appVersion. During construction it honours the userToken
     * exclusion and copies an unmanaged token into the Realm; afterwards it needs a valid managed
     * UserToken or null.
     */
    public void realmSet$userToken(UserToken value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userToken")) {
                return;
            }
            if (value != null) {
                boolean isManagedUserToken = RealmObject.isManaged(value);
                if (!isManagedUserToken) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.userTokenIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.userTokenIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
                return;
            }

            Row row = proxyState.getRow$realm();
            row.nullifyLink(columnInfo.userTokenIndex);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userTokenIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.userTokenIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }
    /**
     * The column is stored as a long, and the cast back to int keeps its low 32 bits. A value
     * written through realmSet$zip fits in an int, so it comes back unchanged.
     */
    public int realmGet$zip() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.zipIndex);
    }

    /**
     * Primitive field, so there is no exclusion check and no null case. During construction the
     * initialiser's value is written as a default; afterwards it is widened to long and written
     * after the Realm check. For example, 90210 is stored and read back as 90210.
     */
    public void realmSet$zip(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Scalar fields are never added to excludeFields by createOrUpdateUsingJsonObject.
            // Their initialiser values are therefore written here, and any value present in the
            // JSON replaces them afterwards.
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.zipIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.zipIndex, (long) value);
    }

    /**
     * Read as the stored long with no conversion. The column is required, so the result is never
     * null.
     */
    public long realmGet$serverTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverTimeIndex);
    }

    /**
     * Same pattern as realmSet$zip, without any narrowing, because the column and the field are
     * both long.
     */
    public void realmSet$serverTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serverTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serverTimeIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$products_desc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.products_descIndex);
    }

    /**
     * Nullable string. In both the construction path and the normal path, a null value goes
     * through setNull and any other value goes through setString.
     */
    public void realmSet$products_desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.products_descIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.products_descIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.products_descIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.products_descIndex, value);
    }

    /**
     * Wraps the row's link list in a RealmList once and caches it in serviceCitiesRealmList. The
     * returned list is live, so adding to it or clearing it writes to the row. The Realm is
     * checked on every call, even when the cached list is reused.
     */
    public RealmList<City> realmGet$serviceCities() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (serviceCitiesRealmList != null) {
            return serviceCitiesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.serviceCitiesIndex);
            serviceCitiesRealmList = new RealmList<City>(City.class, osList, proxyState.getRealm$realm());
            return serviceCitiesRealmList;
        }
    }

    /**
     * Unlike the single-link setters, the construction path does not return after preparing the
     * value. It only copies unmanaged City items into the Realm, keeping null and already managed
     * items as they are, and then falls through to the same list write that is used after
     * construction.
     */
    public void realmSet$serviceCities(RealmList<City> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("serviceCities")) {
                return;
            }
            // A managed list already refers to rows, so only an unmanaged list needs copying. A
            // new RealmList replaces the caller's list, and the caller's own objects stay
            // unmanaged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<City> original = value;
                value = new RealmList<City>();
                for (City item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths reach this point, so a default list is written with ordinary list writes and
        // not with default-flagged ones.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.serviceCitiesIndex);
        int objects;
        // Equal sizes let each slot be overwritten with setRow; otherwise the list is emptied and
        // rebuilt with addRow. Example: a stored [A, B] set to [C, D] takes two setRow calls,
        // while [C] takes removeAll and then one addRow.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: overwrite each element in place.
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                City linkedObject = value.get(i);
                // Every item must be a valid managed City of this Realm, because its row index is
                // what the list stores.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // After removeAll, a null value simply leaves the list empty, so setting null clears
            // the cities.
            osList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                City linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public AppAdPageWrapper realmGet$appAdPageWrapper() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.appAdPageWrapperIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AppAdPageWrapper.class, proxyState.getRow$realm().getLink(columnInfo.appAdPageWrapperIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as realmSet$appVersion, with the appAdPageWrapper exclusion and an unmanaged
     * wrapper copied into the Realm during construction.
     */
    public void realmSet$appAdPageWrapper(AppAdPageWrapper value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("appAdPageWrapper")) {
                return;
            }
            if (value != null) {
                boolean isManagedAppAdPageWrapper = RealmObject.isManaged(value);
                if (!isManagedAppAdPageWrapper) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.appAdPageWrapperIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.appAdPageWrapperIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
                return;
            }

            Row row = proxyState.getRow$realm();
            row.nullifyLink(columnInfo.appAdPageWrapperIndex);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.appAdPageWrapperIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.appAdPageWrapperIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }
    /**
     * Reads the required boolean column. Because the column is required, no null case exists.
     */
    public boolean realmGet$isHomepageEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHomepageEnabledIndex);
    }

    /**
     * Same construction and normal paths as the other scalar setters, writing a boolean column.
     */
    public void realmSet$isHomepageEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHomepageEnabledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHomepageEnabledIndex, (boolean) value);
    }

    /**
     * Describes the table this class expects: 8 persisted properties and 0 computed ones. Link
     * properties name their target class. For scalar properties the three flags are primary key,
     * indexed and required, so zip, serverTime and isHomepageEnabled are required, products_desc
     * may hold null, and no property is a primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BaseDataVersion", 8, 0);
        builder.addPersistedLinkProperty("appVersion", RealmFieldType.OBJECT, "AppVer");
        builder.addPersistedLinkProperty("userToken", RealmFieldType.OBJECT, "UserToken");
        builder.addPersistedProperty("zip", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("serverTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("products_desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("serviceCities", RealmFieldType.LIST, "City");
        builder.addPersistedLinkProperty("appAdPageWrapper", RealmFieldType.OBJECT, "AppAdPageWrapper");
        builder.addPersistedProperty("isHomepageEnabled", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema to look up this class's column keys, which every accessor then
     * uses.
     */
    public static BaseDataVersionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BaseDataVersionColumnInfo(schemaInfo);
    }

    /**
     * Table name for this class. It must match the name given to the schema builder and the column
     * info lookup.
     */
    public static String getSimpleClassName() {
        return "BaseDataVersion";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BaseDataVersion";
    }

    /**
     * Each call creates one new managed row, with default values, and then sets every field that
     * json contains. Keys absent from json keep their defaults, and a null for a nullable field
     * clears it. A null for zip, serverTime or isHomepageEnabled throws IllegalArgumentException
     * after the row already exists. The update flag is passed on only to the linked types' own
     * JSON methods.
     */
    public static BaseDataVersion createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link and list fields present in json are excluded from default values, so the
        // initialisers in BaseDataVersion do not create linked rows that the JSON would
        // immediately replace. Scalar fields are not listed, because their setters ignore
        // exclusions. The capacity of 4 matches the four candidates.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("appVersion")) {
            excludeFields.add("appVersion");
        }
        if (json.has("userToken")) {
            excludeFields.add("userToken");
        }
        if (json.has("serviceCities")) {
            excludeFields.add("serviceCities");
        }
        if (json.has("appAdPageWrapper")) {
            excludeFields.add("appAdPageWrapper");
        }
        // true asks for default values, which the setters apply through their construction path,
        // skipping the excluded fields.
        BaseDataVersion obj = realm.createObjectInternal(BaseDataVersion.class, true, excludeFields);

        final com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface objProxy = (com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) obj;
        // A nested object is created or updated by its own proxy and then linked. The row now
        // exists, so the setter takes its normal checked path.
        if (json.has("appVersion")) {
            if (json.isNull("appVersion")) {
                objProxy.realmSet$appVersion(null);
            } else {
                AppVer appVersionObj = com_dalvonix_mall_bean_AppVerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("appVersion"), update);
                objProxy.realmSet$appVersion(appVersionObj);
            }
        }
        if (json.has("userToken")) {
            if (json.isNull("userToken")) {
                objProxy.realmSet$userToken(null);
            } else {
                UserToken userTokenObj = com_dalvonix_mall_bean_UserTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userToken"), update);
                objProxy.realmSet$userToken(userTokenObj);
            }
        }
        if (json.has("zip")) {
            // Required column: a JSON null cannot be stored, so it is rejected instead of being
            // turned into 0.
            if (json.isNull("zip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zip' to null.");
            } else {
                // A value that org.json cannot read as an int throws JSONException.
                objProxy.realmSet$zip((int) json.getInt("zip"));
            }
        }
        if (json.has("serverTime")) {
            if (json.isNull("serverTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverTime' to null.");
            } else {
                // serverTime keeps the full long range, so values beyond an int are kept
                // unchanged.
                objProxy.realmSet$serverTime((long) json.getLong("serverTime"));
            }
        }
        if (json.has("products_desc")) {
            if (json.isNull("products_desc")) {
                objProxy.realmSet$products_desc(null);
            } else {
                objProxy.realmSet$products_desc((String) json.getString("products_desc"));
            }
        }
        if (json.has("serviceCities")) {
            if (json.isNull("serviceCities")) {
                objProxy.realmSet$serviceCities(null);
            } else {
                // The list is cleared first, so afterwards it holds exactly the array's cities.
                // Each element becomes a City through its own proxy and is appended in array
                // order.
                objProxy.realmGet$serviceCities().clear();
                JSONArray array = json.getJSONArray("serviceCities");
                for (int i = 0; i < array.length(); i++) {
                    City item = com_dalvonix_mall_bean_CityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$serviceCities().add(item);
                }
            }
        }
        if (json.has("appAdPageWrapper")) {
            if (json.isNull("appAdPageWrapper")) {
                objProxy.realmSet$appAdPageWrapper(null);
            } else {
                AppAdPageWrapper appAdPageWrapperObj = com_dalvonix_mall_bean_AppAdPageWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("appAdPageWrapper"), update);
                objProxy.realmSet$appAdPageWrapper(appAdPageWrapperObj);
            }
        }
        if (json.has("isHomepageEnabled")) {
            if (json.isNull("isHomepageEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHomepageEnabled' to null.");
            } else {
                objProxy.realmSet$isHomepageEnabled((boolean) json.getBoolean("isHomepageEnabled"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static BaseDataVersion createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        BaseDataVersion obj = new BaseDataVersion();
        final com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface objProxy = (com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("appVersion")) {
                // peek tells a JSON null apart before anything is read, and skipValue consumes it
                // so the reader stays in step with the stream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$appVersion(null);
                } else {
                    AppVer appVersionObj = com_dalvonix_mall_bean_AppVerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$appVersion(appVersionObj);
                }
            } else if (name.equals("userToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userToken(null);
                } else {
                    UserToken userTokenObj = com_dalvonix_mall_bean_UserTokenRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$userToken(userTokenObj);
                }
            } else if (name.equals("zip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'zip' to null.");
                } else {
                    objProxy.realmSet$zip((int) reader.nextInt());
                }
            } else if (name.equals("serverTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverTime' to null.");
                } else {
                    objProxy.realmSet$serverTime((long) reader.nextLong());
                }
            } else if (name.equals("products_desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$products_desc(null);
                } else {
                    objProxy.realmSet$products_desc((String) reader.nextString());
                }
            } else if (name.equals("serviceCities")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serviceCities(null);
                } else {
                    // A fresh list is set before the array is read, so the items below are
                    // appended to it and not to any earlier value.
                    objProxy.realmSet$serviceCities(new RealmList<City>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        City item = com_dalvonix_mall_bean_CityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$serviceCities().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("appAdPageWrapper")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$appAdPageWrapper(null);
                } else {
                    AppAdPageWrapper appAdPageWrapperObj = com_dalvonix_mall_bean_AppAdPageWrapperRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$appAdPageWrapper(appAdPageWrapperObj);
                }
            } else if (name.equals("isHomepageEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHomepageEnabled' to null.");
                } else {
                    objProxy.realmSet$isHomepageEnabled((boolean) reader.nextBoolean());
                }
            } else {
                // Any unrecognised name has its whole value skipped, including nested objects or
                // arrays, so that the loop can continue with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the fully populated unmanaged object as a row and returns its managed
        // proxy. This needs an open write transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm with the same path. It
     * throws when the object's Realm belongs to another thread. Otherwise it returns the copy
     * already recorded in cache, or makes one with copy. The cache maps source objects to their
     * managed copies for the whole object graph being copied.
     */
    public static BaseDataVersion copyOrUpdate(Realm realm, BaseDataVersion object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread is checked before the path, so an object from a Realm with the same path
            // but opened on another thread is refused instead of returned.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a Realm with a different path falls through and is copied like
            // an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BaseDataVersion) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and records it in cache before copying any field, so a link that cycles
     * back to newObject finds the copy instead of recursing without end. Linked objects and City
     * items are reused from cache, or passed to their own proxies' copyOrUpdate with the same
     * cache and update flag. Scalar fields are copied directly.
     */
    public static BaseDataVersion copy(Realm realm, BaseDataVersion newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BaseDataVersion) cachedRealmObject;
        }

        // false means no default values are applied, because every field is set from newObject
        // below.
        BaseDataVersion realmObject = realm.createObjectInternal(BaseDataVersion.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface realmObjectSource = (com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) newObject;
        com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface realmObjectCopy = (com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) realmObject;

        // Each single link follows the same steps: null stays null, a source already copied reuses
        // its copy, and anything else is copied or updated by its own proxy.
        AppVer appVersionObj = realmObjectSource.realmGet$appVersion();
        if (appVersionObj == null) {
            realmObjectCopy.realmSet$appVersion(null);
        } else {
            AppVer cacheappVersion = (AppVer) cache.get(appVersionObj);
            if (cacheappVersion != null) {
                realmObjectCopy.realmSet$appVersion(cacheappVersion);
            } else {
                realmObjectCopy.realmSet$appVersion(com_dalvonix_mall_bean_AppVerRealmProxy.copyOrUpdate(realm, appVersionObj, update, cache));
            }
        }

        UserToken userTokenObj = realmObjectSource.realmGet$userToken();
        if (userTokenObj == null) {
            realmObjectCopy.realmSet$userToken(null);
        } else {
            UserToken cacheuserToken = (UserToken) cache.get(userTokenObj);
            if (cacheuserToken != null) {
                realmObjectCopy.realmSet$userToken(cacheuserToken);
            } else {
                realmObjectCopy.realmSet$userToken(com_dalvonix_mall_bean_UserTokenRealmProxy.copyOrUpdate(realm, userTokenObj, update, cache));
            }
        }

        // Scalar fields are copied as they are read. A null products_desc is stored as null by its
        // setter.
        realmObjectCopy.realmSet$zip(realmObjectSource.realmGet$zip());
        realmObjectCopy.realmSet$serverTime(realmObjectSource.realmGet$serverTime());
        realmObjectCopy.realmSet$products_desc(realmObjectSource.realmGet$products_desc());

        RealmList<City> serviceCitiesList = realmObjectSource.realmGet$serviceCities();
        // A null source list leaves the new row's list empty. Otherwise the list is cleared and
        // refilled in source order, so the copy keeps duplicates and their positions.
        if (serviceCitiesList != null) {
            RealmList<City> serviceCitiesRealmList = realmObjectCopy.realmGet$serviceCities();
            serviceCitiesRealmList.clear();
            for (int i = 0; i < serviceCitiesList.size(); i++) {
                City serviceCitiesItem = serviceCitiesList.get(i);
                City cacheserviceCities = (City) cache.get(serviceCitiesItem);
                if (cacheserviceCities != null) {
                    serviceCitiesRealmList.add(cacheserviceCities);
                } else {
                    serviceCitiesRealmList.add(com_dalvonix_mall_bean_CityRealmProxy.copyOrUpdate(realm, serviceCitiesItem, update, cache));
                }
            }
        }

        AppAdPageWrapper appAdPageWrapperObj = realmObjectSource.realmGet$appAdPageWrapper();
        if (appAdPageWrapperObj == null) {
            realmObjectCopy.realmSet$appAdPageWrapper(null);
        } else {
            AppAdPageWrapper cacheappAdPageWrapper = (AppAdPageWrapper) cache.get(appAdPageWrapperObj);
            if (cacheappAdPageWrapper != null) {
                realmObjectCopy.realmSet$appAdPageWrapper(cacheappAdPageWrapper);
            } else {
                realmObjectCopy.realmSet$appAdPageWrapper(com_dalvonix_mall_bean_AppAdPageWrapperRealmProxy.copyOrUpdate(realm, appAdPageWrapperObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$isHomepageEnabled(realmObjectSource.realmGet$isHomepageEnabled());
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native setters, bypassing the proxies, and
     * returns its row index. Linked objects are inserted recursively through the shared cache.
     * Only non-null links, strings and lists are written, so null values leave those columns as
     * the new row has them.
     */
    public static long insert(Realm realm, BaseDataVersion object, Map<RealmModel, Long> cache) {
        // The same path means the object already has a row in this Realm, so its index is returned
        // and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BaseDataVersion.class);
        long tableNativePtr = table.getNativePtr();
        BaseDataVersionColumnInfo columnInfo = (BaseDataVersionColumnInfo) realm.getSchema().getColumnInfo(BaseDataVersion.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before links are followed, so a linked object that points back here reuses this
        // row index instead of being inserted again.
        cache.put(object, rowIndex);

        AppVer appVersionObj = ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) object).realmGet$appVersion();
        if (appVersionObj != null) {
            Long cacheappVersion = cache.get(appVersionObj);
            if (cacheappVersion == null) {
                cacheappVersion = com_dalvonix_mall_bean_AppVerRealmProxy.insert(realm, appVersionObj, cache);
            }
            // Links are set by row index, and the final false marks these as ordinary writes, not
            // default values.
            Table.nativeSetLink(tableNativePtr, columnInfo.appVersionIndex, rowIndex, cacheappVersion, false);
        }

        UserToken userTokenObj = ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) object).realmGet$userToken();
        if (userTokenObj != null) {
            Long cacheuserToken = cache.get(userTokenObj);
            if (cacheuserToken == null) {
                cacheuserToken = com_dalvonix_mall_bean_UserTokenRealmProxy.insert(realm, userTokenObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userTokenIndex, rowIndex, cacheuserToken, false);
        }
        // zip is widened from int to long for the integer column.
        Table.nativeSetLong(tableNativePtr, columnInfo.zipIndex, rowIndex, ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface)object).realmGet$zip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverTimeIndex, rowIndex, ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface)object).realmGet$serverTime(), false);
        String realmGet$products_desc = ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface)object).realmGet$products_desc();
        // A null products_desc writes nothing here, whereas insertOrUpdate writes an explicit
        // null.
        if (realmGet$products_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.products_descIndex, rowIndex, realmGet$products_desc, false);
        }

        RealmList<City> serviceCitiesList = ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) object).realmGet$serviceCities();
        if (serviceCitiesList != null) {
            // Each City is looked up in cache first and inserted at most once, then appended in
            // list order. The list starts empty because the row is new.
            OsList serviceCitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.serviceCitiesIndex);
            for (City serviceCitiesItem : serviceCitiesList) {
                Long cacheItemIndexserviceCities = cache.get(serviceCitiesItem);
                if (cacheItemIndexserviceCities == null) {
                    cacheItemIndexserviceCities = com_dalvonix_mall_bean_CityRealmProxy.insert(realm, serviceCitiesItem, cache);
                }
                serviceCitiesOsList.addRow(cacheItemIndexserviceCities);
            }
        }

        AppAdPageWrapper appAdPageWrapperObj = ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) object).realmGet$appAdPageWrapper();
        if (appAdPageWrapperObj != null) {
            Long cacheappAdPageWrapper = cache.get(appAdPageWrapperObj);
            if (cacheappAdPageWrapper == null) {
                cacheappAdPageWrapper = com_dalvonix_mall_bean_AppAdPageWrapperRealmProxy.insert(realm, appAdPageWrapperObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appAdPageWrapperIndex, rowIndex, cacheappAdPageWrapper, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHomepageEnabledIndex, rowIndex, ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface)object).realmGet$isHomepageEnabled(), false);
        return rowIndex;
    }

    /**
     * Does the same work per object as the single insert, but fetches the table, the native
     * pointer and the column info once for the whole iterator. Every element must be a
     * BaseDataVersion, or the cast throws ClassCastException. Nothing is returned; callers read
     * row indexes from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BaseDataVersion.class);
        long tableNativePtr = table.getNativePtr();
        BaseDataVersionColumnInfo columnInfo = (BaseDataVersionColumnInfo) realm.getSchema().getColumnInfo(BaseDataVersion.class);
        BaseDataVersion object = null;
        while (objects.hasNext()) {
            object = (BaseDataVersion) objects.next();
            // Skipping cached objects means that an object listed twice, or one already inserted
            // as a link from an earlier element, gets only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this Realm is not rewritten; only its existing row index is
            // recorded, so later links can find it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            AppVer appVersionObj = ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) object).realmGet$appVersion();
            if (appVersionObj != null) {
                Long cacheappVersion = cache.get(appVersionObj);
                if (cacheappVersion == null) {
                    cacheappVersion = com_dalvonix_mall_bean_AppVerRealmProxy.insert(realm, appVersionObj, cache);
                }
                table.setLink(columnInfo.appVersionIndex, rowIndex, cacheappVersion, false);
            }

            UserToken userTokenObj = ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) object).realmGet$userToken();
            if (userTokenObj != null) {
                Long cacheuserToken = cache.get(userTokenObj);
                if (cacheuserToken == null) {
                    cacheuserToken = com_dalvonix_mall_bean_UserTokenRealmProxy.insert(realm, userTokenObj, cache);
                }
                table.setLink(columnInfo.userTokenIndex, rowIndex, cacheuserToken, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.zipIndex, rowIndex, ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface)object).realmGet$zip(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverTimeIndex, rowIndex, ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface)object).realmGet$serverTime(), false);
            String realmGet$products_desc = ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface)object).realmGet$products_desc();
            if (realmGet$products_desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.products_descIndex, rowIndex, realmGet$products_desc, false);
            }

            RealmList<City> serviceCitiesList = ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) object).realmGet$serviceCities();
            if (serviceCitiesList != null) {
                OsList serviceCitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.serviceCitiesIndex);
                for (City serviceCitiesItem : serviceCitiesList) {
                    Long cacheItemIndexserviceCities = cache.get(serviceCitiesItem);
                    if (cacheItemIndexserviceCities == null) {
                        cacheItemIndexserviceCities = com_dalvonix_mall_bean_CityRealmProxy.insert(realm, serviceCitiesItem, cache);
                    }
                    serviceCitiesOsList.addRow(cacheItemIndexserviceCities);
                }
            }

            AppAdPageWrapper appAdPageWrapperObj = ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) object).realmGet$appAdPageWrapper();
            if (appAdPageWrapperObj != null) {
                Long cacheappAdPageWrapper = cache.get(appAdPageWrapperObj);
                if (cacheappAdPageWrapper == null) {
                    cacheappAdPageWrapper = com_dalvonix_mall_bean_AppAdPageWrapperRealmProxy.insert(realm, appAdPageWrapperObj, cache);
                }
                table.setLink(columnInfo.appAdPageWrapperIndex, rowIndex, cacheappAdPageWrapper, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHomepageEnabledIndex, rowIndex, ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface)object).realmGet$isHomepageEnabled(), false);
        }
    }

    /**
     * Like insert, but it also writes the empty side of each field: null links are cleared, a null
     * products_desc is set to null, and the list is reconciled instead of only appended. Linked
     * objects go through their own insertOrUpdate. A new row is still created for each unmanaged
     * object, because the schema declares no primary key by which to find an existing one.
     */
    public static long insertOrUpdate(Realm realm, BaseDataVersion object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BaseDataVersion.class);
        long tableNativePtr = table.getNativePtr();
        BaseDataVersionColumnInfo columnInfo = (BaseDataVersionColumnInfo) realm.getSchema().getColumnInfo(BaseDataVersion.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        AppVer appVersionObj = ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) object).realmGet$appVersion();
        if (appVersionObj != null) {
            Long cacheappVersion = cache.get(appVersionObj);
            if (cacheappVersion == null) {
                cacheappVersion = com_dalvonix_mall_bean_AppVerRealmProxy.insertOrUpdate(realm, appVersionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appVersionIndex, rowIndex, cacheappVersion, false);
        } else {
            // A null link is cleared explicitly, whereas insert leaves it untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.appVersionIndex, rowIndex);
        }

        UserToken userTokenObj = ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) object).realmGet$userToken();
        if (userTokenObj != null) {
            Long cacheuserToken = cache.get(userTokenObj);
            if (cacheuserToken == null) {
                cacheuserToken = com_dalvonix_mall_bean_UserTokenRealmProxy.insertOrUpdate(realm, userTokenObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userTokenIndex, rowIndex, cacheuserToken, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userTokenIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.zipIndex, rowIndex, ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface)object).realmGet$zip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverTimeIndex, rowIndex, ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface)object).realmGet$serverTime(), false);
        String realmGet$products_desc = ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface)object).realmGet$products_desc();
        if (realmGet$products_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.products_descIndex, rowIndex, realmGet$products_desc, false);
        } else {
            // The final false marks this null as an ordinary write.
            Table.nativeSetNull(tableNativePtr, columnInfo.products_descIndex, rowIndex, false);
        }

        // The list on the new row is compared by size. Equal sizes overwrite in place with setRow;
        // otherwise the list is emptied and rebuilt, and a null source leaves it empty. Example:
        // on a new row the stored list is empty, so an empty source takes the setRow branch with
        // no iterations, while three cities take the rebuild branch and get three addRow calls.
        OsList serviceCitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.serviceCitiesIndex);
        RealmList<City> serviceCitiesList = ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) object).realmGet$serviceCities();
        if (serviceCitiesList != null && serviceCitiesList.size() == serviceCitiesOsList.size()) {
            int objects = serviceCitiesList.size();
            for (int i = 0; i < objects; i++) {
                City serviceCitiesItem = serviceCitiesList.get(i);
                Long cacheItemIndexserviceCities = cache.get(serviceCitiesItem);
                if (cacheItemIndexserviceCities == null) {
                    cacheItemIndexserviceCities = com_dalvonix_mall_bean_CityRealmProxy.insertOrUpdate(realm, serviceCitiesItem, cache);
                }
                serviceCitiesOsList.setRow(i, cacheItemIndexserviceCities);
            }
        } else {
            serviceCitiesOsList.removeAll();
            if (serviceCitiesList != null) {
                for (City serviceCitiesItem : serviceCitiesList) {
                    Long cacheItemIndexserviceCities = cache.get(serviceCitiesItem);
                    if (cacheItemIndexserviceCities == null) {
                        cacheItemIndexserviceCities = com_dalvonix_mall_bean_CityRealmProxy.insertOrUpdate(realm, serviceCitiesItem, cache);
                    }
                    serviceCitiesOsList.addRow(cacheItemIndexserviceCities);
                }
            }
        }

        AppAdPageWrapper appAdPageWrapperObj = ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) object).realmGet$appAdPageWrapper();
        if (appAdPageWrapperObj != null) {
            Long cacheappAdPageWrapper = cache.get(appAdPageWrapperObj);
            if (cacheappAdPageWrapper == null) {
                cacheappAdPageWrapper = com_dalvonix_mall_bean_AppAdPageWrapperRealmProxy.insertOrUpdate(realm, appAdPageWrapperObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appAdPageWrapperIndex, rowIndex, cacheappAdPageWrapper, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.appAdPageWrapperIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHomepageEnabledIndex, rowIndex, ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface)object).realmGet$isHomepageEnabled(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It fetches the table data once and skips objects already in
     * cache. For objects managed by this Realm it records the existing row index. Every other
     * object is written into a new row under the same null-clearing and list rules as the single
     * form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BaseDataVersion.class);
        long tableNativePtr = table.getNativePtr();
        BaseDataVersionColumnInfo columnInfo = (BaseDataVersionColumnInfo) realm.getSchema().getColumnInfo(BaseDataVersion.class);
        BaseDataVersion object = null;
        while (objects.hasNext()) {
            object = (BaseDataVersion) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            AppVer appVersionObj = ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) object).realmGet$appVersion();
            if (appVersionObj != null) {
                Long cacheappVersion = cache.get(appVersionObj);
                if (cacheappVersion == null) {
                    cacheappVersion = com_dalvonix_mall_bean_AppVerRealmProxy.insertOrUpdate(realm, appVersionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.appVersionIndex, rowIndex, cacheappVersion, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.appVersionIndex, rowIndex);
            }

            UserToken userTokenObj = ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) object).realmGet$userToken();
            if (userTokenObj != null) {
                Long cacheuserToken = cache.get(userTokenObj);
                if (cacheuserToken == null) {
                    cacheuserToken = com_dalvonix_mall_bean_UserTokenRealmProxy.insertOrUpdate(realm, userTokenObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userTokenIndex, rowIndex, cacheuserToken, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userTokenIndex, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.zipIndex, rowIndex, ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface)object).realmGet$zip(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverTimeIndex, rowIndex, ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface)object).realmGet$serverTime(), false);
            String realmGet$products_desc = ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface)object).realmGet$products_desc();
            if (realmGet$products_desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.products_descIndex, rowIndex, realmGet$products_desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.products_descIndex, rowIndex, false);
            }

            // Same size rule as the single insertOrUpdate, applied to the row just created for
            // this element.
            OsList serviceCitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.serviceCitiesIndex);
            RealmList<City> serviceCitiesList = ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) object).realmGet$serviceCities();
            if (serviceCitiesList != null && serviceCitiesList.size() == serviceCitiesOsList.size()) {
                int objectCount = serviceCitiesList.size();
                for (int i = 0; i < objectCount; i++) {
                    City serviceCitiesItem = serviceCitiesList.get(i);
                    Long cacheItemIndexserviceCities = cache.get(serviceCitiesItem);
                    if (cacheItemIndexserviceCities == null) {
                        cacheItemIndexserviceCities = com_dalvonix_mall_bean_CityRealmProxy.insertOrUpdate(realm, serviceCitiesItem, cache);
                    }
                    serviceCitiesOsList.setRow(i, cacheItemIndexserviceCities);
                }
            } else {
                serviceCitiesOsList.removeAll();
                if (serviceCitiesList != null) {
                    for (City serviceCitiesItem : serviceCitiesList) {
                        Long cacheItemIndexserviceCities = cache.get(serviceCitiesItem);
                        if (cacheItemIndexserviceCities == null) {
                            cacheItemIndexserviceCities = com_dalvonix_mall_bean_CityRealmProxy.insertOrUpdate(realm, serviceCitiesItem, cache);
                        }
                        serviceCitiesOsList.addRow(cacheItemIndexserviceCities);
                    }
                }
            }

            AppAdPageWrapper appAdPageWrapperObj = ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) object).realmGet$appAdPageWrapper();
            if (appAdPageWrapperObj != null) {
                Long cacheappAdPageWrapper = cache.get(appAdPageWrapperObj);
                if (cacheappAdPageWrapper == null) {
                    cacheappAdPageWrapper = com_dalvonix_mall_bean_AppAdPageWrapperRealmProxy.insertOrUpdate(realm, appAdPageWrapperObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.appAdPageWrapperIndex, rowIndex, cacheappAdPageWrapper, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.appAdPageWrapperIndex, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHomepageEnabledIndex, rowIndex, ((com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface)object).realmGet$isHomepageEnabled(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object graph down to maxDepth, returning null past
     * that depth or for null input. The cache keeps each source object with the shallowest depth
     * it was copied at. A visit at the same or a greater depth reuses that copy, while a shallower
     * visit refills it so it reaches further down. Example: with maxDepth 2, an object first met
     * at depth 2 gets no linked objects, and when met again at depth 1 it is refilled with one
     * more level.
     */
    public static BaseDataVersion createDetachedCopy(BaseDataVersion realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BaseDataVersion unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BaseDataVersion();
            // Registering before the fields are copied lets a cycle back to realmObject return
            // this copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BaseDataVersion)cachedObject.object;
            }
            // A shallower visit refills the existing copy, so references that already point to it
            // stay valid, and records the new minimum depth.
            unmanagedObject = (BaseDataVersion)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface unmanagedCopy = (com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) unmanagedObject;
        com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface realmSource = (com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface) realmObject;

        // Deep copy of appVersion
        unmanagedCopy.realmSet$appVersion(com_dalvonix_mall_bean_AppVerRealmProxy.createDetachedCopy(realmSource.realmGet$appVersion(), currentDepth + 1, maxDepth, cache));

        // Deep copy of userToken
        unmanagedCopy.realmSet$userToken(com_dalvonix_mall_bean_UserTokenRealmProxy.createDetachedCopy(realmSource.realmGet$userToken(), currentDepth + 1, maxDepth, cache));

        // Scalar fields are copied at every depth; only links and the list are limited by
        // maxDepth.
        unmanagedCopy.realmSet$zip(realmSource.realmGet$zip());

        unmanagedCopy.realmSet$serverTime(realmSource.realmGet$serverTime());

        unmanagedCopy.realmSet$products_desc(realmSource.realmGet$products_desc());

        // Deep copy of serviceCities
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null and not to an empty list, since its items
            // would lie beyond maxDepth.
            unmanagedCopy.realmSet$serviceCities(null);
        } else {
            RealmList<City> managedserviceCitiesList = realmSource.realmGet$serviceCities();
            RealmList<City> unmanagedserviceCitiesList = new RealmList<City>();
            unmanagedCopy.realmSet$serviceCities(unmanagedserviceCitiesList);
            // nextDepth is at most maxDepth here, because deeper calls returned at the top and
            // equal depths took the branch above.
            int nextDepth = currentDepth + 1;
            int size = managedserviceCitiesList.size();
            for (int i = 0; i < size; i++) {
                City item = com_dalvonix_mall_bean_CityRealmProxy.createDetachedCopy(managedserviceCitiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedserviceCitiesList.add(item);
            }
        }

        // Deep copy of appAdPageWrapper
        unmanagedCopy.realmSet$appAdPageWrapper(com_dalvonix_mall_bean_AppAdPageWrapperRealmProxy.createDetachedCopy(realmSource.realmGet$appAdPageWrapper(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$isHomepageEnabled(realmSource.realmGet$isHomepageEnabled());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Linked objects appear only as their type name or null and the list only as its size, so
        // printing never walks the object graph. An invalid object, for example a deleted one,
        // prints a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BaseDataVersion = proxy[");
        stringBuilder.append("{appVersion:");
        stringBuilder.append(realmGet$appVersion() != null ? "AppVer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userToken:");
        stringBuilder.append(realmGet$userToken() != null ? "UserToken" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zip:");
        stringBuilder.append(realmGet$zip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverTime:");
        stringBuilder.append(realmGet$serverTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{products_desc:");
        stringBuilder.append(realmGet$products_desc() != null ? realmGet$products_desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceCities:");
        // Only the size of the list is printed; three cities give RealmList<City>[3].
        stringBuilder.append("RealmList<City>[").append(realmGet$serviceCities().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appAdPageWrapper:");
        stringBuilder.append(realmGet$appAdPageWrapper() != null ? "AppAdPageWrapper" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHomepageEnabled:");
        stringBuilder.append(realmGet$isHomepageEnabled());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives other proxies and Realm internals access to this row's state, for example to read
        // its row index when this object is linked from another row.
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
        if (o == null || getClass() != o.getClass()) return false;

        com_dalvonix_mall_bean_BaseDataVersionRealmProxy aBaseDataVersion = (com_dalvonix_mall_bean_BaseDataVersionRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBaseDataVersion.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBaseDataVersion.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == aBaseDataVersion.proxyState.getRow$realm().getIndex();

    }
}
