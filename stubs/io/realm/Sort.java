// In-memory stand-in for Realm (the native library can't load here).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
