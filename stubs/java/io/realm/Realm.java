// Stand-in for Realm Java's io.realm.Realm. Every handle works on the one in-memory store of the
// process (RealmStore); a handle is only open or closed. Writes go inside a transaction, which
// holds the store's write lock; a commit tells the change listeners of the results whose class
// changed, a cancel puts the store back as it was at beginTransaction.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public class Realm implements Closeable {

    private static RealmConfiguration defaultConfiguration;

    final RealmStore store;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** Called once by the Application; a new application context starts with an empty store. */
    public static void init(Context context) {
        RealmStore.init(context);
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm(RealmStore.get());
    }

    public interface Transaction {
        void execute(Realm realm);

        /** Told on the caller's looper after an async transaction committed. */
        interface OnSuccess {
            void onSuccess();
        }
    }

    public void beginTransaction() {
        checkOpen();
        store.begin(this);
    }

    public void commitTransaction() {
        checkOpen();
        store.commit();
    }

    public void cancelTransaction() {
        checkOpen();
        store.cancel();
    }

    public boolean isInTransaction() {
        return !closed && store.writeLock.isHeldByCurrentThread();
    }

    /** Runs the transaction and commits it; if it throws, the changes are cancelled. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    /** Runs the transaction on a background thread with a handle of its own. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null);
    }

    /**
     * Runs the transaction on a background thread with a handle of its own; after it commits,
     * onSuccess runs on this thread's looper (or on the background thread when there is none).
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkOpen();
        final RealmStore s = store;
        final Looper looper = Looper.myLooper();
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                Realm realm = new Realm(s);
                try {
                    realm.executeTransaction(transaction);
                } finally {
                    realm.close();
                }
                if (onSuccess == null) {
                    return;
                }
                if (looper == null) {
                    onSuccess.onSuccess();
                    return;
                }
                new Handler(looper).post(new Runnable() {
                    @Override
                    public void run() {
                        onSuccess.onSuccess();
                    }
                });
            }
        }, "realm-async-transaction");
        worker.setDaemon(true);
        worker.start();
        return new RealmAsyncTask() {
        };
    }

    /** Stores a copy of the bean (and of the beans it links); the stored copy is returned. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkOpen();
        checkNotNull(object);
        return store.copyIn(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E e : objects) {
            out.add(copyToRealm(e));
        }
        return out;
    }

    /** Like copyToRealm, but a bean whose @PrimaryKey value is stored updates that stored object. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        checkNotNull(object);
        return store.copyIn(object, true);
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    /** An unmanaged deep copy of a stored object. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        checkNotNull(realmObject);
        return store.copyOut(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> out = new ArrayList<>();
        for (E e : realmObjects) {
            out.add(copyFromRealm(e));
        }
        return out;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkOpen();
        return store.create(clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.deleteAll(clazz);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, null);
    }

    public boolean isClosed() {
        return closed;
    }

    /** Closes this handle: a pending transaction is cancelled and its results stop notifying. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (store.writeLock.isHeldByCurrentThread() && store.transactionOwner() == this) {
            store.cancel();
        }
        store.unwatchAll(this);
        closed = true;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }
}
