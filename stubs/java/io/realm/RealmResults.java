// Stand-in for Realm Java's io.realm.RealmResults: the live List of a query's matches. It queries
// the store again whenever the store has changed since it last looked, iterates over a snapshot,
// and tells its change listeners (on the looper of the thread that added them) after a commit that
// changed its class.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E> extends AbstractList<E> {

    final Realm realm;
    private final RealmQuery<E> query;
    private volatile boolean loaded;
    private List<E> rows = new ArrayList<>();
    private long seenVersion = -1;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private Handler handler;

    RealmResults(Realm realm, RealmQuery<E> query, boolean loaded) {
        this.realm = realm;
        this.query = query;
        this.loaded = loaded;
    }

    Class<E> modelClass() {
        return query.modelClass();
    }

    private synchronized List<E> rows() {
        if (loaded && !realm.isClosed() && seenVersion != realm.store.version()) {
            seenVersion = realm.store.version();
            rows = query.run();
        }
        return rows;
    }

    List<E> snapshot() {
        return new ArrayList<>(rows());
    }

    /** False once the Realm these results belong to is closed. */
    public boolean isValid() {
        return !realm.isClosed();
    }

    /** The first load of findAllAsync results. */
    void load() {
        if (realm.isClosed()) {
            return;
        }
        loaded = true;
        notifyListeners();
    }

    /** Called by the store after a commit that changed this class. */
    void changed() {
        Handler h = handler;
        if (h == null) {
            notifyListeners();
            return;
        }
        h.post(new Runnable() {
            @Override
            public void run() {
                notifyListeners();
            }
        });
    }

    private void notifyListeners() {
        if (!loaded || realm.isClosed()) {
            return;
        }
        for (RealmChangeListener<RealmResults<E>> l : listeners) {
            l.onChange(this);
        }
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return snapshot().iterator();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, modelClass(), this);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public Number sum(String fieldName) {
        return where().sum(fieldName);
    }

    public boolean deleteFirstFromRealm() {
        List<E> r = rows();
        if (r.isEmpty()) {
            return false;
        }
        realm.store.remove(r.get(0));
        return true;
    }

    public void deleteFromRealm(int location) {
        realm.store.remove(rows().get(location));
    }

    public boolean deleteAllFromRealm() {
        List<E> r = snapshot();
        if (r.isEmpty()) {
            return false;
        }
        for (E e : r) {
            realm.store.remove(e);
        }
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkOpen();
        Looper looper = Looper.myLooper();
        if (looper != null) {
            handler = new Handler(looper);
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        realm.store.watch(this);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            realm.store.unwatch(this);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        realm.store.unwatch(this);
    }
}
