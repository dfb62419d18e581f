// In-memory stand-in for Realm (the native library can't load here).
package io.realm;

/**
 * Called by Realm.getInstance when a store is opened with a higher schemaVersion than it holds.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
