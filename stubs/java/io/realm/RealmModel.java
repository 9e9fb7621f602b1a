// Stand-in for Realm Java's io.realm.RealmModel: the marker of classes the in-memory store holds.
package io.realm;

public interface RealmModel {
}
