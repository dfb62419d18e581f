// Stand-in for Firebase App Indexing's Indexable (firebase-appindexing is not served).
package com.google.firebase.appindexing;

public interface Indexable {
}
