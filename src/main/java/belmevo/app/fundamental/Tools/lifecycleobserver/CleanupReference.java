/*
 * Runs a callback on the main thread once a tracked object becomes phantom reachable. Every
 * instance is created with one shared queue and is held in a static synchronized set, because a
 * reference object that is itself collected is never enqueued. A single background thread, started
 * when the class loads, blocks on the queue, drops each arriving reference from the set and posts
 * its callback through MainThreadScheduler.
 */
package belmevo.app.fundamental.Tools.lifecycleobserver;

import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import belmevo.app.fundamental.Tools.MainThreadScheduler;

public class CleanupReference<T> extends PhantomReference<T> {
    private static final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    private static final Set<CleanupReference> references = Collections.synchronizedSet(new HashSet<>());
    private static final Thread cleanupThread = new Thread() {
        @Override
        public void run() {
            super.run();
            while (true) {
                try {
                    Reference<?> reference = queue.remove();
                    if (reference instanceof CleanupReference) {
                        references.remove(reference);
                        MainThreadScheduler.post(((CleanupReference) reference).callback);
                    }
                } catch (InterruptedException ex) {
                    // An interrupt is only printed; the loop goes on waiting on the queue.
                    ex.printStackTrace();
                }
            }
        }
    };

    static {
        cleanupThread.start();
    }

    public final Runnable callback;

    CleanupReference(T referent, Runnable callback) {
        super(referent, queue);
        this.callback = callback;
        references.add(this);
    }
}
