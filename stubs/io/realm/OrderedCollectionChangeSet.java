// In-memory stand-in for Realm (the native library can't load here).
package io.realm;

/**
 * Indices changed by one commit: deletions index the previous contents, insertions and changes the
 * new ones.
 */
public interface OrderedCollectionChangeSet {
    int[] getDeletions();

    int[] getInsertions();

    int[] getChanges();
}
