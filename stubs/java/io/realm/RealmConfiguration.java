// Stand-in for Realm Java's io.realm.RealmConfiguration and its Builder. The in-memory store has
// no file, schema or migration to configure.
package io.realm;

public class RealmConfiguration {

    private RealmConfiguration() {
    }

    public static class Builder {
        public Builder() {
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
