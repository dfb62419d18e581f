/*
 * Stores each key's values in a HashSet, so a key holds a value at most once; getFirst returns an
 * arbitrary element, or null for a missing or empty key.
 */
package belmevo.app.fundamental.Tools.collection;

import java.util.HashSet;

public class SetMap<K, V> extends CollectionMap<K, HashSet<V>, V> {
    @Override
    protected HashSet<V> createCollection() {
        return new HashSet<V>();
    }

    public V getFirst(K key) {
        HashSet<V> values = get(key);
        if (values == null) return null;
        return values.iterator().hasNext() ? values.iterator().next() : null;
    }
}
