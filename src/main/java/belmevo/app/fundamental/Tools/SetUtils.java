package belmevo.app.fundamental.Tools;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Set operations returning new sets that keep the order of their inputs.
 */
public class SetUtils {
    @SafeVarargs
    public static <T> Set<T> union(Set<T>... sets) {
        Set<T> result = new LinkedHashSet<>();
        for (Set<T> set : sets) {
            result.addAll(set);
        }
        return result;
    }

    public static <T> Set<T> intersection(Set<T> a, Set<T> b) {
        Set<T> result = new LinkedHashSet<>(a);
        result.retainAll(b);
        return result;
    }

    /**
     * The elements of a that are not in b.
     */
    public static <T> Set<T> difference(Set<T> a, Set<T> b) {
        Set<T> result = new LinkedHashSet<>(a);
        result.removeAll(b);
        return result;
    }

    public static <T> Set<T> filter(Set<T> set, CollectionUtils2.Predicate<T> predicate) {
        Set<T> result = new LinkedHashSet<>();
        for (T t : set) {
            if (predicate.test(t)) {
                result.add(t);
            }
        }
        return result;
    }
}
