/*
 * Delivers a value to the callbacks held by its LifecycleObservable in three passes: strongly held
 * subscribers, then weakly held subscribers, then weakly held runnables, which run without the
 * value. Sticky subscribers are removed from the strong set right after the first pass, so each
 * receives a single dispatch. Each pass walks a copy, so callbacks may change the live sets during
 * delivery, and cleared weak references are removed and logged.
 */
package belmevo.app.fundamental.Tools.lifecycleobserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

import app.tracking.core.log.CallerInfo;
import app.tracking.util.log.Logger;

public class LifecycleNotifier<T> {
    public static final String TAG = "belmevo.app.fundamental.Tools.lifecycleobserver.b";
    public final LifecycleObservable<T> observable = new LifecycleObservable<>();

    public void dispatch(T result) {
        // 普通Subscriber
        for (LifecycleObservable.Subscriber<T> subscriber : new HashSet<>(observable.subscribers)) {
            subscriber.call(result);
        }
        // StickySubscriber
        observable.subscribers.removeIf(subscriber -> subscriber instanceof LifecycleObservable.StickySubscriber);
        // 基于LifecycleObservable.Subscriber的Ref
        for (WeakReference<LifecycleObservable.Subscriber<T>> ref : new ArrayList<>(observable.subscriberRefs)) {
            LifecycleObservable.Subscriber<T> subscriber = ref.get();
            if (subscriber != null) {
                subscriber.call(result);
            }
            else {
                observable.subscriberRefs.remove(ref);
                Logger.warn(TAG, "回调被回收，但引用没回收" + CallerInfo.trace());
            }
        }
        // 直接使用Runnable
        for (WeakReference<Runnable> ref : new ArrayList<>(observable.runnableCallbacks)) {
            Runnable callback = ref.get();
            if (callback != null) {
                callback.run();
            }
            else {
                observable.runnableCallbacks.remove(ref);
                Logger.warn(TAG, "回调被回收，但引用没回收" + CallerInfo.trace());
            }
        }
    }
}
