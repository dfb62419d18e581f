// In-memory stand-in for Realm (the native library can't load here).
package io.realm.exceptions;

/**
 * Thrown by copyToRealm when an object with the same primary key is already stored.
 */
public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
