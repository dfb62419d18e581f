// In-memory stand-in for Realm (the native library can't load here): marker interface of model classes.
package io.realm;

public interface RealmModel {
}
