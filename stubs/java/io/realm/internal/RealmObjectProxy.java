// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy. The beans test for it in their
// constructors; the in-memory store makes no proxy subclasses, so nothing implements it here.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
