// In-memory stand-in for Realm (the native library can't load here): the view of a store handed to
// RealmMigration.migrate.
package io.realm;

public class DynamicRealm {
    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }
}
