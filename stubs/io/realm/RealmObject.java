// In-memory stand-in for Realm (the native library can't load here): base class of the models.
package io.realm;

/**
 * An object is managed once copyToRealm has stored it (queries return managed objects); it stays
 * valid until deleted. Unmanaged objects are always valid.
 */
public abstract class RealmObject implements RealmModel {
    // transient: not model data, so Gson and the store's field copies leave these out.
    transient RealmStore store;
    transient boolean removed;

    public final boolean isManaged() {
        return store != null;
    }

    public final boolean isValid() {
        return store == null || !removed;
    }

    /** Must run inside a write transaction. */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm.");
        }
        store.remove(this);
    }
}
