// In-memory stand-in for Realm (the native library can't load here).
package io.realm;

import java.util.Map;

/**
 * The field names and types recorded for one class of a store.
 */
public class RealmObjectSchema {
    private final RealmStore store;
    private final Map<String, Class<?>> fields;

    RealmObjectSchema(RealmStore store, Map<String, Class<?>> fields) {
        this.store = store;
        this.fields = fields;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        synchronized (store) {
            fields.put(fieldName, fieldType);
        }
        return this;
    }
}
