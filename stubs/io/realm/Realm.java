// In-memory stand-in for Realm (the native library can't load here): instances opened with the same
// configuration name share one RealmStore.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class Realm {
    private static final Executor ASYNC = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RealmAsync");
        thread.setDaemon(true);
        return thread;
    });

    private final RealmConfiguration configuration;
    final RealmStore store;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration, RealmStore.open(configuration));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz, null);
    }

    /** Only one thread writes at a time: another thread's beginTransaction waits for this one to end. */
    public void beginTransaction() {
        store.beginTransaction();
    }

    /** Live RealmResults are re-evaluated and their change listeners called after the commit. */
    public void commitTransaction() {
        store.commitTransaction();
    }

    public void cancelTransaction() {
        store.cancelTransaction();
    }

    /** Commits after transaction.execute returns; if it throws, the changes are cancelled and the exception passed on. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (store.isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Runs the transaction on a background thread with its own Realm instance. */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction) {
        final AtomicBoolean cancelled = new AtomicBoolean();
        ASYNC.execute(() -> {
            if (!cancelled.get()) {
                getInstance(configuration).executeTransaction(transaction);
            }
        });
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                cancelled.set(true);
            }

            @Override
            public boolean isCancelled() {
                return cancelled.get();
            }
        };
    }

    /** Returns the managed copies; a primary key that is already stored throws RealmPrimaryKeyConstraintException. */
    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(store.copy(object, false));
        }
        return managed;
    }

    /** Like copyToRealm, but a stored object with the same primary key is updated in place. */
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(store.copy(object, true));
        }
        return managed;
    }

    /** Deletes every stored object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        store.removeAll(clazz);
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
