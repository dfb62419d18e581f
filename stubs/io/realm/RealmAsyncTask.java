// In-memory stand-in for Realm (the native library can't load here).
package io.realm;

/**
 * Handle of a transaction started by Realm.executeTransactionAsync.
 */
public interface RealmAsyncTask {
    /** Skips the transaction if it has not started yet. */
    void cancel();

    boolean isCancelled();
}
