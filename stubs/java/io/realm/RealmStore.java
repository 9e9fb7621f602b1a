// Stand-in for Realm's native store (Realm Java): the in-memory store that every Realm handle of the
// process shares. It holds one list of objects per bean class, copies beans in and out by
// reflection on their fields (static, transient and @Ignore fields are not stored), keeps the
// write lock of transactions, and after a commit tells the results with listeners whose class
// changed.
package io.realm;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

final class RealmStore {

    private static RealmStore current = new RealmStore();
    private static Context initContext;

    /** The store of this process. */
    static synchronized RealmStore get() {
        return current;
    }

    /**
     * Realm.init with a new application context starts a new process's store: the data of an
     * in-memory store lives only as long as its process.
     */
    static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A different application context replaces the whole store with an empty one, so all
        // earlier data is lost; Realm.init in Realm Java keeps the data, which stays in the Realm
        // file on disk.
        if (initContext != app) {
            if (initContext != null) {
                current = new RealmStore();
            }
            initContext = app;
        }
    }

    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    /** The stored fields of a bean class, from the class up to (not including) RealmObject. */
    static List<Field> fields(Class<?> c) {
        synchronized (FIELDS) {
            List<Field> list = FIELDS.get(c);
            if (list == null) {
                list = new ArrayList<>();
                for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                    for (Field f : k.getDeclaredFields()) {
                        int m = f.getModifiers();
                        if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                                || f.isAnnotationPresent(Ignore.class)) {
                            continue;
                        }
                        f.setAccessible(true);
                        list.add(f);
                    }
                }
                FIELDS.put(c, list);
            }
            return list;
        }
    }

    static Field field(Class<?> c, String name) {
        for (Field f : fields(c)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + c.getSimpleName());
    }

    static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> c) {
        for (Field f : fields(c)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> c) {
        try {
            Constructor<E> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + c.getName(), e);
        }
    }

    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    /** Raised by every change, so results know when to query again. */
    private volatile long version;
    private final List<RealmResults<?>> watched = new CopyOnWriteArrayList<>();

    /** The state at beginTransaction: the table contents and each stored object's field values. */
    private Map<Class<?>, List<Object>> beforeTables;
    private IdentityHashMap<Object, Object[]> beforeValues;
    /** The handle that began the running transaction. */
    private Realm transactionOwner;

    synchronized Realm transactionOwner() {
        return transactionOwner;
    }

    long version() {
        return version;
    }

    private List<Object> table(Class<?> c) {
        List<Object> t = tables.get(c);
        if (t == null) {
            t = new ArrayList<>();
            tables.put(c, t);
        }
        return t;
    }

    /** A copy of the stored objects of a class, in the order they were added. */
    @SuppressWarnings("unchecked")
    synchronized <E> List<E> all(Class<E> c) {
        return new ArrayList<>((List<E>) table(c));
    }

    private boolean holds(Object o) {
        return o instanceof RealmObject && ((RealmObject) o).realm$store == this && !((RealmObject) o).realm$deleted;
    }

    private void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- writes (inside a transaction) ----

    synchronized <E> E copyIn(E object, boolean update) {
        checkWrite();
        E out = copyIn(object, update, new IdentityHashMap<Object, Object>());
        version++;
        return out;
    }

    @SuppressWarnings("unchecked")
    private <E> E copyIn(E src, boolean update, IdentityHashMap<Object, Object> done) {
        if (src == null || holds(src)) {
            return src;
        }
        if (done.containsKey(src)) {
            return (E) done.get(src);
        }
        Class<E> c = (Class<E>) src.getClass();
        Field pk = primaryKey(c);
        E target = null;
        if (pk != null) {
            Object key = read(pk, src);
            for (Object o : table(c)) {
                if (Objects.equals(read(pk, o), key)) {
                    target = (E) o;
                    break;
                }
            }
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key
                        + " ('" + c.getSimpleName() + "." + pk.getName() + "')");
            }
        }
        boolean fresh = target == null;
        if (fresh) {
            target = newInstance(c);
        }
        done.put(src, target);
        for (Field f : fields(c)) {
            write(f, target, copyValue(read(f, src), update, done));
        }
        if (fresh) {
            adopt(target);
        }
        return target;
    }

    private Object copyValue(Object v, boolean update, IdentityHashMap<Object, Object> done) {
        if (v instanceof RealmModel) {
            return copyIn(v, update, done);
        }
        if (v instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object e : (RealmList<?>) v) {
                list.add(e instanceof RealmModel ? copyIn(e, update, done) : e);
            }
            return list;
        }
        return v;
    }

    private void adopt(Object o) {
        table(o.getClass()).add(o);
        if (o instanceof RealmObject) {
            ((RealmObject) o).realm$store = this;
            ((RealmObject) o).realm$deleted = false;
        }
    }

    /**
     * The returned object is a plain instance of the bean class, so its setters work outside a
     * write transaction and on any thread; a managed object in Realm Java throws
     * IllegalStateException in both cases.
     */
    synchronized <E> E create(Class<E> c) {
        checkWrite();
        E o = newInstance(c);
        adopt(o);
        version++;
        return o;
    }

    synchronized void remove(Object o) {
        checkWrite();
        List<Object> t = table(o.getClass());
        for (int i = 0; i < t.size(); i++) {
            if (t.get(i) == o) {
                t.remove(i);
                break;
            }
        }
        if (o instanceof RealmObject) {
            ((RealmObject) o).realm$deleted = true;
        }
        version++;
    }

    synchronized void deleteAll(Class<?> c) {
        checkWrite();
        for (Object o : table(c)) {
            if (o instanceof RealmObject) {
                ((RealmObject) o).realm$deleted = true;
            }
        }
        table(c).clear();
        version++;
    }

    // ---- copies out ----

    synchronized <E> E copyOut(E managed) {
        return copyOut(managed, new IdentityHashMap<Object, Object>());
    }

    @SuppressWarnings("unchecked")
    private <E> E copyOut(E src, IdentityHashMap<Object, Object> done) {
        if (src == null) {
            return null;
        }
        if (done.containsKey(src)) {
            return (E) done.get(src);
        }
        E out = newInstance((Class<E>) src.getClass());
        done.put(src, out);
        for (Field f : fields(src.getClass())) {
            Object v = read(f, src);
            if (v instanceof RealmModel) {
                v = copyOut(v, done);
            } else if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (RealmList<?>) v) {
                    list.add(e instanceof RealmModel ? copyOut(e, done) : e);
                }
                v = list;
            }
            write(f, out, v);
        }
        return out;
    }

    // ---- transactions ----

    void begin(Realm owner) {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        writeLock.lock();
        synchronized (this) {
            transactionOwner = owner;
            beforeTables = new HashMap<>();
            beforeValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                beforeTables.put(e.getKey(), new ArrayList<>(e.getValue()));
                for (Object o : e.getValue()) {
                    beforeValues.put(o, values(o));
                }
            }
        }
    }

    /** The field values of an object; a RealmList value is kept with a copy of its elements. */
    private static Object[] values(Object o) {
        List<Field> fs = fields(o.getClass());
        Object[] v = new Object[fs.size()];
        for (int i = 0; i < v.length; i++) {
            Object x = read(fs.get(i), o);
            v[i] = x instanceof RealmList ? new ListState((RealmList<?>) x) : x;
        }
        return v;
    }

    private static final class ListState {
        final RealmList<?> list;
        final Object[] items;

        ListState(RealmList<?> list) {
            this.list = list;
            this.items = list.toArray();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ListState && ((ListState) other).list == list
                    && Arrays.equals(((ListState) other).items, items);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(list);
        }
    }

    void commit() {
        checkWrite();
        Set<Class<?>> touched = new HashSet<>();
        synchronized (this) {
            // A stored object that was linked to an unmanaged bean during the transaction stores
            // that bean too, as Realm does when the link is set; links to deleted objects go.
            IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
            // An unmanaged bean set on a stored object's field is copied into the store only here,
            // at commit, so during the transaction that field still reads the unmanaged bean; in
            // Realm Java the setter copies it in at once and the getter returns the managed copy.
            for (List<Object> t : new ArrayList<>(tables.values())) {
                for (Object o : new ArrayList<>(t)) {
                    for (Field f : fields(o.getClass())) {
                        Object v = read(f, o);
                        if (v instanceof RealmModel && !holds(v)) {
                            write(f, o, link(v, done));
                        } else if (v instanceof RealmList) {
                            @SuppressWarnings("unchecked")
                            RealmList<Object> list = (RealmList<Object>) v;
                            for (int i = list.size() - 1; i >= 0; i--) {
                                Object e = list.get(i);
                                if (e instanceof RealmModel && !holds(e)) {
                                    Object x = link(e, done);
                                    if (x == null) {
                                        list.remove(i);
                                    } else {
                                        list.set(i, x);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                List<Object> before = beforeTables.get(e.getKey());
                if (changed(before == null ? new ArrayList<Object>() : before, e.getValue())) {
                    touched.add(e.getKey());
                }
            }
            beforeTables = null;
            beforeValues = null;
            transactionOwner = null;
            version++;
        }
        writeLock.unlock();
        for (RealmResults<?> r : watched) {
            // Results are told whenever any object of their class changed, even if their own
            // matches stayed the same; Realm Java calls a results listener only when those results
            // themselves changed.
            if (touched.contains(r.modelClass())) {
                r.changed();
            }
        }
    }

    private Object link(Object v, IdentityHashMap<Object, Object> done) {
        if (v instanceof RealmObject && ((RealmObject) v).realm$store == this) {
            return null;
        }
        return copyIn(v, true, done);
    }

    private boolean changed(List<Object> before, List<Object> now) {
        if (before.size() != now.size()) {
            return true;
        }
        for (int i = 0; i < now.size(); i++) {
            Object o = now.get(i);
            if (before.get(i) != o || !Arrays.equals(beforeValues.get(o), values(o))) {
                return true;
            }
        }
        return false;
    }

    /** Puts back the tables and every field of the objects as they were at beginTransaction. */
    void cancel() {
        checkWrite();
        synchronized (this) {
            for (List<Object> t : tables.values()) {
                for (Object o : t) {
                    if (o instanceof RealmObject) {
                        ((RealmObject) o).realm$deleted = true;
                    }
                }
            }
            tables.clear();
            for (Map.Entry<Class<?>, List<Object>> e : beforeTables.entrySet()) {
                tables.put(e.getKey(), e.getValue());
                for (Object o : e.getValue()) {
                    Object[] v = beforeValues.get(o);
                    List<Field> fs = fields(o.getClass());
                    for (int i = 0; i < v.length; i++) {
                        Object x = v[i];
                        if (x instanceof ListState) {
                            @SuppressWarnings("unchecked")
                            RealmList<Object> list = (RealmList<Object>) ((ListState) x).list;
                            list.clear();
                            list.addAll(Arrays.asList(((ListState) x).items));
                            x = list;
                        }
                        write(fs.get(i), o, x);
                    }
                    if (o instanceof RealmObject) {
                        ((RealmObject) o).realm$deleted = false;
                    }
                }
            }
            beforeTables = null;
            beforeValues = null;
            transactionOwner = null;
            version++;
        }
        writeLock.unlock();
    }

    // ---- listeners ----

    // RealmResults is a List whose equals compares elements, so these compare identities.

    synchronized void watch(RealmResults<?> results) {
        for (RealmResults<?> r : watched) {
            if (r == results) {
                return;
            }
        }
        watched.add(results);
    }

    synchronized void unwatch(RealmResults<?> results) {
        for (int i = 0; i < watched.size(); i++) {
            if (watched.get(i) == results) {
                watched.remove(i);
                return;
            }
        }
    }

    synchronized void unwatchAll(Realm realm) {
        for (int i = watched.size() - 1; i >= 0; i--) {
            if (watched.get(i).realm == realm) {
                watched.remove(i);
            }
        }
    }
}
