// In-memory stand-in for Realm (the native library can't load here): a live list of the objects a
// query matches, re-evaluated after every commit to the store.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private volatile List<E> rows;
    private final List<Registration<E>> listeners = new CopyOnWriteArrayList<>();

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.query = query;
        this.rows = query.evaluate();
        realm.store.track(this);
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Walks the contents as they were when the iterator was made. */
    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(rows).iterator();
    }

    /** A query over these results only. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(query.getRealm(), query.getModelClass(), query);
    }

    /**
     * The listener is called after each commit that deletes, inserts or modifies one of these
     * objects: on the adding thread's Looper when the commit runs on another thread, else directly.
     */
    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        listeners.add(new Registration<>(listener, Looper.myLooper()));
    }

    /** Called by the store under its lock; notifications (null after a cancel) collects the listener calls to run. */
    synchronized void refresh(Set<RealmObject> modified, List<Runnable> notifications) {
        List<E> old = rows;
        List<E> now = query.evaluate();
        rows = now;
        if (notifications == null || listeners.isEmpty()) {
            return;
        }
        Map<Object, Integer> oldIndex = new IdentityHashMap<>();
        for (int i = 0; i < old.size(); i++) {
            oldIndex.put(old.get(i), i);
        }
        Map<Object, Integer> newIndex = new IdentityHashMap<>();
        for (int i = 0; i < now.size(); i++) {
            newIndex.put(now.get(i), i);
        }
        List<Integer> deletions = new ArrayList<>();
        for (int i = 0; i < old.size(); i++) {
            if (!newIndex.containsKey(old.get(i))) {
                deletions.add(i);
            }
        }
        List<Integer> insertions = new ArrayList<>();
        List<Integer> changes = new ArrayList<>();
        for (int i = 0; i < now.size(); i++) {
            E row = now.get(i);
            if (!oldIndex.containsKey(row)) {
                insertions.add(i);
            } else if (modified.contains(row)) {
                changes.add(i);
            }
        }
        if (deletions.isEmpty() && insertions.isEmpty() && changes.isEmpty()) {
            return;
        }
        ChangeSet changeSet = new ChangeSet(toArray(deletions), toArray(insertions), toArray(changes));
        for (Registration<E> registration : listeners) {
            notifications.add(() -> registration.deliver(this, changeSet));
        }
    }

    private static int[] toArray(List<Integer> list) {
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
        return array;
    }

    private static final class Registration<E> {
        final OrderedRealmCollectionChangeListener<RealmResults<E>> listener;
        final Looper looper;

        Registration(OrderedRealmCollectionChangeListener<RealmResults<E>> listener, Looper looper) {
            this.listener = listener;
            this.looper = looper;
        }

        void deliver(RealmResults<E> results, OrderedCollectionChangeSet changeSet) {
            if (looper == null || looper == Looper.myLooper()) {
                listener.onChange(results, changeSet);
            } else {
                new Handler(looper).post(() -> listener.onChange(results, changeSet));
            }
        }
    }

    private static final class ChangeSet implements OrderedCollectionChangeSet {
        private final int[] deletions;
        private final int[] insertions;
        private final int[] changes;

        ChangeSet(int[] deletions, int[] insertions, int[] changes) {
            this.deletions = deletions;
            this.insertions = insertions;
            this.changes = changes;
        }

        @Override
        public int[] getDeletions() {
            return deletions;
        }

        @Override
        public int[] getInsertions() {
            return insertions;
        }

        @Override
        public int[] getChanges() {
            return changes;
        }
    }
}
