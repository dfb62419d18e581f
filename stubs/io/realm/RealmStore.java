// In-memory stand-in for Realm (the native library can't load here): the data behind one
// configuration name, shared by every Realm instance opened with that name for the life of the
// process. Simplification: writes are serialized by the write lock, but other threads read the
// current state rather than the last committed version.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps the objects for each configuration name in per-class lists inside a static map, and reads
 * and writes their fields by reflection on the non-static, non-transient fields of the model
 * classes. A write transaction first takes the write lock and snapshots the table lists and the
 * field values of every stored row. A cancel puts that snapshot back, while a commit compares the
 * rows against it to find the modified ones. Both then re-evaluate the weakly held live results,
 * and commit runs the collected listener calls after releasing the lock.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();

    private long schemaVersion;
    // Simple class name -> field name -> type, for every class the store has held.
    final Map<String, Map<String, Class<?>>> schema = new HashMap<>();
    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private final List<WeakReference<RealmResults<?>>> liveResults = new ArrayList<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    // State at beginTransaction: restored by cancelTransaction, compared by commitTransaction.
    private Map<Class<?>, List<RealmObject>> savedTables;
    private IdentityHashMap<RealmObject, Object[]> savedValues;

    private RealmStore(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * The store of the configuration's name; a higher schemaVersion than the store holds runs the
     * configuration's migration first.
     */
    static RealmStore open(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.name);
            if (store == null) {
                store = new RealmStore(configuration.schemaVersion);
                STORES.put(configuration.name, store);
            } else if (configuration.schemaVersion > store.schemaVersion) {
                if (configuration.migration != null) {
                    configuration.migration.migrate(new DynamicRealm(store), store.schemaVersion, configuration.schemaVersion);
                }
                store.schemaVersion = configuration.schemaVersion;
            }
            return store;
        }
    }

    /** The stored fields of a model class: its own and its superclasses' below RealmObject, minus static and transient ones. */
    static Field[] fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields.toArray(new Field[0]);
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field '" + name + "' in class '" + clazz.getSimpleName() + "'");
    }

    static Object get(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object[] values(RealmObject row) {
        Field[] fields = fields(row.getClass());
        Object[] values = new Object[fields.length];
        for (int i = 0; i < fields.length; i++) {
            values[i] = get(fields[i], row);
        }
        return values;
    }

    private static void setValues(RealmObject row, Object[] values) {
        Field[] fields = fields(row.getClass());
        try {
            for (int i = 0; i < fields.length; i++) {
                fields[i].set(row, values[i]);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<RealmObject> table(Class<?> clazz) {
        schema.computeIfAbsent(clazz.getSimpleName(), name -> {
            Map<String, Class<?>> types = new LinkedHashMap<>();
            for (Field field : fields(clazz)) {
                types.put(field.getName(), field.getType());
            }
            return types;
        });
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> rows(Class<E> clazz) {
        return new ArrayList<>((List<E>) table(clazz));
    }

    synchronized void track(RealmResults<?> results) {
        liveResults.add(new WeakReference<>(results));
    }

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            savedTables = new HashMap<>();
            savedValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
                savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (RealmObject row : entry.getValue()) {
                    savedValues.put(row, values(row));
                }
            }
        }
    }

    /** Re-evaluates the live results, then (with the lock released) notifies their listeners. */
    void commitTransaction() {
        checkInTransaction();
        List<Runnable> notifications = new ArrayList<>();
        try {
            synchronized (this) {
                Set<RealmObject> modified = Collections.newSetFromMap(new IdentityHashMap<>());
                for (Map.Entry<RealmObject, Object[]> entry : savedValues.entrySet()) {
                    RealmObject row = entry.getKey();
                    if (!row.removed && !Arrays.equals(entry.getValue(), values(row))) {
                        modified.add(row);
                    }
                }
                savedTables = null;
                savedValues = null;
                refreshResults(modified, notifications);
            }
        } finally {
            writeLock.unlock();
        }
        for (Runnable notification : notifications) {
            notification.run();
        }
    }

    /** Puts back the rows and field values of beginTransaction; rows added since become invalid. */
    void cancelTransaction() {
        checkInTransaction();
        try {
            synchronized (this) {
                for (List<RealmObject> table : tables.values()) {
                    for (RealmObject row : table) {
                        row.removed = true;
                    }
                }
                tables.clear();
                tables.putAll(savedTables);
                for (Map.Entry<RealmObject, Object[]> entry : savedValues.entrySet()) {
                    setValues(entry.getKey(), entry.getValue());
                    entry.getKey().removed = false;
                }
                savedTables = null;
                savedValues = null;
                refreshResults(Collections.emptySet(), null);
            }
        } finally {
            writeLock.unlock();
        }
    }

    private void refreshResults(Set<RealmObject> modified, List<Runnable> notifications) {
        for (Iterator<WeakReference<RealmResults<?>>> it = liveResults.iterator(); it.hasNext(); ) {
            RealmResults<?> results = it.next().get();
            if (results == null) {
                it.remove();
            } else {
                results.refresh(modified, notifications);
            }
        }
    }

    /**
     * Stores a copy of the object, or returns it if this store already manages it. With update, a
     * stored object with the same primary key takes the object's field values instead.
     */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> E copy(E object, boolean update) {
        checkInTransaction();
        RealmObject source = (RealmObject) object;
        if (source.store == this && !source.removed) {
            return object;
        }
        Class<?> clazz = object.getClass();
        List<RealmObject> table = table(clazz);
        RealmObject target = null;
        Field key = null;
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                key = field;
                break;
            }
        }
        if (key != null) {
            Object value = get(key, source);
            for (RealmObject row : table) {
                if (Objects.equals(get(key, row), value)) {
                    target = row;
                    break;
                }
            }
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + value);
            }
        } else if (update) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
        if (target == null) {
            try {
                target = (RealmObject) clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not create an instance of " + clazz, e);
            }
            target.store = this;
            table.add(target);
        }
        setValues(target, values(source));
        return (E) target;
    }

    synchronized void remove(RealmObject row) {
        checkInTransaction();
        if (row.removed) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
        }
        table(row.getClass()).removeIf(r -> r == row);
        row.removed = true;
    }

    synchronized void removeAll(Class<?> clazz) {
        checkInTransaction();
        List<RealmObject> table = table(clazz);
        for (RealmObject row : table) {
            row.removed = true;
        }
        table.clear();
    }
}
