// Stand-in for Realm Java's io.realm.RealmChangeListener: told after a commit that changed the
// class of the results it listens to.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
