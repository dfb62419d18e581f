/*
 * A HashMap from each key to a collection of values; addValue builds a key's collection through
 * the subclass's createCollection only when the key has none yet.
 */
package belmevo.app.fundamental.Tools.collection;

import java.util.Collection;
import java.util.HashMap;

public abstract class CollectionMap<K,VC extends Collection<V>,V> extends HashMap<K, VC> {
    public void addValue(K key, V value) {
        VC vcollection = get(key);
        if (vcollection == null) {
            vcollection = createCollection();
            put(key, vcollection);
        }
        vcollection.add(value);
    }

    public void removeValue(K key, V value) {
        VC vcollection = get(key);
        if (vcollection == null) return;
        // An emptied collection stays in the map under its key.
        vcollection.remove(value);
    }

    protected abstract VC createCollection();

}
