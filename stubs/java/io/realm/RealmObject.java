// Stand-in for Realm Java's io.realm.RealmObject, superclass of the app's stored beans. An object
// is managed once the in-memory store (RealmStore) holds it; the state fields are transient so
// Gson and Java serialization leave them out.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The store that holds this object, or null while it is unmanaged. */
    transient RealmStore realm$store;
    /** Set when a managed object was deleted from its store. */
    transient boolean realm$deleted;

    /** Deletes this managed object from the store; call inside a write transaction. */
    public final void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        if (realm$deleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        realm$store.remove(this);
    }
}
