// Stand-in for Realm Java's io.realm.RealmQuery over the in-memory store. Conditions compare a
// bean field (found by name, by reflection) with a value; they are ANDed, and or() starts a new
// group that is ORed with the groups before it. A query made from RealmResults.where() searches
// only those results.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Conditions in this class are not checked against the field's type, so equalTo with a String on a
 * numeric or other non-String field simply matches nothing; Realm Java throws
 * IllegalArgumentException for such a type mismatch.
 */
public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final RealmResults<E> base;
    private final List<List<Condition>> groups = new ArrayList<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz, RealmResults<E> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.base = base;
        groups.add(new ArrayList<Condition>());
    }

    private static final class Condition {
        final Field field;
        final Object value;

        Condition(Field field, Object value) {
            this.field = field;
            this.value = value;
        }

        boolean matches(Object o) {
            Object v = RealmStore.read(field, o);
            if (v == null || value == null) {
                return v == value;
            }
            if (v instanceof Number && value instanceof Number) {
                if (v instanceof Double || v instanceof Float || value instanceof Double || value instanceof Float) {
                    return ((Number) v).doubleValue() == ((Number) value).doubleValue();
                }
                return ((Number) v).longValue() == ((Number) value).longValue();
            }
            return v.equals(value);
        }
    }

    private RealmQuery<E> add(String fieldName, Object value) {
        groups.get(groups.size() - 1).add(new Condition(RealmStore.field(clazz, fieldName), value));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, value);
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmStore.field(clazz, fieldName);
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    Class<E> modelClass() {
        return clazz;
    }

    /** Runs the query on the store as it is now. */
    List<E> run() {
        realm.checkOpen();
        List<E> source = base != null ? base.snapshot() : realm.store.all(clazz);
        List<E> out = new ArrayList<>();
        for (E o : source) {
            if (matches(o)) {
                out.add(o);
            }
        }
        if (sortField != null) {
            final Field f = RealmStore.field(clazz, sortField);
            final int sign = sortOrder == Sort.DESCENDING ? -1 : 1;
            Collections.sort(out, new Comparator<E>() {
                @Override
                @SuppressWarnings({"unchecked", "rawtypes"})
                public int compare(E a, E b) {
                    Comparable x = (Comparable) RealmStore.read(f, a);
                    Comparable y = (Comparable) RealmStore.read(f, b);
                    if (x == null || y == null) {
                        return sign * ((x == null ? 0 : 1) - (y == null ? 0 : 1));
                    }
                    return sign * x.compareTo(y);
                }
            });
        }
        return out;
    }

    private boolean matches(E o) {
        for (List<Condition> group : groups) {
            boolean all = true;
            for (Condition c : group) {
                if (!c.matches(o)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this, true);
    }

    /**
     * The results start empty and load on this thread's looper, then tell their listeners; without
     * a looper they load at once.
     */
    public RealmResults<E> findAllAsync() {
        Looper looper = Looper.myLooper();
        // Without a looper the query runs at once and the results come back loaded; Realm Java's
        // findAllAsync throws IllegalStateException on a thread that has no looper.
        if (looper == null) {
            return findAll();
        }
        final RealmResults<E> results = new RealmResults<>(realm, this, false);
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                results.load();
            }
        });
        return results;
    }

    public E findFirst() {
        List<E> all = run();
        return all.isEmpty() ? null : all.get(0);
    }

    /** Sum of a numeric field: a Long for integer fields, a Double for float/double fields. */
    public Number sum(String fieldName) {
        Field f = RealmStore.field(clazz, fieldName);
        Class<?> t = f.getType();
        boolean real = t == double.class || t == float.class || t == Double.class || t == Float.class;
        long longSum = 0;
        double doubleSum = 0;
        for (E o : run()) {
            Number n = (Number) RealmStore.read(f, o);
            if (n != null) {
                longSum += n.longValue();
                doubleSum += n.doubleValue();
            }
        }
        return real ? (Number) doubleSum : (Number) longSum;
    }
}
