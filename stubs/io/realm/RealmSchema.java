// In-memory stand-in for Realm (the native library can't load here).
package io.realm;

import java.util.Map;

/**
 * The classes a store has held, by simple class name.
 */
public class RealmSchema {
    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    /** Null if the store has never held the class. */
    public RealmObjectSchema get(String className) {
        synchronized (store) {
            Map<String, Class<?>> fields = store.schema.get(className);
            return fields == null ? null : new RealmObjectSchema(store, fields);
        }
    }
}
