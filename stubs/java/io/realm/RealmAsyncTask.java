// Stand-in for Realm Java's io.realm.RealmAsyncTask: what Realm.executeTransactionAsync returns
// (the app ignores it).
package io.realm;

public interface RealmAsyncTask {
}
