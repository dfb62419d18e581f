// In-memory stand-in for Realm (the native library can't load here): conditions are tested with
// reflection on the model's fields.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Conditions are and-ed; or() starts a new and-group, and an object matches if any group matches.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    // The query of the RealmResults this query was made from; null for Realm.where.
    private final RealmQuery<E> parent;
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz, RealmQuery<E> parent) {
        this.realm = realm;
        this.clazz = clazz;
        this.parent = parent;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    /** Case.INSENSITIVE compares lower-cased text. A null field matches nothing. */
    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(fieldName, v -> v != null && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                : ((String) v).contains(value)));
    }

    /** An empty array matches nothing. */
    public RealmQuery<E> in(String fieldName, String[] values) {
        return oneOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return oneOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return oneOf(fieldName, values);
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    /** Nulls sort before any value in ascending order. Objects with equal values keep their order. */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmStore.field(clazz, fieldName);
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    /** Live results: re-evaluated after every commit to the store. */
    public RealmResults<E> findAll() {
        RealmQuery<E> frozen = new RealmQuery<>(realm, clazz, parent);
        frozen.groups.clear();
        for (List<Predicate<Object>> group : groups) {
            frozen.groups.add(new ArrayList<>(group));
        }
        frozen.sortField = sortField;
        frozen.sortOrder = sortOrder;
        return new RealmResults<>(realm, frozen);
    }

    private RealmQuery<E> oneOf(String fieldName, Object[] values) {
        List<Object> list = Arrays.asList(values);
        return add(fieldName, list::contains);
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        Field field = RealmStore.field(clazz, fieldName);
        groups.get(groups.size() - 1).add(row -> test.test(RealmStore.get(field, row)));
        return this;
    }

    private boolean matches(Object row) {
        for (List<Predicate<Object>> group : groups) {
            boolean all = true;
            for (Predicate<Object> condition : group) {
                if (!condition.test(row)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    Realm getRealm() {
        return realm;
    }

    Class<E> getModelClass() {
        return clazz;
    }

    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<E> candidates = parent != null ? parent.evaluate() : realm.store.rows(clazz);
        List<E> rows = new ArrayList<>();
        for (E row : candidates) {
            if (matches(row)) {
                rows.add(row);
            }
        }
        if (sortField != null) {
            Field field = RealmStore.field(clazz, sortField);
            Comparator<E> order = (a, b) -> {
                Object x = RealmStore.get(field, a);
                Object y = RealmStore.get(field, b);
                if (x == null || y == null) {
                    return x == null ? (y == null ? 0 : -1) : 1;
                }
                return ((Comparable<Object>) x).compareTo(y);
            };
            rows.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        return rows;
    }
}
