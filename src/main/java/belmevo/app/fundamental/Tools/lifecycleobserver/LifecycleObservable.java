/*
 * Holds the callbacks a LifecycleNotifier dispatches to: a strong subscriber set managed by hand,
 * and weak subscriber and runnable sets whose membership follows an Android Lifecycle. A weak
 * callback sits in its set only while the lifecycle is resumed: it is added on ON_RESUME, or at
 * registration if already resumed, and removed on ON_PAUSE. The returned Subscription strongly
 * holds the callback; once the Subscription itself is collected, a CleanupReference posts the
 * cancel runnable, which unregisters the lifecycle observer and drops the callback from its set.
 */
package belmevo.app.fundamental.Tools.lifecycleobserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public class LifecycleObservable<T> {
    final HashSet<WeakReference<Runnable>> runnableCallbacks = new HashSet<>();
    final HashSet< WeakReference<Subscriber<T>>> subscriberRefs = new HashSet<>();
    final HashSet<Subscriber<T>> subscribers = new HashSet<>();

    LifecycleObservable() {
    }

    /// 添加，即使遭到回收也不会断开回调链接
    /// 如果是StickySubscriber则只会收到一次消息
    public void addSubscriber(Subscriber<T> subscriber) {
        subscribers.add(subscriber);
    }

    public void removeSubscriber(Subscriber<T> subscriber) {
        subscribers.remove(subscriber);
    }

    public Subscription observeSubscriber(Lifecycle lifecycle, Subscriber<T> subscriber) {
        return observeWith(lifecycle, subscriberRefs, new WeakReference<>(subscriber), null);
    }

    public Subscription observeRunnable(Lifecycle lifecycle, Runnable runnable) {
        WeakReference<Runnable> ref = new WeakReference<>(runnable);
        // Besides tracking set membership, the runnable is also run directly on every ON_RESUME
        // while it has not been collected.
        return observeWith(lifecycle, runnableCallbacks, ref, new LifecycleCallback() {
            @Override
            public void onEvent(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    Runnable r = ref.get();
                    if (r != null) {
                        r.run();
                    }
                }
            }
        });
    }

    private <CB extends WeakReference> Subscription observeWith(Lifecycle lifecycle, HashSet<CB> callbacks, CB callback, LifecycleCallback lifecycleCallback) {
        Runnable cancel = registerObserver(lifecycle, callbacks, callback, lifecycleCallback);
        Subscription subscription = new Subscription() {
            // Keeps the callback strongly reachable for as long as the caller keeps this
            // Subscription, since the sets hold it only weakly.
            Object referent = callback.get();
        };
        // The cancel runnable is posted to the main thread after the subscription becomes
        // unreachable.
        new CleanupReference<>(subscription, cancel);
        return subscription;
    }

    private <CB extends WeakReference> Runnable registerObserver(Lifecycle lifecycle, HashSet<CB> callbacks, CB callback, LifecycleCallback lifecycleCallback) {
        androidx.lifecycle.LifecycleEventObserver lifecycle2 = new androidx.lifecycle.LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                switch (event) {
                    case ON_RESUME:
                        callbacks.add(callback);
                        break;
                    case ON_PAUSE:
                        callbacks.remove(callback);
                        break;
                    case ON_DESTROY:
                        // On destroy the observer detaches itself; the lifecycle callback below
                        // still receives this event.
                        lifecycle.removeObserver(this);
                        break;
                }
                LifecycleCallback cbv2 = lifecycleCallback;
                if (cbv2 != null) {
                    cbv2.onEvent(source, event);
                }
            }
        };
        lifecycle.addObserver(lifecycle2);
        // Covers a lifecycle that is already resumed; adding the same reference a second time
        // leaves the HashSet unchanged.
        if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED) {
            callbacks.add(callback);
        }
        return new Runnable() {
            @Override
            public void run() {
                lifecycle.removeObserver(lifecycle2);
                callbacks.remove(callback);
            }
        };
    }

    public interface Subscription {
    }

    public interface Subscriber<T> {
        void call(T result);
    }

    private interface LifecycleCallback {
        void onEvent(LifecycleOwner sender, Lifecycle.Event event);
    }

    public interface StickySubscriber<T> extends Subscriber<T> {
    }
}
