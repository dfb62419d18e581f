// Stand-in for Firebase App Indexing's FirebaseAppIndex (firebase-appindexing is not served): there
// is no on-device search index here, so updates and removals are accepted and dropped.
package com.google.firebase.appindexing;

public class FirebaseAppIndex {
    private static final FirebaseAppIndex INSTANCE = new FirebaseAppIndex();

    public static FirebaseAppIndex getInstance() {
        return INSTANCE;
    }

    public void update(Indexable... indexables) {
    }

    public void remove(String... urls) {
    }
}
